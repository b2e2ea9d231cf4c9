/*
 * Opens each earning and bonus history table against the test server and compares its rendered
 * rows and total labels with the seeded data. Each expected row string lists the row's cells in
 * screen order, separated by spaces. The summary details test also taps a row and builds the
 * screen that the tap started, to check that the row's values reach it. The royal grab test
 * compares three lists that share one recycler id.
 */
package com.solnofen.m_app.activity.agent

import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HistoryTablesTest : StandInTest() {
    @Test
    fun cashbackEarningsAreListedWithTheirTotal() {
        val a = open<CashbackEarningHistoryTableActivity>()
        val rows = rows(a, R.id.rv_summary_details_recycler, 2)
        assertEquals("1 1002 D-1002 12.50 2024-05 2024-05-31", rows[0])
        assertEquals("Total Earning: 19.75", a.text(R.id.txtGrandTotalPointId))
    }

    @Test
    fun cashbacksAreListedWithTheirTotal() {
        val a = open<CashbackHistoryTableActivity>()
        assertEquals("1 1001 D-1001 20 2024-04 2024-04-30", rows(a, R.id.rv_summary_details_recycler, 2)[0])
        assertEquals("Total Earning: 35.50", a.text(R.id.txtGrandTotalPointId))
    }

    @Test
    fun eliteClubEarningsAreListedWithTheirTotal() {
        val a = open<MyEliteClubEarnHistoryTableActivity>()
        assertEquals("2 1003 Salma Begum 1001 7.25 2024-05 2024-05-31", rows(a, R.id.rv_elite_club_history_recycler, 2)[1])
        assertEquals("Total : 19.75", a.text(R.id.txtGrandTotalPointId))
    }

    @Test
    fun rewardsAreListed() {
        val a = open<MyRewardHistoryTableActivity>()
        assertEquals("1 1200 1002 D-1002 2024-04 2024-04-30", rows(a, R.id.rv_my_reward_history_recycler, 2)[0])
    }

    @Test
    fun theDetailsOfTheCidPassedAreListedWithTheTotalEarningAndARowOpensItsValues() {
        val a = open<MySummaryDetailsTableActivity> { putExtra("CID", "1001") }
        assertEquals("1001 12.5 600 500 1 2024-04", rows(a, R.id.rv_summary_details_recycler, 2)[0])
        assertEquals("Total Earning: 19.75", a.text(R.id.txtGrandTotalPointId))
        a.findViewById<RecyclerView>(R.id.rv_summary_details_recycler).getChildAt(0).performClick()
        // The started intent is fed to a fresh MySummaryDetailsActivity, so the check covers what
        // the list row put into it.
        val row = Robolectric.buildActivity(MySummaryDetailsActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals(listOf("1001", "600", "500", "12.5", "2024-04"), listOf(R.id.txtCidId, R.id.txtLeftSaleId,
            R.id.txtRightSaleId, R.id.txtEarningId, R.id.txtStatementId).map(row::text))
    }

    @Test
    fun theRoyalGrabTablesListTheUsersClaimsAndTheSponsoredMembersBonuses() {
        var a: android.app.Activity = open<ClaimTaskListActivity>()
        var rows = rows(a, R.id.recyclerViewGenealogyId, 3)
        // The first row is a header line, which the sponsor check later skips with drop(1).
        assertEquals(listOf("SL CID Royal CID Amount Date", "1 1001 5001 50 2024-05-02", "2 1001 5001 40 2024-05-03"), rows)
        a = open<ClaimTaskIncomeListActivity>()
        // The income list shows the same rows as the claim list, and its total of 90.0 is 50 plus
        // 40.
        assertEquals(rows, rows(a, R.id.recyclerViewGenealogyId, 3))
        // The total label may be set after the rows, so the test waits for it.
        waitUntil { a.text(R.id.txtTotalAmountId).isNotEmpty() }
        assertEquals("Total Amount: 90.0", a.text(R.id.txtTotalAmountId))
        a = open<ClaimTaskSponsorListActivity>()
        rows = rows(a, R.id.recyclerViewGenealogyId, 3)
        assertEquals(listOf("1 1002 5003 5.0 2024-05-02", "2 1003 5004 5.0 2024-05-04"), rows.drop(1))
        waitUntil { a.text(R.id.txtTotalAmountId).isNotEmpty() }
        // 10.0 is the two sponsor bonuses of 5.0 each.
        assertEquals("Total Amount: 10.0", a.text(R.id.txtTotalAmountId))
    }
}
