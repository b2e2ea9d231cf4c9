/*
 * Lays out claimed tasks as a five-column table whose first row holds the titles, and fills every
 * row through tableCells, which TableViewPSGAdapter shares. The list passed in must be an
 * ArrayList, because the constructor casts it to one for the base class.
 */
package com.solnofen.m_app.adapter.tableview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.ClaimTaskListModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/** Claimed royal-grab tasks as a table: a header row at position 0, then claim i at position i + 1. */
class TableViewClaimTaskAdapter(private val list: MutableList<ClaimTaskListModel>) :
    RecyclerViewAdapterThd<ClaimTaskListModel>(list as ArrayList<ClaimTaskListModel>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.table_list_item_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 gets the titles. Any later position p shows item p - 1 and uses p itself as
        // the serial, so position 3 shows the third claim, numbered 3.
        val texts = if (position == 0) listOf("SL", "CID", "Royal CID", "Amount", "Date")
        else list[position - 1].run { listOf("$position", basic_cid, royal_cid, amount, claim_date) }
        tableCells(holder).zip(texts).forEach { (v, t) -> v.text = t }
    }

    /**
     * The count is one more than the number of claims to make room for the header, so an empty
     * list still shows the titles.
     */
    override fun getItemCount() = list.size + 1

    override fun add(item: ClaimTaskListModel) {
        list.add(item)
        // The new claim sits at index size - 1, but below the header it appears at row size.
        notifyItemInserted(list.size)
    }
}

/** The five cells of R.layout.table_list_item_row. */
fun tableCells(holder: RecyclerView.ViewHolder): List<TextView> =
    listOf(R.id.txtSlNoId, R.id.txtCol1Id, R.id.txtCol2Id, R.id.txtCol3Id, R.id.txtCol4Id)
        .map { holder.itemView.findViewById(it) }
