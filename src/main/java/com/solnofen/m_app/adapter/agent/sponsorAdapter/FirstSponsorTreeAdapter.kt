/*
 * Shows each First_level member as an spn_tree_item card, with auto_no as the CID. The Second,
 * Third and Fifth level adapters are aliases of this class, so every level binds the same way.
 * Tapping a card starts SponsorDetailsActivity with the CID as an Int extra under KEY_SPONSOR_CID.
 */
package com.solnofen.m_app.adapter.agent.sponsorAdapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.SponsorDetailsActivity
import com.solnofen.m_app.model.spnosorTree.First_level
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.utils.C

/** The members of one sponsor level, a card with the CID of each; a card opens that member's sponsor details. */
class FirstSponsorTreeAdapter(val activity: Activity, list: ArrayList<First_level>) : RecyclerViewAdapterThd<First_level>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.spn_tree_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cid = getItem(position).auto_no
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSponsorCIDId).text = cid
        holder.itemView.setOnClickListener {
            // The CID goes through toString().toInt(), so "1024" passes 1024 and a CID that is not
            // a whole number throws NumberFormatException on tap.
            activity.startActivity(Intent(activity, SponsorDetailsActivity::class.java).putExtra(C.KEY_SPONSOR_CID, cid.toString().toInt()))
        }
    }
}
