/*
 * Fills raw_current_stock_items rows from CurrentStockModel entries with a serial number, product
 * label and quantity. The two point fields still receive text but are hidden on every bind, so
 * this adapter shows a stock list without points. The list must be an ArrayList because of the
 * cast to the superclass type.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.CurrentStockModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

class CurrentRoyalStockListAdapter(
    val activity: Activity,
    private val listTransType: List<CurrentStockModel>
) : RecyclerViewAdapterThd<CurrentStockModel>(listTransType as java.util.ArrayList<CurrentStockModel>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_current_stock_items, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Visibility is set on each bind, so recycled rows never show the point columns.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTotalPointId).visibility = View.GONE
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtPointId).visibility = View.GONE
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = listTransType[position].total_point.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtPointId).text = listTransType[position].point.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtQtyId).text = listTransType[position].qty.toString()
        // The label puts the product id in brackets before the name; for example, pro_id 12 and
        // product_name Soap give "(12) Soap".
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtProducttId).text = "("+listTransType[position].pro_id.toString()+") "+listTransType[position].product_name.toString()
        // The serial number is one-based: position 0 shows "1" and position 4 shows "5".
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSLId).text = ""+(position+1)

     }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
