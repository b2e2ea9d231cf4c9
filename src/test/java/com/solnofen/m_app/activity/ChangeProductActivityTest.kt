/*
 * Drives the product editor in two modes. Opened with a pro_id extra, as the admin list opens it,
 * the editor loads that product, lets a field change and saves it. Opened with no extras, it
 * checks a new product's name on the device and looks up a product by id through the server. Each
 * save is checked in the server's products table as well as in the dialog shown.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ChangeProductActivityTest : StandInTest() {
    /**
     * Defaults to an Intent with no extras, the mode with no product loaded.
     */
    private fun start(intent: Intent = Intent(ctx, ChangeProductActivity::class.java)) =
        Robolectric.buildActivity(ChangeProductActivity::class.java, intent).setup().get()

    private fun ChangeProductActivity.field(id: Int) = findViewById<EditText>(id)

    @Test
    fun aProductOpenedFromTheListIsShownAndUpdated() {
        val activity = start(Intent(ctx, ChangeProductActivity::class.java).putExtra("pro_id", "6"))
        // Waiting for the loaded name makes sure the product arrived before the DP field is read
        // or the MRP is edited.
        waitUntil { activity.field(R.id.edtProductNameId).text.toString() == "Honey 500g" }
        assertEquals("600", activity.field(R.id.edtDpId).text.toString())
        activity.field(R.id.edtMrpId).setText("700")
        activity.findViewById<View>(R.id.btnChangeProductId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Product Updated Successfully...", dialogText())
        // The MRP field is stored as pro_price, so the 700 typed shows up there for product 6.
        assertEquals("700", server.db.find("products", "pro_id" to 6)!!["pro_price"])
    }

    @Test
    fun aNewProductWithoutNameIsRefusedAndAnUnknownIdIsReported() {
        val activity = start()
        activity.findViewById<View>(R.id.btnSaveNewProductId).performClick()
        assertEquals("Please enter product name..", activity.field(R.id.edtProductNameId).error.toString())
        // With no dialog shown, the missing name was refused on the device; only the id lookup
        // that follows reaches the server.
        assertNull(ShadowDialog.getLatestDialog())
        activity.field(R.id.edtIdId).setText("99")
        activity.findViewById<View>(R.id.btnSearchId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("No product 99.", dialogText())
    }
}
