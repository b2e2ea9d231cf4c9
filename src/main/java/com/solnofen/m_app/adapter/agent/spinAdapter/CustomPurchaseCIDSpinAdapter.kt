/*
 * Spinner adapter over ProductSellGenerationSpinnerModel in which the closed view and each
 * dropdown row come from the same row builder. The builder reuses the given view or inflates
 * resource, then sets tvName to the item's dist_cid. Unlike NameSpinAdapter, dropdown rows keep
 * the layout as inflated and hide nothing.
 */
package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.ProductSellGenerationSpinnerModel

/** The CIDs of the sponsor generation bonus rows in a spinner, one R.id.tvName per row of [resource] (ms__list_item). */
class CustomPurchaseCIDSpinAdapter(context: Context, private val resource: Int, items: List<ProductSellGenerationSpinnerModel>) :
    ArrayAdapter<ProductSellGenerationSpinnerModel>(context, resource, items) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View = row(position, view, parent)

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View = row(position, view, parent)

    private fun row(position: Int, view: View?, parent: ViewGroup): View =
        (view ?: LayoutInflater.from(context).inflate(resource, parent, false)).apply {
            // A null item sets null text, which the TextView shows as empty.
            findViewById<TextView>(R.id.tvName).text = getItem(position)?.dist_cid
        }
}
