/*
 * Exercises the product page, the related product list and the favourites screen against the
 * server's seed and Room. Room is emptied before each test, and keepProducts fetches the product
 * list and inserts it. The test that skips keepProducts shows what happens to an id that was not
 * kept. Favourite changes are checked both on screen and in the server's favourites table for user
 * 1.
 */
package com.solnofen.m_app.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.next
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import com.solnofen.m_app.activity.agent.text
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** A product's page, product lists and favourites; the shop's products are in Room as the home screen keeps them. */
class ProductScreensTest : StandInTest() {
    /**
     * Looked up on each access; the !! fails the test at once if no database instance comes back.
     */
    private val db get() = AppDb.getInstance(ctx)!!

    @Before
    fun emptyRoom() = db.clearAllTables()

    private fun keepProducts() {
        var done = false
        // The callback runs when the reply arrives, so done is the only sign that the products are
        // in Room. waitUntil holds the test until then.
        Rester.execute(ctx, Rester.API.PRODUCT, arrayOf(1)) { db.productDao().insertAll(Product.parseProduct(U.getJSONArrayJ(it, C.KEY_DATA))); done = true }
        waitUntil { done }
    }

    @Test
    fun aProductOpenedByItsIdShowsItsPageGoesInTheCartAndBecomesAFavourite() {
        keepProducts()
        val a = open<ProductDetailsActivity> { putExtra("pro_id", 32) }
        assertEquals(listOf("Lentils 1kg", "Tk: 150.0"), listOf(a.text(R.id.txtTitleId), a.text(R.id.txtPriceMainId)))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.recyclerView_prodruct_related_id).adapter!!.itemCount)
        a.click(R.id.imgAddToCartId)
        assertEquals("Added in cart!!", dialogText())
        a.click(R.id.imgQuantityPlusId)
        // One press of plus after adding makes the quantity of the single cart row 2.
        assertEquals(listOf(Triple(32, 130.0, 2)), db.cartDao().allCart().map { Triple(it.pro_id, it.pro_price, it.p_qty) })
        assertEquals(3, a.findViewById<ViewPager>(R.id.viewPager_product_image_id).adapter!!.count)
        a.click(R.id.imgFavouriteId)
        waitUntil { dialogText() == "Added to favourites." }
        assertTrue(server.db.find("favourites", "user_id" to 1, "product_id" to 32) != null)
        a.click(R.id.seeAllBtnId)
        // Takes the intent that See all started. Its from extra carries the RelatedProduct string,
        // and the same extras then open the list screen.
        val list = shadowOf(a).nextStartedActivity
        assertEquals(getString(R.string.RelatedProduct), list.getStringExtra(Constants.from))
        val l = open<ProductListActivity> { putExtras(list) }
        assertEquals(listOf("Miniket Rice 5kg", "Lentils 1kg"), rows(l, R.id.recyclerView_shimmer_id, 2).map { it.substringBefore(" Tk") })
    }

    @Test
    fun aProductNotKeptIsNotShown() {
        val a = open<ProductDetailsActivity> { putExtra("pro_id", 99) }
        assertEquals("Product not available.", dialogText())
        assertTrue(a.isFinishing)
    }

    @Test
    fun theFavouritesAreListedOneOpensItsProductOneIsRemoved() {
        val a = open<FavouriteListActivity>()
        val list = a.findViewById<RecyclerView>(R.id.recyclerViewFavouriteId)
        assertEquals(listOf("Green Tea 500.0", "Miniket Rice 5kg 400.0"), rows(a, R.id.recyclerViewFavouriteId, 2))
        list.getChildAt(1).performClick()
        // Row 1 is Miniket Rice, so its click starts the product screen with pro_id 31.
        assertEquals(31, shadowOf(a).nextStartedActivity.getSerializableExtra("pro_id") as Serializable)
        list.getChildAt(0).findViewById<View>(R.id.btnDeleteId).performClick()
        waitUntil { dialogText() == "Removed from favourites." }
        // Deleting row 0, Green Tea, leaves only product 31 among user 1's favourites on the
        // server and one row in the adapter.
        assertEquals(listOf("31"), server.db.where("favourites", "user_id" to 1).map { "${it["product_id"]}" })
        assertEquals(1, list.adapter!!.itemCount)
    }

    private fun getString(id: Int) = ctx.getString(id)
}
