/*
 * Shows primary orders in a RecyclerView for MyPrimaryOrderListActivity, one row per
 * MyEcommerceOrderListModel. onCreateViewHolder fetches the AppDb instance, and onBindViewHolder
 * later uses it to count each order's items, so binding relies on a holder having been created
 * first; RecyclerView's own call order provides this. To bind a row, the code turns the numeric
 * status into a localized label, then compares that label with each step string to choose the
 * icon, text colour and whether the delivery-time row shows. Tapping a row's details text opens
 * PrimaryOrderDetailsActivity with that order's fields as extras.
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
import com.solnofen.m_app.activity.agent.MyPrimaryOrderListActivity
import com.solnofen.m_app.activity.agent.PrimaryOrderDetailsActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.databinding.RawPrimaryOrderBinding
import com.solnofen.m_app.model.MyEcommerceOrderListModel
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils

/**
 * The adapter keeps the listOrder reference it is given and does not copy it, so changes to the
 * list show only after a notify call; activity supplies the strings, colours and the context for
 * launching details.
 */
class PrimaryOrderAdapter(
    var activity: MyPrimaryOrderListActivity,
    var listOrder: ArrayList<MyEcommerceOrderListModel>
) : RecyclerView.Adapter<PrimaryOrderAdapter.CustomViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it in onBindViewHolder before any holder exists would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var db: AppDb

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Reassigned for each new holder; the !! throws if getInstance returns null.
        db = AppDb.getInstance(activity)!!
        return CustomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.raw_primary_order, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listOrder.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Stays null for any status outside 1 to 6, which leaves the status text empty and passes
        // null into the step checks below.
        var status: String? = null

        // Statuses 5 and 6 both map to the Delivered label, so they get the same text, icon and
        // colour.
        when {
            listOrder[position].status == 1 ->
                status = activity.getString(R.string.txt_OrderStep_Placed)//Placed
            listOrder[position].status == 2 ->
                status = activity.getString(R.string.txt_OrderStep_Processed)//Processed
            listOrder[position].status == 3 ->
                status = activity.getString(R.string.txt_OrderStep_Confirmed)//Confirmed
            listOrder[position].status ==4 ->
                status = activity.getString(R.string.txt_OrderStep_Shipped)//Shipped
            listOrder[position].status == 5 ->
                status = activity.getString(R.string.txt_OrderStep_Delivered)//Delivered
            listOrder[position].status ==6 ->
                status = activity.getString(R.string.txt_OrderStep_Delivered)//Delivered
        }


        holder.binding.txtOrderStatusId.text = status
        if (position % 2 != 0) {
            if (position % 3 == 0) {

            } else {

            }
        } else {
        }

        // payment_type is compared as a String. A value outside "1" to "4" shows the total with
        // no payment label.
        if (listOrder[position].payment_type == "1") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grand_total + "(COD)"
        } else if (listOrder[position].payment_type == "2") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grand_total + "(Bkash)"
        } else if (listOrder[position].payment_type == "3") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grand_total + "(Card)"
        } else if (listOrder[position].payment_type == "4") {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grand_total + "(Wallet)"
        } else {
            holder.binding.txtOrderPriceId.text = "Tk: " + listOrder[position].grand_total
        }

        holder.binding.txtOrderNoId.text = listOrder[position].id.toString()
        // The count comes from a myorderDao query keyed by this order's id, not from the model,
        // and it runs on every bind on the thread that calls onBindViewHolder.
        holder.binding.txtOrderItemsId.text = db.myorderDao().itemCountByOrderId(listOrder[position].id).toString() + " Items"
        holder.binding.txtOrderTimeId.text = listOrder[position].created_at.toString()
        // Hidden first because holders are reused: a row recycled from a Placed order would
        // otherwise keep showing it. Only Placed, Processed and Confirmed turn it back on.
        holder.binding.linearDeliveryTimeId.visibility = View.GONE

        // Branches are tried in order and the first matching label wins; e.g. status 4 gives the
        // Shipped label, fails the first three checks and gets the delivered icon with green text.
        // A label that matches no step gets the final red cancel style.
        if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Placed))) {//Placed ---Step 1
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_pending, R.color.order_pending)

        } else if (Utils.isStatusTrue(
                status,
                activity.getString(R.string.txt_OrderStep_Processed)
            )
        ) {//Processed ---Step 2
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_orange)

        } else if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Confirmed))
        ) {//Confirmed ---Step 3
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_orange)
        } else if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Shipped))
        ) {//Shipped --- Step 4
            setStatus(holder, R.drawable.status_order_delivered, R.color.order_green)

        } else if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Delivered))
        ) { //Delivered --Step 5
            setStatus(holder, R.drawable.status_order_delivered, R.color.order_green)

        } else if (Utils.isStatusTrue(status, Constants.orderStatus_Cancelled)
        ) {//Cancelled
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)

        } else if (Utils.isStatusTrue(
                status, Constants.orderStatus_Prescription_required
            )
        ) {//prescription required,
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)

        } else {
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)
        }
    }

    /**
     * color is a colour resource id resolved through the activity's resources, not a colour value;
     * status_image is a drawable resource id.
     */
    private fun setStatus(holder: CustomViewHolder, status_image: Int, color: Int) {
        holder.binding.imgOrderStatusId.setImageResource(status_image)
        holder.binding.txtOrderStatusId.setTextColor(activity.resources.getColor(color))
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Binds to the inflated raw_primary_order view; the !! throws if the view carries no data
         * binding.
         */
        val binding: RawPrimaryOrderBinding = DataBindingUtil.bind(itemView)!!

        init {
            // Only the details text is clickable, not the whole row.
            binding.txtShowDetailsId.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.txtShowDetailsId -> {
                    val intent = Intent(activity, PrimaryOrderDetailsActivity::class.java)
                    // adapterPosition is read at click time rather than captured at bind, so a
                    // reused holder launches the order it currently shows.
                    intent.putExtra(Constants.id, listOrder[adapterPosition].id)
                    intent.putExtra(Constants.grandPrice, listOrder[adapterPosition].grand_total!!.toDouble())
                    intent.putExtra(Constants.paymentType, listOrder[adapterPosition].payment_type)
                    intent.putExtra(Constants.first_name, listOrder[adapterPosition].first_name)
                    intent.putExtra(Constants.last_name, listOrder[adapterPosition].last_name)
                    intent.putExtra(Constants.mobile_no, listOrder[adapterPosition].mobile)
                    intent.putExtra(Constants.dealer_cid, listOrder[adapterPosition].dealer_cid)

                    activity.startActivity(intent)
                }

            }
        }
    }
}
