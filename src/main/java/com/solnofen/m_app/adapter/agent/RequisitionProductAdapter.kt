/*
 * Lists requisition products in raw_purchase_items rows showing serial, trimmed name,
 * prd_edp_price, pro_id and pro_bv. Each holder wires its cart icon once, when it is created. A
 * tap adds the product at the holder's current position through ProductUtils.addToCartR2 and then
 * calls the OnProductCartChange listener.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.utils.ProductUtils

/** The products a requisition can take (raw_purchase_items); the cart icon puts one in the local requisition cart. */
class RequisitionProductAdapter(val activity: Activity, val listProduct: List<Product>, val listener: OnProductCartChange) :
    RecyclerView.Adapter<RequisitionProductAdapter.Holder>() {

    inner class Holder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            v.findViewById<AppCompatImageView>(R.id.imgAddtoCartId).setOnClickListener {
                // adapterPosition is read at tap time, so a recycled holder adds the product it
                // now shows, not the one it was created for.
                ProductUtils.addToCartR2(activity, listProduct[adapterPosition], 0)
                listener.productCartChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.raw_purchase_items, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val p = listProduct[position]
        // Each id is paired with its text and set in one pass; trim() drops the spaces around the
        // name, and the templates turn the numbers into text.
        listOf(R.id.txtSLId to "${position + 1}", R.id.txtProductNameId to p.product_name.trim(), R.id.txtProductPriceId to "${p.prd_edp_price}",
            R.id.txtProductNoId to "${p.pro_id}", R.id.txtPointId to "${p.pro_bv}")
            .forEach { (id, text) -> holder.itemView.findViewById<AppCompatTextView>(id).text = text }
    }

    override fun getItemCount() = listProduct.size
}
