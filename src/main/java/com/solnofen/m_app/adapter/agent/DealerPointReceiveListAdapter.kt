/*
 * Shows DealerPoint records as received-deposit rows in dealer_point_item_receive. Each bind
 * colours the amount and the transfer-type text green, then writes the amount, creation date,
 * depositor, target and deposit id plus the basic_cid. The list must be an ArrayList because it is
 * cast for the superclass, and each row is read fresh from it by position on every bind.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.DealerPoint
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

class DealerPointReceiveListAdapter(
    val activity: Activity,
    private val listWithdraw: List<DealerPoint>
) : RecyclerViewAdapterThd<DealerPoint>(listWithdraw as java.util.ArrayList<DealerPoint>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dealer_point_item_receive, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transTypeId = listWithdraw[position].deposit_type
        // Both colours are set on each bind, so every recycled row shows the same green styling.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).setTextColor(activity.resources.getColor(R.color.green))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).setTextColor(activity.resources.getColor(R.color.green))
        // Prefixing with an empty string turns any field into text, and a null field shows as the
        // word null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = ""+ listWithdraw[position].amnt
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).text = ""+ listWithdraw[position].created_at
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).text = ""+ listWithdraw[position].deposit_by
        // No space follows the colon, so deposit_to 55 reads "Deposit To:55".
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = "Deposit To:"+ listWithdraw[position].deposit_to
        // The status view is filled with deposit_id, not with a status field.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).text = ""+ listWithdraw[position].deposit_id
        // The CID prefix includes a trailing space, so basic_cid 1001 reads "CID: 1001".
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtDealerId).text = "CID: "+ listWithdraw[position].basic_cid
     }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
