/*
 * Supplies filterable movie suggestions. The full movies array stays fixed, while filteredMovies
 * holds the subset that getCount, getItem and getView read. Typing runs the custom Filter, which
 * matches the lowercased query against each name or year. publishResults then swaps in the
 * matching list and refreshes the views. Until a filter pass has run, filteredMovies is empty, so
 * the adapter reports zero rows.
 */
package com.solnofen.m_app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.AutoCompleteTextViewActivity

import java.util.Locale

class AutoCompleteTextViewAdapter(
    private val c: Context,
    private val layoutResource: Int,
    private val movies: Array<AutoCompleteTextViewActivity.Movie>
) : ArrayAdapter<AutoCompleteTextViewActivity.Movie>(c, layoutResource, movies) {

    /**
     * Replaced only by publishResults. Row positions index this list, not the movies array.
     */
    var filteredMovies: List<AutoCompleteTextViewActivity.Movie> = emptyList()

    override fun getCount(): Int {
        return filteredMovies.size
    }

    override fun getItem(position: Int): AutoCompleteTextViewActivity.Movie? {
        return filteredMovies[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(c)
            view = layoutInflater.inflate(layoutResource, parent, false)
        }
        view!!.findViewById<TextView>(R.id.tvMovieName).text = filteredMovies[position].name
        view.findViewById<TextView>(R.id.tvMovieYear).text = filteredMovies[position].year.toString()
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                // A null or empty query returns the whole array. Otherwise a movie matches when
                // its lowercased name or the digits of its year contain the query. For example,
                // "19" matches year 1994 and also any name containing "19".
                val queryString = charSequence?.toString()?.lowercase(Locale.getDefault())
                val filterResults = Filter.FilterResults()
                filterResults.values = if (queryString == null || queryString.isEmpty()) movies.asList() else
                    movies.filter {
                        it.name.lowercase(Locale.getDefault()).contains(queryString) ||
                                it.year.toString().contains(queryString)
                    }
                filterResults.count = (filterResults.values as List<*>).size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults) {
                // Swapping the list before notifying keeps getCount and getView in step with the
                // new results.
                filteredMovies = filterResults.values as List<AutoCompleteTextViewActivity.Movie>
                notifyDataSetChanged()
            }
        }
    }
}
