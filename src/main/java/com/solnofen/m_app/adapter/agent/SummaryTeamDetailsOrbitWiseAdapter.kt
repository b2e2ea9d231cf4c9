/*
 * Binds each orbit member to item_summary_team_details_orbit_wise_scroll, looking up each text
 * view by id on every bind. A row shows serial (position + 1), CID, DID, name, orbit and team. The
 * list field read here is the same list handed to RecyclerViewAdapterThd.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.SummaryTeamDetailsOrbitWiseModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/** The members of a team in one orbit, one row each, numbered from 1. */
class SummaryTeamDetailsOrbitWiseAdapter(val activity: Activity, private val list: ArrayList<SummaryTeamDetailsOrbitWiseModel>) :
    RecyclerViewAdapterThd<SummaryTeamDetailsOrbitWiseModel>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(LayoutInflater
        .from(parent.context).inflate(R.layout.item_summary_team_details_orbit_wise_scroll, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val m = list[position]
        // Each id is paired with its text, and the pairs are applied in turn; no view is cached in
        // the holder.
        mapOf(R.id.txtSLId to "${position + 1}", R.id.txtCidId to m.cid, R.id.txtDIdId to m.did, R.id.txtNameId to m.name,
            R.id.txtOrbitId to m.orbit, R.id.txtTeamId to m.team)
            .forEach { (id, text) -> holder.itemView.findViewById<TextView>(id).text = text }
    }
}
