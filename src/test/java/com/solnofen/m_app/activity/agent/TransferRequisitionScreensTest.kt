/*
 * Covers the stock transfer cart and a dealer's requisition cart against the test server, with the
 * local Room database emptied before each test. Transfer products are added to the transfer cart
 * and the receiving CID is verified. Placing the transfer moves one unit of product 7 between the
 * two CIDs' EDP stocks. The requisition test signs in as a dealer, adds a product and pays by
 * debit/credit after filling in the account fields.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.click
import com.solnofen.m_app.data.AppDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Stock transferred to a member through the transfer cart; a dealer's EDP requisition. */
class TransferRequisitionScreensTest : StandInTest() {
    private val db get() = AppDb.getInstance(ctx)!!

    @Before
    fun emptyRoom() = db.clearAllTables()

    /**
     * Reads the EDP stock quantity of product 7 for a CID as text. The !! fails if that CID has no
     * such row.
     */
    private fun stock(cid: String) = server.db.find("stocks", "basic_cid" to cid, "kind" to "edp", "pro_id" to 7)!!["qty"].toString()

    @Test
    fun offlineAddingStockToTheCartDoesNotLeaveTheScreenWaiting() {
        val p = open<TransferProductActivity>()
        val list = p.findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        waitUntil { list.rows().size == 2 }
        // Goes offline only after the list has loaded, so only the add-to-cart call meets the
        // failure.
        goOffline()
        list.getChildAt(0).findViewById<View>(R.id.imgAddtoCartId).performClick()
        // The tap shows a dialog, which must then be dismissed rather than left up. Nothing
        // reaches the local transfer cart.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, db.cartDaoT().allCart().size)
    }

    @Test
    fun stockGoesToTheMemberOfTheCheckedCid() {
        val p = open<TransferProductActivity>()
        val list = p.findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        waitUntil { list.rows().size == 2 }
        assertEquals(listOf("Mustard Oil 1L", "Miniket Rice 5kg"), list.rows().map { it.split(" ").drop(2).dropLast(2).joinToString(" ") })
        // Tapping the same row twice gives one cart row. The second tap answers "Already in
        // cart.".
        repeat(2) { list.getChildAt(0).findViewById<View>(R.id.imgAddtoCartId).performClick() }
        waitUntil { dialogText() == "Already in cart." && db.cartDaoT().allCart().isNotEmpty() }
        assertEquals(listOf(7 to 280.0), db.cartDaoT().allCart().map { it.pro_id to it.pro_price })

        val a = open<TransferCartActivity>()
        a.type(R.id.edtBasicCidId, "1002")
        // Checking the CID fills the name field from the server.
        a.click(R.id.btnCheckId)
        waitUntil { dialogText() == "Verified Successfully." }
        assertEquals("Karim Hossain", a.findViewById<EditText>(R.id.edtNameId).text.toString())
        a.click(R.id.btnOrderPlaceId)
        // After placing, the receiver's stock reads 9.0, and the sender's is then expected to read
        // 2.0.
        waitUntil { stock("1002") == "9.0" }
        // Pending replies are let through before checking that both the local transfer cart and
        // the server's carts table are empty.
        letRepliesLand()
        assertEquals(listOf("2.0", 0, 0), listOf(stock("1001"), db.cartDaoT().allCart().size, server.db.rows("carts").size))
        // The newest transfer row names CID 1002 and a quantity of 1.
        assertEquals(listOf("1002", 1), server.db.rows("stock_transfers").last().let { listOf(it["to_cid"], it["qty"]) })
    }

    @Test
    fun aDealersRequisitionGoesWithItsProducts() {
        signIn("01711000005", "5678")
        val a = open<RequisitionCartActivity>()
        val products = a.findViewById<Spinner>(R.id.spinnerProduct1Id)
        // Waits for the four product entries and for the dealer ID to be filled in as DL-10.
        waitUntil { products.count == 4 && a.findViewById<EditText>(R.id.edtDIDId).text.toString() == "DL-10" }
        // The selection is set without animation, and the position is then awaited before the
        // product is added.
        products.setSelection(1, false)
        waitUntil { products.selectedItemPosition == 1 }
        a.click(R.id.btnAddNewId)
        waitUntil { db.cartDaoR().allCart().size == 1 }
        a.click(R.id.btnRefreshId)
        a.click(R.id.rdDebitCreditId)
        a.click(R.id.btnOrderPlaceId)
        // Debit/credit needs account details, so the first attempt to place is refused at the
        // account name.
        assertEquals("Please enter Account Name.", a.findViewById<EditText>(R.id.edtWithdrawAccNameId).error.toString())
        mapOf(R.id.edtWithdrawAccNameId to "Nasir Ahmed", R.id.edtWithdrawAccNoId to "0123456", R.id.edtWithdrawAccBankNameId to "City Bank")
            .forEach { (id, v) -> a.type(id, v) }
        a.click(R.id.btnOrderPlaceId)
        // Placing asks for confirmation, which confirm accepts.
        confirm()
        waitUntil { a.isFinishing }
        val req = server.db.rows("requisitions").last()
        // The requisition is stored with login_id "5" as text, a total of "390.0", the dealer code
        // and payment_method 3 as a number.
        assertEquals(listOf("5", "390.0", "DL-10", 3), listOf(req["login_id"], req["total_amnt"], req["dealer_code"], req["payment_method"]))
        waitUntil { server.db.where("requisition_details", "requisition_id" to req["id"]).size == 1 }
        assertEquals(SuccessActivity::class.java.name, a.next())
    }

    @Test
    fun aMemberWhoIsNotADealerIsToldSo() {
        // The default signed-in member is not a dealer, so the screen shows the refusal dialog.
        open<RequisitionCartActivity>()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("You are not a dealer.", dialogText())
    }
}
