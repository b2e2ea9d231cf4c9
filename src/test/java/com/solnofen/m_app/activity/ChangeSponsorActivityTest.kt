/*
 * Drives the sponsor admin screen's separate forms on one lazily built activity: a CID lookup and
 * rename, a CID table, a sponsor move, and the upgrade CID check. type and tap find a view by id,
 * so each step is a single line. Results are checked in the dialog text, the server's user rows,
 * and for the move, in a SponsorListActivity opened afterwards.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.SponsorListActivity
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ChangeSponsorActivityTest : StandInTest() {
    private val activity by lazy { Robolectric.buildActivity(ChangeSponsorActivity::class.java).setup().get() }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun aMemberLookedUpByCidIsRenamedOnTheServer() {
        type(R.id.edtCidId, "1002")
        tap(R.id.btnSearchId)
        // The lookup fills the name label and the D-id field. Waiting on the name shows the reply
        // has landed before the D-id is read.
        waitUntil { activity.findViewById<TextView>(R.id.textViewNamId).text == "Karim Hossain" }
        assertEquals("D-5002", activity.findViewById<EditText>(R.id.edtDidId).text.toString())
        type(R.id.edtFirstNameId, "Kamal")
        tap(R.id.btnChangeNameId)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Name Changed Successfully...", dialogText())
        // The rename reaches the server's row for user 2, the member looked up by CID 1002.
        assertEquals("Kamal", user(2)["first_name"])
        // Online, no "No Internet!" alert comes with the requests: the lookup showed no dialog of its own.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.content_text) != null })
    }

    @Test
    fun theCidTableListsTheMemberAndThoseHeSponsors() {
        type(R.id.edtSearchByCidId, "1001")
        tap(R.id.btnSearchDataId)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_summary_details_recycler)
        waitUntil { rows.adapter != null }
        // The table for CID 1001 holds 5 rows: the member himself and, as the test name says, the
        // members he sponsors.
        assertEquals(5, rows.adapter!!.itemCount)
    }

    @Test
    fun aSponsorChangeShowsInTheNewSponsorsFirstLevel() {
        // These old and new PIN field ids serve here as the member to move, 1005, and the new
        // sponsor, 1001.
        type(R.id.edtOldPinId, "1005")
        type(R.id.edNewPinId, "1001")
        tap(R.id.btnChangeSponsorId)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Sponsor Changed Successfully...", dialogText())
        // The list opened with data 1 shows user 1's first level. After the move it includes 1005
        // among five CIDs, in ascending order.
        val list = open<SponsorListActivity> { putExtra("data", 1) }.findViewById<RecyclerView>(R.id.recyclerView1Id)
        waitUntil { list.adapter?.itemCount == 5 }
        assertEquals(listOf("1002", "1003", "1004", "1005", "1010"), list.rows())
    }

    @Test
    fun anEmptyCidIsRefusedAtOnceAndAnUnknownOneByTheServer() {
        // The upgrade button reads the same CID field. Pressed while the field is empty, it sets
        // an error on that field and shows no dialog.
        tap(R.id.btnUpgradeId)
        assertEquals("Please enter CID...", activity.findViewById<EditText>(R.id.edtCidId).error.toString())
        assertNull(ShadowDialog.getLatestDialog())
        type(R.id.edtCidId, "9999")
        tap(R.id.btnUpgradeId)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("No member with CID 9999.", dialogText())
    }
}
