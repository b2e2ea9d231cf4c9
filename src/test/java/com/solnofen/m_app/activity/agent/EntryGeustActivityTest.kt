/*
 * Fills the guest entry form and saves it once with the mobile field empty, so the form refuses
 * it. It then saves again and checks that the test server stored the guest under the member's CID.
 */
package com.solnofen.m_app.activity.agent

import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class EntryGeustActivityTest : StandInTest() {
    @Test
    fun aGuestIsSavedForTheMemberAndAnEmptyFieldRefused() {
        val activity = Robolectric.buildActivity(EntryGeustActivity::class.java).setup().get()
        val fields = listOf(R.id.edtNameId, R.id.edGuestAgeId, R.id.edGuestProfessionId, R.id.edGuestRelationId,
            R.id.edGuestNextDateId, R.id.edMobileId)
        // The empty last value leaves the mobile field blank, so the first save must fail.
        fields.zip(listOf("Nasir", "34", "Teacher", "Cousin", "2024-06-01", "")).forEach { (id, text) ->
            activity.findViewById<EditText>(id).setText(text)
        }
        activity.findViewById<android.view.View>(R.id.btnSaveId).performClick()
        assertEquals("Please enter mobile no..", activity.findViewById<EditText>(R.id.edMobileId).error.toString())
        activity.findViewById<EditText>(R.id.edMobileId).setText("01811000009")
        activity.findViewById<android.view.View>(R.id.btnSaveId).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Guest saved.", toastText())
        // The stored row ties the guest to CID 1001.
        val guest = server.db.find("guests", "mobile" to "01811000009")!!
        assertEquals(listOf("1001", "Nasir", "Cousin"), listOf(guest["basic_cid"], guest["name"], guest["relation"]))
    }
}
