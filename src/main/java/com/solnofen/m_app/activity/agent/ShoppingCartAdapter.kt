/*
 * RecyclerView adapter that shows each CartItem as a raw_cartproduct row with the product name,
 * merchant price and quantity. onBindViewHolder passes the item at each position to
 * ViewHolder.bindItem, which looks up the three text views on every bind.
 */
package com.solnofen.m_app.activity.agent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.CartItem

class ShoppingCartAdapter(var context: Context, var cartItems: List<CartItem>) :
    RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_cartproduct, parent, false))
    }

    /**
     * Reads cartItems on each call, so the count follows whatever list the var currently holds.
     */
    override fun getItemCount(): Int = cartItems.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindItem(cartItems[position])
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItem(cartItem: CartItem) {
            itemView.findViewById<AppCompatTextView>(R.id.txtTitleId).text = cartItem.product.product_name
            // The price is "$" followed by the string form of prd_merchant_price; for example,
            // 12.5 shows as "$12.5".
            itemView.findViewById<AppCompatTextView>(R.id.txtPriceMainId).text = "$"+cartItem.product.prd_merchant_price
            // The quantity is shown as plain decimal text; for example, 3 shows as "3".
            itemView.findViewById<AppCompatTextView>(R.id.txtQuantityId).text = cartItem.quantity.toString()
        }
    }
}
