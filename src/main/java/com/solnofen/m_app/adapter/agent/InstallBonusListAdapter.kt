/*
 * Shows install-bonus records in a RecyclerView, one raw_ins_bonus_items row for each
 * InstallBonusModel. Each row fills four text fields from the model's member number, earned
 * commission, commission and statement. Binding reads listTransType directly by position.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.model.InstallBonusModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

import java.util.ArrayList

class InstallBonusListAdapter
    (val activity: Activity, private val listTransType: List<InstallBonusModel>) :
    RecyclerViewAdapterThd<InstallBonusModel>(listTransType as ArrayList<InstallBonusModel>) {
    // Holds no view references, so each bind looks up its text views with findViewById.
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.raw_ins_bonus_items, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // toString turns each value into text; if a getter returns null, the row shows the word
        // null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCIDId).text = listTransType.get(position).getMember_auto_no().toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtGIncomeId).text = listTransType.get(position).getComission_earn().toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtIncomeId).text = listTransType.get(position).getCommision().toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatementId).text =
            listTransType.get(position).stmt



    }
}
