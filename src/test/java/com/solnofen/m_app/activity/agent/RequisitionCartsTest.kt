/*
 * Checks the requisition carts in several flows. A dealer places MRP and offer requisitions, a
 * member who is not a dealer is refused, listed requisition products go into the Room requisition
 * cart, and a requisition whose product lines fail keeps its cart. The requisition helper drives a
 * cart screen from sign-in to a placed requisition. lastRequisition prints the server's newest
 * requisition with its lines, so one assertion covers it. Each flow clears the Room requisition
 * cart first, so counts start from zero.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.utils.Constants
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RequisitionCartsTest : StandInTest() {
    /**
     * As a getter, it asks AppDb for the DAO again on each use.
     */
    private val cart get() = AppDb.getInstance(ctx).cartDaoR()

    /** A dealer opens [T] from the requisition menu, puts product [pick] of its list in the cart and places the requisition (after a confirmation if [confirm]). */
    private inline fun <reified T : Activity> requisition(title: String, pick: Int, confirm: Boolean): T {
        signIn("01711000005", "5678")
        cart.delete()
        val a = open<T> { putExtra(Constants.title, title) }
        val products = a.findViewById<Spinner>(R.id.spinnerProduct1Id)
        // Waits for the three product choices and the dealer's DID, which load from the server.
        waitUntil { products.count == 3 && a.text(R.id.edtDIDId) == "DL-10" }
        products.setSelection(pick, false)
        waitUntil { true }
        a.findViewById<View>(R.id.btnAddNewId).performClick()
        waitUntil { cart.allCart().size == 1 }
        a.findViewById<View>(R.id.btnRefreshId).performClick()
        a.findViewById<View>(R.id.btnOrderPlaceId).performClick()
        if (confirm) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen finishing and the server's requisition_details count reaching 7 mark the
        // requisition as placed.
        waitUntil { a.isFinishing && server.db.where("requisition_details").size == 7 }
        return a
    }

    /** The last requisition's kind, total, point and dealer code, and its product lines. */
    private fun lastRequisition(): String {
        val r = server.db.rows("requisitions").last()
        return "${r["kind"]} ${r["total_amnt"]} ${r["total_pv"]} ${r["dealer_code"]}: " +
            server.db.where("requisition_details", "requisition_id" to r["id"]).joinToString { "${it["product_name"]} ${it["pro_price"]} x${it["p_qty"]}" }
    }

    @Test
    fun aDealerPlacesAnMrpRequisition() {
        val a = requisition<RequisitionCartMrpActivity>("MRP Requisition", 2, true)
        // One Honey 500g gives a total of 600.0 and 12.0 points, under dealer code DL-10.
        assertEquals("mrp 600.0 12.0 DL-10: Honey 500g 600.0 x1", lastRequisition())
        assertEquals(SuccessActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Both the server cart rows of kind r and the Room cart must be empty after placing.
        assertEquals(0, server.db.where("carts", "kind" to "r").size + cart.allCart().size)
    }

    @Test
    fun aDealerPlacesAnOfferRequisitionOnceAProductIsChosen() {
        signIn("01711000005", "5678")
        val a = open<RequisitionCartOfferActivity> { putExtra(Constants.title, "Offer Requisition") }
        waitUntil { a.findViewById<Spinner>(R.id.spinnerProduct1Id).count == 3 }
        a.findViewById<View>(R.id.btnAddNewId).performClick()
        // Tapping Add without a chosen product shows a dialog instead of filling the cart.
        assertEquals("Please Select Your Product.", dialogText())
        requisition<RequisitionCartOfferActivity>("Offer Requisition", 1, false)
        // The offer requisition has no kind, printed as null, and no points.
        assertEquals("null 1200.0 0.0 DL-10: Starter Pack Herbal Oil 1200.0 x1", lastRequisition())
    }

    @Test
    fun aMemberWhoIsNoDealerCannotPlaceARequisition() {
        cart.delete()
        val a = open<RequisitionCartMrpActivity> { putExtra(Constants.title, "MRP Requisition") }
        waitUntil { dialogText().isNotEmpty() }
        // The default member is not a dealer, so the screen says so on opening.
        assertEquals("You are not a dealer.", dialogText())
        a.findViewById<Spinner>(R.id.spinnerProduct1Id).setSelection(1, false)
        waitUntil { true }
        a.findViewById<View>(R.id.btnAddNewId).performClick()
        waitUntil { cart.allCart().size == 1 }
        a.findViewById<View>(R.id.btnOrderPlaceId).performClick()
        // Placing is refused with a toast, and the server keeps its 5 requisitions.
        assertEquals("Dealer Code Not Found!!", toastText())
        assertEquals(5, server.db.rows("requisitions").size)
    }

    @Test
    fun listedRequisitionProductsGoToTheRequisitionCart() {
        AppDb.getInstance(ctx).productDao().run {
            delete()
            // Room's product table is filled with the server's products marked req_st 1, the ones
            // the requisition list shows.
            insertAll(Product.parseProduct(JSONArray(server.db.where("products", "req_st" to 1))))
        }
        cart.delete()
        val a = open<RequisitionProductActivity>()
        assertEquals(listOf("1 31 Miniket Rice 5kg 380.0 4.0", "2 32 Lentils 1kg 130.0 2.0", "3 35 Welcome Pack 900.0 100.0"),
            rows(a, R.id.recyclerViewWithoutMarginId, 3))
        // Tapping the cart icon of the second row adds Lentils 1kg to the Room requisition cart.
        a.findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).getChildAt(1).findViewById<View>(R.id.imgAddtoCartId).performClick()
        assertEquals(listOf("Lentils 1kg"), cart.allCart().map { it.product_name })
        a.findViewById<View>(R.id.btnShowId).performClick()
        assertEquals(RequisitionCartActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRequisitionWhoseProductLineFailsKeepsTheCart() {
        signIn("01711000005", "5678")
        cart.delete()
        val a = open<RequisitionCartActivity>()
        val products = a.findViewById<Spinner>(R.id.spinnerProduct1Id)
        // This cart offers four product choices, where the MRP and offer carts offer three.
        waitUntil { products.count == 4 && a.text(R.id.edtDIDId) == "DL-10" }
        products.setSelection(1, false)
        waitUntil { true }
        a.findViewById<View>(R.id.btnAddNewId).performClick()
        waitUntil { cart.allCart().size == 1 }
        a.findViewById<View>(R.id.btnRefreshId).performClick()
        a.findViewById<View>(R.id.rdCashOnDeliveryId).performClick()
        a.findViewById<View>(R.id.btnOrderPlaceId).performClick()
        // Counting under server.db's lock keeps the read from overlapping the server's own use of
        // the table.
        fun placed() = synchronized(server.db) { server.db.rows("requisitions").size }
        val before = placed()
        // The header is sent when the click runs; the held lock keeps its reply back meanwhile.
        synchronized(server.db) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Polls for up to 20 seconds until the header row lands.
        val end = System.currentTimeMillis() + 20000
        while (placed() == before && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(before + 1, placed())
        // The header is stored but its reply has not run yet: the product lines go to a failing URL.
        C.MAIN_URL = "${url}nowhere/"
        letRepliesLand()
        // The failed lines leave the screen open and the one cart item in place.
        assertEquals(listOf(false, 1), listOf(a.isFinishing, cart.allCart().size))
    }
}
