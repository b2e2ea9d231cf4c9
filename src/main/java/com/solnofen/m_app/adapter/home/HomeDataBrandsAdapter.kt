/*
 * Shows one row per entry of mListDataIcon, using each entry as the image of imgBrandsId.
 */
package com.solnofen.m_app.adapter.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R

/**
 * mListDataIcon holds drawable resource IDs that are passed straight to setImageResource, and its
 * size is the row count.
 */
class HomeDataBrandsAdapter(val activity: Activity, private val mListDataIcon: List<Int>) :
    RecyclerView.Adapter<HomeDataBrandsAdapter.CustomViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.raw_home_brands, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mListDataIcon.size
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        holder.imageBrands.setImageResource(mListDataIcon[position])




    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the adapter or its
     * activity.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val  imageBrands:AppCompatImageView=itemView.findViewById(R.id.imgBrandsId)


        override fun onClick(v: View) {
        }

    }


}
