/*
 * Binds CurrentStockModel entries into raw_current_stock_items, showing every column: serial
 * number, product label, quantity, point and total point. It shares its layout and fields with the
 * royal stock adapter but leaves the point views visible. The list passed in must be an ArrayList
 * because of the cast to the superclass type.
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

/**
 * The cast to java.util.ArrayList throws ClassCastException if the caller passes another List
 * implementation.
 */
class CurrentStockListAdapter(
    val activity: Activity,
    private val listTransType: List<CurrentStockModel>
) : RecyclerViewAdapterThd<CurrentStockModel>(listTransType as java.util.ArrayList<CurrentStockModel>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_current_stock_items, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = listTransType[position].total_point.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtPointId).text = listTransType[position].point.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtQtyId).text = listTransType[position].qty.toString()
        // The label is built as "(pro_id) product_name", so pro_id 7 and name Oil read "(7) Oil".
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtProducttId).text = "("+listTransType[position].pro_id.toString()+") "+listTransType[position].product_name.toString()
        // The serial number is the zero-based position plus one, turned into text by string
        // concatenation.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtSLId).text = ""+(position+1)
     }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
