package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class BranchAndMrpOrderListsTest : StandInTest() {
    private fun RecyclerView.column(id: Int): List<String> {
        waitUntil { (adapter?.itemCount ?: 0) > 1 }
        return rows().map { it.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun theBranchOrderTableHasAHeaderAndTheBranchsOrders() {
        val a = Robolectric.buildActivity(MyBranceOrderListActivity::class.java).setup().get()
        assertEquals(listOf("Order", "501", "502"), a.findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).column(R.id.txtPurchaseNoId))
    }

    @Test
    fun aBranchWithoutOrdersIsToldSo() {
        signIn("01711000003", "3456")
        Robolectric.buildActivity(MyBranceOrderListActivity::class.java).setup()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Not Found..", dialogText())
    }

    @Test
    fun theMrpOrdersToTheDealerAreListedAndCounted() {
        val a = Robolectric.buildActivity(MyEcommerceOrderListActivity::class.java).setup().get()
        val list = a.findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        assertEquals(listOf("#801", "#802"), list.column(R.id.txtOrderNoId))
        assertEquals(listOf("Placed", "Delivered"), list.column(R.id.txtOrderStatusId))
        assertEquals("2", a.findViewById<TextView>(R.id.txtTotalOrderId).text.toString())
    }
}
