package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solnofen.m_app.R

/** A spinner whose rows of [resource] (ms__list_item) show each item's [name] in tvName; dropdown rows hide the arrow ivDown that the closed spinner keeps. */
open class NameSpinAdapter<T>(context: Context, private val resource: Int, items: List<T>, private val name: (T) -> String?) :
    ArrayAdapter<T>(context, resource, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)).apply {
            findViewById<TextView>(R.id.tvName).text = name(getItem(position)!!)
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent).apply { findViewById<View>(R.id.ivDown).visibility = View.GONE }
}
