package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.info.Department

/** Spinner of departments: each row of [resource] (ms__list_item) shows the departmentName in tvName; dropdown rows hide ivDown. */
class CustomDepartmentSpinAdapter(context: Context, private val resource: Int, val items: ArrayList<Department>) :
    ArrayAdapter<Department>(context, resource, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)).apply {
            findViewById<TextView>(R.id.tvName).text = items[position].departmentName
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent).apply { findViewById<View>(R.id.ivDown).visibility = View.GONE }
}
