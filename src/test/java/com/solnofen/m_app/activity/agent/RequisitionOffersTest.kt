/*
 * Drives the offer-requisition flow for a dealer. The list opened with the MRP title shows two
 * requisitions, and a tapped row opens its details. Declining goes through the details screen's
 * decline button and then the positive button of the confirmation dialog. Declining a pending
 * requisition removes it on the server and returns to the requisition type choice screen.
 * Declining an approved one shows an error and leaves both server rows in place.
 */
package com.solnofen.m_app.activity.agent

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RequisitionOffersTest : StandInTest() {
    /** The MRP requisition list as the requisition menu opens it, and the details of row [row] as a tap opens them. */
    private fun details(row: Int): RequisitionOfferDetailsActivity {
        // Signs in as the dealer before the list opens, because both tests expect that user's two
        // MRP requisitions.
        signIn("01711000005", "5678")
        val list = open<RequisitionOfferListActivity> { putExtra(Constants.title, "MRP Requisition List") }
        assertEquals(listOf("RQ-751 2 Items Tk: 1150.00 Placed 22.0 DL-10 01711000005 2024-03-24 Pending",
            "RQ-752 1 Items Tk: 650.00 Confirmed 12.0 DL-10 01711000005 2024-03-25 Decline Approved"), rows(list, R.id.recyclerViewWithoutMarginId, 2))
        assertEquals("2", list.text(R.id.txtTotalOrderId))
        list.findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).getChildAt(row).performClick()
        // The details screen is built from the same Intent the list started, so the row's data
        // reaches it as a real tap passes it.
        return Robolectric.buildActivity(RequisitionOfferDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    /**
     * Taps decline and accepts the dialog that appears. It assumes the latest dialog is an
     * AlertDialog, and the cast fails if it is not.
     */
    private fun decline(d: RequisitionOfferDetailsActivity) {
        d.findViewById<View>(R.id.declineId).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun myMrpRequisitionsAreListedAndAPendingOneIsDeclined() {
        val d = details(0)
        assertEquals(listOf("RQ-751", "৳1150.0", "22.0", "DL-10"),
            listOf(R.id.txtOrderId, R.id.txtPayableAmountId, R.id.totalPointTxtId, R.id.dealerCodeTxtId).map { d.text(it) })
        // The two lines, 500.0 and 650.0, add up to the 1150.0 payable amount shown above.
        assertEquals(listOf("Green Tea ৳500.0 x1 ৳500.0", "Honey 500g ৳650.0 x1 ৳650.0"), rows(d, R.id.recyclerViewWithoutMarginId, 2))
        decline(d)
        waitUntil { d.isFinishing }
        assertEquals("Declined Successfully!!", toastText())
        assertEquals(RequisitionTypeChoiceActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        // Once 751 is declined, only 752 remains among the MRP requisitions.
        assertEquals(listOf(752), server.db.where("requisitions", "kind" to "mrp").map { (it["id"] as Number).toInt() })
    }

    @Test
    fun anApprovedRequisitionIsNotDeclined() {
        val d = details(1)
        decline(d)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("An approved requisition cannot be declined.", dialogText())
        assertEquals(2, server.db.where("requisitions", "kind" to "mrp").size)
    }
}
