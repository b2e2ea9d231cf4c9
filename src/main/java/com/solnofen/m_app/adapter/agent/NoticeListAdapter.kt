/*
 * Shows notices in a RecyclerView, built on RecyclerViewAdapterThd. Rows are inflated from
 * notice_item. Each bind looks up three text views and fills them with the notice's title,
 * creation date and description, taken from listWithdraw by position.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Notice
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

class NoticeListAdapter(
    val activity: Activity,private val listWithdraw: List<Notice>
) : RecyclerViewAdapterThd<Notice>(listWithdraw as ArrayList<Notice>) {

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            itemView.setOnClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.notice_item, parent, false)
        )
    }

    /**
     * The holder is taken as the base ViewHolder type, so the views are looked up with
     * findViewById on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = listWithdraw[position].news_title
        // The empty-string prefix shows "null" when created_at or news_description is null.
        holder.itemView.findViewById<TextView>(R.id.tvDates).text ="" +  listWithdraw[position].created_at
        holder.itemView.findViewById<TextView>(R.id.tvMsg).text = "" +listWithdraw[position].news_description
    }

}
