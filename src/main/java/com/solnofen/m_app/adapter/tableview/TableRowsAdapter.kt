/*
 * Builds report table rows in code. Each holder is a bare LinearLayoutCompat, horizontal by
 * default, and every bind rebuilds its cells as text views of equal weight. With headers, position
 * 0 is the header and position n shows serial n followed by item n-1. Without headers, position n
 * shows item n. rows is cast to ArrayList for the base class, so the list passed in must be an
 * ArrayList at runtime.
 */
package com.solnofen.m_app.adapter.tableview

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

/**
 * Base of the report tables: with [headers], a header row first and then each item after its serial number;
 * without, the items alone. Each row is a line of equal cells holding the texts [cells] gives for its item.
 */
abstract class TableRowsAdapter<T>(private val rows: List<T>, private val headers: List<String>? = null) :
    RecyclerViewAdapterThd<T>(rows as ArrayList<T>) {

    abstract fun cells(item: T): List<Any?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayoutCompat(parent.context).apply {
            // RecyclerView.LayoutParams are needed for a RecyclerView child; the row spans the
            // full width and wraps its height.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as ViewGroup
        val header = headers != null && position == 0
        // For example, with headers, position 3 gives [3] followed by cells(rows[2]), and position
        // 0 gives the header texts.
        val texts = when {
            header -> headers!!
            headers == null -> cells(rows[position])
            else -> listOf(position) + cells(rows[position - 1])
        }
        // Old cells are cleared because a recycled row may hold another row's cells, or a
        // different number of them.
        row.removeAllViews()
        texts.forEach {
            row.addView(AppCompatTextView(row.context).apply {
                // A null cell shows as empty text, not "null".
                text = it?.toString() ?: ""
                // Padding is in pixels.
                setPadding(8, 8, 8, 8)
                // The header row gets a plain AliceBlue background with black text; other rows use
                // the cell drawable.
                if (header) {
                    setBackgroundResource(R.color.AliceBlue)
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                } else setBackgroundResource(R.drawable.table_content_cell_bg)
            }, LinearLayoutCompat.LayoutParams(0, WRAP_CONTENT, 1f))
        }
    }

    /**
     * The header adds one row, so 5 items with headers give 6 rows.
     */
    override fun getItemCount(): Int = rows.size + if (headers == null) 0 else 1
}
