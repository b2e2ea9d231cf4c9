/*
 * Shows one row per royal CID, numbered from one, and opens ClaimActivity for the tapped row with
 * its auto_no in the royal_cid extra. The holder finds its two text views once and sets its click
 * listener once, when it is created.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.ClaimActivity
import com.solnofen.m_app.data.entity.MyRoyalCID

/** The user's royal CIDs: "(n) royal CID" and the owner's name; a row opens the royal CID's claim tasks. */
class RoyalCIDListAdapter(val activity: Activity, val listCID: ArrayList<MyRoyalCID>) :
    RecyclerView.Adapter<RoyalCIDListAdapter.CustomViewHolder>() {

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cid: AppCompatTextView = itemView.findViewById(R.id.txtCidId)
        val name: AppCompatTextView = itemView.findViewById(R.id.txtNameId)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so the extra matches the row the holder now
                // shows.
                activity.startActivity(Intent(activity, ClaimActivity::class.java).putExtra("royal_cid", listCID[adapterPosition].auto_no))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
        CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.royal_cid_item, parent, false))

    override fun getItemCount(): Int = listCID.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // The number is the position plus one, so the first row with auto_no 1001 reads (1) 1001.
        holder.cid.text = "(${position + 1}) ${listCID[position].auto_no}"
        holder.name.text = "${listCID[position].dist_first_name} ${listCID[position].dist_last_name}"
    }
}
