/*
 * Lists stock products with a serial number, trimmed name, EDP price, product id and point value,
 * plus an add-to-cart icon. The list is handed to RecyclerViewAdapterThd, but rows read
 * listProduct directly by position. A tap on the icon adds that stock item through
 * ProductStockUtils.addToCartT, then tells the OnProductCartChange listener.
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
import com.solnofen.m_app.data.entity.ProductStock
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.utils.ProductStockUtils

class PurchaseProductStockAdapter(val activity: Activity, val listProduct: List<ProductStock>, val listener: OnProductCartChange) : RecyclerViewAdapterThd<ProductStock>(listProduct as ArrayList<ProductStock>) {
    /**
     * The click listeners are set once, when the holder is created. They read adapterPosition at
     * tap time, so a reused holder acts on the row it currently shows.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            itemView.setOnClickListener {

            }
            itemView.findViewById<AppCompatImageView>(R.id.imgAddtoCartId).setOnClickListener {
                // addToCartT takes only the activity and the item. The listener is notified only
                // after it returns.
                ProductStockUtils.addToCartT(activity, listProduct[adapterPosition])
                listener.productCartChanged()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.raw_purchase_stock_items, parent, false)
        return MyViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The serial number is 1-based: position 0 shows "1". Every other field is read from
        // listProduct at the same position.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSLId).text = "" + (position + 1)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtProductNameId).text = listProduct[position].product_name.trim()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtProductPriceId).text = listProduct[position].prd_edp_price.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtProductNoId).text = listProduct[position].pro_id.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtPointId).text = listProduct[position].pro_bv.toString()

    }

}
