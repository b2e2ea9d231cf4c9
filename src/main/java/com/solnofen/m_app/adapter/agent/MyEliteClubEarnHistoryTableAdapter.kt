/*
 * Shows each elite-club earning record as one row of a scrolling table. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills the seven text cells from the list entry at
 * the bound position, starting with a one-based serial number. The holder keeps no state of its
 * own, so every bind looks the cells up again.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.model.MyEliteEarnHistoryTableModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * The list passed in must actually be an ArrayList, because the cast that hands it to the base
 * adapter throws ClassCastException otherwise; both this class and its base then read the same
 * list object.
 */
class MyEliteClubEarnHistoryTableAdapter(val activity: Activity,
                                         private val listTransType: List<MyEliteEarnHistoryTableModel>) :
        RecyclerViewAdapterThd<MyEliteEarnHistoryTableModel>(listTransType as ArrayList<MyEliteEarnHistoryTableModel>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_elite_earn_history_scroll, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Serial numbers count from one, so position 0 shows "1".
        holder.itemView.findViewById<TextView>(R.id.txtSLId).setText("${position + 1}")

        holder.itemView.findViewById<TextView>(R.id.txtCidId).setText(listTransType[position].client_cid.toString())
        holder.itemView.findViewById<TextView>(R.id.txtDistNameId).setText(listTransType[position].client_name.toString())

        holder.itemView.findViewById<TextView>(R.id.txtSponsorCidId).setText(listTransType[position].elite_cid.toString())

        holder.itemView.findViewById<TextView>(R.id.txtEarnAmountId).setText("${listTransType[position].earn_amnt}")

        holder.itemView.findViewById<TextView>(R.id.txtStmtId).setText(listTransType[position].qualified_stmt.toString())

        holder.itemView.findViewById<TextView>(R.id.txtDateId).setText(listTransType[position].earn_date.toString())

    }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
