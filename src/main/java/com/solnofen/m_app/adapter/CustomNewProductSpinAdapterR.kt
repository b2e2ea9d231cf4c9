/*
 * Spinner adapter over Product items. Its drop-down rows show the index, name, a price and pro_bv
 * points, while the closed view shows only product_name. The price field depends on
 * P.getDealerCode: the text "0" selects prd_edp_price, and any other value selects
 * prd_merchant_price. When a spinner is attached, its selected row is tinted light_ash and all
 * other rows are set transparent.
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

class CustomNewProductSpinAdapterR(
    context: Context,
    private val resource: Int,
    val items: ArrayList<Product>,
    var spinner: Spinner? = null
) : ArrayAdapter<Product>(context, resource, items) {

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val product = getItem(position)
        val tv_prod=v.findViewById(R.id.tvName) as AppCompatTextView

        // The check runs for every row bound, so a changed dealer code shows on the next drop-down
        // bind.
        if(P.getDealerCode(context).toString()=="0"){
            // For example, position 1, name Soap, prd_edp_price 50 and pro_bv 2 give
            // "[1]-[Soap]-[TK. 50]-[Point: 2]".
            tv_prod.text = "[${position}]-[" + product!!.product_name+"]-[TK. " + product.prd_edp_price+"]-[Point: " + product.pro_bv+"]"
        } else{
            tv_prod.text = "[${position}]-[" + product!!.product_name+"]-[TK. " + product.prd_merchant_price+"]-[Point: " + product.pro_bv+"]"
        }

        (v.findViewById(R.id.ivDown) as AppCompatImageView).visibility = View.GONE
        spinner?.let {
            if (position == it.selectedItemPosition) {
                v.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_ash))
            } else {
                // Setting transparent explicitly clears any highlight left on a recycled row.
                v.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.transparent))
            }

        }
        return v
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val product_cat = getItem(position)
        (v.findViewById(R.id.tvName) as TextView).text = product_cat!!.product_name
        return v
    }
}
