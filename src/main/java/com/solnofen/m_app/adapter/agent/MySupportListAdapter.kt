/*
 * Shows the agent's support tickets in a RecyclerView and opens a details screen when a row is
 * tapped. onBindViewHolder fills each row from listSupport by position. The view holder's click
 * listener reads the same list at the row's current adapter position and starts
 * SupportDetailsActivity for that ticket. listSupport is the list passed in, read directly on
 * every bind and click.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.SupportDetailsActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Support

class MySupportListAdapter(
    val activity: Activity, val listSupport: ArrayList<Support>
) : RecyclerView.Adapter<MySupportListAdapter.CustomViewHolder>() {

    private lateinit var db: AppDb

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): CustomViewHolder {
        db = AppDb.getInstance(activity)!!
        val view = LayoutInflater.from(parent.context).inflate(R.layout.support_item, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listSupport.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Concatenating with an empty string turns a null subject into the text "null" instead of
        // failing.
        holder.productTitle.text = "" + listSupport[position].subject

        // The status is compared as text. A 0 stored as a number or as the string "0" both give
        // "0" and show Pending. Any other value shows Completed, including null, whose toString()
        // is "null".
        if(listSupport[position].support_status.toString()== "0"){
            holder.cashStatus.visibility = View.VISIBLE
            holder.cashStatus2.visibility = View.GONE
            holder.cashStatus.text ="Pending"
        }else{
            holder.cashStatus.visibility = View.GONE
            holder.cashStatus2.visibility = View.VISIBLE
            holder.cashStatus2.text ="Completed"
        }
        // Shows the ticket_no value, labelled as the token number.
        holder.centerStatus.text ="Token No: " + listSupport[position].ticket_no

          // usedStatus is made visible on every bind. usedStatus2 is never set here, so it keeps
          // whatever the layout gives it.
          holder.usedStatus.visibility = View.VISIBLE
          holder.usedStatus.text ="Expected Date: " + listSupport[position].expected_support_date

    }

    /**
     * This is an inner class so the click listener can reach the adapter's activity and
     * listSupport.
     */
    inner class CustomViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val productImage: AppCompatImageView = itemView.findViewById(R.id.img_id)
        val productTitle: AppCompatTextView = itemView.findViewById(R.id.txt_title_id)
        val usedStatus: AppCompatTextView = itemView.findViewById(R.id.txt_used_status_id)
        val usedStatus2: AppCompatTextView = itemView.findViewById(R.id.txt_used_status_id2)
        val cashStatus: AppCompatTextView = itemView.findViewById(R.id.txt_cash_id)
        val cashStatus2: AppCompatTextView = itemView.findViewById(R.id.txt_cash2_id)
        val centerStatus: AppCompatTextView = itemView.findViewById(R.id.txt_center_id)

        init {

            // Open the details screen for the tapped support ticket
            itemView.setOnClickListener {
                // The position is read when the row is clicked, not when it is bound, so it
                // matches the row's place in the list at that moment.
                val position = this.adapterPosition
                val intent = Intent(activity, SupportDetailsActivity::class.java)
                // The id is sent as a String under the key "id", so the details screen must read
                // it as a string extra.
                val someString: String = listSupport[position].id.toString()
                intent.putExtra("id", someString)
                activity.startActivity(intent)

            }
        }
    }

}
