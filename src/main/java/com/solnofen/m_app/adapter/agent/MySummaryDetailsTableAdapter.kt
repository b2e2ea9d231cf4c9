/*
 * Shows summary rows of CID, left sale, right sale, earning and statement under a one-based serial
 * number, and opens the tapped row in MySummaryDetailsActivity. onCreateViewHolder inflates the
 * row layout. onBindViewHolder fills the cells and sets the row's click listener again on every
 * bind, so a recycled view never keeps a listener tied to an older entry.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.MySummaryDetailsActivity
import com.solnofen.m_app.model.MySummaryDetailsTableModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * The cast throws ClassCastException unless the list is an ArrayList; the base adapter receives
 * this same list.
 */
class MySummaryDetailsTableAdapter(val activity: Activity,
                               private val listTransType: List<MySummaryDetailsTableModel>) :
        RecyclerViewAdapterThd<MySummaryDetailsTableModel>(listTransType as ArrayList<MySummaryDetailsTableModel>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_summary_details_scroll, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){

        // The serial is one more than the position, so the first row reads "1".
        holder.itemView.findViewById<TextView>(R.id.txtSLId).setText("${position + 1}")

        holder.itemView.findViewById<TextView>(R.id.txtCidId).setText(listTransType[position].CID.toString())

        holder.itemView.findViewById<TextView>(R.id.txtLeftSaleId).setText(listTransType[position].LEFT_SALE.toString())
        holder.itemView.findViewById<TextView>(R.id.txtRightSaleId).setText(listTransType[position].RIGHT_SALE.toString())

        holder.itemView.findViewById<TextView>(R.id.txtEarningId).setText("${listTransType[position].EARNING}")

        holder.itemView.findViewById<TextView>(R.id.txtStmtId).setText(listTransType[position].STATEMENT.toString())

        // A row opens its five values in MySummaryDetailsActivity, which reads them as these string extras.
        holder.itemView.setOnClickListener {
            // holder.adapterPosition is read at tap time rather than the bound position, so the
            // row still opens the right entry if items shift after binding.
            val m = listTransType[holder.adapterPosition]
            // EARNING goes through a string template, so it always arrives as a String. The other
            // four go through whichever putExtra overload matches their declared type.
            activity.startActivity(Intent(activity, MySummaryDetailsActivity::class.java).putExtra("CID", m.CID)
                .putExtra("LEFT_SALE", m.LEFT_SALE).putExtra("RIGHT_SALE", m.RIGHT_SALE)
                .putExtra("EARNING", "${m.EARNING}").putExtra("STATEMENT", m.STATEMENT))
        }
    }
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
