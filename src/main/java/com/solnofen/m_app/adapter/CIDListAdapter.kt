/*
 * Shows a numbered list of MyCID values in a RecyclerView, with one cid_item row per entry in
 * listCID, in list order. Each call to onCreateViewHolder also fetches the AppDb instance into db.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyCID

class CIDListAdapter(val activity:Activity, val listCID:ArrayList<MyCID>) :RecyclerView.Adapter<CIDListAdapter.CustomViewHolder>(){
    private lateinit var db: AppDb

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val productTitle:AppCompatTextView = itemView.findViewById(R.id.txt_title_id)
        init {
            itemView.setOnClickListener {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        db = AppDb.getInstance(activity)!!
        return CustomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cid_item, parent, false)
        )
    }

    override fun getItemCount(): Int = listCID.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // The label is the one-based position in brackets followed by myCid. For example, position
        // 0 with myCid "A1" shows "(1) A1".
        holder.productTitle.text = "(${position+1}) ${listCID[position].myCid}"
    }

}
