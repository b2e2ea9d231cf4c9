/*
 * Fills a RecyclerView table with cashback earning rows. Each row shows a 1-based serial number,
 * then the client cid, client did, amount, statement and earn date of the item at that position.
 * The list goes to the base adapter and is also kept for indexing; the view holder adds no
 * behavior of its own.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.model.CashbackEarningHistoryTableModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * The list is cast to ArrayList for the base class, so any other List type throws
 * ClassCastException at construction.
 */
class CashbackEarningHistroryTableAdapter constructor(val activity: Activity, private val listTransType: List<CashbackEarningHistoryTableModel>) :
    RecyclerViewAdapterThd<CashbackEarningHistoryTableModel>(listTransType as ArrayList<CashbackEarningHistoryTableModel>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_cashback_earning_history_scroll, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Concatenating with an empty string turns the 1-based serial into text; for example,
        // position 4 shows "5".
        holder.itemView.findViewById<TextView>(R.id.txtSLId).setText("" + (position + 1))
        holder.itemView.findViewById<TextView>(R.id.txtCidId).setText(listTransType[position].client_cid.toString())
        holder.itemView.findViewById<TextView>(R.id.txtClientDId).setText(listTransType[position].client_did.toString())
        holder.itemView.findViewById<TextView>(R.id.txtEarnAmountId).setText(listTransType[position].amnt.toString())
        holder.itemView.findViewById<TextView>(R.id.txtStatementId).setText(listTransType[position].statement.toString())
        holder.itemView.findViewById<TextView>(R.id.txtDateId).setText(listTransType[position].earn_date.toString())
    }

    /**
     * The holder keeps no view references, so binding looks each view up again on every call.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)


}
