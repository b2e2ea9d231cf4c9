/*
 * Shows a user's purchases in a RecyclerView for OrderListActivity, one row per PurchaseNewModel.
 * Binding maps the numeric status to a localized step label, then matches that label to choose the
 * status icon, text colour and delivery-time row, using the same steps and styles as the
 * primary-order list. The item count is the size of each purchase's purchase_details list, and the
 * point text is filled only when P.getUserType returns 2. Tapping anywhere on a row opens
 * OrderDetailsActivity with the totals, the payment code and the purchase_details list as extras.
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
import com.solnofen.m_app.databinding.RawOrderBinding
import com.solnofen.m_app.model.PurchaseNewModel
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils
import java.io.Serializable

/**
 * The adapter keeps the listPurchase reference it is given rather than a copy, so changes show
 * only after a notify call.
 */
class PurchaseAdapter(var activity: OrderListActivity, var listPurchase: ArrayList<PurchaseNewModel>) :
    RecyclerView.Adapter<PurchaseAdapter.CustomViewHolder>(){
    private lateinit var db: AppDb
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        db = AppDb.getInstance(activity)!!
        return CustomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.raw_order, parent, false))
    }

    override fun getItemCount(): Int {
        return listPurchase.size
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Null for a status outside 1 to 6; statuses 5 and 6 both yield the Delivered label.
        var status: String? = null

        when {
            listPurchase[position].status == 1 ->
                status = activity.getString(R.string.txt_OrderStep_Placed)//Placed
            listPurchase[position].status == 2 ->
                status = activity.getString(R.string.txt_OrderStep_Processed)//Processed
            listPurchase[position].status == 3 ->
                status = activity.getString(R.string.txt_OrderStep_Confirmed)//Confirmed
            listPurchase[position].status ==4 ->
                status =  activity.getString(R.string.txt_OrderStep_Shipped)//Shipped
            listPurchase[position].status == 5 ->
                status =   activity.getString(R.string.txt_OrderStep_Delivered)//Delivered
             listPurchase[position].status ==6 ->
                status = activity.getString(R.string.txt_OrderStep_Delivered)//Delivered
        }

        // binding is declared nullable, and this !! throws if bind returned null. Later lines use
        // binding without !! because Kotlin smart-casts the stable val after this check.
        holder.binding!!.txtOrderStatusId.text =status

        if (position % 2 != 0) {
            if (position % 3 == 0) {

            } else {

            }
        } else {
        }

        // payment_method is an Int here. Codes 4 and 5 tell the C-Wallet and S-Wallet apart. Any
        // other value shows the total with no payment label.
        if (listPurchase[position].payment_method == 1) {
            // For example, total_amnt 350 with method 2 shows "Tk: 350(Bkash)"; the label follows
            // the number with no space.
            holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt+ "(COD)"
        } else if (listPurchase[position].payment_method == 2) {
            holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt + "(Bkash)"
        } else if (listPurchase[position].payment_method == 3) {
            holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt + "(Card)"
        } else if (listPurchase[position].payment_method == 4) {
            holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt + "(C-Wallet)"
        }else if (listPurchase[position].payment_method == 5) {
            holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt + "(S-Wallet)"
        } else {
            holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt
        }

        holder.binding.txtOrderNoId.text = listPurchase[position].prdct_purchase_id.toString()
        // Counts the entries of purchase_details with no database lookup; e.g. three details give
        // "3 Items".
        holder.binding.txtOrderItemsId.text = "${listPurchase[position].purchase_details.size} Items"
        holder.binding.txtOrderTimeId.text = listPurchase[position].purchase_date.toString()
        // Reset before the status checks because holders are reused; only Placed, Processed and
        // Confirmed show it again.
        holder.binding.linearDeliveryTimeId.visibility = View.GONE

        // The first matching label wins. The last three branches all give the red cancel style, so
        // a label matching no step also ends up red.
        if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Placed))) {//Placed ---Step 1
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_pending, R.color.order_pending)

        } else if (Utils.isStatusTrue(status,activity.getString(R.string.txt_OrderStep_Processed)
            )) {//Processed ---Step 2
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_orange)

        } else if (Utils.isStatusTrue(status,  activity.getString(R.string.txt_OrderStep_Confirmed))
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

        } else if (Utils.isStatusTrue(status, Constants.orderStatus_Prescription_required
            )) {//prescription required,
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)

        } else {
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)
        }

        // Both branches hide the approve/decline row and show the points panel, but only user type
        // 2 writes total_pv into the point text here.
        if(P.getUserType(activity)==2)
        {
            holder.binding.ltApproveDeclineId.visibility= View.GONE
            holder.binding.layoutPointId.visibility=View.VISIBLE
            holder.binding.txtPointId.text = listPurchase[position].total_pv.toString()
        }else{
            holder.binding.ltApproveDeclineId.visibility= View.GONE
            holder.binding.layoutPointId.visibility=View.VISIBLE
        }
    }

    /**
     * As in the primary-order list, color is a colour resource id resolved through the activity's
     * resources.
     */
    private fun setStatus(holder: CustomViewHolder, status_image: Int, color: Int) {
        holder.binding!!.imgOrderStatusId.setImageResource(status_image)
        holder.binding.txtOrderStatusId.setTextColor( activity.resources.getColor(color))
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Null when the view has no data binding; onBindViewHolder asserts it with !! at its first
         * use.
         */
        val binding: RawOrderBinding? = DataBindingUtil.bind(itemView)

        init {
            // The whole row is the click target, so onClick acts without checking the view id.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view.id) {
            }
            // The extras come from the row at the current adapterPosition, so a recycled holder
            // opens the purchase it now shows.
            val intent =  Intent(activity, OrderDetailsActivity::class.java)
            intent.putExtra(Constants.grandPrice, listPurchase[adapterPosition].total_amnt)
            intent.putExtra(Constants.totalPoint, listPurchase[adapterPosition].total_pv)

            // Sent as a String, matching the String payment_type that PrimaryOrderAdapter passes
            // under the same key.
            intent.putExtra(Constants.paymentType, listPurchase[adapterPosition].payment_method.toString())
            // The cast makes putExtra choose its Serializable overload; it throws
            // ClassCastException if the list's runtime type is not Serializable.
            intent.putExtra(Constants.purchase, listPurchase[adapterPosition].purchase_details as Serializable)

            activity.startActivity(intent)
        }
    }
}
