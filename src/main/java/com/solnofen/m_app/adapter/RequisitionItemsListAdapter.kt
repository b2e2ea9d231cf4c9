/*
 * Binds each requisition line to a raw_order_items row. The picture loads through Glide from
 * PRODUCT_IMAGE_URL plus the item's image path, and the texts are set through a local helper that
 * finds a TextView by id.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.model.Requisition_details
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C

/** The product lines of a requisition (raw_order_items): picture, name, price, quantity and their product. */
class RequisitionItemsListAdapter(private val activity: Activity, private val listItems: ArrayList<Requisition_details>) :
    RecyclerView.Adapter<RequisitionItemsListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.raw_order_items, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = listItems[position]
        fun text(id: Int, s: String) { holder.itemView.findViewById<TextView>(id).text = s }
        Glide.with(activity).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.PRODUCT_IMAGE_URL + item.product_img_url).into(holder.itemView.findViewById<ImageView>(R.id.imgProductId))
        text(R.id.txtProductNameId, item.product_name)
        /**
         * Price and subtotal carry the same currency sign as a prefix.
         */
        text(R.id.txtproductPriceId, "\u09f3" + item.pro_price)
        text(R.id.txtProductQtyId, "x" + item.p_qty)
        /**
         * Multiplication binds before string concatenation, so the subtotal is computed first: a
         * price of 120 and a quantity of 3 show as the sign followed by 360.
         */
        text(R.id.txtproductSubTotalId, "\u09f3" + item.pro_price * item.p_qty)
    }

    override fun getItemCount() = listItems.size
}
