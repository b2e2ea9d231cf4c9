package com.solnofen.m_app.activity

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class UpgradeActivityTest : StandInTest() {
    @Test
    fun anOldMemberChecksHisCidAndUpgradesWithHisNidPicture() {
        // Signs in as the member behind user row 2, so the later reads of user(2) and of the
        // stored CID concern this account.
        signIn("01711000002", "2345")
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        fun edit(id: Int) = activity.findViewById<EditText>(id)
        edit(R.id.edtBasicCidId).setText("1002")
        // Checking CID 1002 fills mobile, sponsor and name only once the reply lands, which is why
        // the success dialog is awaited before the fields are read.
        activity.findViewById<View>(R.id.btnCheckId).performClick()
        waitUntil { dialogText() == "Verified Successfully." }
        assertEquals(listOf("01711000002", "1001", "Karim Hossain"),
            listOf(R.id.edtMobileNoId, R.id.edtSponsorCIDoId, R.id.edtNameId).map { "${edit(it).text}" })

        activity.findViewById<View>(R.id.btnNidImgPicId).performClick()
        // The picker dialog's gallery button starts an activity for result, which the test answers
        // by hand just below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery).performClick()
        // The file is written into the cache dir so the picked image's path points at real bytes
        // for the upload.
        val nid = File(ctx.cacheDir, "nid.jpg").apply { writeText("nid") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedImages", arrayListOf(Image(1, "nid.jpg", nid.path))))

        edit(R.id.edtNidCodeId).setText("1990123456")
        val products = activity.findViewById<Spinner>(R.id.spinnerProductId)
        // The product spinner fills only after the server replies; selecting earlier would pick
        // from an empty adapter.
        waitUntil { products.count == 3 }
        products.setSelection(1, false)
        // Enters a QR code, submits and confirms the dialog that follows; the confirm reads the
        // latest dialog, so it must run right after the click.
        fun submit(code: String) {
            edit(R.id.edtW_P_C_Id).setText(code)
            activity.findViewById<View>(R.id.btnSubmitId).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // PKG-0999 is expected to be refused as already used, and the refusal must leave the
        // screen open for the second submit.
        submit("PKG-0999")
        waitUntil { dialogText() == "This QR code is already used." }
        submit("PKG-1001")
        // Success shows both as the activity finishing and as nid_image stored on user 2; waiting
        // on both keeps the asserts from racing the upload.
        waitUntil { activity.isFinishing && user(2)["nid_image"] != null }
        // The server row and the local preferences both read type 2, and the locally saved basic
        // CID is the checked one, 1002.
        assertEquals(listOf(2, "1002", 2), listOf(user(2)["type"], P.getUserBasicCid(ctx), P.getUserType(ctx)))
    }

    @Test
    fun aCodeForSeveralCentersTurnsTheNewMemberFormToMultiCenter() {
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        // RV-0105 is a code the server marks for several centers; clicking the single box sends it
        // for checking, and the reply ticks the multi box.
        activity.findViewById<EditText>(R.id.edtW_P_C_1Id).setText("RV-0105")
        activity.findViewById<View>(R.id.ck_single).performClick()
        waitUntil { activity.findViewById<CheckBox>(R.id.ck_multi).isChecked }
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(R.id.btnSubmitNewId, R.id.btnSubmitNew2Id).map { activity.findViewById<View>(it).visibility })
    }

    @Test
    fun whileEntryIsClosedNoSubmitButtonShows() {
        // Sets entry_st of the first entry_status row to 0 before the activity is built, so the
        // screen sees entry closed from its first request.
        server.db.update(server.db.rows("entry_status")[0], "entry_st" to 0)
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        // The dialog marks the status reply as landed; the buttons are hidden only by then.
        waitUntil { dialogText().isNotEmpty() }
        assertTrue(listOf(R.id.btnSubmitId, R.id.btnSubmit2Id, R.id.btnSubmitNewId, R.id.btnSubmitNew2Id)
            .all { activity.findViewById<View>(it).visibility == View.GONE })
    }
}
