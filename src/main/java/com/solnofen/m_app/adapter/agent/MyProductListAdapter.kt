/*
 * Shows the seller's products in raw_my_product rows. Each row's root LinearLayout is vertical for
 * the grid card and horizontal for the list row. updateView switches layoutType and redraws every
 * row. Each bind sets the name, the price and a Glide image from PRODUCT_IMAGE_URL plus the image
 * name, and a tap opens UpdateProductActivity with the Product as the C.PRODUCT extra. Remove
 * first deletes the product from the products list, then notifies the RecyclerView, then tells the
 * RemoveProductListener, if one was set, the pro_id.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.UpdateProductActivity
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.utils.C

/**
 * The seller's own products: a grid card (layoutType true) or a list row. Tapping a product opens it in
 * UpdateProductActivity; its remove button drops the row and tells the [RemoveProductListener].
 */
class MyProductListAdapter(val context: Context, val products: ArrayList<Product>, private var layoutType: Boolean,
                           val favouriteQuotesChange: FavouriteQuotesChange) : RecyclerViewAdapterThd<Product>(products) {
    interface RemoveProductListener {
        fun removeFromList(id: Int)
    }

    private var removeProductListener: RemoveProductListener? = null

    fun setRemoveProductListener(listener: RemoveProductListener) {
        removeProductListener = listener
    }

    fun updateView(layoutType: Boolean) {
        this.layoutType = layoutType
        // Every row is rebound so each picks up the new orientation in onBindViewHolder.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_my_product, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        // Assumes raw_my_product's root is a LinearLayout; only its orientation differs between
        // the grid and list looks.
        val v = holder.itemView as LinearLayout
        v.orientation = if (layoutType) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        v.findViewById<TextView>(R.id.txtProductNameId).text = product.product_name
        v.findViewById<TextView>(R.id.txtProductPriceId).text = product.pro_price.toString()
        Glide.with(context).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(context))
            .load(C.PRODUCT_IMAGE_URL + product.product_img).into(v.findViewById<ImageView>(R.id.imgProductId))
        v.setOnClickListener {
            context.startActivity(Intent(context, UpdateProductActivity::class.java).putExtra(C.PRODUCT, product))
        }
        v.findViewById<View>(R.id.btnRemoveId).setOnClickListener {
            // The index is looked up again at tap time because earlier removals shift rows. A
            // product that is already gone, as on a second tap, returns with no change. indexOf
            // uses equals, so of two equal products the first is removed.
            val at = products.indexOf(product)
            if (at < 0) return@setOnClickListener
            products.removeAt(at)
            notifyItemRemoved(at)
            // With no listener set, the removal stays in this list only.
            removeProductListener?.removeFromList(product.pro_id)
        }
    }
}
