/*
 * Binds Product rows for a list screen. onBindViewHolder sets only name and price, while each
 * holder wires its three click targets once, when it is created. The list is also handed to
 * RecyclerViewAdapterThd, but the holders read this adapter's own listProduct reference.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.ProductDetailsActivity
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.utils.ProductUtils

/**
 * Products of a list screen (raw_homedata rows, in the grid or the list [layoutType] picks): a row opens the
 * product, its cart icon adds it to the cart, its heart makes it a favourite through [listener].
 */
class ProductListAdapter(val activity: Activity, val listProduct: ArrayList<Product>, val layoutType: Boolean,
                         val listener: FavouriteQuotesChange) : RecyclerViewAdapterThd<Product>(listProduct) {

    inner class Holder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            // adapterPosition is read at click time, so a recycled holder acts on the row it
            // currently shows.
            v.setOnClickListener {
                // The product's pro_id goes to the details screen as the pro_id extra.
                activity.startActivity(Intent(activity, ProductDetailsActivity::class.java).putExtra("pro_id", listProduct[adapterPosition].pro_id))
            }
            v.findViewById<View>(R.id.addToCartImgId).setOnClickListener { ProductUtils.addToCart(activity, listProduct[adapterPosition], 0) }
            v.findViewById<AppCompatImageView>(R.id.imgFavouriteId).setOnClickListener {
                // The tapped heart view goes along so the listener can change that icon.
                listener.onFavouriteQuotesChanged(listProduct[adapterPosition], it as AppCompatImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.raw_homedata, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTitleId).text = listProduct[position].product_name
        // The price is prefixed with "Tk: ", so a pro_price of 250 shows as Tk: 250.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtPriceMainId).text = "Tk: " + listProduct[position].pro_price
    }
}
