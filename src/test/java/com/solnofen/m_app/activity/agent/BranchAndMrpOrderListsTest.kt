/*
 * Checks two order lists for agents: the branch order table, with a header row and the branch's
 * orders or a Not Found dialog for a branch that has none, and the MRP orders placed with the
 * dealer, with their count. It reads rows through the shared test helpers rather than by hand.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test

class BranchAndMrpOrderListsTest : StandInTest() {
    @Test
    fun theBranchOrderTableHasAHeaderAndTheBranchsOrders() {
        // The header counts as a row, so two orders make three rows.
        assertEquals(listOf("SL NO Order Date Amount PV Status", "1 501 2024-03-10 1500 30 Approved", "2 502 2024-03-11 800 16 Pending"),
            rows(open<MyBranceOrderListActivity>(), R.id.recyclerViewGenealogyId, 3))
    }

    @Test
    fun aBranchWithoutOrdersIsToldSo() {
        // This account is expected to have no branch orders.
        signIn("01711000003", "3456")
        open<MyBranceOrderListActivity>()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Not Found..", dialogText())
    }

    @Test
    fun theMrpOrdersToTheDealerAreListedAndCounted() {
        val a = open<MyEcommerceOrderListActivity>()
        // The list sits inside an included layout, so it is looked up under commanRecyclerviewId.
        val list = a.findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        waitUntil { list.rows().size == 2 }
        assertEquals(listOf("Karim Hossain (01711000002) #801 Tk: 950 Placed", "Salma Begum (01711000003) #802 Tk: 1800 Delivered"),
            list.rows().map { it.substringBefore(" Show") })
        assertEquals("2", a.text(R.id.txtTotalOrderId))
    }
}
