/*
 * Tests the point product screens and the cart against the test server and the local Room
 * database, which is emptied before each test. Product screens are read through the list nested
 * inside their recyclerViewId layout. Cart tests seed local Cart rows and open the cart screen.
 * They then place either a dealer purchase or a cash-on-delivery order and check the server's
 * purchase or order tables.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.click
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.utils.ProductUtils
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The point product lists and the EDP cart: a purchase from a dealer (type 2) or an order (other types). */
class ShopCartScreensTest : StandInTest() {
    /**
     * A getter, so getInstance is called on each use.
     */
    private val db get() = AppDb.getInstance(ctx)!!

    /**
     * Clears every local table, so cart counts in each test start at zero.
     */
    @Before
    fun emptyRoom() = db.clearAllTables()
    /**
     * The rows sit in a RecyclerView nested inside the included recyclerViewId layout.
     */
    private fun list(a: android.app.Activity) = a.findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)

    @Test
    fun thePointProductListsShowTheirCategoriesAndFillTheCart() {
        for ((a, names) in listOf(open<EDPProductActivity>() to "Miniket Rice 5kg Lentils 1kg", open<OneHpointProActivity>() to "Welcome Pack Gift Pack",
                open<FiveHpointProActivity>() to "Starter Pack Herbal Oil Starter Pack Tea")) {
            waitUntil { list(a).rows().size == 2 }
            // Each row keeps only its middle words: the first two and the last two words are
            // dropped, leaving the product name, and the names of both rows are joined with
            // spaces.
            assertEquals(names, list(a).rows().joinToString(" ") { it.split(" ").drop(2).dropLast(2).joinToString(" ") })
        }
        val edp = open<EDPProductActivity>()
        waitUntil { list(edp).rows().size == 2 }
        // Adds the second EDP row to the cart. It is expected to be product 32 at 130.0, and the
        // cart badge then reads 1.
        list(edp).getChildAt(1).findViewById<View>(R.id.imgAddtoCartId).performClick()
        assertEquals("Added in cart!!", dialogText())
        assertEquals(listOf(32 to 130.0), db.cartDao().allCart().map { it.pro_id to it.pro_price })
        waitUntil { edp.findViewById<TextView>(R.id.view_alert_count_textview)?.text == "1" }
    }

    @Test
    fun aSecondGiftPackTakesThePlaceOfTheFirstInTheCart() {
        // Two products of the same category, 85, are parsed from JSON.
        val (first, second) = Product.parseProduct(JSONArray("""[{"pro_id":40,"product_name":"Pack A","cat_id":85,"pro_price":"100"},
            {"pro_id":41,"product_name":"Pack B","cat_id":85,"pro_price":"120"}]"""))
        val a = open<EDPProductActivity>()
        ProductUtils.addToCart(a, first, 0)
        ProductUtils.addToCart(a, second, 0)
        assertEquals("Added in cart!!", dialogText())
        // Only the later pack, 41, stays in the cart.
        assertEquals(listOf(41), db.cartDao().allCart().map { it.pro_id })
    }

    private fun cartWith(vararg items: Pair<Int, Int>): CartActivity {
        // Every seeded item has price 380.0 and the quantity it is given.
        items.forEach { (id, qty) -> db.cartDao().saveCarts(Cart(id, 1, "P$id", "", "", 380.0, 0.0, 0.0, 1, 4.0, qty, 0, 58)) }
        return open()
    }

    /**
     * Fills in the dealer's CID and name and picks cash on delivery before placing the order, the
     * path a type 2 member takes.
     */
    private fun CartActivity.placeWithDealer(cid: String) {
        type(R.id.edtAgentIDId, cid)
        type(R.id.edtAgentNameId, "Karim Hossain")
        click(R.id.rdCashOnDeliveryId)
        click(R.id.btnOrderPlaceId)
    }

    @Test
    fun aType2MemberBuysFromADealerWhoHasTheStock() {
        val a = cartWith(31 to 1)
        assertEquals(listOf("P31 380.0 x 1"), rows(a, R.id.recyclerViewId, 1))
        a.placeWithDealer("1002")
        waitUntil { a.isFinishing }
        assertEquals(SuccessActivity::class.java.name, a.next())
        val purchase = server.db.rows("purchases").last()
        // The purchase detail row and the user's point are awaited together, because both appear
        // after the purchase row.
        waitUntil { server.db.where("purchase_details", "purchase_id" to purchase["id"]).size == 1 && user(1)["point"] != null }
        // One item at 380.0 gives a total of "380.0". The user's point becomes 4.0, and the local
        // cart is emptied.
        assertEquals(listOf("1002", 1, "380.0", 4.0, 0), listOf(purchase["marchent_id"], purchase["purchase_by"], purchase["total_amnt"], user(1)["point"], db.cartDao().allCart().size))
    }

    @Test
    fun nothingIsBoughtFromADealerShortOfStock() {
        val a = cartWith(32 to 2)
        a.placeWithDealer("1002")
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Stock not available..", dialogText())
        // The purchases table still holds 6 rows, so no purchase was recorded.
        assertEquals(6, server.db.rows("purchases").size)
    }

    @Test
    fun anotherMemberOrdersCashOnDelivery() {
        signIn("01711000002", "2345")
        val a = cartWith(31 to 2)
        // The other payment choice is refused first. Only cash on delivery is accepted for this
        // member.
        a.click(R.id.rdBkashId)
        a.click(R.id.btnOrderPlaceId)
        assertEquals("Please Use Cash On Delivery.", dialogText())
        a.click(R.id.rdCashOnDeliveryId)
        a.click(R.id.btnOrderPlaceId)
        waitUntil { a.isFinishing }
        // The order is found by user 2 and a grand total of "810.0" for two items at 380.0.
        val order = server.db.find("orders", "login_id" to 2, "grand_total" to "810.0")!!
        waitUntil { server.db.where("order_details", "order_id" to order["id"]).size == 1 }
        assertEquals(SuccessActivity::class.java.name, a.next())
    }
}
