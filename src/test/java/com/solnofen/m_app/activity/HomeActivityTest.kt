/*
 * Opens the signed-in shell and drives its controls directly. Drawer items fire through
 * performIdentifierAction, bottom tabs through selectedItemId, and footer buttons through click,
 * and next reads the activity each one started. Carts are seeded in the Room database before the
 * shell opens, so the badge and the cart screen have one row to show. The database is emptied
 * before each test so seeds do not carry over. The tests run as the default type 2 member except
 * the type 1 test, which signs in as another user first.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.activity.agent.CenterActivity
import com.solnofen.m_app.activity.agent.EDPProductActivity
import com.solnofen.m_app.activity.agent.next
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shell once signed in: bottom navigation, the two drawers, the footer (entry check, share, rate), the cart badge, logout. */
class HomeActivityTest : StandInTest() {
    /**
     * A getter, so each use asks AppDb for its instance. The !! fails the test at once if that
     * instance is null.
     */
    private val db get() = AppDb.getInstance(ctx)!!

    @Before
    fun emptyRoom() = db.clearAllTables()
    private fun HomeActivity.drawer(id: Int) = findViewById<DrawerLayout>(id)
    /**
     * Fires the item's action through the menu directly, without tapping a view inside the drawer.
     */
    private fun HomeActivity.menuItem(nav: Int, item: Int) = findViewById<NavigationView>(nav).menu.performIdentifierAction(item, 0)

    @Test
    fun aType2MemberHasBothMenusTheCartBadgeAndTheMultiCenterButton() {
        // One cart row is seeded, and the badge is expected to count 1 for it.
        db.cartDao().saveCarts(Cart(31, 1, "Miniket Rice 5kg", "", "", 380.0, 0.0, 0.0, 1, 4.0, 1, 0, 58))
        val a = open<HomeActivity>()
        val left = a.drawer(R.id.drawerLayoutLeftId)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, left.getDrawerLockMode(GravityCompat.START))
        // The right drawer stays locked closed even for this type, while the left drawer is
        // unlocked.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, a.drawer(R.id.drawerLayoutRightId).getDrawerLockMode(GravityCompat.END))
        // false opens the drawer without animation, so it is open at once and the check needs no
        // looper run.
        left.openDrawer(GravityCompat.START, false)
        assertTrue(left.isDrawerOpen(GravityCompat.START))
        a.menuItem(R.id.allNavView, R.id.navFavouriteId)
        assertEquals(FavouriteListActivity::class.java.name, a.next())
        a.menuItem(R.id.premiumNavView, R.id.navEdpProductId)
        assertEquals(EDPProductActivity::class.java.name, a.next())

        val bottom = a.findViewById<BottomNavigationView>(R.id.nav_view)
        // The badge is set after the carts are read, so the test waits for it to become visible.
        waitUntil { bottom.getBadge(R.id.navigation_cart)?.isVisible == true }
        assertEquals(1, bottom.getBadge(R.id.navigation_cart)!!.number)

        a.click(R.id.btnShareAppId)
        assertEquals(Intent.ACTION_SEND, shadowOf(a).nextStartedActivity.action)
        a.click(R.id.btnRateAppId)
        // The rate button opens the market details page for the app's own package.
        assertEquals("market://details?id=com.solnofen.m_app", shadowOf(a).nextStartedActivity.dataString)
        // The upgrade button is hidden for a type 2 member; the type 1 test presses it.
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnUpgradeProfileId).visibility)
        a.click(R.id.btnMulticenterId)
        // CenterActivity is started only after a wait, so the check repeats until it is the next
        // started activity.
        waitUntil { a.next() == CenterActivity::class.java.name }
    }

    @Test
    fun theCartTabOpensTheCartListingItsProduct() {
        db.cartDao().saveCarts(Cart(31, 1, "Miniket Rice 5kg", "", "", 380.0, 0.0, 0.0, 1, 4.0, 1, 0, 58))
        val a = open<HomeActivity>()
        a.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_cart
        val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals(listOf("Miniket Rice 5kg 380.0 x 1"), rows(cart, R.id.recyclerViewId, 1))
        // Choosing the cart tab starts CartActivity, but the shell keeps home selected.
        assertEquals(R.id.navigation_home, a.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun aType1MemberCannotOpenTheLeftDrawerAndIsToldWhenUpgradesAreClosed() {
        signIn("01711000002", "2345")
        // Setting entry_st to 0 in the server's first entry_status row closes upgrades, so the
        // upgrade button answers with the closed message.
        server.db.update(server.db.rows("entry_status")[0], "entry_st" to 0)
        val a = open<HomeActivity>()
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, a.drawer(R.id.drawerLayoutLeftId).getDrawerLockMode(GravityCompat.START))
        a.click(R.id.btnUpgradeProfileId)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("প্রোফাইল আপগ্রেড এখন বন্ধ আছে।", dialogText())
    }

    @Test
    fun logoutSignsOutAndEmptiesTheCarts() {
        db.cartDao().saveCarts(Cart(31, 1, "Miniket Rice 5kg", "", "", 380.0, 0.0, 0.0, 1, 4.0, 1, 0, 58))
        val a = open<HomeActivity>()
        a.menuItem(R.id.allNavView, R.id.navLogoutId)
        // Logout asks for confirmation first. Pressing its positive button signs out, finishes the
        // shell and starts LoginActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositiveId).performClick()
        assertTrue(a.isFinishing)
        assertEquals(LoginActivity::class.java.name, a.next())
        // After sign-out the user id reads 0, and the carts table is empty.
        assertEquals(listOf(0, 0), listOf(P.getUserId(ctx), db.cartDao().allCart().size))
    }
}
