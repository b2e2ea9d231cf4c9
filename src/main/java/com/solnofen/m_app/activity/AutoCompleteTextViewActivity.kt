/*
 * Shows an AutoCompleteTextView whose suggestions are the numbers 0 to 19 and opens the dropdown
 * as soon as the field gains focus. The home button returns through onBackPressed.
 */
package com.solnofen.m_app.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.R
import com.solnofen.m_app.data.AppDb

class AutoCompleteTextViewActivity : AppCompatActivity() {

    private lateinit var db: AppDb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_complete_text_view)

        db = AppDb.getInstance(this)!!
        db.categoryDao().allCat()

        // Array of 20 entries built from their indexes, so the values run from 0 through 19.
        val list1 = Array<Number>(20) { it }
        val adapter: ArrayAdapter<*> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            list1)

        findViewById<AutoCompleteTextView>(R.id.autocompletetextview).setThreshold(0)
        findViewById<AutoCompleteTextView>(R.id.autocompletetextview).setAdapter(adapter)
        // Showing the dropdown on focus lets the list appear before any text is typed.
        findViewById<AutoCompleteTextView>(R.id.autocompletetextview).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) findViewById<AutoCompleteTextView>(R.id.autocompletetextview).showDropDown()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * toString joins name and year with a dash; for example, Movie("Up", "2009") prints "Up -
     * 2009".
     */
    data class Movie(val name: String, val year: String) {
        override fun toString(): String {
            return "$name - $year"
        }
    }
}
