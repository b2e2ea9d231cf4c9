/*
 * Lists specification rows, showing mlistData[i] as the title and listDataTemp[i] as the subtitle
 * of the same row. The row count comes from mlistData alone, so listDataTemp needs at least as
 * many entries or binding throws IndexOutOfBoundsException.
 */
package com.solnofen.m_app.adapter.productDetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R

class ProductSpecificationAdapter(
    val activity: Activity,
    val mlistData: List<String>,
    val listDataTemp: List<String>
) : RecyclerView.Adapter<ProductSpecificationAdapter.CustomViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.raw_product_specification,
            parent,
            false
        )
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mlistData.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.txtTitle.text = mlistData[position]
        // Pairs the two lists purely by index, so both must be in the same order.
        holder.txtSubtitle.text = listDataTemp[position]
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle:AppCompatTextView = itemView.findViewById(R.id.txt_title_id)
        val txtSubtitle:AppCompatTextView = itemView.findViewById(R.id.txt_subtitle_id)
    }
}
