/*
 * Checks the requisition list screen against the test server. The signed-in user's requisitions
 * appear as rows with a total count, and tapping a row starts the details screen, which is built
 * from the started Intent so its header fields and product lines can be read. A second case signs
 * in as another user and expects the list to get no adapter at all.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RequisitionListActivityTest : StandInTest() {
    @Test
    fun theUsersRequisitionsAreListedAndOneOpensWithItsProducts() {
        val list = open<RequisitionListActivity>()
        // Each row's text is cut at " Tk", so only the number and item count are compared, not the
        // amount that follows.
        assertEquals(listOf("RQ-701 2 Items", "RQ-702 1 Items"),
            rows(list, R.id.recyclerViewWithoutMarginId, 2).map { it.substringBefore(" Tk") })
        assertEquals("2", list.text(R.id.txtTotalOrderId))

        list.findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).getChildAt(0).performClick()
        val d = Robolectric.buildActivity(RequisitionDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals(listOf("RQ-701", "৳4400.0", "80.0", "1002"),
            listOf(R.id.txtOrderId, R.id.txtPayableAmountId, R.id.totalPointTxtId, R.id.dealerCodeTxtId).map { d.text(it) })
        // 550.0 x 4 and 1100.0 x 2 each give 2200.0, which adds up to the 4400.0 payable amount
        // checked above.
        assertEquals(listOf("Rice 5 kg ৳550.0 x4 ৳2200.0", "Soybean oil 5 l ৳1100.0 x2 ৳2200.0"), d.findViewById<View>(R.id.commonRecyclerviewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).rows())
    }

    @Test
    fun onlyUsersOfType2AreShownRequisitions() {
        signIn("01711000002", "2345")
        val list = open<RequisitionListActivity>()
        letRepliesLand()
        assertNull(list.findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter)
    }
}
