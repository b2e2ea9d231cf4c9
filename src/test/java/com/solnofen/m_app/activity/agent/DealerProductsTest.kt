/*
 * Tests the agents' product lists by category. It covers business packs with their sort buttons
 * and their stored fallback, fifty-point products, finding a dealer point by name and opening its
 * products, and choosing a dealer's products by category and sub-category. Room is cleared before
 * each test so stored packs come only from the test itself. Small helpers read row names up to the
 * price, click views, read the snackbar text and pick a spinner position once the adapter has it.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.CategorySpecialGiftPackProductListActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.view.fab.FloatingActionMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Product lists by category for agents: the business package, fifty-point products, dealer points and their products. */
class DealerProductsTest : StandInTest() {
    @Before
    fun emptyRoom() = AppDb.getInstance(ctx)!!.clearAllTables()

    /**
     * Cuts each row at its price, so rows compare by product name alone.
     */
    private fun names(a: Activity, id: Int, n: Int) = rows(a, id, n).map { it.substringBefore(" Tk") }
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Finds the snackbar's text view by the snackbar_text id on the decor view; null when no
     * snackbar shows.
     */
    private fun Activity.snack() =
        window.decorView.findViewById<TextView>(resources.getIdentifier("snackbar_text", "id", packageName))?.text?.toString()

    private fun Activity.choose(id: Int, pos: Int) {
        val s = findViewById<Spinner>(id)
        // Waits until the adapter has an item at pos, since selecting past the end could not take
        // effect.
        waitUntil { (s.adapter?.count ?: 0) > pos }
        s.setSelection(pos)
        // Idling the main looper lets the selection's listener run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSortButtonsRelistACategoryAndCloseTheMenuButDoNothingWithoutOne() {
        val b = open<CategoryProductListBusinessActivity>()
        assertEquals(listOf("Business Pack Silver", "Business Pack Gold"), names(b, R.id.recyclerViewShimmerId, 2))
        val list = b.findViewById<RecyclerView>(R.id.recyclerViewShimmerId)
        val menu = b.findViewById<FloatingActionMenu>(R.id.floatMenuId)
        // Each sort button must close the menu and swap in a new adapter holding the same two
        // packs.
        for (sort in listOf(R.id.floatbutton_priceHL_id, R.id.floatbutton_priceLH_id, R.id.floatbutton_newest_id)) {
            // Reopened before each click, since the previous sort closed it.
            menu.open(false)
            val before = list.adapter
            b.click(sort)
            assertFalse(menu.isOpened)
            assertNotSame(before, list.adapter)
            assertEquals(2, list.adapter!!.itemCount)
        }
        // Opened with a title only, this list's sort button is expected to do nothing, so the menu
        // stays open.
        val royal = open<CategorySpecialGiftPackProductListActivity> { putExtra(Constants.title, "Royal Product") }
        names(royal, R.id.recyclerViewShimmerId, 2)
        royal.findViewById<FloatingActionMenu>(R.id.floatMenuId).open(false)
        royal.click(R.id.floatbutton_priceHL_id)
        assertTrue(royal.findViewById<FloatingActionMenu>(R.id.floatMenuId).isOpened)
    }

    @Test
    fun aFailedRequestKeepsAndListsTheStoredBusinessPacks() {
        // The first open stores the two packs in Room; the second, with requests failing, must
        // list those stored ones.
        names(open<CategoryProductListBusinessActivity>(), R.id.recyclerViewShimmerId, 2)
        C.MAIN_URL = "${url}nowhere/"
        val b = open<CategoryProductListBusinessActivity>()
        assertEquals(listOf("Business Pack Silver", "Business Pack Gold"), names(b, R.id.recyclerViewShimmerId, 2))
    }

    @Test
    fun fiftyPointProductsAreListed() {
        val a = open<FiftyPointProductActivity>()
        assertEquals(listOf("1 46 Neem Soap 45.0 50.0", "2 47 Mustard Oil 170.0 50.0"), rows(a, R.id.recyclerViewWithoutMarginId, 2))
    }

