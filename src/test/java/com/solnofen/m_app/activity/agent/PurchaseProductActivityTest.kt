/*
 * Checks the purchase screen's product list, that the first product's cart icon adds one item to
 * the Room cart, and that the cart button opens CartActivity.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.data.AppDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PurchaseProductActivityTest : StandInTest() {
    @Test
    fun theProductsAreListedOneGoesIntoTheCartAndTheCartOpens() {
        val screen = Robolectric.buildActivity(PurchaseProductActivity::class.java).setup().get()
        val rv = screen.findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        waitUntil { rv.adapter != null }
        // Measuring and laying out the list at 900 by 4000 pixels makes it bind view holders, so
        // findViewHolderForAdapterPosition finds row 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 900, 4000)
        assertTrue(rv.adapter!!.itemCount > 1)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgAddtoCartId).performClick()
        // The cart insert may land after the click, so the test waits for it.
        waitUntil { AppDb.getInstance(ctx)!!.cartDao().allCart().size == 1 }
        screen.findViewById<View>(R.id.btnCartId).performClick()
        assertEquals(CartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
