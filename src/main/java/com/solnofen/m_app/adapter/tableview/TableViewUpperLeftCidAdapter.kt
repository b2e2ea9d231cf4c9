/*
 * Shows a list of records as a table in a RecyclerView, with a fixed header row on top of the data
 * rows. Adapter position 0 is always the header and position n shows list element n - 1, so
 * getItemCount adds one and onBindViewHolder subtracts one. Each bind looks up all seven cells of
 * the inflated row by id and sets both their background and their text, so any recycled row view
 * can be reused as either a header or a data row.
 */
package com.solnofen.m_app.adapter.tableview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.model.UpperLeftMostCidModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

import java.util.ArrayList

/**
 * Keeps its own reference to the list for row lookup and counting, and also passes it to the base
 * adapter.
 */
class TableViewUpperLeftCidAdapter(private val upperLeftMostCidModelList: List<UpperLeftMostCidModel>) :
    RecyclerViewAdapterThd<UpperLeftMostCidModel>(upperLeftMostCidModelList as ArrayList<UpperLeftMostCidModel>) {

    /**
     * Holds no cached views, so every bind finds the cells again with findViewById.
     */
    inner class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * The row is inflated with attachToRoot false because the RecyclerView adds the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        return RowViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.table_list_item_upper_left_most_cid, parent, false)
        )
    }

    /**
     * Header cells get a solid colour resource as background and black text.
     */
    private fun setHeaderBg(view: AppCompatTextView) {
        view.setBackgroundResource(R.color.AliceBlue)
        view.setTextColor(view.resources.getColor(R.color.black))
    }

    /**
     * Data cells get the shared cell drawable and keep whatever text colour they already have.
     */
    private fun setContentBg(view: View) {
        view.setBackgroundResource(R.drawable.table_content_cell_bg)
    }

    /**
     * Both branches style and fill all seven cells, which overwrites whatever the recycled view
     * last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // First row is the header row
        if (position == 0) {
            setHeaderBg(holder.itemView.findViewById(R.id.txtSlNoId))
            setHeaderBg(holder.itemView.findViewById(R.id.txtAutoCIDId))
            setHeaderBg(holder.itemView.findViewById(R.id.txtSponsorCidId))
            setHeaderBg(holder.itemView.findViewById(R.id.txtDidId))
            setHeaderBg(holder.itemView.findViewById(R.id.txtFirstNameId))
            setHeaderBg(holder.itemView.findViewById(R.id.txtLastNameId))
            setHeaderBg(holder.itemView.findViewById(R.id.txtContactNoId))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtSlNoId).text = "SL NO"
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtAutoCIDId).text = "CID"
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtSponsorCidId).text = "Sponsor CID"
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtDidId).text = "DID"
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtFirstNameId).text =
                "First Name"
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtLastNameId).text = "Last Name"
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtContactNoId).text = "Mobile No."
        } else {
            // The header takes position 0, so position 1 reads element 0 and the last position,
            // size, reads element size - 1.
            val modal = upperLeftMostCidModelList[position - 1]
            setContentBg(holder.itemView.findViewById(R.id.txtSlNoId))
            setContentBg(holder.itemView.findViewById(R.id.txtAutoCIDId))
            setContentBg(holder.itemView.findViewById(R.id.txtSponsorCidId))
            setContentBg(holder.itemView.findViewById(R.id.txtDidId))
            setContentBg(holder.itemView.findViewById(R.id.txtFirstNameId))
            setContentBg(holder.itemView.findViewById(R.id.txtLastNameId))
            setContentBg(holder.itemView.findViewById(R.id.txtContactNoId))
            // The serial number is the adapter position itself, so the first data row shows "1".
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtSlNoId).text =
                position.toString() + ""
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtAutoCIDId).text =
                modal.auto_no.toString() + ""
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtSponsorCidId).text =
                modal.sponsor_id.toString() + ""
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtDidId).text =
                modal.distributor_id
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtFirstNameId).text =
                modal.dist_first_name
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtLastNameId).text =
                modal.dist_last_name
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtContactNoId).text =
                modal.contact
        }
    }

    /**
     * An empty list still gives a count of 1, so only the header row is shown.
     */
    override fun getItemCount(): Int {
        // +1 for header row
        return upperLeftMostCidModelList.size + 1
    }
}
