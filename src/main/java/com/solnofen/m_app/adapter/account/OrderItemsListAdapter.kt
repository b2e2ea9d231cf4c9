/*
 * Lists the products of one order, each row showing an image, name, unit price, quantity and a
 * subtotal of price times quantity. Rows are bound by position from the given MyOrders list.
 * Tapping a row opens ProductDetailsActivity for that product's id. The database handle is fetched
 * again each time a holder is created.
 */
package com.solnofen.m_app.adapter.account

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.ProductDetailsActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyOrders
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C

class OrderItemsListAdapter(val activity: Activity, private val listProduct: List<MyOrders>) :
    RecyclerView.Adapter<OrderItemsListAdapter.CustomViewHolder>() {

    private lateinit var db: AppDb

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        db = AppDb.getInstance(activity)!!
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_order_items, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {

        return listProduct.size
    }

    /**
     * The image URL is the constant from C with the item's image path appended, loaded with the
     * placeholder options from GlideExtraRequestManager. Both price fields carry a fixed prefix
     * character with no separator.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        Glide.with(activity)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.PRODUCT_IMAGE_URL + listProduct[position].productImgUrl)
            .into(holder.product_image)
        holder.product_name.setText(listProduct[position].productName)
        holder.product_price.setText( "\u09F3" +listProduct[position].proPrice.toString() )
        // productQty is a String shown as it is; it must also parse as an Int for the subtotal
        // below, or toInt throws.
        holder.product_qty.setText(listProduct[position].productQty)
        holder.product_subtotal.setText("\u09F3" +(calculateSubtotal(listProduct[position].proPrice,
            listProduct[position].productQty!!.toInt())))
    }


    /**
     * Multiplies unit price by quantity, so a price of 12.5 with quantity 3 gives 37.5, shown as
     * the prefix followed by 37.5. A null price throws.
     */
    private fun calculateSubtotal(price: Double?, qnty: Int): Double {
        return price!! * qnty
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val product_image: AppCompatImageView = itemView.findViewById(R.id.imgProductId)
        val product_name: AppCompatTextView = itemView.findViewById(R.id.txtProductNameId)
        val product_price: AppCompatTextView = itemView.findViewById(R.id.txtproductPriceId)
        val product_qty: AppCompatTextView = itemView.findViewById(R.id.txtProductQtyId)
        val product_subtotal: AppCompatTextView = itemView.findViewById(R.id.txtproductSubTotalId)

        init {
            // The product id is stored as a String and parsed to Int for the "pro_id" extra; a
            // null or non-numeric id throws.
            itemView.setOnClickListener {
                val id: String? = listProduct[adapterPosition].productId
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                intent.putExtra("pro_id", id!!.toInt())
                activity.startActivity(intent)
            }
        }

    }
}
