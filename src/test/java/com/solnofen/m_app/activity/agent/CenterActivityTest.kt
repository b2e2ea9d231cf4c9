/*
 * Tests adding a center under an existing member. The screen loads packs and products, fills the
 * member's CID, mobile and statement, requires a scanned QR code, checks that the introducer's
 * chosen side is free and submits a new CID. The server is expected to record that CID and mark
 * the code used. The scan runs through the real BarcodeReaderActivity with a value given to
 * CameraSource, and its result is handed back by hand. Other cases cover a taken side and
 * re-ticking the new-member box.
 */
package com.solnofen.m_app.activity.agent

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.vision.CameraSource
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.view.barcode_reader.BarcodeReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CenterActivityTest : StandInTest() {
    @Test
    fun aScannedPackageAddsACenterOnAFreeSide() {
        val activity = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        fun edit(id: Int) = activity.findViewById<EditText>(id)
        fun spinner(id: Int) = activity.findViewById<Spinner>(id)
        // Both spinners fill from server replies; the form is read only after both hold three
        // entries.
        waitUntil { spinner(R.id.spinnerPackId).count == 3 && spinner(R.id.spinnerProduct1Id).count == 3 }
        assertEquals(listOf("1001", "01711000001", "1"), listOf(R.id.edtCIDId, R.id.edtMobileNo1Id, R.id.edtStatementId).map { "${edit(it).text}" })
        activity.findViewById<View>(R.id.btnSubmitNewId).performClick()
        // Submitting before any scan stops at the QR field's error.
        assertEquals("Please Scan QR Code..", edit(R.id.edtW_P_C_1Id).error.toString())

        activity.findViewById<View>(R.id.btnScanNewId).performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        // The reader is built from the same intent the screen started, and CameraSource.show gives
        // it the code to report.
        val reader = Robolectric.buildActivity(BarcodeReaderActivity::class.java, scan.intent).setup()
        CameraSource.show("PKG-1001")
        // The reader's own result code and intent are passed back as the scan's result.
        shadowOf(activity).receiveResult(scan.intent, shadowOf(reader.get()).resultCode, shadowOf(reader.get()).resultIntent)
        assertEquals("PKG-1001", "${edit(R.id.edtW_P_C_1Id).text}")

        edit(R.id.edtIntroCIDId).setText("1003")
        spinner(R.id.spinnerPositionId).setSelection(1, false) // Left
        // The side name changes only after the position check for 1003 returns.
        waitUntil { activity.sideName == "Left" }
        spinner(R.id.spinnerPackId).setSelection(1, false)
        spinner(R.id.spinnerProduct1Id).setSelection(2, false)
        edit(R.id.edtSponsorCIDId).setText("1001")
        edit(R.id.edtNidCode1Id).setText("1990123456")
        // The product at position 2 is expected to carry pro_id 9; waiting until the activity
        // holds it keeps the submit from sending an older id.
        waitUntil { activity.proIdNew == 9 }
        activity.findViewById<View>(R.id.btnSubmitNewId).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Done. The new CID is 1011.", toastText())
        val center = server.db.find("cids", "auto_no" to "1011")!!
        // The new center sits under 1003 on the left, for user 1, with product 9 and pack 1.
        assertEquals(listOf("1003", "left", "1", "9", "1"), listOf("placement_id", "position", "user_id", "pro_id", "pack_id").map { "${center[it]}" })
        // The code is marked used and bound to the new CID.
        assertEquals(listOf(1, "1011"), server.db.find("qr_codes", "prdct_code" to "PKG-1001")!!.let { listOf(it["used_st"], it["generate_cid"]) })
    }

    @Test
    fun aTakenSideIsToldAndNotKept() {
        val activity = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtIntroCIDId).setText("1001")
        activity.findViewById<Spinner>(R.id.spinnerPositionId).setSelection(2, false) // Right
        waitUntil { dialogText().isNotEmpty() }
        // The right side of 1001 is expected to be taken already.
        assertEquals("The right position of 1001 is taken.", dialogText())
        // existOrNot stays null, so no placement result is kept for a taken side.
        assertNull(activity.existOrNot)
    }

    @Test
    fun reCheckingNewMemberKeepsTheSyncedProducts() {
        val activity = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        val products = activity.findViewById<Spinner>(R.id.spinnerProduct1Id)
        waitUntil { products.count == 3 }
        // Unticking and ticking again must not clear the product spinner filled from the server.
        activity.findViewById<CheckBox>(R.id.chkNewMemberId).run { isChecked = false; isChecked = true }
        assertEquals(3, products.count)
    }
}
