/*
 * Checks the home tab inside HomeActivity and the shop's own home, EcommerceActivity, against the
 * seeded categories, new arrivals and best sellers. It then follows each button to the intent it
 * starts. Room is cleared before each test, so anything found there, such as the gallery of
 * product 1, was stored by the screen under test. Several tests contrast the default user with the
 * second seeded user, signed in partway: the customer shop and the balance message depend on which
 * user is current when the screen opens. The offline test depends on the connection state instead.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.UserCartActivity
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import com.solnofen.m_app.adapter.home.HomeDataBestSellingAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home tab HomeActivity's nav host shows, and the shop's home it opens. */
class ShopHomeTest : StandInTest() {
    private val db get() = AppDb.getInstance(ctx)!!
    /**
     * The order matters: index 2 is the customer shop, which the access test clicks.
     */
    private val categories = listOf("Electronics", "Fashion", "Customer Shop")

    @Before
    fun emptyRoom() = db.clearAllTables()

    /** The products of a row of the home (one shows at a time across the screen), once it has [n] of them. */
    private fun names(a: Activity, id: Int, n: Int): List<String> {
        // Reads the adapter's items rather than views, since views exist only for what is on
        // screen. The cast fails the test if the list uses another adapter.
        val products = a.findViewById<RecyclerView>(id).adapter as HomeDataBestSellingAdapter
        waitUntil { products.itemCount == n }
        return products.allItems.map { it.product_name }
    }
    private fun Activity.row(list: Int, i: Int) =
        findViewById<RecyclerView>(list).let { it.scrollToPosition(i); it.rows(); it.findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Returns null when nothing was started, which the customer shop test checks. Each call
     * consumes one intent.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity
    /** The categories, new arrivals and best sellers of the seed, as the home tab and the shop's home list them. */
    private fun shopLists(a: Activity) {
        assertEquals(categories, rows(a, R.id.recyclerview_categoryId, 3))
        assertEquals(listOf("Miniket Rice 5kg", "Lentils 1kg"), names(a, R.id.recyclerViewNewArrivalId, 2))
        assertEquals(listOf("Royal Saffron", "Royal Attar"), names(a, R.id.recyclerViewBestSellingId, 2))
    }
    private fun Activity.snack() =
        window.decorView.findViewById<TextView>(resources.getIdentifier("snackbar_text", "id", packageName))?.text?.toString()

    @Test
    fun theHomeTabShowsBannersCategoriesNewArrivalsAndBestSellersAndOpensTheirScreens() {
        val a = open<HomeActivity>()
        shopLists(a)
        // The first slider holds 2 banners and the second holds 1.
        assertEquals(listOf(2, 1), listOf(R.id.imageSlider, R.id.imageSlider2).map { a.findViewById<ViewGroup>(it).childCount })
        assertEquals(2, db.galleryDao().imageGalleryByProductId(1).size)
        // Category row 0 is Electronics, so the started intent carries category id 1 and that
        // title.
        a.row(R.id.recyclerview_categoryId, 0).performClick()
        val list = a.next()
        assertEquals(listOf(1, "Electronics"), listOf(list.getIntExtra(Constants.categoryId, 0), list.getStringExtra(Constants.title)))
        a.findViewById<View>(R.id.btn_see_all_new_arrival_id).performClick()
        assertEquals(getString(R.string.NewArrival), a.next().getStringExtra(Constants.from))
        a.findViewById<View>(R.id.imgSearchIconId).performClick()
        assertEquals(SearchActivity::class.java.name, a.next().component!!.className)
        a.findViewById<View>(R.id.ecommerceId).performClick()
        assertEquals(EcommerceActivity::class.java.name, a.next().component!!.className)
    }

    @Test
    fun theCustomerShopIsForGeneralUsersOnly() {
        val agent = open<HomeActivity>()
        rows(agent, R.id.recyclerview_categoryId, 3)
        agent.row(R.id.recyclerview_categoryId, 2).performClick()
        // The default user gets a snackbar and no screen starts. The second user, signed in below,
        // is sent to the cart screen with category id 93.
        waitUntil { agent.snack() == "Only for general user.." }
        assertNull(agent.next())
        signIn("01711000002", "2345")
        val member = open<HomeActivity>()
        rows(member, R.id.recyclerview_categoryId, 3)
        member.row(R.id.recyclerview_categoryId, 2).performClick()
        val cart = member.next()
        assertEquals(listOf(UserCartActivity::class.java.name, 93), listOf(cart.component!!.className, cart.getIntExtra(Constants.categoryId, 0)))
    }

    @Test
    fun aNewArrivalBecomesAFavouriteOnceAndIsRefusedTheSecondTime() {
        val a = open<HomeActivity>()
        names(a, R.id.recyclerViewNewArrivalId, 2)
        val heart = a.row(R.id.recyclerViewNewArrivalId, 1).findViewById<AppCompatImageView>(R.id.imgFavouriteId)
        heart.performClick()
        waitUntil { toastText() == "Added to favourites." }
        assertEquals(listOf(32), db.favouriteDao().allMyFavourite().map { it.productId })
        assertTrue(server.db.find("favourites", "user_id" to 1, "product_id" to 32) != null)
        // A second press on the same heart gets the already message, and Room's favourites are
        // empty afterwards.
        heart.performClick()
        waitUntil { toastText() == "Already in your favourites." }
        assertEquals(0, db.favouriteDao().allMyFavourite().size)
    }

    @Test
    fun theBalanceGreetsAVipByNameOthersPlainlyAndAnUnknownUserIsToldSo() {
        val vip = open<HomeActivity>()
        vip.findViewById<View>(R.id.balancessId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Rahim Uddin, You are VIP customer of shop.example", dialogText())
        signIn("01711000002", "2345")
        val member = open<HomeActivity>()
        member.findViewById<View>(R.id.balancessId).performClick()
        waitUntil { dialogText() == "Cash Wallet: 800" }
        // Deleting user 2 on the server after the screen opened makes the next balance press end
        // in a toast instead of a dialog.
        server.db.delete("users", "id" to 2)
        member.findViewById<View>(R.id.balancessId).performClick()
        waitUntil { toastText() == "No such user." }
    }

    @Test
    fun theShopsHomeListsCategoriesNewArrivalsAndBestSellers() {
        val a = open<EcommerceActivity>()
        shopLists(a)
        a.findViewById<View>(R.id.imgSearchIconId).performClick()
        assertEquals(SearchActivity::class.java.name, a.next().component!!.className)
    }

    @Test
    fun offlineTheShopsHomeListsWhatTheLastVisitKept() {
        shopLists(open<EcommerceActivity>())
        // The first visit's replies land before going offline, so whatever the second visit lists
        // cannot come from the server.
        letRepliesLand()
        goOffline()
        shopLists(open<EcommerceActivity>())
    }

    private fun getString(id: Int) = ctx.getString(id)
}
