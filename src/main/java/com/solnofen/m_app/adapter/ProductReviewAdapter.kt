/*
 * Turns each string of the review list into one raw_productreview row, text only.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R

/** Review texts, one a row (raw_productreview); a null list shows as empty. */
class ProductReviewAdapter(private val activity: Activity, private val listReview: MutableList<String>?) :
    RecyclerView.Adapter<ProductReviewAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rows are inflated with the activity's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.raw_productreview, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The !! holds because a null list reports zero items, so no row is ever bound for it.
         */
        holder.itemView.findViewById<TextView>(R.id.txtReviewId).text = listReview!![position]
    }

    override fun getItemCount() = listReview?.size ?: 0
}
