/*
 * Shows a nullable list of notification strings, one text row per item. A null list gives a count
 * of zero, so no rows are bound.
 */
package com.solnofen.m_app.adapter.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.databinding.RawNotificationBinding

class NotificationAdapter(private val activity: Activity, private val mListData: List<String>?) : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.raw_notification, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // This is only called for positions below a positive count, so mListData is non-null here.
        // The binding is nullable because of how it comes from DataBindingUtil.bind, so it is
        // asserted.
        binding!!.txtDetailsId.text = mListData!![position]
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val binding: RawNotificationBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {}
    }
}
