/*
 * Drives the order and purchase screens end to end. Each test opens a list screen and waits for
 * its rows. It clicks one row and builds the screen that click started from the recorded intent,
 * then checks rows and totals. The default member lists purchases 503 to 506; signing in the
 * second seeded user lists orders instead. The branch order tests act on the second row, the
 * pending one, and then read the server's purchases table: approving sets aprove_status to 1 for
 * purchase 502, and declining removes that row.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.BranchOrderListActivity
import com.solnofen.m_app.activity.agent.confirm
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import com.solnofen.m_app.activity.agent.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Orders (user type 1) or purchases (type 2) and their details; a dealer's branch orders, approved or declined. */
class OrderScreensTest : StandInTest() {
    /**
     * Works for both list and details screens: it takes the list under commanRecyclerviewId, or
     * under commonRecyclerviewId when the first is absent. The rows are read only after waitUntil
     * returns for a count of n, so a late reply cannot give a short list.
     */
    private fun rowsOf(a: Activity, n: Int): List<String> {
        val list = (a.findViewById<View>(R.id.commanRecyclerviewId) ?: a.findViewById(R.id.commonRecyclerviewId))
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        waitUntil { list.rows().size == n }
        return list.rows()
    }

    /**
     * Clicks the first row and opens the screen it started from that intent. nextStartedActivity
     * consumes the intent, so each call needs its own click.
     */
    private fun openFirst(list: Activity): OrderDetailsActivity {
        list.findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).getChildAt(0).performClick()
        return open { putExtras(shadowOf(list).nextStartedActivity) }
    }

    @Test
    fun aType2MemberSeesHisPurchasesAndOneOpensWithItsProducts() {
        val a = open<OrderListActivity>()
        assertEquals(listOf("503", "504", "505", "506"), rowsOf(a, 4).map { it.substringBefore(" ") })
        assertEquals("4", a.text(R.id.txtTotalOrderId))
        val d = openFirst(a)
        assertEquals(listOf("Rice 5 kg", "Soybean oil 5 l"), rowsOf(d, 2).map { it.substringBefore(" ৳") })
        assertEquals(listOf("503", "48.0"), listOf(d.text(R.id.txtOrderId), d.text(R.id.totalPointTxtId)))
    }

    @Test
    fun aType1MemberSeesHisOrders() {
        signIn("01711000002", "2345")
        val a = open<OrderListActivity>()
        assertEquals(listOf("301", "303"), rowsOf(a, 2).map { it.substringBefore(" ") })
        val d = openFirst(a)
        assertEquals(listOf("Honey 500g ৳600.0 2 ৳1200.0"), rowsOf(d, 1))
        assertEquals("৳1250.0", d.text(R.id.txtPayableAmountId))
    }

    private fun branchOrder(action: Int): BranchOrderListActivity {
        val a = open<BranchOrderListActivity>()
        val list = a.findViewById<RecyclerView>(R.id.recyclerViewTransListId)
        // Each row is reduced to its status, so the check holds whatever else the row shows. Index
        // 1 is the pending order, which is why the action view is taken from child 1.
        assertEquals(listOf("Approved", "Pending"), rows(a, R.id.recyclerViewTransListId, 2).map { if ("Pending" in it) "Pending" else "Approved" })
        list.getChildAt(1).findViewById<View>(action).performClick()
        return a
    }

    @Test
    fun theDealerApprovesAPendingBranchOrder() {
        val a = branchOrder(R.id.txtApproveId)
        confirm()
        waitUntil { a.isFinishing }
        assertEquals(1, server.db.find("purchases", "id" to 502)!!["aprove_status"])
    }

    @Test
    fun aPendingBranchOrderShowsItsProductsAndIsDeclined() {
        val list = branchOrder(R.id.txtViewDetailslId)
        val d = open<PurchaseOrderDetailsActivity> { putExtras(shadowOf(list).nextStartedActivity) }
        assertEquals(listOf("Miniket Rice 5kg", "Lentils 1kg"), rowsOf(d, 2).map { it.substringBefore(" ৳") })
        d.click(R.id.declineId)
        confirm()
        waitUntil { d.isFinishing }
        assertEquals("Declined Successfully!!", toastText())
        assertNull(server.db.find("purchases", "id" to 502))
    }
}
