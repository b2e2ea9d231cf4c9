/*
 * Checks the MRP order lists of a member and of a dealer, the details screen each row opens, and
 * that a failed details request closes the wait dialog. Rows are read from the RecyclerView nested
 * inside the shared list layout. Tapping a row's Show details link starts a screen, which details
 * builds from the started intent. Both detail screens show the same two product lines; their
 * headers differ only in the dealer CID line.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.restOthers.utils.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MrpOrdersTest : StandInTest() {
    /**
     * The list screens include a shared layout, so the RecyclerView is looked up inside it.
     */
    private fun Activity.list() = findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)

    /** Taps "Show details" on row [row] of the order list and starts the screen it asks for. */
    private inline fun <reified T : Activity> Activity.details(row: Int): T {
        list().getChildAt(row).findViewById<View>(R.id.txtShowDetailsId).performClick()
        return Robolectric.buildActivity(T::class.java, shadowOf(this).nextStartedActivity).setup().get()
    }

    private fun StandInTest.header(d: Activity) =
        listOf(R.id.txtOrderId, R.id.profileId, R.id.txtPayableAmountId, R.id.totalPointTxtId).map { d.text(it) }

    private val lines = listOf("Green Tea 10.0 2 ৳500.0 ৳1000.0", "Herbal Soap 2.0 3 ৳100.0 ৳300.0")

    @Test
    fun myMrpOrdersAreListedAndOneOpensWithItsProducts() {
        val a = open<MyPrimaryOrderListActivity>()
        waitUntil { a.list().rows().size == 2 }
        // Only the text before Show is compared, which leaves out the row's details link.
        assertEquals(listOf("803 0 Items Tk: 400(COD) Placed", "804 0 Items Tk: 1300(Bkash) Shipped"), a.list().rows().map { it.substringBefore(" Show") })
        assertEquals("2", a.text(R.id.txtTotalOrderId))
        val d = a.details<PrimaryOrderDetailsActivity>(1)
        assertEquals(lines, rows(d, R.id.recyclerViewWithoutMarginId, 2))
        assertEquals(listOf("804", "Name: Rahim Uddin\nMobile No.: 001711000001\nDealer CID: 1010", "৳1300.0", "26.0"), header(d))
    }

    @Test
    fun anMrpOrderToTheDealerOpensWithItsProducts() {
        // The dealer's order list needs the dealer signed in.
        signIn("01711000005", "5678")
        val a = open<MyEcommerceOrderListActivity>()
        waitUntil { a.list().rows().size == 1 }
        val d = a.details<EcommerceOrderDetailsActivity>(0)
        assertEquals(lines, rows(d, R.id.recyclerViewWithoutMarginId, 2))
        assertEquals(listOf("804", "Name: Rahim Uddin\nMobile No.: 001711000001", "৳1300.0", "26.0"), header(d))
    }

    @Test
    fun aFailedDetailsRequestLetsGoOfTheWaitDialog() {
        /** Once [list] shows [rows] orders, the server goes away and [openDetails] starts a details screen. */
        fun failedDetails(list: Activity, rows: Int, openDetails: (Activity) -> Unit) {
            waitUntil { list.list().rows().size == rows }
            // Pointing the base URL at a path the test server does not serve makes the details
            // request fail. The URL is reset afterwards so the next call works.
            C.MAIN_URL = "${url}gone/"
            openDetails(list)
            letRepliesLand()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            C.MAIN_URL = url
        }
        failedDetails(open<MyPrimaryOrderListActivity>(), 2) { it.details<PrimaryOrderDetailsActivity>(1) }
        signIn("01711000005", "5678")
        failedDetails(open<MyEcommerceOrderListActivity>(), 1) { it.details<EcommerceOrderDetailsActivity>(0) }
    }

    @Test
    fun onlyUsersOfType2AreShownTheirMrpOrders() {
        // This member is not of type 2, so the list never gets an adapter.
        signIn("01711000002", "2345")
        val a = open<MyPrimaryOrderListActivity>()
        letRepliesLand()
        assertNull(a.list().adapter)
    }
}
