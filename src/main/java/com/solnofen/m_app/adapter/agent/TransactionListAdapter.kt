/*
 * Binds Transfer items to transaction_item rows showing transfer id, "sender -> receiver", amount
 * and creation date. onCreateViewHolder returns a MyViewHolder that holds no views. Because of
 * that, onBindViewHolder looks up each text view by id on every bind.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Transfer
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/** Balance transfers (transaction_item): id, sender -> receiver, amount and date. */
class TransactionListAdapter(val activity: Activity, private val list: ArrayList<Transfer>) : RecyclerViewAdapterThd<Transfer>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.transaction_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val t = list[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).text = t.transferId
        // For example, sender 101 and receiver 205 show "101 -> 205".
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = "${t.senderId} -> ${t.receiverId}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = t.amount
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).text = t.createdAt
    }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
