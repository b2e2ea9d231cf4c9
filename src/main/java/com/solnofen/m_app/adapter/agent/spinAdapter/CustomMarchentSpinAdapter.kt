package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.Marchent

/** Spinner rows of merchants or packs ([resource] holds tvName): the area title; the arrow ivDown only on the closed spinner. */
class CustomMarchentSpinAdapter(context: Context, private val resource: Int, items: ArrayList<Marchent>) :
    ArrayAdapter<Marchent>(context, resource, items) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View = row(position, view, parent)

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View =
        row(position, view, parent).apply { findViewById<View>(R.id.ivDown).visibility = View.GONE }

    private fun row(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false)
        v.findViewById<TextView>(R.id.tvName).text = getItem(position)!!.area_title
        return v
    }
}
