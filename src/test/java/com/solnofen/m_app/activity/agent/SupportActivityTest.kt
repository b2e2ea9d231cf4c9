/*
 * Tests the support request screen. A request with a picked picture is sent under a chosen
 * department and stored on the server with its image. A request with an empty title is refused
 * with a field error. The screen is built lazily on first use, so the picture step and send act on
 * the same instance.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SupportActivityTest : StandInTest() {
    private val activity by lazy { Robolectric.buildActivity(SupportActivity::class.java).setup().get() }

    private fun send(title: String) {
        val departments = activity.findViewById<Spinner>(R.id.spinnerDepartmentId)
        // Department names load asynchronously, so the selection waits for the spinner's entries.
        waitUntil { (departments.adapter?.count ?: 0) > 1 }
        departments.setSelection(2)
        activity.findViewById<EditText>(R.id.edtProblemTitleId).setText(title)
        activity.findViewById<EditText>(R.id.edtProblemDetailsId).setText("The app closes on the cart.")
        activity.findViewById<View>(R.id.btnAddProductId).performClick()
    }

    @Test
    fun aRequestReachesTheServerUnderItsDepartmentWithItsPicture() {
        // The image field opens a chooser dialog whose gallery button starts the picker. Its
        // pending request is then answered with a small file from the cache directory.
        activity.findViewById<View>(R.id.txtProductImageId).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery).performClick()
        val picked = File(ctx.cacheDir, "screen.jpg").apply { writeText("jpeg") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedImages", arrayListOf(Image(1, "screen.jpg", picked.path))))
        send("App closes")
        waitUntil { activity.isFinishing }
        assertEquals("Support request submitted.", dialogText())
        val row = server.db.find("supports", "subject" to "App closes")!!
        // Department position 2 is stored by its name. The request belongs to login 1001 and
        // starts with support_status "0".
        assertEquals(listOf("Accounts and payments", "1001", "0"), listOf(row["category"], row["login_id"], row["support_status"]))
        assertTrue(server.uploads.resolve(row["image"].toString()).length() > 0)
    }

    @Test
    fun anEmptyTitleIsRefused() {
        send("")
        assertEquals("Please Enter Problem Title..", activity.findViewById<EditText>(R.id.edtProblemTitleId).error.toString())
        // The supports table still holds its 3 rows after the refusal.
        assertEquals(3, server.db.rows("supports").size)
    }
}
