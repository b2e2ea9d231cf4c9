/*
 * Tests the screen that turns the customer of an e-commerce order into a member. The order's id,
 * login, names, mobile and total PV arrive as intent extras. A date of birth and a generated DID
 * are required before submitting, and a valid submit creates CID 1011 carrying those extras. A
 * second case checks that a code valid for several centers shows the multi-center submit instead
 * of the single one.
 */
package com.solnofen.m_app.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class UpgradeEcommerceActivityTest : StandInTest() {
    @Test
    fun theCustomerOfAnOrderBecomesAMember() {
        // These extras stand for the order being upgraded; the created cids row is later expected
        // to carry login 4, order 77 and PV 12.5 from them.
        val intent = Intent(ctx, UpgradeEcommerceActivity::class.java).putExtra(Constants.orderId, 77)
            .putExtra(Constants.login_id, 4).putExtra(Constants.first_name, "Jamal").putExtra(Constants.last_name, "Khan")
            .putExtra(Constants.mobile_no, "01711000004").putExtra(Constants.total_pv, 12.5)
        val activity = Robolectric.buildActivity(UpgradeEcommerceActivity::class.java, intent).setup().get()
        fun edit(id: Int) = activity.findViewById<EditText>(id)
        // A check may fail before any confirmation shows, so the positive button is clicked only
        // when an AlertDialog is there.
        fun submit() {
            activity.findViewById<View>(R.id.btnSubmitNewId).performClick()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        }
        // Calls the date listener directly instead of through a picker; month 2 is zero-based as
        // in DatePickerDialog, so this is 7 March 1990.
        activity.onDateSet(null, 1990, 2, 7)
        submit()
        // Submitting without a DID stops at this prompt, before any request.
        assertEquals("Please Generate your DID id.", dialogText())
        activity.findViewById<View>(R.id.btnGenerateDIDId).performClick()
        // The expected DID holds 900307 from the picked date and KHA and JAM from the last and
        // first names in capitals.
        assertEquals("PPRB900307KHAJAM", "${edit(R.id.edtDistId).text}")

        edit(R.id.edtIntroCIDId).setText("1004")
        activity.findViewById<Spinner>(R.id.spinnerPositionId).setSelection(2, false) // Right
        // The side is read from the activity once the spinner's listener has run; the server later
        // stores it lowercased as right.
        waitUntil { activity.sideName == "Right" }
        val packs = activity.findViewById<Spinner>(R.id.spinnerPackNewId)
        // Packs come from the server; the pack at position 2 is expected to end up as pack_id 2.
        waitUntil { packs.count == 3 }
        packs.setSelection(2, false)
        edit(R.id.edtSponsorCIDId).setText("1001")
        edit(R.id.edtNidCode1Id).setText("1985123456")
        edit(R.id.edtW_P_C_1Id).setText("PKG-1001")
        submit()
        waitUntil { activity.isFinishing }
        // The finish, this toast and user 4's basic_cid of 1011 all follow one successful reply.
        assertEquals("Done. The new CID is 1011.", toastText())
        assertEquals("1011", user(4)["basic_cid"])
        val cid = server.db.find("cids", "auto_no" to "1011")!!
        // Every extra and form value reaches the new row: user 4, placement 1004, side right, pack
        // 2, order 77, PV 12.5 and the generated DID.
        assertEquals(listOf("4", "1004", "right", "2", "77", "12.5", "PPRB900307KHAJAM"),
            listOf("user_id", "placement_id", "position", "pack_id", "order_id", "total_pv", "distributor_id").map { "${cid[it]}" })
    }

    @Test
    fun aCodeForSeveralCentersShowsTheMultiCenterSubmit() {
        // Built without an intent, so no order extras are present; the multi-center switch must
        // work regardless.
        val activity = Robolectric.buildActivity(UpgradeEcommerceActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtW_P_C_1Id).setText("RV-0105")
        activity.findViewById<View>(R.id.ck_single).performClick()
        waitUntil { activity.findViewById<CheckBox>(R.id.ck_multi).isChecked }
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(R.id.btnSubmitNewId, R.id.btnSubmitNew2Id).map { activity.findViewById<View>(it).visibility })
    }
}
