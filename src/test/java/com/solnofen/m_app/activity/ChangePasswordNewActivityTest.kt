/*
 * Drives the PIN change screen through save, which fills the old and new PIN fields and presses
 * save. Each test then checks both the screen's answer and the password stored on the server for
 * user 1. Validation on the device and refusal by the server are tested in order on the same
 * activity.
 */
package com.solnofen.m_app.activity

import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ChangePasswordNewActivityTest : StandInTest() {
    /**
     * Lazy, so the activity is built on first use in each test, after anything the test does
     * before touching it.
     */
    private val activity by lazy { Robolectric.buildActivity(ChangePasswordNewActivity::class.java).setup().get() }

    private fun save(old: String, new: String) {
        activity.findViewById<EditText>(R.id.edtOldPinId).setText(old)
        activity.findViewById<EditText>(R.id.edNewPinId).setText(new)
        activity.findViewById<android.view.View>(R.id.btnSaveId).performClick()
    }

    @Test
    fun theRightOldPinChangesItOnTheServer() {
        save("1234", "4321")
        waitUntil { activity.isFinishing }
        assertEquals("Password Changed Successfully!!", toastText())
        assertEquals("4321", user(1)["password"])
    }

    @Test
    fun anEmptyFieldIsRefusedAtOnceAndAWrongOldPinByTheServer() {
        save("1234", "")
        assertEquals("Please enter New Pin..", activity.findViewById<EditText>(R.id.edNewPinId).error.toString())
        // With no dialog shown, the empty field was caught on the device before any request was
        // sent.
        assertNull(ShadowDialog.getLatestDialog())
        save("9999", "4321")
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Old PIN does not match.", dialogText())
        // A wrong old PIN leaves the stored password at 1234.
        assertEquals("1234", user(1)["password"])
    }
}
