/*
 * Shows a fixed list of purchased products in a RecyclerView, one raw_order_items row per
 * Purchase_details entry. Tapping a row opens ProductDetailsActivity for that product.
 * onCreateViewHolder inflates the row, and the CustomViewHolder's init wires the click handler.
 * onBindViewHolder fills the image, name, price, quantity and subtotal from the entry at the bound
 * position, taking the subtotal from calculateSubtotal. The list is only indexed and sized, so the
 * item count always equals its length.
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
import com.solnofen.m_app.model.Purchase_details
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C

class PurchaseItemsListAdapter(val activity: Activity, private val listPurchaseDetails: List<Purchase_details>)
    : RecyclerView.Adapter<PurchaseItemsListAdapter.CustomViewHolder>() {

    /**
     * Assigned from AppDb.getInstance on every onCreateViewHolder call; since it is lateinit,
     * reading it before any holder has been created throws.
     */
    private lateinit var db: AppDb


    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        val product_image: AppCompatImageView = itemView.findViewById(R.id.imgProductId)
        val product_name: AppCompatTextView = itemView.findViewById(R.id.txtProductNameId)
        val product_price: AppCompatTextView = itemView.findViewById(R.id.txtproductPriceId)
        val product_qty: AppCompatTextView = itemView.findViewById(R.id.txtProductQtyId)
        val product_subtotal: AppCompatTextView = itemView.findViewById(R.id.txtproductSubTotalId)



        init {


            // adapterPosition is read when the tap happens, so the product id comes from the entry
            // the row shows now, not the one it showed when the holder was built; the id travels
            // under the key pro_id.
            itemView.setOnClickListener {
                val pid = listPurchaseDetails[adapterPosition].prd_id
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                intent.putExtra("pro_id", pid)
                activity.startActivity(intent)
            }




        }



    }


    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        db = AppDb.getInstance(activity)!!
        return CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_order_items, parent, false))
    }

    override  fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

            // The image URL is C.PRODUCT_IMAGE_URL with the entry's product_img_url appended, and
            // GlideExtraRequestManager supplies the placeholder options used while it loads.
            Glide.with(activity).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity)).load(C.PRODUCT_IMAGE_URL + listPurchaseDetails[position].product_img_url).into(holder.product_image)
            holder.product_name.text = listPurchaseDetails[position].product_name
            // Price and subtotal both carry the same fixed prefix character.
            holder.product_price.text = "\u09f3" + listPurchaseDetails[position].prd_price
            holder.product_qty.text = listPurchaseDetails[position].purchase_qty.toString()
            holder.product_subtotal.text = "\u09f3" + calculateSubtotal(listPurchaseDetails[position].prd_price, listPurchaseDetails[position].purchase_qty)


    }

    override fun getItemCount(): Int {
        return listPurchaseDetails.size
    }

    /**
     * Multiplies unit price by quantity, e.g. price 120.5 and quantity 3 give 361.5; a null price
     * throws at the !! and so fails that row's bind.
     */
    private fun calculateSubtotal(price: Double?, qnty: Int): Double {
       return price!! * qnty
    }

}
