/*
 * Displays a plain withdraw history list. onBindViewHolder fills the transaction_item layout from
 * listWithdraw, showing walletType where the dealer adapters show the user CID, and it leaves out
 * the dealer CID. Nothing handles clicks, and no state is kept beyond the list.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Withdraw
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * The list must be an ArrayList at runtime or the cast for the base class throws
 * ClassCastException.
 */
class WithdrawListAdapter(val activity: Activity,private val listWithdraw: List<Withdraw>) : RecyclerViewAdapterThd<Withdraw>(listWithdraw as ArrayList<Withdraw>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transaction_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val walletType = listWithdraw[position].walletType
        // Both texts are coloured green for every row, whatever its wallet type.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).setTextColor(activity.resources.getColor(R.color.green))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).setTextColor(activity.resources.getColor(R.color.green))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = listWithdraw[position].amount
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).text = listWithdraw[position].createdAt
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).text = listWithdraw[position].withdrawId.toString()
        // walletType and fundTrnSt go through toString, so a null shows as the text null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = listWithdraw[position].walletType.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).text =  listWithdraw[position].fundTrnSt.toString()
    }

    /**
     * The holder adds nothing to its base; views are looked up through itemView on every bind.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
