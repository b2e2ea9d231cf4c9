/*
 * Checks where each menu tile leads, and that the requisition menu clears the requisition cart.
 * opens taps a tile and returns the simple name of the activity it started, so a menu is checked
 * as a list of names. The member and dealer order menus share the same tiles. The dealer stock
 * menu adds two stock tiles before the order tiles.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.view.View
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderMenusTest : StandInTest() {
    private fun Activity.opens(tile: Int): String? {
        findViewById<View>(tile).performClick()
        // Only the last segment of the short class name is kept, so names compare without the
        // package.
        return shadowOf(this).nextStartedActivity.component?.shortClassName?.substringAfterLast('.')
    }

    @Test
    fun eachTileOfTheOrderAndStockMenusOpensItsList() {
        val orders = listOf(R.id.ltMyOrderId, R.id.myPendingOrderId, R.id.txtMyApprovedOrderId, R.id.ltroyalBrachOrderListId, R.id.myPrimaryOrdertListId)
        val lists = listOf("MyOrdersActivity", "MyPendingOrdersActivity", "MyApprovedOrdersActivity", "BranchRoyalOrderListActivity", "MyPrimaryOrderListActivity")
        val branch = listOf(R.id.myBranchOrdertListId, R.id.myEcommerceOrdertListId)
        for (menu in listOf(open<OrdersChoiceActivity>(), open<DealerOrdersChoiceActivity>()))
            assertEquals(lists + listOf("BranchOrderListActivity", "MyEcommerceOrderListActivity"), (orders + branch).map { menu.opens(it) })
        val stock = open<DealerStockChoiceActivity>()
        assertEquals(listOf("CurrentStockActivity", "CurrentStockMrpActivity") + lists,
            (listOf(R.id.myEdpProductStockId, R.id.myMrpProductStockId) + orders).map { stock.opens(it) })
    }

    @Test
    fun theRequisitionMenuEmptiesTheRequisitionCartBeforeANewRequisition() {
        signIn("01711000005", "5678")
        val cart = AppDb.getInstance(ctx).cartDaoR()
        // The cart is seeded both in Room and on the server, to check that choosing the MRP
        // requisition empties both.
        cart.insertAll(CartR(5, 5, "Green Tea", "", "", 500.0, 0.0, 0.0, 1, 10.0, 1, 7))
        server.db.insert("carts", mapOf("kind" to "r", "uid" to 5, "pro_id" to 5))
        val menu = open<RequisitionTypeChoiceActivity> { putExtra(Constants.title, "Requisition") }
        assertEquals("Requisition", menu.supportActionBar!!.title)
        menu.findViewById<View>(R.id.txtRequistionOfferid).performClick()
        val mrp = shadowOf(menu).nextStartedActivity
        assertEquals(RequisitionCartMrpActivity::class.java.name to "MRP Requisition", mrp.component!!.className to mrp.getStringExtra(Constants.title))
        // The server cart is cleared by a request, so the test waits for it before checking Room.
        waitUntil { server.db.where("carts", "kind" to "r").isEmpty() }
        assertEquals(0, cart.allCart().size)
        assertEquals(listOf("RequisitionListActivity", "RequisitionCartActivity", "RequisitionOfferListActivity"),
            listOf(R.id.myRequisitionListId, R.id.txtRequistionRegularid, R.id.txtRequistionOfferListid).map { menu.opens(it) })
    }
}
