/*
 * Checks that TreeNewActivity shows the three team nodes and that tapping a node opens an
 * AlertDialog with that member's details.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class TreeNewActivityTest : StandInTest() {
    @Test
    fun theTreeShowsTheTeamAndAMembersInformation() {
        val activity = Robolectric.buildActivity(TreeNewActivity::class.java).setup().get()
        // cid is local so it can capture activity; it reads the textView inside each node view.
        fun cid(node: Int) = activity.findViewById<View>(node).findViewById<TextView>(R.id.textView).text.toString()
        waitUntil { cid(R.id.node3) == "1003" }
        assertEquals(listOf("1001", "1002"), listOf(cid(R.id.node1), cid(R.id.node2)))
        activity.findViewById<View>(R.id.node2).performClick()
        // The test waits until the latest dialog is an AlertDialog, because the cast on the next
        // line fails for any other kind.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        // contains is used, so only the mobile number line is pinned and the rest of the message
        // may change.
        assertTrue(info.findViewById<TextView>(android.R.id.message)!!.text.contains("Mobile No.: 01711000002"))
    }
}
