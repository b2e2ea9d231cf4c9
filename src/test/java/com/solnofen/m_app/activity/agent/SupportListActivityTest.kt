/*
 * Checks that the user's support requests are listed with their status, and that tapping the first
 * one opens its details with the reply.
 */
package com.solnofen.m_app.activity.agent

import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SupportListActivityTest : StandInTest() {
    @Test
    fun theUsersRequestsAreListedAndOneOpensWithItsReply() {
        val list = open<SupportListActivity>()
        // Each row is cut before " Token", keeping only the subject and the status.
        assertEquals(listOf("Parcel late Completed", "Wallet not updated Pending"),
            rows(list, R.id.recyclerViewFavouriteId, 2).map { it.substringBefore(" Token") })
        list.findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).getChildAt(0).performClick()
        val details = Robolectric.buildActivity(SupportDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("It ships tomorrow.", details.text(R.id.txtReplyId))
    }
}
