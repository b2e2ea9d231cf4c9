/*
 * Binds SearchByCidModel rows to item_search_by_cid_scroll through view binding. Each row shows a
 * serial taken from its position, then the CID, contact, DID, name and sponsor exactly as given.
 * The serial comes from the position, not the item, so it follows the row's place in the list.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.databinding.ItemSearchByCidScrollBinding
import com.solnofen.m_app.model.SearchByCidModel

/** The rows of the admin dashboard's table, numbered from 1. */
class SearchByCidTableDataAdapter(val activity: Activity, private val list: List<SearchByCidModel>) :
    RecyclerView.Adapter<SearchByCidTableDataAdapter.Row>() {
    class Row(val binding: ItemSearchByCidScrollBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemSearchByCidScrollBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = list[position]
        /**
         * Position 0 shows "1".
         */
        holder.binding.txtSLId.text = "${position + 1}"
        holder.binding.txtCidId.text = item.cid
        holder.binding.txtContactId.text = item.contact
        holder.binding.txtDIdId.text = item.did
        holder.binding.txtNameId.text = item.name
        holder.binding.txtSponsorId.text = item.sponsor
    }

    override fun getItemCount() = list.size
}
