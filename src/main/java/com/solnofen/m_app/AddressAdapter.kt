/*
 * Binds two parallel lists to address rows. onBindViewHolder reads the same index from the address
 * list and the icon list, and getItemCount counts only the address list, so the icon list must be
 * at least as long.
 */
package com.solnofen.m_app

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The address book: row i shows address i of [listAddress] with icon i of [listIcon] (raw_address). */
class AddressAdapter(private val activity: Activity, private val listAddress: MutableList<String>?,
                     private val listIcon: ArrayList<Int>) : RecyclerView.Adapter<AddressAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.raw_address, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txtAddressId).apply {
            text = listAddress!![position]
            setCompoundDrawablesWithIntrinsicBounds(listIcon[position], 0, 0, 0)
        }
    }

    /**
     * A null address list counts as zero rows, so onBindViewHolder and its !! are never reached
     * for it.
     */
    override fun getItemCount() = listAddress?.size ?: 0
}
