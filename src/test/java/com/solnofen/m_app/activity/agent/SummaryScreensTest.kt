/*
 * Tests the summary screens: the user's own summary, switching to another CID from the spinner and
 * opening its detail table, the self-point block, and the orbit-wise team list. The self-point
 * block shows when the user's status is 0 and stays hidden for the default user. Each test waits
 * for the server-filled fields or spinners before acting, because their values arrive after the
 * screen opens.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SummaryScreensTest : StandInTest() {
    @Test
    fun theUsersSummaryShowsThenAChosenCidsWhoseDetailsOpen() {
        val a = open<MySummaryActivity>()
        // The signed-in user's own CID, 1001, shows before the spinner is used.
        waitUntil { a.text(R.id.txtCidId) == "1001" }
        assertEquals(listOf("Rahim Uddin", "1200", "900", "100"), listOf(R.id.txtNameId, R.id.txtLeftSaleId, R.id.txtRightSaleId,
            R.id.txtRightRequireId).map(a::text))
        val cids = a.findViewById<Spinner>(R.id.spinnerCidId)
        waitUntil { cids.adapter != null }
        // Position 2 of the CID spinner is expected to be CID 1004.
        cids.setSelection(2)
        waitUntil { a.text(R.id.txtCidId) == "1004" }
        assertEquals("400", a.text(R.id.txtLeftSaleId))
        a.findViewById<View>(R.id.btnShowId).performClick()
        val details = shadowOf(a).nextStartedActivity
        assertEquals(MySummaryDetailsTableActivity::class.java.name, details.component!!.className)
        // The chosen CID travels as a String extra named "CID".
        assertEquals("1004", details.getStringExtra("CID"))
    }

    @Test
    fun theSelfPointShowsOnlyForStatusZeroAndACidWithoutSummaryIsRefused() {
        assertEquals(View.GONE, open<MySummaryActivity>().findViewById<View>(R.id.ltSelfPointId).visibility)
        // Status is changed on the server's user row and the user signs in again, so the screen
        // opened next sees status 0.
        user(1)["status"] = 0
        signIn("01711000001", "1234")
        // With the summary of CID 1001 removed, the CID field is expected to show "0000" and a
        // dialog explains why.
        server.db.delete("summaries", "Auto_no" to "1001")
        val a = open<MySummaryActivity>()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ltSelfPointId).visibility)
        waitUntil { a.text(R.id.txtCidId) == "0000" }
        assertEquals("No summary for this CID.", dialogText())
    }

    @Test
    fun theTeamOfAnOrbitIsListedByCidAndSideOnceAnOrbitIsTyped() {
        val a = open<SummaryTeamDetailsOrbitWiseActivity>()
        val orbit = a.findViewById<EditText>(R.id.edtOrbitId)
        val search = a.findViewById<View>(R.id.btnSearchId)
        search.performClick()
        // A search with the orbit field empty sets the field error.
        assertEquals("Please type valid orbit..", orbit.error.toString())
        val cids = a.findViewById<Spinner>(R.id.spinnerCidId)
        waitUntil { cids.adapter != null }
        cids.setSelection(1)
        a.findViewById<Spinner>(R.id.spinnerPositionId).setSelection(1)
        orbit.setText("1")
        search.performClick()
        // Orbit 1 with spinner positions 1 and 1 is expected to list two members, one on the left
        // and one on the right, with a total of 2.
        assertEquals(listOf("1002 D-1002 Karim Hossain 1 1 LEFT", "1003 D-1003 Salma Begum 1 2 RIGHT"),
            rows(a, R.id.rv_summary_details_recycler, 2))
        assertEquals("Total: 2", a.text(R.id.txtGrandTotalPointId))
        a.findViewById<Spinner>(R.id.spinnerPositionId).setSelection(3)
        orbit.setText("2")
        search.performClick()
        // Position 3 with orbit 2 finds nothing and shows the not-found dialog.
        waitUntil { dialogText() == "Data Not Found!" }
    }
}
