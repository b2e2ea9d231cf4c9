package com.solnofen.m_app.adapter.tableview

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.GenealogyModel

/**
 * The genealogy table. Tapping a member opens a dialog holding his CID (which may be changed); Show tree hands
 * the CID typed there to the screen, which is its [EditDialogListener].
 */
class TableViewAdapter(private val context: Context, list: List<GenealogyModel>) :
    TableRowsAdapter<GenealogyModel>(list, listOf("SL NO", "CID", "Placed Under", "Position", "Name", "Mobile No.")) {

    interface EditDialogListener {
        fun updateResult(inputText: String?)
    }

    override fun cells(item: GenealogyModel) = listOf(item.auto_no, item.placement_id, item.position, item.name, item.contact)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener(if (position == 0) null else View.OnClickListener {
            val cid = EditText(context).apply { setText(getItem(holder.adapterPosition - 1).auto_no) }
            AlertDialog.Builder(context).setTitle(R.string.genealogyTree).setView(cid).setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.show_tree) { _, _ -> (context as EditDialogListener).updateResult(cid.text.toString()) }
                .show()
        })
    }
}
