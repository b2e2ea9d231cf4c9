/*
 * Shows reward achievements as rows of a scrolling table. Each row holds a one-based serial, the
 * top sponsor total, max_sponsor_cid, max_sponsor_did, the achievement statement and its date.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills its cells from the entry
 * at the bound position, looking each cell up on every bind.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.model.MyRewardHistoryTableModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * The list must really be an ArrayList, because the cast for the base adapter throws
 * ClassCastException otherwise.
 */
class MyRewardHistoryTableAdapter(val activity: Activity,
                                  private val listTransType: List<MyRewardHistoryTableModel>) :
        RecyclerViewAdapterThd<MyRewardHistoryTableModel>(listTransType as ArrayList<MyRewardHistoryTableModel>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_reward_history_scroll, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Position 0 shows "1"; the serial column counts from one.
        holder.itemView.findViewById<TextView>(R.id.txtSLId).setText("${position + 1}")

        holder.itemView.findViewById<TextView>(R.id.txtTotalSponsorId).setText(listTransType[position].max_sponsor_total.toString())

        holder.itemView.findViewById<TextView>(R.id.txtCidId).setText(listTransType[position].max_sponsor_cid.toString())
        holder.itemView.findViewById<TextView>(R.id.txtDidId).setText(listTransType[position].max_sponsor_did.toString())

        holder.itemView.findViewById<TextView>(R.id.txtAchieveStmtId).setText(listTransType[position].ach_statement.toString())

        holder.itemView.findViewById<TextView>(R.id.txtAchieveDateId).setText(listTransType[position].achive_date.toString())

    }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
