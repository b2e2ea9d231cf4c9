/*
 * Lists requisition offers for RequisitionOfferListActivity in raw_order rows. Tapping a row opens
 * RequisitionOfferDetailsActivity and passes the offer's purchase id along with points, dealer
 * data, transaction id, amount, payment method and detail list. Binding runs in three steps: map
 * the numeric status to a step label, fill the text fields through RawOrderBinding, then choose an
 * icon and colour from that label with Utils.isStatusTrue and setStatus. Between the last two
 * steps, each row also shows an approve/decline area whose text depends on status and
 * active_status. The list is a public var that is read at bind time and click time.
 */
package com.solnofen.m_app.adapter.account

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.RequisitionOfferDetailsActivity
import com.solnofen.m_app.activity.agent.RequisitionOfferListActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.databinding.RawOrderBinding
import com.solnofen.m_app.model.RequisitionNewModel
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils

import java.util.ArrayList

class RequisitionOfferAdapter(
    var activity: RequisitionOfferListActivity,
    var listPurchase: ArrayList<RequisitionNewModel>
) : RecyclerView.Adapter<RequisitionOfferAdapter.CustomViewHolder>() {
    /**
     * Assigned from AppDb.getInstance in every onCreateViewHolder call; since it is lateinit,
     * reading it before the first holder exists throws.
     */
    private lateinit var db: AppDb

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Bound once in init to the inflated raw_order view; every later use unwraps it with !!,
         * so a view that cannot be bound makes the bind throw.
         */
        val binding: RawOrderBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
            itemView.setOnClickListener(this)


        }

        override fun onClick(view: View?) {
            when (view!!.id) {
                else -> {}
            }
            // Extras are read from the entry at adapterPosition at tap time, and prdct_purchase_id
            // goes under Constants.requisitionId. requisition_details is cast to ArrayList so it
            // can travel as a Serializable extra, and the cast throws if the list is another List
            // type.
            val intent = Intent(activity, RequisitionOfferDetailsActivity::class.java)
            intent.putExtra(Constants.requisitionId,listPurchase[adapterPosition].prdct_purchase_id)
            intent.putExtra(Constants.points,listPurchase[adapterPosition].total_pv)
            intent.putExtra(Constants.dealer_code,listPurchase[adapterPosition].dealerCode)
            intent.putExtra(Constants.dealer_mobile,listPurchase[adapterPosition].dealerMobileNo)
            intent.putExtra(Constants.transactionId,listPurchase[adapterPosition].transaction_id)
            intent.putExtra(Constants.grandPrice,listPurchase[adapterPosition].total_amnt)
            intent.putExtra(Constants.paymentType,listPurchase[adapterPosition].payment_method)
            intent.putExtra(Constants.requisition, listPurchase[adapterPosition].requisition_details as ArrayList<*>)
            activity.startActivity(intent)
        }
    }

    override  fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        db = AppDb.getInstance(activity)!!
        return CustomViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.raw_order, parent, false))
    }

    override  fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        // Maps status codes 0, 1, 3, 4, 5 and 6 to step labels. Codes 1 and 3 both give Confirmed,
        // and 5 and 6 both give Delivered. Any other code leaves status null, so the status text
        // stays empty and the branch chain below decides its icon.
        var status: String? = null
        if (listPurchase[position].status == 0) {
            status = activity.getString(R.string.txt_OrderStep_Placed)
        } else if (listPurchase[position].status == 1) {
            status = activity.getString(R.string.txt_OrderStep_Confirmed)
        } else if (listPurchase[position].status == 3) {
            status = activity.getString(R.string.txt_OrderStep_Confirmed)
        } else if (listPurchase[position].status == 4) {
            status = activity.getString(R.string.txt_OrderStep_Shipped)
        } else if (listPurchase[position].status == 5) {
            status = activity.getString(R.string.txt_OrderStep_Delivered)
        } else if (listPurchase[position].status == 6) {
            status = activity.getString(R.string.txt_OrderStep_Delivered)
        }

        holder.binding!!.txtOrderStatusId.text = status
        if (position % 2 != 0) {
            when (position % 3) {
                0 -> {
                }
            }
        } else {
        }
        // A literal 0 is appended after the amount's text form, e.g. a total_amnt printing as
        // 250.5 shows as Tk: 250.50.
        holder.binding.txtOrderPriceId.text = "Tk: " + listPurchase[position].total_amnt + "0"
        holder.binding.txtOrderNoId.text = listPurchase[position].transaction_id.toString()
        // The item count is the size of requisition_details followed by the word Items.
        holder.binding.txtOrderItemsId.text = listPurchase[position].requisition_details.size.toString() + " Items"
        holder.binding.txtOrderTimeId.text = listPurchase[position].purchase_date.toString()
        holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
        holder.binding.layoutDealerId.visibility = View.VISIBLE
        holder.binding.layoutDealerNumberId.visibility = View.VISIBLE
        holder.binding.layoutPointId.visibility = View.VISIBLE
        // Hidden here but made visible again before the status checks, so on every bind the
        // approve/decline area ends up visible.
        holder.binding.ltApproveDeclineId.visibility = View.GONE
        holder.binding.txtPointId.text =  listPurchase[position].total_pv.toString()
        holder.binding.txtDealerCodeId.text =  listPurchase[position].dealerCode
        holder.binding.txtDealerNumberId.text =  listPurchase[position].dealerMobileNo

        holder.binding.ltApproveDeclineId.visibility = View.VISIBLE
        // A status of 0 takes precedence over active_status: the first text reads Pending and the
        // second is hidden. Otherwise, an active_status of 1 hides the first text and shows
        // Approved in the second. Any other combination leaves both texts as they were.
        if (listPurchase[position].status == 0) {
            holder.binding.txtDecline2Id.visibility = View.GONE
            holder.binding.txtDeclineId.text = "Pending"
        } else if (listPurchase[position].active_status == 1) {
            holder.binding.txtDecline2Id.visibility = View.VISIBLE
            holder.binding.txtDeclineId.visibility = View.GONE
            holder.binding.txtDecline2Id.text = "Approved"
        }

        // Branches are tried in order and the first match chooses the icon and colour. Shipped and
        // Delivered share the delivered icon in green, and a label matching none of them ends in
        // the cancel icon in red.
        if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Placed))) {
            setStatus(holder, R.drawable.status_order_pending, R.color.order_pending)
        } else if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Processed))) {
            holder.binding.linearDeliveryTimeId.visibility = View.VISIBLE
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_orange)
        } else if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Confirmed))) {
            setStatus(holder, R.drawable.status_order_dispatch, R.color.order_green)
        } else if (Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Shipped))
            || Utils.isStatusTrue(status, activity.getString(R.string.txt_OrderStep_Delivered))) {
            setStatus(holder, R.drawable.status_order_delivered, R.color.order_green)
        } else {
            setStatus(holder, R.drawable.status_order_cancel, R.color.order_red)
        }

    }

    override fun getItemCount(): Int {
        return listPurchase.size
    }

    /**
     * Sets the status icon and recolours the status text; color is a colour resource id resolved
     * through the activity's resources.
     */
    private fun setStatus(holder: CustomViewHolder, status_image: Int, color: Int) {
        holder.binding!!.imgOrderStatusId.setImageResource(status_image)
        holder.binding.txtOrderStatusId.setTextColor(activity.resources.getColor(color))
    }

}
