/*
 * Opens the three withdrawal lists and checks their totals and rows, then has the dealer approve
 * one request and decline another. open waits for the total text before returning the activity and
 * its list, so the adapter is already set when the caller reads it. row scrolls to a position and
 * waits for its view holder, because a RecyclerView only has holders for rows it has laid out.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The user's withdrawals, those he asked of dealers, and those asked of him as a dealer. */
class WithdrawListsTest : StandInTest() {
    private fun <A : Activity> open(c: Class<A>): Pair<A, RecyclerView> {
        val a = Robolectric.buildActivity(c).setup().get()
        waitUntil { a.text(R.id.txtTotalAmountId).isNotEmpty() }
        return a to a.findViewById(R.id.recyclerViewTransListId)
    }

    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun theUsersOwnAndDealerWithdrawalsWithTheirTotals() {
        val (own, ownRows) = open(WithdrawListActivity::class.java)
        assertEquals(4, ownRows.adapter!!.itemCount)
        assertEquals("Total: 1150.00", own.text(R.id.txtTotalAmountId))
        val (asked, askedRows) = open(WithdrawDealerListActivity::class.java)
        assertEquals("Total: 350.00", asked.text(R.id.txtTotalAmountId))
        // Row 1 is scrolled into place before its dealer text is read.
        assertEquals("Dealer CID: 1002", askedRows.row(1).findViewById<TextView>(R.id.txtDealerId).text)
    }

    @Test
    fun aDealerApprovesOneRequestAndDeclinesAnotherWhichRefundsTheMember() {
        val (a, rows) = open(WithdrawDealerApproveListActivity::class.java)
        assertEquals("Total: 750.00", a.text(R.id.txtTotalAmountId))
        assertEquals(View.GONE, rows.row(1).findViewById<View>(R.id.txtApproveId).visibility) // already Paid
        rows.row(0).findViewById<View>(R.id.txtApproveId).performClick()
        confirm()
        // Approval ends in a toast and leaves the screen open, while the decline below finishes
        // the activity.
        waitUntil { toastText() == "Withdraw approved." }
        assertEquals("Paid", server.db.find("withdraws", "id" to 5)!!["withdraw_st"])
        rows.row(2).findViewById<View>(R.id.txtDeclineId).performClick()
        confirm()
        waitUntil { a.isFinishing }
        assertEquals("Declined", server.db.find("withdraws", "id" to 7)!!["withdraw_st"])
        // Declining request 7 refunds the member 1003, whose wallet ends at 150.0.
        assertEquals(150.0, server.db.find("wallets", "basic_cid" to "1003")!!["current_c_wallet"])
    }
}
