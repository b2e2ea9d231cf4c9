/*
 * Shows each item of a placed order as a RecyclerView row, with its image, name, unit price,
 * quantity, points and a subtotal of unit price times quantity. Each row reads the item at its
 * position in the list passed in. The image is fetched by Glide from a base URL followed by the
 * item's image path, with a placeholder as the default request option.
 */
package com.solnofen.m_app.adapter.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyOrders
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C

/**
 * The list is only read by index here, so its size is what getItemCount reports.
 */
class EcommerceOrderItemsListAdapter(val activity: Activity,private val listProduct:List<MyOrders>) :  RecyclerView.Adapter<EcommerceOrderItemsListAdapter.CustomViewHolder>() {

    private lateinit var db: AppDb
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val product_image: AppCompatImageView = itemView.findViewById(R.id.imgProductId)
        val product_name: AppCompatTextView = itemView.findViewById(R.id.txtProductNameId)
        val product_price: AppCompatTextView = itemView.findViewById(R.id.txtproductPriceId)
        val product_qty: AppCompatTextView = itemView.findViewById(R.id.txtProductQtyId)
        val product_point: AppCompatTextView = itemView.findViewById(R.id.txtProductPointId)
        val product_subtotal: AppCompatTextView = itemView.findViewById(R.id.txtSubTotalValueId)
        init {
            itemView.setOnClickListener{

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Fetches the database instance each time a holder is created; the !! throws a
        // NullPointerException if getInstance returns null.
        db=AppDb.getInstance(activity)!!
        val view=  LayoutInflater.from(parent.context).inflate(R.layout.raw_ecommerce_order_items,parent,false)
        return  CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Glide.with(activity) ties the image request to the activity's lifecycle, and the
        // placeholder options become defaults for that request manager.
        Glide.with(activity)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.PRODUCT_IMAGE_URL+listProduct[position].productImgUrl).into(holder.product_image)
        holder.product_name.text=listProduct[position].productName
        holder.product_price.text="৳"+listProduct[position].proPrice
        // Quantity is stored as text. The subtotal below needs it to parse as an integer: a null
        // value throws through !!, and non-numeric text makes toInt throw NumberFormatException.
        holder.product_qty.text=listProduct[position].productQty
        holder.product_point.text=listProduct[position].product_point.toString()

        //set sub total price
        holder.product_subtotal.text = "৳"+calculateSubtotal(listProduct[position].proPrice, listProduct[position].productQty!!.toInt())

    }

    /**
     * A null price throws through !!, so every item must carry a price.
     */
    private fun calculateSubtotal(price: Double?, qnty: Int): Double {
        return price!! * qnty
    }
}