    @Test
    fun aDealerPointFoundByItsNameOpensItsProductsAndAnUnknownOneIsRefused() {
        val a = open<DealerSearchProductActivity>()
        a.click(R.id.btnSearchId)
        // Searching with no dealer set puts the error on the CID field.
        assertEquals("Please search dealer point..", a.findViewById<EditText>(R.id.edtDealerCidId).error.toString())
        a.findViewById<EditText>(R.id.edtSearchDealerPointId).setText("Dhanmondi")
        // Advances the looper clock 300 ms; the lookup for the typed name is expected after that
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The CID field takes the matching dealer point's CID, 3.
        waitUntil { a.text(R.id.edtDealerCidId) == "3" }
        a.click(R.id.btnSearchId)
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CustomizedProductListActivity::class.java.name, next.component!!.className)
        // The dealer id is also stored in preferences for the product list.
        assertEquals(listOf("3", "Dhanmondi", "3"), listOf(next.getStringExtra("basicCid"), next.getStringExtra("dealerPoint"), P.getDealerId(ctx)))
        a.findViewById<EditText>(R.id.edtDealerCidId).setText("99")
        a.click(R.id.btnSearchId)
        // An unknown CID 99 is refused and no screen starts.
        waitUntil { dialogText() == "Invalid dealer!!!..." }
        assertNull(shadowOf(a).nextStartedActivity)
        a.findViewById<EditText>(R.id.edtSearchDealerPointId).setText("Zzz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        letRepliesLand()
        // A name with no match leaves the typed CID in place.
        assertEquals("99", a.text(R.id.edtDealerCidId))
    }

    @Test
    fun aPickedSuggestionNamesTheDealerNotTheFirstOne() {
        val a = open<DealerSearchProductActivity>()
        val search = a.findViewById<AutoCompleteTextView>(R.id.edtSearchDealerPointId)
        search.setText("Gulshan")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Two suggestions match Gulshan and the first fills 1.
        waitUntil { a.text(R.id.edtDealerCidId) == "1" && search.adapter.count == 2 }
        search.onItemClickListener.onItemClick(null, null, 1, 1L)
        // Picking position 1 must fill the picked dealer's CID, 2, not the first one's.
        assertEquals("2", a.text(R.id.edtDealerCidId))
    }

    @Test
    fun aDealerPointsProductsAreChosenByCategoryAndSubCategory() {
        // The dealer id in preferences decides which products the list shows later.
        P.setDealerId(ctx, "3")
        val s = open<DealerProductCategorySubWiseActivity> { putExtra("dealerPoint", "Dhanmondi Electronics").putExtra("basicCid", "3") }
        s.choose(R.id.spinnerCategoryId, 1)
        s.click(R.id.btnSearchProductId)
        // Searching without a sub-category shows a snackbar instead of opening the list.
        waitUntil { s.snack() == "Please select sub category." }
        s.choose(R.id.spinnerSubCategoryId, 1)
        s.click(R.id.btnSearchProductId)
        val next = shadowOf(s).nextStartedActivity
        // Position 1 of both spinners maps to id 1.
        assertEquals(listOf(1, 1), listOf(next.getIntExtra("cat_id", 0), next.getIntExtra("sub_cat_id", 0)))
        // The started intent's extras are reused to open the product list directly.
        val c = open<CustomizedProductListActivity> { putExtras(next) }
        assertEquals("Dhanmondi Electronics", c.supportActionBar!!.title)
        assertEquals(listOf("Phone A", "Phone B", "Phone D"), names(c, R.id.recyclerViewShimmerId, 3))
        P.setDealerId(ctx, "99")
        val none = open<CustomizedProductListActivity> { putExtras(next) }
        // With dealer 99 the list still gets an adapter, so the wait is on the adapter and its
        // count is then 0.
        waitUntil { none.findViewById<RecyclerView>(R.id.recyclerViewShimmerId).adapter != null }
        assertEquals(0, none.findViewById<RecyclerView>(R.id.recyclerViewShimmerId).adapter!!.itemCount)
    }

    @Test
    fun sortingAfterAFailedProductRequestKeepsTheScreen() {
        C.MAIN_URL = "${url}nowhere/"
        val c = open<CustomizedProductListActivity> { putExtra("basicCid", "3") }
        letRepliesLand()
        c.click(R.id.floatbutton_newest_id)
        // Sorting with nothing loaded must leave the activity running.
        assertFalse(c.isFinishing)
    }
}
