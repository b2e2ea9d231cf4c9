package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.info.Category

/** Spinner of categories: each row of [resource] (ms__list_item) shows the categoryName in tvName; dropdown rows hide ivDown. */
class CustomCategorySpinAdapter(context: Context, private val resource: Int, val items: ArrayList<Category>) :
    ArrayAdapter<Category>(context, resource, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)).apply {
            findViewById<TextView>(R.id.tvName).text = items[position].categoryName
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent).apply { findViewById<View>(R.id.ivDown).visibility = View.GONE }
}
