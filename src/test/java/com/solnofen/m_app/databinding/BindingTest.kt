/*
 * Checks that the generated data-binding classes hold the very view objects findViewById returns.
 * It covers an activity layout, an adapter row, and a view-binding inflate that contains a
 * data-binding include. assertSame is used, so a binding holding its own copy of a view would
 * fail. ctx wraps the application in AppTheme, so the layouts inflate with the theme attributes
 * they use.
 */
package com.solnofen.m_app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solnofen.m_app.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts bound through the app's own mapper, as the screens and adapters bind them. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun cartScreenBindsItsViewsAndIncludes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val b = DataBindingUtil.setContentView<ActivityUserCartBinding>(activity, R.layout.activity_user_cart)
        // the names UserCartActivity looks up are the ones the binding holds
        assertSame(activity.findViewById<View>(R.id.btnOrderPlaceId), b.btnOrderPlaceId)
        assertSame(activity.findViewById<View>(R.id.rdBkashId), b.rdBkashId)
        // avHomeFragment is an include, so the binding exposes its root for that id, and
        // recyclerViewId sits inside the commanRecyclerviewCartId include.
        assertSame(activity.findViewById<View>(R.id.avHomeFragment), b.avHomeFragment.root)
        assertSame(activity.findViewById<View>(R.id.recyclerViewId), b.commanRecyclerviewCartId.recyclerViewId)
        // Binding the root again returns the binding already attached rather than a new one.
        assertSame(b, DataBindingUtil.bind<ActivityUserCartBinding>(b.root))
    }

    @Test
    fun rowWithNumericIdsIsBoundAsItsAdapterBindsIt() {
        // The row is inflated without a parent and bound afterwards.
        val row = View.inflate(ctx, R.layout.branch_order_item, null)
        val b = DataBindingUtil.bind<BranchOrderItemBinding>(row)!!
        assertSame(row.findViewById<View>(R.id.ivImage), b.ivImage)
        assertSame(row.findViewById<View>(R.id.ltApproveDeclineIdId), b.ltApproveDeclineIdId)
        assertSame(row.findViewById<View>(R.id.txtApproveId), b.txtApproveId)
    }

    @Test
    fun viewBindingInflateBindsItsDataBindingInclude() {
        val b = ActivityCurrentStockBinding.inflate(LayoutInflater.from(ctx))
        // The include field has the generated Impl type, so data binding created it and not view
        // binding.
        assertTrue(b.recyclerViewId is CommonRecyclerviewWithoutMarginBindingImpl)
        assertSame(b.root.findViewById<View>(R.id.recyclerViewWithoutMarginId), b.recyclerViewId.recyclerViewWithoutMarginId)
    }
}
