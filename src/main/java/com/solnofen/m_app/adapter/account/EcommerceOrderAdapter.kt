/*
 * Binds each MyEcommerceOrderListModel to a data-bound raw_ecommerce_order row showing order
 * number, customer name and mobile, total in Tk, points and creation time. The status code picks a
 * step label and a matching icon and colour. Codes outside 1 to 6 fall to the "Cancelled" text,
 * the cancel icon and red. The layout's approve and decline controls are hidden on every bind. The
 * details link starts EcommerceOrderDetailsActivity with the order's header fields as extras.
 */
package com.solnofen.m_app.adapter.account

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.EcommerceOrderDetailsActivity
import com.solnofen.m_app.databinding.RawEcommerceOrderBinding
import com.solnofen.m_app.model.MyEcommerceOrderListModel
import com.solnofen.m_app.utils.Constants

/** MRP orders (raw_ecommerce_order): number, customer, total, points, date and the step the order is at. */
class EcommerceOrderAdapter(private val activity: Activity, private val listOrder: ArrayList<MyEcommerceOrderListModel>) :
    RecyclerView.Adapter<EcommerceOrderAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! turns a null binding, from a layout without data binding, into an exception when
         * the holder is created.
         */
        val binding: RawEcommerceOrderBinding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.raw_ecommerce_order, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = listOrder[position]
        // Codes 1 to 5 are the five steps of an order (6 is delivered too); others are cancelled.
        val step = listOf(R.string.txt_OrderStep_Placed, R.string.txt_OrderStep_Processed, R.string.txt_OrderStep_Confirmed,
            R.string.txt_OrderStep_Shipped, R.string.txt_OrderStep_Delivered, R.string.txt_OrderStep_Delivered).getOrNull(order.status - 1)
        // For example, status 3 gives the Confirmed label (index 2) with the dispatch icon in
        // orange. Status 0 or 7 gives a null step and the else branch, so the label, icon and
        // colour all read cancelled.
        val (icon, color) = when (order.status) {
            1 -> R.drawable.status_order_pending to R.color.order_pending
            2, 3 -> R.drawable.status_order_dispatch to R.color.order_orange
            4, 5, 6 -> R.drawable.status_order_dispatch to R.color.order_green
            else -> R.drawable.status_order_cancel to R.color.order_red
        }
        with(holder.binding) {
            txtOrderNoId.text = "#${order.id}"
            txtOrderId.text = "${order.first_name} ${order.last_name} (${order.mobile})"
            // For example, a grand_total of 1250 shows "Tk: 1250".
            txtOrderPriceId.text = "Tk: ${order.grand_total}"
            txtPointId.text = "${order.total_pv}"
            txtOrderTimeId.text = order.created_at
            // A null step, meaning status outside 1..6, shows the literal "Cancelled" instead of a
            // string resource.
            txtOrderStatusId.text = step?.let { activity.getString(it) } ?: "Cancelled"
            txtOrderStatusId.setTextColor(activity.resources.getColor(color))
            imgOrderStatusId.setImageResource(icon)
            // Hidden on every bind, so these rows only display orders and a recycled row never
            // shows approve or decline.
            listOf(btnApproveId, txtDeclineOrderId, txtDeclineId, ltApproveDeclineId).forEach { it.visibility = View.GONE }
            // Details open with the order's header, as PrimaryOrderAdapter passes it; the lines come from ORDERDETAILS.
            txtShowDetailsId.setOnClickListener {
                activity.startActivity(Intent(activity, EcommerceOrderDetailsActivity::class.java).putExtra(Constants.id, order.id)
                    .putExtra(Constants.grandPrice, order.grand_total.toDouble()).putExtra(Constants.paymentType, order.payment_type)
                    .putExtra(Constants.first_name, order.first_name).putExtra(Constants.last_name, order.last_name)
                    .putExtra(Constants.mobile_no, order.mobile))
            }
        }
    }

    override fun getItemCount() = listOrder.size
}
