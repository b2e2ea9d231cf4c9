package com.solnofen.m_app.adapter

import android.app.Activity
import android.view.View
import com.solnofen.m_app.data.entity.Welcome

/** QR codes of a pack: as WelcomeListAdapter, with the number of centers each code opens. */
class WelcomeSpecialListAdapter(activity: Activity, listWelcome: ArrayList<Welcome>) : WelcomeListAdapter(activity, listWelcome) {
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.centerStatus.visibility = View.VISIBLE
        holder.centerStatus.text = "Total Center: " + listWelcome[position].total_center
    }
}
