package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.MyCID

/** Spinner adapter showing each CID's myCid; dropdown rows hide the arrow that the closed view keeps. */
class CustomCIDSpinAdapter(context: Context, private val resource: Int, val items: ArrayList<MyCID>) :
    ArrayAdapter<MyCID>(context, resource, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent).apply { findViewById<AppCompatImageView>(R.id.ivDown).visibility = View.GONE }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)).apply {
            findViewById<AppCompatTextView>(R.id.tvName).text = items[position].myCid
        }
}
