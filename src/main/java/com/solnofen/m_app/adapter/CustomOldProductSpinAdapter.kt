/*
 * Spinner adapter over Product entities that shows each product's name both in the closed spinner
 * and in the drop-down list. Both views reuse convertView or inflate the given resource layout,
 * which must hold a tvName text view, and the drop-down row also needs ivDown. When the optional
 * spinner reference is set, the drop-down row at the spinner's selected position gets the
 * light_ash background and all other rows are made transparent.
 */
package com.solnofen.m_app.adapter

import android.content.Context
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

class CustomOldProductSpinAdapter(
        context: Context,
        private val resource: Int,
        val items: ArrayList<Product>,
        var spinner: Spinner? = null
) : ArrayAdapter<Product>(context, resource, items) {

    override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        var v = convertView
        if (v == null) {
            v = LayoutInflater.from(context).inflate(resource, parent, false)
        }

        val item = items[position]

        val tvName = v!!.findViewById<AppCompatTextView>(R.id.tvName)
        tvName.text = item.product_name

        val ivDown = v.findViewById<AppCompatImageView>(R.id.ivDown)
        // Only the drop-down rows hide the arrow from the shared layout.
        ivDown.setVisibility(View.GONE)

        // The else branch matters for recycled views, which may still carry the highlight from a
        // previous position.
        if (spinner != null && position == spinner!!.getSelectedItemPosition()) {
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.light_ash))
        } else {
            v.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        return v
    }

    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        var v = convertView
        if (v == null) {
            v = LayoutInflater.from(context).inflate(resource, parent, false)
        }

        val item = items[position]

        val tvName = v!!.findViewById<TextView>(R.id.tvName)
        tvName.text = item.product_name

        return v
    }
}
