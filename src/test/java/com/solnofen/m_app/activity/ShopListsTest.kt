/*
 * Opens the shop's list screens with the extras their callers pass, a category id and a title, and
 * checks each screen's rows against the seed. It then follows clicks into product pages, the cart
 * and result requests. Room is cleared before each test, and only the search test fills it through
 * keepProducts. The cart tests read Room's cart table to see what a product page stored. The badge
 * test writes a cart row there to make the badge react. The last test reads the server's paged
 * users.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import com.solnofen.m_app.activity.agent.text
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shop's product lists, its search and the paged product and user lists, started as their callers start them. */
class ShopListsTest : StandInTest() {
    private val db get() = AppDb.getInstance(ctx)!!
    private val electronics = listOf("Phone A", "Phone B", "Laptop C", "Phone D")

    @Before
    fun emptyRoom() = db.clearAllTables()

    /** The shop's products in Room, as the home tab keeps them. */
    private fun keepProducts() {
        var done = false
        Rester.execute(ctx, Rester.API.PRODUCT, arrayOf(1)) {
            // The product table is emptied first, so only the fetched products remain once the
            // callback is done.
            db.productDao().delete()
            db.productDao().insertAll(Product.parseProduct(U.getJSONArrayJ(it, C.KEY_DATA)))
            done = true
        }
        waitUntil { done }
    }

    /**
     * Cuts each row at the first cut marker to leave the product name. Search rows use " Price" in
     * place of " Tk".
     */
    private fun names(a: AppCompatActivity, list: Int, n: Int, cut: String = " Tk") = rows(a, list, n).map { it.substringBefore(cut) }

