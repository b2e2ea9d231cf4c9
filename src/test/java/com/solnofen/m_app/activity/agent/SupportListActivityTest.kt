package com.solnofen.m_app.activity.agent

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SupportListActivityTest : StandInTest() {
    @Test
    fun theUsersRequestsAreListedAndOneOpensWithItsReply() {
        val list = Robolectric.buildActivity(SupportListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewFavouriteId)
        waitUntil { rows.adapter != null }
        val shown = rows.rows()
        assertEquals(listOf("Parcel late", "Wallet not updated"), shown.map { it.findViewById<TextView>(R.id.txt_title_id).text.toString() })
        assertEquals("Pending", shown[1].findViewById<TextView>(R.id.txt_cash_id).text.toString())

        shown[0].performClick()
        val details = Robolectric.buildActivity(SupportDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("It ships tomorrow.", details.findViewById<TextView>(R.id.txtReplyId).text.toString())
    }
}
