/*
 * Fills raw_global_royalty_bonus_items rows from GlobalRoyaltyModel entries with auto_no, name,
 * stmt and amount. The three text fields are assigned as they are, while the amount goes through
 * toString. The list must be an ArrayList because of the cast to the superclass type.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.GlobalRoyaltyModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

class GlobalRoyaltyBonusListAdapter(
    val activity: Activity,
    private val listTransType: List<GlobalRoyaltyModel>
) : RecyclerViewAdapterThd<GlobalRoyaltyModel>(listTransType as java.util.ArrayList<GlobalRoyaltyModel>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_global_royalty_bonus_items, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // auto_no, name and stmt are assigned straight to text, so they must already be
        // CharSequence values.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSponsorCIDId).text = listTransType[position].auto_no
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSponsorNameId).text = listTransType[position].name
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStmtId).text = listTransType[position].stmt
        // The amount is shown through toString, so a value of 150.0 appears as "150.0" with no
        // currency formatting.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSponsorAmountId).text = listTransType[position].amnt.toString()
      }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