    /**
     * A depth-first search for the first EditText in a view tree. It returns the view itself if it
     * is an editor, otherwise the first match among a group's children in order, and null for any
     * other leaf. The search bar wraps its editor in other views, so the bar's own id cannot be
     * typed into.
     */
    private fun View.edit(): EditText? =
        this as? EditText ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).edit() } }

    @Test
    fun theSearchSuggestsKeptProductsByNameAndOpensOne() {
        keepProducts()
        val a = open<SearchActivity>()
        a.findViewById<View>(R.id.searchBar).edit()!!.setText("phone")
        // Three of the four Electronics products contain phone, so Laptop C is left out. The third
        // suggestion, Phone D, has id 4.
        assertEquals(listOf("Phone A", "Phone B", "Phone D"), names(a, R.id.mt_recycler, 3, " Price"))
        a.findViewById<RecyclerView>(R.id.mt_recycler).getChildAt(2).performClick()
        assertEquals(4, shadowOf(a).nextStartedActivity.getIntExtra("pro_id", 0))
    }

    @Test
    fun aCategoryListsItsProductsAndTheCartBadgeCountsTheCart() {
        val a = open<CategoryProductListActivity> { putExtra(Constants.categoryId, 1).putExtra(Constants.title, "Electronics") }
        assertEquals("Electronics", a.supportActionBar!!.title)
        assertEquals(electronics, names(a, R.id.recyclerViewShimmerId, 4))
        // The badge is found through the window's decor view, and clicks go to its parent.
        val badge = a.window.decorView.findViewById<View>(R.id.cardBadgeId)
        assertEquals(View.GONE, badge.visibility)
        (badge.parent as View).performClick()
        assertEquals("No product inside your cart.", dialogText())
        // Saving one cart row straight into Room, with no screen involved, is enough for the open
        // screen to show the badge with a count of 1.
        db.cartDao().saveCarts(Cart(31, 1, "Miniket Rice 5kg", "", "", 380.0, 0.0, 0.0, 1, 4.0, 1, 0, 58))
        waitUntil { badge.visibility == View.VISIBLE }
        assertEquals("1", a.text(R.id.view_alert_count_textview))
        (badge.parent as View).performClick()
        assertEquals(CartActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSortButtonKeepsTheCategorysProductsAndOneOpensItsDetails() {
        val a = open<CategoryProductListActivity> { putExtra(Constants.categoryId, 1).putExtra(Constants.title, "Electronics") }
        assertEquals(electronics, names(a, R.id.recyclerViewShimmerId, 4))
        a.findViewById<View>(R.id.floatbutton_newest_id).performClick()
        // Sorting by newest leaves the same four products in the same order.
        assertEquals(electronics, names(a, R.id.recyclerViewShimmerId, 4))
        a.findViewById<RecyclerView>(R.id.recyclerViewShimmerId).getChildAt(1).performClick()
        assertEquals("Phone B", Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(a).nextStartedActivity).setup().get().supportActionBar!!.title)
    }

    @Test
    fun newArrivalsAreListedByCategoryAndRoyalProductsAsAffiliateOpensThem() {
        // Category 58 with the New Arrival title lists the two new arrivals; the royal list is
        // opened with only a title.
        val all = open<CategoryAllProductListActivity> { putExtra(Constants.categoryId, 58).putExtra(Constants.title, "New Arrival") }
        assertEquals(listOf("Miniket Rice 5kg", "Lentils 1kg"), names(all, R.id.recyclerViewShimmerId, 2))
        val royal = open<CategorySpecialGiftPackProductListActivity> { putExtra(Constants.title, "Royal Product") }
        assertEquals(listOf("Royal Saffron", "Royal Attar"), names(royal, R.id.recyclerViewShimmerId, 2))
    }

    @Test
    fun offlineASortButtonLeavesTheRoyalProductsScreenOpen() {
        goOffline()
        val royal = open<CategorySpecialGiftPackProductListActivity> { putExtra(Constants.title, "Royal Product") }
        royal.findViewById<View>(R.id.floatbutton_newest_id).performClick()
        // Offline, pressing sort must not close the royal product screen.
        assertEquals(false, royal.isFinishing)
    }

    @Test
    fun thePagedGridOpensAProductPageThatPutsItInTheCartOnce() {
        val a = open<ProductPaginationActivity> { putExtra(Constants.categoryId, 1).putExtra(Constants.title, "Electronics") }
        assertEquals(electronics, names(a, R.id.recyclerView_shimmer_id, 4, " Tk"))
        a.findViewById<RecyclerView>(R.id.recyclerView_shimmer_id).getChildAt(3).performClick()
        // The grid starts the page for a result, so the request is read from
        // nextStartedActivityForResult and must carry PRODUCT_DETAILS_REQUEST.
        val page = shadowOf(a).nextStartedActivityForResult
        assertEquals(ProductPaginationActivity.PRODUCT_DETAILS_REQUEST, page.requestCode)
        val p = open<ProductPaginationDetailsActivity> { putExtras(page.intent) }
        assertEquals(listOf("Phone D", "Tk: 9000.0"), listOf(p.text(R.id.txtTitleId), p.text(R.id.txtPriceMainId)))
        p.findViewById<View>(R.id.imgAddToCartId).performClick()
        waitUntil { dialogText() == "Added in cart!!" }
        assertEquals(listOf(4), db.cartDao().allCart().map { it.pro_id })
        // A second add of the same product shows the already in cart refusal.
        p.findViewById<View>(R.id.imgAddToCartId).performClick()
        assertEquals("Already in Cart!! Please try another one!", dialogText())
    }

    @Test
    fun plusAfterAddingAPagedProductRaisesItsQuantityInTheCart() {
        // Only the category id is passed here, and the grid still lists the four products.
        val a = open<ProductPaginationActivity> { putExtra(Constants.categoryId, 1) }
        names(a, R.id.recyclerView_shimmer_id, 4, " Tk")
        a.findViewById<RecyclerView>(R.id.recyclerView_shimmer_id).getChildAt(3).performClick()
        val p = open<ProductPaginationDetailsActivity> { putExtras(shadowOf(a).nextStartedActivityForResult.intent) }
        p.findViewById<View>(R.id.imgAddToCartId).performClick()
        p.findViewById<View>(R.id.imgQuantityPlusId).performClick()
        // After adding, plus raises the single cart row for product 4 to quantity 2.
        assertEquals(listOf(4 to 2), db.cartDao().allCart().map { it.pro_id to it.p_qty })
    }

    @Test
    fun thePagedUserListShowsTheServersRows() {
        val a = open<UserPaginationActivity> { putExtra(Constants.title, "Users") }
        // Each row's text starts with the View product label, so only the part after it, the name
        // and number, is compared.
        assertEquals(listOf("Gulshan Fashion House 1", "Gulshan Grocery 2", "Dhanmondi Electronics 3", "Uttara Pharmacy 4"),
            rows(a, R.id.recyclerViewTransListId, 4).map { it.substringAfter("View product ") })
    }
}
