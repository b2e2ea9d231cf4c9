/*
 * Shows a product search screen. When the screen is created, every product is loaded from the
 * local database as the suggestion list, and typing then narrows that list. Each text change and
 * each confirmed search passes text to the adapter's filter. The suggestion list is hidden when
 * the text becomes empty and shown when it reaches one character. The activity is its own search
 * bar action listener, and it goes back when a button with code 3 is pressed.
 */
package com.solnofen.m_app.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.CustomSuggestionsAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.view.materialSearchBar.MaterialSearchBar
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : AppCompatActivity(), MaterialSearchBar.OnSearchActionListener {

    lateinit var inflater: LayoutInflater
    private var customSuggestionsAdapter: CustomSuggestionsAdapter? = null

    private lateinit var db: AppDb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        searchBar.enableSearch()
        // Must be set before the product query below; the !! throws if getInstance returns null.
        db = AppDb.getInstance(this)!!

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The adapter has to exist before setSuggestions and before the text listener runs,
        // because both dereference it with !!.
        customSuggestionsAdapter = CustomSuggestionsAdapter(inflater, this)


        imgArrowId.setOnClickListener {
            onBackPressed()
        }

        searchBar.setOnSearchActionListener(this)
        searchBar.setHint( getString(R.string.SearchHint))
        searchBar.setMaxSuggestionCount(10)
        searchBar.setCardViewElevation(10)

        // The query runs synchronously inside onCreate, so the full list is in place before any
        // filtering starts.
        val product=db.productDao().allProduct()
        customSuggestionsAdapter!!.setSuggestions(product as ArrayList<Product>)
        searchBar.setCustomSuggestionAdapter(customSuggestionsAdapter)

        searchBar.addTextChangeListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, s: Int, c: Int, a: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, s: Int, b: Int, c: Int) {
                // Visibility changes only at lengths 0 and 1. Typing "a" then "b" keeps the list
                // visible, but pasting "ab" into an empty field skips the length-1 branch, so the
                // list stays hidden.
                if (charSequence.length== 0){
                    searchBar.findViewById<RecyclerView>(R.id.mt_recycler).visibility = View.GONE
                    Log.d("LOG_TAG", javaClass.getSimpleName() + " text changed " + charSequence)
                }else if (charSequence.length ==1){
                    searchBar.findViewById<RecyclerView>(R.id.mt_recycler).visibility = View.VISIBLE
                    Log.d("LOG_TAG1", javaClass.getSimpleName() + " text changed " + charSequence)
                }
                // Filtering runs on every change, including when the text is cleared.
                customSuggestionsAdapter!!.filter.filter(searchBar.getText())
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })
    }

    override fun onSearchStateChanged(enabled: Boolean) {

    }

    // Re-applies the filter with the confirmed text, then hides the keyboard.
    override fun onSearchConfirmed(searchProduct: CharSequence?) {
        Log.d("onSearchConfirmed", javaClass.getSimpleName() + " text changed " + searchProduct)
        customSuggestionsAdapter!!.filter.filter(searchProduct)
        //hide keyboard
        U.hideKeyboard(this)
    }

    override fun onButtonClicked(buttonCode: Int) {
        // Only code 3 is handled; any other button code is ignored.
        when(buttonCode){
            3->{
                onBackPressed()
            }
        }    }


}
