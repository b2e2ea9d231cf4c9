/*
 * Checks HomeActivity's account tab: the rows it shows for each member type and entry status, the
 * add-center and upgrade dialogs, and logout. accountTab opens HomeActivity, selects the account
 * item in the bottom navigation and idles the main looper before the caller reads its views. It is
 * a StandInTest extension so other tests can reuse it. shown maps each id to whether its view is
 * VISIBLE, in the order given.
 */
package com.solnofen.m_app.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.HomeActivity
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.activity.agent.CenterActivity
import com.solnofen.m_app.activity.agent.next
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.text
import com.solnofen.m_app.activity.click
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** HomeActivity with its account tab selected, as the bottom navigation shows it. */
fun StandInTest.accountTab(): HomeActivity = open<HomeActivity>().also {
    it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
    // Idling runs the work the tab selection posted to the main looper, so the account views exist
    // before they are read.
    shadowOf(Looper.getMainLooper()).idle()
}

class AccountFragmentTest : StandInTest() {
    private fun HomeActivity.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun aType2MemberSeesItselfAndAddsACenterOnceEntryIsOpen() {
        val a = accountTab()
        assertEquals("Rahim Uddin rahim@example.com", a.text(R.id.txtUserNameId) + " " + a.text(R.id.txtUserEmailId))
        // For the default member, upgrade is hidden while add center and terms are shown.
        assertEquals(listOf(false, true, true), a.shown(R.id.layoutUpgradeProfileId, R.id.layoutAddMoreCenterId, R.id.termCondLayoutId))
        a.click(R.id.txtAddMoreCenterId)
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wait ends once the positive button has started CenterActivity.
        waitUntil { a.next() == CenterActivity::class.java.name }
    }

    @Test
    fun aType1MemberMayUpgradeOnlyWhileEntryIsOpenAndAnInactiveOneAddsNoCenter() {
        signIn("01711000002", "2345")
        // Entry is closed by setting entry_st to 0 on the first entry_status row.
        server.db.update(server.db.rows("entry_status")[0], "entry_st" to 0)
        var a = accountTab()
        assertEquals(listOf(true, false, false), a.shown(R.id.layoutUpgradeProfileId, R.id.layoutAddMoreCenterId, R.id.termCondLayoutId))
        // With entry closed, tapping upgrade shows a refusal dialog instead of opening a screen.
        a.click(R.id.txtUpgradeProfileId)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("প্রোফাইল আপগ্রেড এখন বন্ধ আছে।", dialogText())
        // User 1 gets status 0 and is signed in again, so the add-center tap below is made by an
        // inactive member.
        server.db.update(user(1), "status" to 0)
        signIn("01711000001", "1234")
        a = accountTab()
        a.click(R.id.txtAddMoreCenterId)
        // The refusal dialog is read without waiting, because it is already shown when click
        // returns.
        assertEquals("You won't be able to add center..", dialogText())
    }

    @Test
    fun logoutSignsOutAndEmptiesTheCarts() {
        val db = AppDb.getInstance(ctx)!!
        // A cart row is stored first so the test can see logout empty the cart.
        db.cartDao().saveCarts(Cart(31, 1, "Miniket Rice 5kg", "", "", 380.0, 0.0, 0.0, 1, 4.0, 1, 0, 58))
        val a = accountTab()
        a.click(R.id.txtLogoutId)
        // The logout dialog uses its own layout, so its button is found through btnPositiveId
        // instead of getButton.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositiveId).performClick()
        assertEquals(LoginActivity::class.java.name, a.next())
        // After logout P.getUserId gives 0 and the cart has no rows.
        assertEquals(listOf(0, 0), listOf(P.getUserId(ctx), db.cartDao().allCart().size))
    }
}
