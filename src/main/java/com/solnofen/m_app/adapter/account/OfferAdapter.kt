/*
 * Shows a nullable list of integers as offer images, one row per item, each used as an image
 * resource ID. A null list gives a count of zero, so no rows are bound.
 */
package com.solnofen.m_app.adapter.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.databinding.RawOfferBinding

class OfferAdapter(private val activity: Activity, private val mListData: List<Int>?) : RecyclerView.Adapter<OfferAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.raw_offer, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // Each list value must be a drawable resource ID, because it goes straight to
        // setImageResource.
        binding!!.imgOfferId.setImageResource(mListData!![position])
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, which keeps onBindViewHolder from being called with a
        // null list.
        return mListData?.size ?: 0
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val binding: RawOfferBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {}
    }
}
