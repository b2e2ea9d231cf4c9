/*
 * Lays out sponsor generation bonus rows as a five-column table, built the same way as the claim
 * table. The titles sit at position 0, and each later position p shows item p - 1, numbered p,
 * filled through tableCells.
 */
package com.solnofen.m_app.adapter.tableview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.ProductSellGenerationModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/** The sponsor generation bonus as a table: a header row at position 0, then row i at position i + 1. */
class TableViewPSGAdapter(private val list: ArrayList<ProductSellGenerationModel>) :
    RecyclerViewAdapterThd<ProductSellGenerationModel>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.table_list_item_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val texts = if (position == 0) listOf("SL", "CID", "Point", "Statement", "Amount")
        else list[position - 1].run { listOf("$position", dist_cid, dist_pt, start_statement, spon_amt) }
        tableCells(holder).zip(texts).forEach { (v, t) -> v.text = t }
    }

    /**
     * The count includes the header, so an empty list still shows the titles.
     */
    override fun getItemCount() = list.size + 1

    override fun add(item: ProductSellGenerationModel) {
        list.add(item)
        // The item at index size - 1 appears at row size, one below its index because the header
        // comes first.
        notifyItemInserted(list.size)
    }
}
