/*
 * Spinner adapter over Product entities that shows only the product name in the closed spinner,
 * but in the drop-down list builds a line with the row index, name, a price and the point value,
 * and tints the currently selected row. The price shown depends on whether
 * P.getDealerCode(context), as text, equals "0": pro_price when it does, prd_merchant_price
 * otherwise. Both views reuse convertView or inflate the one layout passed as resource, so that
 * layout must contain tvName and ivDown.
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
import com.solnofen.m_app.restOthers.utils.P

class CustomNewProductSpinAdapterRo(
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
        // Reuses the recycled row when one is given; otherwise inflates resource without attaching
        // it, since the spinner attaches the returned view itself.
        var v = convertView
        if (v == null) {
            v = LayoutInflater.from(context).inflate(resource, parent, false)
        }

        val item = items[position]

        val tvName = v!!.findViewById<AppCompatTextView>(R.id.tvName)

        // Example: position 2 for a product named Soap with pro_bv 5 gives "[2]-[Soap]-[TK.
        // <price>]-[Point: 5]", where the price comes from whichever field this branch picks.
        if (P.getDealerCode(context).toString() == "0") {
            tvName.text =
                    "[" + position + "]-[" + item.product_name + "]-[TK. " + item.pro_price + "]-[Point: " + item.pro_bv + "]"
        } else {
            tvName.text = "[" + position + "]-[" + item.product_name + "]-[TK. " + item.prd_merchant_price + "]-[Point: " + item.pro_bv + "]"
        }

        val ivDown = v.findViewById<AppCompatImageView>(R.id.ivDown)
        // The arrow in the shared layout is hidden for list rows only; getView leaves it as the
        // layout defines it.
        ivDown.setVisibility(View.GONE)

        // With the default null spinner no row is ever highlighted; because rows are recycled, the
        // else branch resets a background a reused view may still carry.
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
