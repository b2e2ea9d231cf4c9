/*
 * Shows each dealer a search found as a dealer_search_item row, reading the item through
 * RecyclerViewAdapterThd's getItem. A row holds the branch name and branch id.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.Login
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/** The dealers a search found: name and id of each. */
class UserListAdapter(val context: Context, list: ArrayList<Login>) : RecyclerViewAdapterThd<Login>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dealer_search_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dealer = getItem(position)
        // txtDealerPointId takes branch_name and txtCidId takes branch_id as text.
        holder.itemView.findViewById<TextView>(R.id.txtDealerPointId).text = dealer.branch_name
        holder.itemView.findViewById<TextView>(R.id.txtCidId).text = dealer.branch_id.toString()
    }
}
