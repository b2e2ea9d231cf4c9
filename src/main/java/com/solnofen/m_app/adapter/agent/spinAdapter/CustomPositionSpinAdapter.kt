package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solnofen.m_app.R

/** Positions, orbit sides or packs given as text in a spinner, one R.id.tvName per row of [resource] (ms__list_item; the arrow ivDown only on the closed spinner). */
class CustomPositionSpinAdapter(context: Context, private val resource: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, items) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View = row(position, view, parent)

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View =
        row(position, view, parent).apply { findViewById<View>(R.id.ivDown).visibility = View.GONE }

    private fun row(position: Int, view: View?, parent: ViewGroup): View =
        (view ?: LayoutInflater.from(context).inflate(resource, parent, false)).apply {
            findViewById<TextView>(R.id.tvName).text = getItem(position)
        }
}
