/*
 * Feeds an autocomplete or spinner-style list from a private list of Marchent records that callers
 * replace all at once through setData. The inherited ArrayAdapter storage is never filled, so
 * getCount and getItem read the private list instead. Both row methods show only area_title and
 * hide ivDown.
 */
package com.solnofen.m_app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.solnofen.m_app.R
import com.solnofen.m_app.model.Marchent

class AdSearchAutoSuggestionAdapter(context: Context, val resource: Int) :
    ArrayAdapter<Marchent>(context, resource), Filterable {

    /**
     * Backing list for every count and item lookup. Each setData empties and refills it, so it
     * never shares the caller's list object.
     */
    private val mlistData: ArrayList<Marchent>

    init {
        mlistData = ArrayList()
    }

    fun setData(list: ArrayList<Marchent>) {
        mlistData.clear()
        mlistData.addAll(list)
        // Without this, attached views keep showing the old rows until something else refreshes
        // them.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mlistData.size
    }

    override fun getItem(position: Int): Marchent? {
        return mlistData[position]
    }

    /**
     * Reuses the recycled view or inflates the constructor's resource, which must contain a tvName
     * TextView and an ivDown ImageView.
     */
    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context)
            .inflate(resource, parent, false)
        val mchnt = getItem(position)
        (v.findViewById(R.id.tvName) as TextView).text = mchnt!!.area_title
        (v.findViewById(R.id.ivDown) as ImageView).visibility = View.GONE
        return v
    }

    /**
     * Does the same as getDropDownView, so the closed view and the drop-down rows look alike.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context)
            .inflate(resource, parent, false)
        val mchnt = getItem(position)
        (v.findViewById(R.id.tvName) as TextView).text = mchnt!!.area_title
        (v.findViewById(R.id.ivDown) as ImageView).visibility = View.GONE
        return v
    }

}
