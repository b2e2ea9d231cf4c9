/*
 * Sets an entry position on the test server twice. Placement CID 1001 has its left side taken, so
 * the screen shows a dialog. CID 1003 is free, so the screen finishes and the server stores a left
 * position.
 */
package com.solnofen.m_app.activity.agent

import android.widget.EditText
import android.widget.Spinner
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class EntryPositionActivityTest : StandInTest() {
    @Test
    fun aFreeSideIsSetOnTheServerAndATakenOneRefused() {
        val activity = Robolectric.buildActivity(EntryPositionActivity::class.java).setup().get()
        // Fills sponsor and placement and picks Left, then waits until entryPosition is 1 so Save
        // never runs with the pick unapplied.
        fun save(placement: String) {
            activity.findViewById<EditText>(R.id.edtSponsorCIDId).setText("1001")
            activity.findViewById<EditText>(R.id.edtPlcMntCIDid).setText(placement)
            activity.findViewById<Spinner>(R.id.spinnerPositionId).setSelection(1, false) // Left
            waitUntil { activity.entryPosition == 1 }
            activity.findViewById<android.view.View>(R.id.btnSaveId).performClick()
        }
        save("1001")
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("The left position of 1001 is taken.", dialogText())
        save("1003")
        waitUntil { activity.isFinishing }
        assertEquals("Entry position set.", toastText())
        val row = server.db.find("entry_positions", "mobile_no" to "01711000001")!!
        assertEquals(listOf("1001", "1003", "left"), listOf(row["sponsor_cid"], row["placement_cid"], row["position"]))
    }
}
