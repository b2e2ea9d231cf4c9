package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DealerAndMrpCartsTest : StandInTest() {
    @Before
    fun emptyRoom() = AppDb.getInstance(ctx).clearAllTables()

    /** Takes products [picks] (spinner positions) from dealer 1010's stock into the cart of [a], ticking the
     *  without-points box when [withoutPoints], and orders cash on delivery. */
    private fun Activity.order(vararg picks: Int, pay: Int = R.id.rdCashOnDeliveryId, withoutPoints: Boolean = false) {
        findViewById<EditText>(R.id.edtAgentIDId).setText("1010")
        findViewById<View>(R.id.btnGetDealerProductId).performClick()
        val products = findViewById<Spinner>(R.id.spinnerProduct1Id)
        // The product spinner fills after the dealer's stock is fetched; more than one entry is
        // waited for before picking.
        waitUntil { products.count > 1 }
        for (pick in picks) {
            products.setSelection(pick, false)
            // Each pick is confirmed as selected before the box and add button are used, so the
            // chosen product is the one added.
            waitUntil { products.selectedItemPosition == pick }
            findViewById<CheckBox>(R.id.ck_wp).isChecked = withoutPoints
            findViewById<View>(R.id.btnAddNewId).performClick()
            waitUntil { dialogText() == "Added to cart." }
            // Each add must show Added to cart.; the dialog is dismissed so the next pick starts
            // without it.
            ShadowDialog.getLatestDialog().dismiss()
        }
        findViewById<EditText>(R.id.edtAgentNameId).setText("Nasir Ahmed")
        findViewById<View>(pay).performClick()
        // Some orders fail a check before any confirmation, so the positive button is clicked only
        // if an AlertDialog is showing.
        findViewById<View>(R.id.btnOrderPlaceId).performClick()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
    }

    private fun Activity.next() = shadowOf(this).nextStartedActivity.component!!.className

    /**
     * Signs in as the member behind login 2 and opens the user cart for category 93 with the title
     * MRP Products.
     */
    private fun mrpCart(): UserCartActivity {
        signIn("01711000002", "2345")
        return open { putExtra(Constants.categoryId, 93); putExtra(Constants.title, "MRP Products") }
    }

    @Test
    fun aType2MemberBuysADoubleBenefitPackFromADealer() {
        val a = open<DealerCartActivity>()
        a.order(1)
        waitUntil { a.isFinishing }
        assertEquals(SuccessActivity::class.java.name, a.next())
        val p = server.db.rows("purchases").last()
        // Position 1 is expected to be a pack of 1000 with 100 points, the lowest amount the
        // double-benefit rule accepts.
        assertEquals(listOf("1010", "1000.0", "100.0", 1), listOf(p["marchent_id"], p["total_amnt"], p["total_pv"], p["purchase_by"]))
        // Details and points are written after the purchase, so both are awaited; user 1's point
        // reaches 100.0.
        waitUntil { server.db.where("purchase_details", "purchase_id" to p["id"]).size == 1 && user(1)["point"] == 100.0 }
        assertEquals("Welcome Pack", server.db.find("purchase_details", "purchase_id" to p["id"])!!["product_name"])
        // A successful order empties the local cart.
        assertEquals(0, AppDb.getInstance(ctx).cartDaoP().allCart().size)
    }

    @Test
    fun aDoubleBenefitOrderBelow1000IsRefused() {
        open<DealerCartActivity>().order(2)
        // Position 2 totals below 1000, so the order is refused and purchases keeps the 6 rows it
        // started with.
        assertEquals("DBP total amount must be 1000 to 10000", dialogText())
        assertEquals(6, server.db.rows("purchases").size)
    }

    @Test
    fun aMemberOrdersMrpProductsFromADealer() {
        val a = mrpCart()
        assertEquals("MRP Products", a.supportActionBar!!.title)
        a.order(1)
        waitUntil { a.isFinishing }
        assertEquals(SuccessActivity::class.java.name, a.next())
        val o = server.db.rows("mrp_orders").last()
        // Compared as one string so values of mixed types read alike: login 2, total 500.0, dealer
        // 1010 and 10.0 PV.
        assertEquals("[2, 500.0, 1010, 10.0]", listOf(o["login_id"], o["grand_total"], o["dealer_cid"], o["total_pv"]).toString())
        waitUntil { server.db.where("mrp_order_details", "order_id" to o["id"]).size == 1 }
        assertEquals("Green Tea", server.db.find("mrp_order_details", "order_id" to o["id"])!!["product_name"])
    }

    @Test
    fun productsTakenWithoutPointsOrderNone() {
        val d = open<DealerCartActivity>()
        // Ticking without points makes both carts send 0.0 PV.
        d.order(1, withoutPoints = true)
        waitUntil { d.isFinishing }
        assertEquals("0.0", server.db.rows("purchases").last()["total_pv"])
        val a = mrpCart()
        a.order(1, withoutPoints = true)
        waitUntil { a.isFinishing }
        assertEquals("0.0", server.db.rows("mrp_orders").last()["total_pv"])
    }

    @Test
    fun aMemberPaysAnMrpOrderFromHisWallet() {
        val a = mrpCart()
        // A local balance of 800 covers the 500 order paid from the wallet.
        P.setAgentBalance(ctx, "800")
        a.order(1, pay = R.id.rdWalletBalanceId)
        waitUntil { a.isFinishing }
        assertEquals(SuccessActivity::class.java.name, a.next())
    }

    @Test
    fun nothingIsOrderedFromADealerShortOfStock() {
        // Position 2 asks for more than dealer 1010 holds, so no order joins the 4 mrp_orders
        // rows.
        mrpCart().order(2)
        waitUntil { dialogText() == "Stock not available.." }
        assertEquals(4, server.db.rows("mrp_orders").size)
    }
}
