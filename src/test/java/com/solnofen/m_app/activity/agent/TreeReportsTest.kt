/*
 * Drives the genealogy report screens and checks the rows their RecyclerViews show against the
 * tree held in server.db. rows waits until a list's adapter reports the expected count and then
 * returns each row's text through rowTexts. cids drops the first row and takes the second
 * pipe-separated field, which these lists hold as the CID. In the sponsor test, the Intent that
 * SponsorTreeActivity starts is handed to SponsorListActivity, so the level chosen on one screen
 * reaches the next.
 */
package com.solnofen.m_app.activity.agent

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import com.solnofen.m_app.restOthers.utils.C
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TreeReportsTest : StandInTest() {
    /**
     * count is the adapter's full itemCount. Where a test drops the first row, 4 rows yield three
     * CIDs.
     */
    private fun rows(activity: android.app.Activity, count: Int, id: Int = R.id.recyclerViewGenealogyId): List<String> {
        val list = activity.findViewById<RecyclerView>(id)
        waitUntil { list.adapter?.itemCount == count }
        return list.rowTexts()
    }

    /**
     * Example: the row "1|1002|1001|..." gives "1002". A row without a pipe would throw
     * IndexOutOfBoundsException on [1].
     */
    private fun cids(rows: List<String>) = rows.drop(1).map { it.split("|")[1] }

    @Test
    fun upperLeftMostCidsFollowTheOuterLeftLeg() {
        val a = Robolectric.buildActivity(UpperLeftMostCIDActivity::class.java).setup().get()
        val rows = rows(a, 4)
        assertEquals(listOf("1002", "1004", "1007"), cids(rows))
        // rows[1] is the first data row, and its whole text is pinned, so any change to field
        // order or separators fails here.
        assertEquals("1|1002|1001|D-5002|Karim|Hossain|01711000002", rows[1])
    }

    @Test
    fun belowRightMostCidsFollowTheOuterRightLeg() {
        val a = Robolectric.buildActivity(BelowRightMostCIDActivity::class.java).setup().get()
        assertEquals(listOf("1003", "1006", "1008"), cids(rows(a, 4)))
    }

    @Test
    fun genealogyShowsTheTreeBelowTheUserAndThenBelowAChosenMember() {
        val a = Robolectric.buildActivity(GenealogyTreeActivity::class.java).setup().get()
        // Eight rows are the leading row plus the seven CIDs below 1001.
        assertEquals(listOf("1002", "1003", "1004", "1005", "1006", "1007", "1008"), cids(rows(a, 8)))
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        // The header texts are read only after the right CID text is filled, which is a separate
        // wait from the list's.
        waitUntil { text(R.id.txtRightCIDId).isNotEmpty() }
        assertEquals(listOf("CID NO : 1001", "1002", "1003"), listOf(text(R.id.txtMyCIDId), text(R.id.txtLeftCIDId), text(R.id.txtRightCIDId)))
        // getChildAt(1) is the first data row (1002), since child 0 is the leading row. Confirming
        // the dialog shows the tree below that member instead.
        a.findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Below 1002 the list holds 1004, 1005 and 1007, so four rows counting the leading one.
        assertEquals(listOf("1004", "1005", "1007"), cids(rows(a, 4)))
    }

    @Test
    fun guestListShowsTheUsersGuests() {
        val a = Robolectric.buildActivity(GuestListActivity::class.java).setup().get()
        // Two guests follow the leading row, and the whole text of each row is pinned.
        assertEquals(listOf("1|Jamal Ahmed|34|Teacher|Friend|2024-07-01|01811000001", "2|Nasrin Akter|29|Nurse|Cousin|2024-07-08|01811000002"),
            rows(a, 3).drop(1))
    }

    @Test
    fun aSponsorLevelOpensTheMembersSponsoredAtThatGeneration() {
        val tree = Robolectric.buildActivity(SponsorTreeActivity::class.java).setup().get()
        tree.findViewById<View>(R.id.txtSecondLevelId).performClick()
        val next: Intent = shadowOf(tree).nextStartedActivity
        // Clicking the second level starts an Intent that carries the level as the Int extra
        // "data", here 2.
        assertEquals(2, next.getIntExtra("data", 0))
        // The same Intent is passed to buildActivity, so SponsorListActivity reads the level
        // exactly as it was sent.
        val list = Robolectric.buildActivity(SponsorListActivity::class.java, next).setup().get()
        // This list has no leading row, so its three rows are the CIDs themselves.
        assertEquals(listOf("1005", "1006", "1007"), rows(list, 3, R.id.recyclerView1Id))
        list.findViewById<RecyclerView>(R.id.recyclerView1Id).getChildAt(0).performClick()
        // Child 0 is the 1005 row. Its click starts a screen with that CID as an Int under
        // C.KEY_SPONSOR_CID.
        assertEquals(1005, shadowOf(list).nextStartedActivity.getIntExtra(C.KEY_SPONSOR_CID, 0))
    }

    @Test
    fun summaryShowsTheUsersTotalsThenThoseOfTheCidChosenAndResetsForOneWithout() {
        val a = Robolectric.buildActivity(SummaryActivity::class.java).setup().get()
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        val spinner = a.findViewById<AppCompatSpinner>(R.id.spinnerCidId)
        // Nothing is read until both the totals are filled and the spinner holds four entries.
        waitUntil { text(R.id.textLeftTotal).isNotEmpty() && spinner.adapter?.count == 4 }
        assertEquals(listOf("1001", "Left Total (4)", "Right Total (3)", "Left Due (1)", "Right Due (0)", "Carry Pos. (LEFT)", "Stmt (12)"),
            listOf(R.id.textView, R.id.textLeftTotal, R.id.textRightTotal, R.id.textLeftDue, R.id.textRightDue, R.id.textCarryPos, R.id.textStatement).map(text))
        // An AdapterView reports a new selection to its listener when it lays out, so choose
        // measures and lays out the spinner after setSelection. Without that step the totals would
        // never change.
        fun choose(position: Int) {
            spinner.setSelection(position)
            spinner.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(200, EXACTLY))
            spinner.layout(0, 0, 1080, 200)
        }
        // Position 2 is CID 1004, whose left total is 1.
        choose(2)
        waitUntil { text(R.id.textLeftTotal) == "Left Total (1)" }
        assertEquals("1004", text(R.id.textView))
        // Position 3 is 1007. The server's answer for it brings the "Not Found!!" dialog, and the
        // totals reset to 0 and NONE rather than keeping 1004's values.
        choose(3)
        waitUntil { dialogText() == "Not Found!!" && text(R.id.textView) == "1007" }
        assertEquals(listOf("1007", "0", "NONE"), listOf(text(R.id.textView), text(R.id.textLeftTotal), text(R.id.textCarryPos)))
    }
}
