/*
 * Displays dealer withdraw rows read-only. onBindViewHolder copies amount, date, id, user CID,
 * status and dealer CID from listWithdraw into the transaction_item_dealer layout. There are no
 * click listeners and no state besides the list, so rows have no approve or decline controls.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Withdraw
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * The list must be an ArrayList at runtime or the cast for the base class throws
 * ClassCastException.
 */
class WithdrawDealerListAdapter(val activity: Activity,private val listWithdraw: List<Withdraw>) : RecyclerViewAdapterThd<Withdraw>(listWithdraw as ArrayList<Withdraw>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transaction_item_dealer, parent, false)
        return MyViewHolder(view)
    }

    /**
     * position indexes listWithdraw directly. The colour and every text are reset on each bind, so
     * recycled holders show no stale values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val walletType = listWithdraw[position].walletType
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).setTextColor(activity.resources.getColor(R.color.green))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).setTextColor(activity.resources.getColor(R.color.green))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = listWithdraw[position].amount
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).text = listWithdraw[position].createdAt
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).text = listWithdraw[position].withdrawId.toString()
        // Concatenation turns a null user or dealer CID into the text null after the label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = "CID: "+listWithdraw[position].withdrawUserId
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).text =  listWithdraw[position].fundTrnSt.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtDealerId).text =  "Dealer CID: "+listWithdraw[position].dealer_cid

    }

    /**
     * The holder adds nothing to its base; views are looked up through itemView on every bind.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
