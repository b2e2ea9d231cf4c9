/*
 * Opens the sponsor details screen for CID 1002 and reads its text fields. It then opens the three
 * static list screens and checks each one's action bar title and rows.
 */
package com.solnofen.m_app.activity.agent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class SponsorAndStaticListsTest : StandInTest() {
    @Test
    fun theSponsorsDetailsShow() {
        val a = open<SponsorDetailsActivity> { putExtra(C.KEY_SPONSOR_CID, 1002) }
        waitUntil { a.text(R.id.txtCIDId).isNotEmpty() }
        assertEquals(listOf("1002", "Karim Hossain", "left", "01711000002"),
            listOf(R.id.txtCIDId, R.id.txtNameId, R.id.positionId, R.id.txtContactId).map(a::text))
    }

    @Test
    fun theStaticListsShowTheirFiveTypesUnderTheirTitle() {
        // The first two titles come from the Constants.title extra. TotalListActivity is opened
        // without one and still shows "Total List".
        val lists: List<AppCompatActivity> = listOf(open<GRBcomActivity> { putExtra(Constants.title, "GRB") },
            open<SalesComActivity> { putExtra(Constants.title, "Sales") }, open<TotalListActivity>())
        assertEquals(listOf("GRB", "Sales", "Total List"), lists.map { it.supportActionBar!!.title })
        lists.forEach {
            val rows = it.findViewById<RecyclerView>(R.id.recyclerViewTransListId).rows()
            // Rows 0 and 4 are the first and the fifth of the five types.
            assertEquals(listOf("Cash In 33,000", "Payment 26,000"), listOf(rows[0], rows[4]))
        }
    }
}
