/*
 * Shows each order of an OrderListActivity as a row. A numeric status code becomes a localized
 * step name, and that name then picks the status icon, the text color and whether the
 * delivery-time block is shown. The price line joins grandTotal with a label chosen by
 * paymentType. The item count is read from the local database by order id on every bind. The
 * database handle is taken in onCreateViewHolder, so it exists before any bind, and tapping a row
 * opens OrderDetailsActivity with that order's id, grand total and payment type.
 */
package com.solnofen.m_app.adapter.account

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.OrderDetailsActivity
import com.solnofen.m_app.activity.OrderListActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.OrderList
import com.solnofen.m_app.databinding.RawOrderBinding
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils

/**
 * Binding and click handling both read listOrder by position, so the list must match what the
 * RecyclerView was last told about.
 */
class OrderAdapter(
    var activity: OrderListActivity,
    var listOrder: ArrayList<OrderList>
) : RecyclerView.Adapter<OrderAdapter.CustomViewHolder>() {

    /**
     * Assigned on every onCreateViewHolder call; onBindViewHolder uses it unchecked, relying on
     * RecyclerView creating a holder before it binds one.
     */
    private lateinit var db: AppDb

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderAdapter.CustomViewHolder {
        db = AppDb.getInstance(activity)!!
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_order, parent, false)

        return CustomViewHolder(view)


    }

    override fun getItemCount(): Int {

        return listOrder.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        // Codes 1 to 6 map to step names, and 5 and 6 both give the delivered text; any other code
        // leaves this null, which clears the status text.
        var orderStatus: String? = null
        if (listOrder[position].status == 1) {
            orderStatus = activity.getString(R.string.txt_OrderStep_Placed)
        } else if (listOrder[position].status == 2) {
            orderStatus = activity.getString(R.string.txt_OrderStep_Processed)
        } else if (listOrder[position].status == 3) {
            orderStatus = activity.getString(R.string.txt_OrderStep_Confirmed)
        } else if (listOrder[position].status == 4) {
            orderStatus = activity.getString(R.string.txt_OrderStep_Shipped)
        } else if (listOrder[position].status == 5) {
            orderStatus = activity.getString(R.string.txt_OrderStep_Delivered)
        } else if (listOrder[position].status == 6) {
            orderStatus = activity.getString(R.string.txt_OrderStep_Delivered)
        }

        holder.binding!!.txtOrderStatusId.text = orderStatus


        if (position % 2 == 0) {
        } else if (position % 3 == 0) {
        }

        // Payment types other than "1" to "4" show the total without a payment method.
        if (listOrder[position].paymentType == "1") {
            // For grandTotal 250 and paymentType "2" the line reads "Tk: 250(Bkash)", with no
            // space before the bracket.
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grandTotal + "(COD)"
        } else if (listOrder[position].paymentType == "2") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grandTotal + "(Bkash)"
        } else if (listOrder[position].paymentType == "3") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grandTotal + "(Card)"
        } else if (listOrder[position].paymentType == "4") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grandTotal + "(Wallet)"
        } else {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grandTotal
        }


        holder.binding.txtOrderNoId.text = listOrder[position].id.toString()
        // The count comes from a database query made on every bind, keyed by the order id; a null
        // id throws here.
        holder.binding.txtOrderItemsId.text =
            db.myorderDao().itemCountByOrderId(listOrder[position].id!!).toString() + " Items"
        holder.binding.txtOrderTimeId.text = listOrder[position].createdAt.toString()

        // set default value
        holder.binding.linearDeliveryTimeId.visibility = View.GONE

        // Only the placed, processed and confirmed steps show the delivery-time block, and it is
        // reset to GONE above because a recycled holder may still show it from an earlier order.
        // Each step is found by comparing orderStatus with the same localized string used to build
        // it.
        if (Utils.isStatusTrue(orderStatus, activity.getString(R.string.txt_OrderStep_Placed))) {
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_pending, R.color.order_pending)
        } else if (Utils.isStatusTrue(
                orderStatus,
                activity.getString(R.string.txt_OrderStep_Processed)
            )
        ) {
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_orange)
        } else if (Utils.isStatusTrue(
                orderStatus,
                activity.getString(R.string.txt_OrderStep_Confirmed)
            )
        ) {
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_orange)
        } else if (Utils.isStatusTrue(
                orderStatus,
                activity.getString(R.string.txt_OrderStep_Shipped)
            )
        ) {
            setStatus(
                holder,
                R.drawable.status_order_delivered,
                R.color.order_green
            )
        } else if (Utils.isStatusTrue(
                orderStatus,
                activity.getString(R.string.txt_OrderStep_Delivered)
            )
        ) {
            setStatus(
                holder,
                R.drawable.status_order_delivered,
                R.color.order_green
            )
        } else if (Utils.isStatusTrue(orderStatus, Constants.orderStatus_Cancelled)) {
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)
        } else if (Utils.isStatusTrue(orderStatus, Constants.orderStatus_Prescription_required)) {
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)
        } else {
            // Any status that matches none of the branches above gets the same icon and color as a
            // cancelled order.
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)
        }

    }

    /**
     * Sets the status icon and the status text color; color is a color resource id, resolved
     * through the activity's resources.
     */
    private fun setStatus(holder: CustomViewHolder, status_image: Int, color: Int) {
        holder.binding!!.imgOrderStatusId.setImageResource(status_image)
        holder.binding.txtOrderStatusId.setTextColor(activity.resources.getColor(color))
    }

    /**
     * Binds the row layout through data binding and makes the whole row clickable, with this
     * holder as the listener.
     */
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val binding: RawOrderBinding?

        init {

            binding = DataBindingUtil.bind(itemView)
            itemView.setOnClickListener(this)
        }

        /**
         * The when has only an else branch, so any click routed here opens the details screen.
         * adapterPosition picks the order at click time, and grandTotal is passed as a Double, or
         * as null when it is null.
         */
        override fun onClick(view: View?) {
            when (view!!.id) {
                else -> {


                    val intent = Intent(activity, OrderDetailsActivity::class.java)
                    intent.putExtra(Constants.id, listOrder[adapterPosition].id)
                    intent.putExtra(Constants.grandPrice, listOrder[adapterPosition].grandTotal?.toDouble())
                    intent.putExtra(Constants.paymentType, listOrder[adapterPosition].paymentType)
                    activity.startActivity(intent)} }}

    }

}
