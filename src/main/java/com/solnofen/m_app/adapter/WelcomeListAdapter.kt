package com.solnofen.m_app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Welcome

/** The user's QR codes: code, used or not, and a button that copies the code. */
open class WelcomeListAdapter(val activity: Activity, val listWelcome: ArrayList<Welcome>) :
    RecyclerView.Adapter<WelcomeListAdapter.CustomViewHolder>() {

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productTitle: AppCompatTextView = itemView.findViewById(R.id.txt_title_id)
        val usedStatus: AppCompatTextView = itemView.findViewById(R.id.txt_used_status_id)
        val centerStatus: AppCompatTextView = itemView.findViewById(R.id.txt_center_id)

        init {
            itemView.findViewById<View>(R.id.btnCopyId).setOnClickListener { copy("" + listWelcome[adapterPosition].prdct_code) }
        }
    }

    /** Each QR list screen copies through its own private setClipboard(Context, String). */
    private fun copy(code: String) {
        activity.javaClass.getDeclaredMethod("setClipboard", Context::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(activity, activity, code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
        CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.welcome_item, parent, false))

    override fun getItemCount(): Int = listWelcome.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val welcome = listWelcome[position]
        holder.productTitle.text = "(${position + 1}) ${welcome.prdct_code}"
        holder.usedStatus.text = if (welcome.used_st == 1) "Used" else "Unused"
        holder.centerStatus.visibility = View.GONE
    }
}
