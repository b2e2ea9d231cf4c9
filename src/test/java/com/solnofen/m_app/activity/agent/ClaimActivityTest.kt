/*
 * Covers claiming a task for a royal CID. The screen lists the CID's open tasks. A row's first
 * button shares a task and, 15 seconds of main-looper time later, shows a second button that
 * claims it after a confirm dialog. claimFirstTask drives that flow for the first row and can
 * insert a rival claim between the tap and the confirm, so refusal can be tested. A last case
 * sends the list request to a failing path and checks that no dialog is left showing.
 */
package com.solnofen.m_app.activity.agent

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.restOthers.utils.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class ClaimActivityTest : StandInTest() {
    /** Opens the royal CID's open tasks and claims the first: share it, wait the 15 s, claim, confirm (the task
     *  [claimedMeanwhile] by another device just before). */
    private fun claimFirstTask(claimedMeanwhile: Boolean = false): ClaimActivity {
        val a = open<ClaimActivity> { putExtra("royal_cid", "5001") }
        // Rows are told apart by the text after example/ up to the next space, expected to be
        // task3 and task4.
        assertEquals(listOf("task3", "task4"), rows(a, R.id.recyclerViewTransListId, 2).map { it.substringAfter("example/").substringBefore(" ") })
        val row = a.findViewById<RecyclerView>(R.id.recyclerViewTransListId).getChildAt(0)
        row.findViewById<View>(R.id.txtApproveId).performClick()
        // Advances the main looper's clock by 15 seconds instead of sleeping; that delay is what
        // shows the claim button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.txtApprove2Id).visibility)
        row.findViewById<View>(R.id.txtApprove2Id).performClick()
        // The rival claim is inserted after the tap but before the confirm, so it exists when the
        // claim request arrives; vid_id 3 is expected to be the first row's task.
        if (claimedMeanwhile) server.db.insert("claims", mapOf("vid_id" to 3, "royal_cid" to "5001"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return a
    }

    @Test
    fun aSharedTaskIsClaimedForTheRoyalCid() {
        val a = claimFirstTask()
        waitUntil { a.isFinishing }
        assertEquals("Task claimed.", toastText())
        // The claim row keeps the signed-in member's basic CID, 1001.
        assertEquals("1001", server.db.find("claims", "vid_id" to 3, "royal_cid" to "5001")!!["basic_cid"])
    }

    @Test
    fun aTaskClaimedMeanwhileIsRefused() {
        val a = claimFirstTask(claimedMeanwhile = true)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("This task is already claimed.", dialogText())
        // A refused claim leaves the screen open.
        assertFalse(a.isFinishing)
    }

    @Test
    fun aFailedTaskListLeavesTheScreenUsable() {
        C.MAIN_URL = "${url}nowhere/"
        open<ClaimActivity> { putExtra("royal_cid", "5001") }
        letRepliesLand()
        // Once the failed reply lands, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
