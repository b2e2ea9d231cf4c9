/*
 * Starts each admin list the way the dashboard does, by building the activity with its own Intent,
 * with a Constants.title extra where the screen uses one. Each test then waits for the adapter to
 * reach an exact row count. The search screens are driven by typing into their
 * AutoCompleteTextView and running the main looper for 300 ms before the narrowed count is
 * awaited. The product list and the print view also check what they start or load: the Intent's
 * target and extra, and the WebView's last URL.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.BlogSearchActivity
import com.solnofen.m_app.activity.agent.DealerSearchListActivity
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The lists the admin dashboard opens, each started as the dashboard starts it. */
class AdminListsTest : StandInTest() {
    /**
     * Waits until the adapter holds exactly n items. A null adapter counts as not ready, so this
     * also covers a list whose adapter is set only after the data arrives.
     */
    private fun rows(list: RecyclerView, n: Int) = waitUntil { list.adapter?.itemCount == n }

    private fun typeAndPause(field: AutoCompleteTextView, text: String) {
        field.setText(text)
        // Running the main looper for 300 ms lets work that the text change posted with a delay of
        // up to 300 ms run before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun theProductListShowsTheServersProductsAndOpensOneForEditing() {
        val activity = Robolectric.buildActivity(ProductListAdminActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvBlog)
        rows(list, 10)
        // View holders exist only after a layout pass, so the list is measured and laid out by
        // hand at 1000 by 3000. This is enough room for position 1 to be bound before
        // findViewHolderForAdapterPosition is called.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Position 1 is the second row. Its product id view carries the click, and the Intent it
        // builds should hold pro_id 2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvProductId).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChangeProductActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("pro_id"))
    }

    @Test
    fun theMerchantListShowsTheServersMerchants() {
        val intent = Intent(ctx, BlogActivity::class.java).putExtra(Constants.title, "Merchant List")
        val activity = Robolectric.buildActivity(BlogActivity::class.java, intent).setup().get()
        rows(activity.findViewById(R.id.rvBlog), 4)
        // The title comes from the Constants.title extra, so the same activity can serve other
        // lists under other titles.
        assertEquals("Merchant List", activity.supportActionBar!!.title)
    }

    @Test
    fun aMerchantSearchNarrowsTheListAndSuggestsTheMerchantsFound() {
        val intent = Intent(ctx, BlogSearchActivity::class.java).putExtra(Constants.title, "Merchant Search")
        val activity = Robolectric.buildActivity(BlogSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewTransListId)
        rows(list, 4)
        val search = activity.findViewById<AutoCompleteTextView>(R.id.evSearch)
        typeAndPause(search, "gulshan")
        // Typing gulshan narrows the 4 rows to 2. The suggestions adapter then holds the merchants
        // found, with the grocery at index 1.
        rows(list, 2)
        assertEquals("Gulshan Grocery", search.adapter.getItem(1).toString())
    }

    @Test
    fun aDealerSearchListsTheDealersFound() {
        val activity = Robolectric.buildActivity(DealerSearchListActivity::class.java).setup().get()
        // Typing bana is expected to narrow this list to 2 dealers after the pause.
        typeAndPause(activity.findViewById(R.id.evSearch), "bana")
        rows(activity.findViewById(R.id.recyclerViewTransListId), 2)
    }

    @Test
    fun theNumbersListOffersTwentyNumbers() {
        val activity = Robolectric.buildActivity(AutoCompleteTextViewActivity::class.java).setup().get()
        val field = activity.findViewById<AutoCompleteTextView>(R.id.autocompletetextview)
        // 20 entries are indexed 0 to 19, and the last one reads 19.
        assertEquals(20, field.adapter.count)
        assertEquals("19", field.adapter.getItem(19).toString())
    }

    @Test
    fun thePrintViewShowsTheServersWithdrawPage() {
        val activity = Robolectric.buildActivity(PrintViewActivity::class.java).setup().get()
        val page = activity.findViewById<WebView>(R.id.webViewMain)
        // The page is the base url with printwithdraw appended. The save button is then pressed,
        // and the test fails only if the click throws.
        assertEquals(url + "printwithdraw", shadowOf(page).lastLoadedUrl)
        activity.findViewById<View>(R.id.savePdfBtn).performClick()
    }
}
