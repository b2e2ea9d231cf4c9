/*
 * Shows transaction type labels in a RecyclerView using transaction_item rows. Each row's label
 * comes from the list passed in, and positions 0 to 4 also get an amount and text colours
 * hard-coded for that position. Positions 5 and up set only the label.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd

import java.util.ArrayList

class ListAdapter
    (val activity: Activity, private val listTransType: List<String>) :
    RecyclerViewAdapterThd<String>(listTransType as ArrayList<String>) {
    // Holds no view references, so each bind looks up its text views with findViewById.
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.transaction_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The label comes from the list, while the amount and colours below depend only on the
        // position, not on the label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = listTransType.get(position)
        // Fixed amounts and colours for the first five rows
        when (position) {
            // Positions 0 and 3 use green for both texts, and positions 1, 2 and 4 use
            // colorPrimary. The amounts are literal strings already grouped with commas, so no
            // number formatting or locale applies.
            0 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId)
                    .setTextColor(activity.getResources().getColor(R.color.green))
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId)
                    .setTextColor(activity.getResources().getColor(R.color.green))

                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = "33,000"

            }
            1 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId)
                    .setTextColor(activity.getResources().getColor(R.color.colorPrimary))
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId)
                    .setTextColor(activity.getResources().getColor(R.color.colorPrimary))

                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = "15,000"


            }
            2 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId)
                    .setTextColor(activity.getResources().getColor(R.color.colorPrimary))
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId)
                    .setTextColor(activity.getResources().getColor(R.color.colorPrimary))

                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = "18,000"


            }

            3 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId)
                    .setTextColor(activity.getResources().getColor(R.color.green))
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId)
                    .setTextColor(activity.getResources().getColor(R.color.green))

                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = "9,000"


            }

            // This is the last fixed case; any other position matches no branch, so only the label
            // set above changes.
            4 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId)
                    .setTextColor(activity.getResources().getColor(R.color.colorPrimary))
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId)
                    .setTextColor(activity.getResources().getColor(R.color.colorPrimary))

                holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = "26,000"


            }

        }

    }
}
