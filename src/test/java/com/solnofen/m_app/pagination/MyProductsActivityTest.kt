/*
 * Opens the product list and the product table with Robolectric and types into their search field,
 * waiting through StandInTest's waitUntil for the rows that load asynchronously.
 */
package com.solnofen.m_app.pagination

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MyProductsActivityTest : StandInTest() {
    @Test
    fun theListShowsEveryProductAndASearchOnlyThoseFound() {
        val activity = Robolectric.buildActivity(MyProductsActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.listProductsId)
        waitUntil { list.adapter.count == 19 }
        activity.findViewById<EditText>(R.id.edtSearchId).setText("honey")
        // The list shrinks from 19 products to the one found for honey.
        waitUntil { list.adapter.count == 1 }
        assertEquals("Honey 500g", list.adapter.getItem(0).toString())
    }

    @Test
    fun theTableMarksTheSearchedCategory() {
        val activity = Robolectric.buildActivity(MyProductsTableViewActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtSearchId).setText("9")
        val table = activity.findViewById<RecyclerView>(R.id.rvProductsId)
        waitUntil { table.adapter!!.itemCount == 3 }
        // measure(0, 0) is UNSPECIFIED in both directions, and the layout then gives 1000 by 1000
        // pixels, enough for row 0's view holder to exist.
        table.measure(0, 0); table.layout(0, 0, 1000, 1000)
        val row = table.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Aloe Vera Gel", row.findViewById<TextView>(R.id.txt_product_name).text.toString())
        val cat = row.findViewById<TextView>(R.id.txtCatId).text as Spanned
        // A single ForegroundColorSpan in the category cell is how the table marks the searched
        // category.
        assertEquals(1, cat.getSpans(0, cat.length, ForegroundColorSpan::class.java).size)
    }
}
