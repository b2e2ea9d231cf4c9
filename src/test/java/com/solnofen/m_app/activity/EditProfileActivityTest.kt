/*
 * Drives the profile editor for signed-in user 1. Name and address changes are saved to the server
 * and to local preferences. A password change goes through a checkbox that reveals the old, new
 * and repeat fields. The picture is set from a gallery result and then removed. Each change is
 * checked against user 1's row on the server. The password test also checks that neither password
 * appears as a value in the m_app_prefs preferences.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class EditProfileActivityTest : StandInTest() {
    private val activity by lazy { Robolectric.buildActivity(EditProfileActivity::class.java).setup().get() }

    private fun field(id: Int) = activity.findViewById<EditText>(id)

    @Test
    fun aNewNameAndAddressAreSavedOnTheServer() {
        // The form starts filled with the signed-in user's current first name.
        assertEquals("Rahim", field(R.id.firstNameEdtId).text.toString())
        field(R.id.firstNameEdtId).setText("Rahman")
        field(R.id.edtAddressId).setText("Gulshan, Dhaka")
        activity.findViewById<View>(R.id.submitProBtnId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Profile Updated Successfully!!!", dialogText())
        // The password stays 1234 because no password change was asked for.
        assertEquals(listOf("Rahman", "Gulshan, Dhaka", "1234"), listOf(user(1)["first_name"], user(1)["address"], user(1)["password"]))
        // The new name also reaches the local preferences, not only the server.
        assertEquals("Rahman", P.getUserFirstName(ctx))
    }

    @Test
    fun aNewPasswordThatDiffersFromItsRepeatIsRefused() {
        activity.findViewById<View>(R.id.cbChangePasswordId).performClick()
        field(R.id.oldPasswordEdtId).setText("1234")
        field(R.id.newPasswordEdtId).setText("5555")
        field(R.id.cPasswordEdtId).setText("5556")
        activity.findViewById<View>(R.id.submitProBtnId).performClick()
        // The mismatch is caught before any request, so the server still holds 1234.
        assertEquals("The passwords do not match.", toastText())
        assertEquals("1234", user(1)["password"])
    }

    @Test
    fun aPasswordChangeChecksTheOldOneWithoutKeepingEitherInPlainText() {
        activity.findViewById<View>(R.id.cbChangePasswordId).performClick()
        fun change(old: String, new: String) {
            field(R.id.oldPasswordEdtId).setText(old)
            field(R.id.newPasswordEdtId).setText(new)
            field(R.id.cPasswordEdtId).setText(new)
            activity.findViewById<View>(R.id.submitProBtnId).performClick()
        }
        // Read again on each call, so later checks see values written after the change.
        val kept = { ctx.getSharedPreferences("m_app_prefs", 0).all.values }
        assertFalse("1234" in kept())
        change("1234", "5555")
        waitUntil { user(1)["password"] == "5555" }
        // Lets the replies to the change be handled before the preferences are checked again, so a
        // value written by a late reply is not missed.
        letRepliesLand()
        assertFalse("5555" in kept())
        // The old password is now 5555, so 1234 is wrong. The same message as for a repeat
        // mismatch appears, and the server keeps 5555.
        change("1234", "6666")
        assertEquals("The passwords do not match.", toastText())
        assertEquals("5555", user(1)["password"])
    }

    @Test
    fun aPictureFromTheGalleryIsUploadedAndThenRemoved() {
        // Each option first taps the picture to show the chooser dialog, then taps the button with
        // the given id in the latest dialog.
        fun option(id: Int) {
            activity.findViewById<View>(R.id.ivImage).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        }
        option(R.id.btnGallery)
        val picked = File(ctx.cacheDir, "me.jpg").apply { writeText("jpeg") }
        // Answers the gallery request the activity started with RESULT_OK and one Image under
        // selectedImages, which points at the file written to the cache.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedImages", arrayListOf(Image(1, "me.jpg", picked.path))))
        waitUntil { user(1)["image"] != "" }
        // The server's uploads folder holds a non-empty file under the stored image name.
        assertTrue(server.uploads.resolve(user(1)["image"].toString()).length() > 0)
        option(R.id.btnRemovePhotoId)
        // Removal clears the image field back to empty, then confirms in a dialog.
        waitUntil { user(1)["image"] == "" }
        waitUntil { dialogText() == "Deleted Successfully!!!" }
    }
}
