/*
 * Checks that PaginationAdapter keeps each merchant once when the same page is added twice, and
 * that binding its last row calls the end listener exactly once. The list is laid out 3000 pixels
 * tall, so binding reaches the last row.
 */
package com.solnofen.m_app.adapter.agent

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.model.Marchent
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaginationAdapterTest {
    @Test
    fun aPageLoadedTwiceAddsNoRowsAndTheLastRowAsksForTheNextPage() {
        val ctx = RuntimeEnvironment.getApplication()
        val adapter = PaginationAdapter(ctx)
        var asked = 0
        adapter.setEndListener { asked++ }
        val page = Marchent.parseLevels(JSONArray("""[{"merchant_id":1,"Area_title":"A"},{"merchant_id":2,"Area_title":"B"}]"""))
        adapter.addUniquely(page)
        adapter.addUniquely(page)
        // The same two merchants were added twice and only two rows exist, so the second add found
        // both already present.
        assertEquals(2, adapter.itemCount)
        val list = RecyclerView(ctx).apply { layoutManager = LinearLayoutManager(ctx); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // Both rows were bound but the listener ran once, so only the last row asks for the next
        // page.
        assertEquals(1, asked)
    }
}
