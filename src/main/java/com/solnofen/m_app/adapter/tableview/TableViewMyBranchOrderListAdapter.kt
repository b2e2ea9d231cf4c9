/*
 * Shows the branch's orders as a six-column table. The header is bound at position 0 on a
 * light-blue background. Each later position p shows order p - 1, numbered p, with its approval
 * code turned into a word.
 */
package com.solnofen.m_app.adapter.tableview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/** The branch's orders as a table: position 0 is the header row, order i is row i + 1. */
class TableViewMyBranchOrderListAdapter(val context: Context, private val orders: ArrayList<MyBranchOrderListModel>) :
    RecyclerViewAdapterThd<MyBranchOrderListModel>(orders) {

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inflates with the adapter's own context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowViewHolder(LayoutInflater.from(context).inflate(R.layout.table_list_item_my_branch_order, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cells are looked up on every bind, in the same order as the texts below, and zip
         * pairs the two lists by index.
         */
        val cells = listOf(R.id.txtSlNoId, R.id.txtPurchaseNoId, R.id.txtPurchaseDateId, R.id.txtAmountId, R.id.txtPvId,
            R.id.txtApproveId).map { holder.itemView.findViewById<TextView>(it) }
        val texts = if (position == 0) listOf("SL NO", "Order", "Date", "Amount", "PV", "Status") else orders[position - 1].let {
            // Only an aprove_status of 1 reads Approved; 0 and every other value read Pending.
            listOf("$position", "${it.prdct_purchase_id}", it.purchase_date, it.total_amnt, it.total_pv,
                if (it.aprove_status == 1) "Approved" else "Pending")
        }
        /**
         * Data rows must set the background back to transparent, or a recycled header view would
         * keep its blue.
         */
        holder.itemView.setBackgroundColor(if (position == 0) Color.parseColor("#E3F2FD") else Color.TRANSPARENT)
        cells.zip(texts).forEach { (cell, text) -> cell.text = text }
    }

    /** The new order's row is one below its index, under the header. */
    override fun add(item: MyBranchOrderListModel) {
        orders.add(item)
        // The new order's index is size - 1, so its row, below the header, is size.
        notifyItemInserted(orders.size)
    }

    /**
     * The extra row is the header, so with no orders only the header shows.
     */
    override fun getItemCount(): Int = orders.size + 1
}
