/*
 * Common cart list used by every cart adapter. Each subclass passes a lambda that turns its entity
 * into a triple of name, price and quantity. This class binds that triple into raw_cartproduct
 * through view binding, with the price prefixed by the user's currency.
 */
package com.solnofen.m_app.adapter.cart

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.databinding.RawCartproductBinding
import com.solnofen.m_app.interfaceClass.QuantityPriceChange
import com.solnofen.m_app.restOthers.utils.P

/** The rows of a cart (raw_cartproduct): name, price and quantity of each product; [row] reads them from an item. */
open class CartRowsAdapter<T>(val activity: Activity, val listCart: List<T>, val listener: QuantityPriceChange,
                              private val row: (T) -> Triple<String, Double, Int>) :
    RecyclerView.Adapter<CartRowsAdapter.Holder>() {

    class Holder(val binding: RawCartproductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RawCartproductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (name, price, qty) = row(listCart[position])
        holder.binding.txtTitleId.text = name
        /**
         * For example, currency "Tk" and price 120.0 give "Tk120.0"; the Double keeps its decimal
         * part in text and no space is added.
         */
        holder.binding.txtPriceMainId.text = P.getUserCurrency(activity) + price
        /**
         * For example, a quantity of 3 shows "x 3".
         */
        holder.binding.txtQuantityId.text = "x $qty"
    }

    override fun getItemCount() = listCart.size
}
