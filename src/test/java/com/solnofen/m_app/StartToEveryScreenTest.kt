package com.solnofen.m_app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.solnofen.m_app.activity.SplashActivity
import com.solnofen.m_app.activity.UpgradeActivity
import com.solnofen.m_app.activity.agent.CenterActivity
import com.solnofen.m_app.activity.agent.DealerStockChoiceActivity
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * From the launcher, signed out and signed in as each user type the code branches on (a general user, a member,
 * a dealer), every screen is opened as the app routes it: each screen's buttons and rows, the items of each drawer
 * it lets open, its option menu items and its bottom tabs are pressed (a confirmation answered yes), and each screen they start is opened
 * with the Intent they built.
 */
class StartToEveryScreenTest : StandInTest() {
    /** Screens no press reaches: nothing in the code starts the first ones; the next open once a form is filled or
     *  a spinner choice made (each screen's own test starts it so); the last are reached only through the right
     *  drawer, which HomeActivity keeps locked closed for every type and nothing opens. */
    private val notByPresses = listOf("AddressListActivity", "CategoryAllProductListActivity", "CategoryProductListBusinessActivity",
        "CustomizedProductListActivity", "DealerProductCategorySubWiseActivity", "DealerSearchProductActivity", "FiftyPointProductActivity",
        "GRBcomActivity", "MySpecialQRCodeListActivity", "NotificationListActivity", "ProductPaginationActivity",
        "ProductPaginationDetailsActivity", "ProductReviewActivity", "RequisitionCartOfferActivity", "RequisitionProductActivity",
        "SalesComActivity", "TermCondActivity", "TotalListActivity", "UpgradeEcommerceActivity", "UserPaginationActivity",
        "AddAddressActivity", "ChangePasswordActivity", "MyProductListActivity", "MyVVipQRCodeListActivity", "OrderTrackDetailsActivity",
        "OtpVerifyActivity", "OtpVerifyWithdrawActivity", "OtpVerifyWithdrawFromDealerActivity", "PicProductUploadActivity",
        "SignUpActivity", "SponsorDetailsActivity", "UpdateProductActivity",
        "ApplyRefCodeActivity", "AutoCompleteTextViewActivity", "BlogActivity", "BlogSearchActivity", "ChangePasswordNewActivity",
        "ChangeProductActivity", "ChangeSponsorActivity", "FiveHpointProActivity", "GetReferCodeActivity", "ImagePickerActivity",
        "MyProductsActivity", "MyProductsTableViewActivity", "PicUploadActivity", "PrintViewActivity", "ProductListAdminActivity",
        "PurchaseProductActivity", "RequisitionDetailsActivity", "TransBalanceActivity", "TransactionListActivity", "TreeActivity")

    private val http = Rester.client

    /** Runs the main looper for [ms] of its time, and on while the app's requests are answered (10 s at most). */
    private fun settle(ms: Long = 100) {
        val end = System.currentTimeMillis() + 10_000
        var left = ms
        while (left > 0) {
            while (http.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            left -= 50
            if (left <= 0 && http.dispatcher.runningCallsCount() > 0) left = 50
        }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun Menu.items(): List<android.view.MenuItem> =
        (0 until size()).flatMap { i -> getItem(i).let { listOf(it) + (it.subMenu?.items() ?: emptyList()) } }

    /** Presses [press], then answers yes to the confirmation it shows, if any. */
    private fun press(press: () -> Unit) {
        val before = ShadowDialog.getLatestDialog()
        runCatching(press)
        settle()
        ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }?.let { d ->
            val yes = (d as? android.app.AlertDialog)?.getButton(Dialog.BUTTON_POSITIVE)
                ?: (d as? androidx.appcompat.app.AlertDialog)?.getButton(Dialog.BUTTON_POSITIVE)
            if (yes != null) runCatching { yes.performClick(); settle() }
        }
    }

    /** The screens reached from SplashActivity, each with the screen that started it. */
    private fun crawl(): Map<String, String> {
        val signedIn = ctx.getSharedPreferences("m_app_prefs", Context.MODE_PRIVATE).all.toMap()
        val reached = linkedMapOf(SplashActivity::class.java.name to "launcher")
        val queue = ArrayDeque(listOf(Intent(ctx, SplashActivity::class.java)))
        while (queue.isNotEmpty()) {
            val intent = queue.removeFirst()
            ctx.getSharedPreferences("m_app_prefs", Context.MODE_PRIVATE).edit().clear().apply {
                signedIn.forEach { (k, v) -> when (v) { is Int -> putInt(k, v); is Boolean -> putBoolean(k, v); is Long -> putLong(k, v)
                    is Float -> putFloat(k, v); else -> putString(k, v as String?) } }
            }.commit()
            @Suppress("UNCHECKED_CAST")
            val a = runCatching {
                Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            }.getOrNull()
            if (a != null) {
                if (a is SplashActivity) waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); a.isFinishing }
                settle(400)
                val tabs = views(a.window.decorView).filterIsInstance<BottomNavigationView>().flatMap { b -> b.menu.items().map { b to it.itemId } }
                for (tab in listOf(null) + tabs) {
                    tab?.let { (b, id) -> press { b.selectedItemId = id } }
                    views(a.window.decorView).filter { it.isShown && it.hasOnClickListeners() }.forEach { press(it::performClick) }
                }
                views(a.window.decorView).filterIsInstance<NavigationView>()
                    .filter { (it.parent as? DrawerLayout)?.getDrawerLockMode(it) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED }.forEach { n ->
                    n.menu.items().forEach { press { n.menu.performIdentifierAction(it.itemId, 0) } }
                }
                views(a.window.decorView).filterIsInstance<Toolbar>().flatMap { it.menu.items() }.forEach { press { a.onOptionsItemSelected(it) } }
                settle(400)
            }
            generateSequence { shadowOf(ctx).nextStartedActivity }.forEach {
                val name = it.component?.className
                if (name != null && name.startsWith("com.solnofen") && name !in reached) {
                    reached[name] = intent.component!!.className.substringAfterLast('.')
                    queue += it
                }
            }
        }
        return reached
    }

    @Test
    fun everyScreenIsReachedFromTheStartAsEachUserType() {
        P.signOut(ctx)
        val byType = listOf("" to "", "01711000002" to "2345", "01711000001" to "1234", "01711000005" to "5678").associate { (phone, pin) ->
            server.reset()
            if (phone.isNotEmpty()) signIn(phone, pin).also { P.setIsAppOpenForTheFirstTime(ctx, false) }
            phone to crawl()
        }
        val (general, member, dealer) = listOf("01711000002", "01711000001", "01711000005").map { byType[it]!!.keys }
        assertTrue(UpgradeActivity::class.java.name in general && UpgradeActivity::class.java.name !in member)
        assertTrue(CenterActivity::class.java.name in member && CenterActivity::class.java.name !in general)
        assertTrue(DealerStockChoiceActivity::class.java.name in dealer && DealerStockChoiceActivity::class.java.name !in member)
        val declared = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES).activities.map { it.name }
        val reached = byType.values.flatMap { it.keys }.toSet()
        assertEquals(notByPresses.sorted(), (declared - reached).map { it.substringAfterLast('.') }.sorted())
    }
}
