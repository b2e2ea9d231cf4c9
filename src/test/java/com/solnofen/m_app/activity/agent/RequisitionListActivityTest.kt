package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RequisitionListActivityTest : StandInTest() {
    private fun open() = Robolectric.buildActivity(RequisitionListActivity::class.java).setup().get()

    @Test
    fun theUsersRequisitionsAreListedAndOneOpensWithItsProducts() {
        val list = open()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        waitUntil { rv.adapter != null }
        val rows = rv.rows()
        assertEquals(listOf("RQ-701", "RQ-702"), rows.map { it.findViewById<TextView>(R.id.txtOrderNoId).text.toString() })
        assertEquals("2", list.findViewById<TextView>(R.id.txtTotalOrderId).text.toString())

        rows[0].performClick()
        val d = Robolectric.buildActivity(RequisitionDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        fun text(id: Int) = d.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("RQ-701", "৳4400.0", "80.0", "1002"), listOf(text(R.id.txtOrderId), text(R.id.txtPayableAmountId),
            text(R.id.totalPointTxtId), text(R.id.dealerCodeTxtId)))
        assertEquals(listOf("Rice 5 kg", "Soybean oil 5 l"), d.findViewById<View>(R.id.commonRecyclerviewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).rows().map { it.findViewById<TextView>(R.id.txtProductNameId).text.toString() })
    }

    @Test
    fun onlyUsersOfType2AreShownRequisitions() {
        signIn("01711000002", "2345")
        val list = open()
        Thread.sleep(300)
        waitUntil { true }
        assertNull(list.findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter)
    }
}
