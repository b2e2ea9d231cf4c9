/*
 * Checks the member's order lists: the full list, its pending, approved, cancelled and royal
 * branch subsets, the details screen a row opens, a failed load and an empty result. The orders
 * helper reduces each rendered row to its purchase number and status, so a whole list can be
 * compared in one line.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.MyPurchaseOrderDetailsActivity
import com.solnofen.m_app.restOthers.utils.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MyOrderListsTest : StandInTest() {
    private val list = R.id.recyclerViewTransListId

    /** Each row as "<purchase no> <status>". */
    private fun orders(a: android.app.Activity, n: Int) =
        rows(a, list, n).map { it.substringAfter("] ").substringBefore(" ") + " " + it.substringBefore(" View").substringAfterLast(" ") }

    @Test
    fun myOrdersAreListedAndOneOpensWithItsProducts() {
        val a = open<MyOrdersActivity>()
        assertEquals("SL#1 [Dealer CID:1002][Purchase CID:1] 503 Pay Type:app 2024-03-15 TK:2400 Point:48 1 House 4, Road 2, Dhaka Approved",
            rows(a, list, 4)[0].substringBefore(" View"))
        // orders keeps two pieces of each row: the text after the last "] " up to the next space,
        // 503, and the last word before " View", Approved.
        assertEquals(listOf("503 Approved", "504 Pending", "505 Cancelled", "506 Cancelled"), orders(a, 4))
        a.findViewById<RecyclerView>(list).getChildAt(0).findViewById<View>(R.id.txtViewDetailslId).performClick()
        val d = Robolectric.buildActivity(MyPurchaseOrderDetailsActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // The payable shows as ৳2400, while the subtotal is formatted as a double, ৳2400.0.
        assertEquals(listOf("#503", "৳2400", "৳2400.0", "48"),
            listOf(R.id.txtOrderId, R.id.txtPayableAmountId, R.id.txtSubtotalId, R.id.totalPointTxtId).map { d.text(it) })
        assertEquals(listOf("Rice 5 kg ৳600.0 2 ৳1200.0", "Soybean oil 5 l ৳1200.0 1 ৳1200.0"), rows(d, R.id.recyclerViewWithoutMarginId, 2))
    }

    @Test
    fun pendingApprovedCancelledAndRoyalBranchOrdersAreListedApart() {
        assertEquals(listOf("504 Pending"), orders(open<MyPendingOrdersActivity>(), 1))
        val approved = open<MyApprovedOrdersActivity>()
        assertEquals(listOf("503 Approved"), orders(approved, 1))
        // Only order 503 is approved, so the totals are its 2400 and its 48 points.
        assertEquals("Total(BDT): (2400.0) Point:(48.00)", approved.text(R.id.txtTotalAmountId))
        assertEquals(listOf("501 Approved", "502 Pending"), orders(open<BranchRoyalOrderListActivity>(), 2))
        assertEquals(listOf("505 Cancelled", "506 Cancelled"), orders(open<MyCancelOrdersActivity>(), 2))
    }

    @Test
    fun aFailedOrderListLetsGoOfItsWaitDialog() {
        // Every screen in the loop sees the failing base URL, so each one must close its dialog on
        // error.
        C.MAIN_URL = "${url}gone/"
        for (screen in listOf(MyOrdersActivity::class.java, MyApprovedOrdersActivity::class.java, MyCancelOrdersActivity::class.java)) {
            Robolectric.buildActivity(screen).setup()
            letRepliesLand()
            assertFalse(screen.simpleName, ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun withoutOrdersOfAKindTheUserIsToldNoneWasFound() {
        // This member has no cancelled orders.
        signIn("01711000003", "3456")
        open<MyCancelOrdersActivity>()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Not Found!!", dialogText())
    }
}
