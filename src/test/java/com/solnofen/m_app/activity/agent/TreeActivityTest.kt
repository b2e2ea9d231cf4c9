/*
 * Checks that TreeActivity fills its tree nodes with the member's team and refuses a CID search
 * for someone outside that team. cid reads the textView nested inside a node view, so each node
 * must be a layout that holds that child.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class TreeActivityTest : StandInTest() {
    private fun cid(activity: TreeActivity, node: Int) =
        activity.findViewById<View>(node).findViewById<TextView>(R.id.textView).text.toString()

    @Test
    fun theMembersTreeShowsAndASearchOutsideTheTeamIsRefused() {
        val activity = Robolectric.buildActivity(TreeActivity::class.java).setup().get()
        waitUntil { cid(activity, R.id.node3) == "1003" }
        assertEquals(listOf("1001", "1002"), listOf(cid(activity, R.id.node1), cid(activity, R.id.node2)))
        // 2001 is put in the cids table first, so the refusal is about team membership and not
        // about an unknown CID.
        server.db.insert("cids", mapOf("auto_no" to "2001"))
        activity.findViewById<EditText>(R.id.edtSearch).setText("2001")
        activity.findViewById<View>(R.id.btnShowId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("This CID is not in your team.", dialogText())
    }
}
