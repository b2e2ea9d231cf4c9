/*
 * Spinner adapter over Product items that shows product_name both in the closed view and in the
 * drop-down rows. Drop-down rows hide ivDown. When a spinner is attached, the row at its selected
 * position is highlighted with light_ash.
 */
package com.solnofen.m_app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Product

class CustomNewProductSpinAdapter(
    context: Context,
    private val resource: Int,
    val items: ArrayList<Product>,
    var spinner: Spinner? = null
) : ArrayAdapter<Product>(context, resource, items) {

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val product_cat = getItem(position)
        (v.findViewById(R.id.tvName) as AppCompatTextView).text = product_cat!!.product_name
        (v.findViewById(R.id.ivDown) as AppCompatImageView).visibility = View.GONE
        // The row is reset first because a recycled row may still carry the highlight from an
        // earlier position. Without this reset, several rows could appear selected.
        v.setBackgroundColor(Color.TRANSPARENT)
        // With no spinner set, no row is ever highlighted.
        spinner?.let {
            if (position == it.selectedItemPosition) {
                v.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_ash))
            }

        }
        return v
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // The closed view sets only the name, but the resource must still contain tvName.
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val product_cat = getItem(position)
        (v.findViewById(R.id.tvName) as TextView).text = product_cat!!.product_name
        return v
    }
}
