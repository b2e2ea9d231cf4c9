/*
 * Lists branch purchase orders as cards and lets the user open an order's details or approve it.
 * onBindViewHolder writes the dealer and buyer IDs, address, statement, points, amount, date,
 * order ID, payment medium and a coloured status. The click handlers are wired once per holder in
 * MyViewHolder's init and look the order up by adapterPosition when tapped, so they follow
 * whatever order the recycled row shows at that moment. Approval asks for confirmation, then calls
 * the server behind a blocking progress dialog, and finishes the hosting activity on success.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.MyPurchaseOrderDetailsActivity
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

/**
 * The list must be an ArrayList, or the cast for the base adapter throws ClassCastException; both
 * classes then share the same list object.
 */
class MyOrdersAdapter(val activity: Activity, private val listWithdraw: List<MyBranchOrderListModel>) : RecyclerViewAdapterThd<MyBranchOrderListModel>(listWithdraw as ArrayList<MyBranchOrderListModel>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.my_orders_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transType = listWithdraw[position].order_pmedium

        val merchantId = listWithdraw[position].marchent_id
        val userId = listWithdraw[position].u_id
        // For example, a merchant_id of 12 and a u_id of 34 give "[Dealer CID:12][Purchase
        // CID:34]".
        holder.itemView.findViewById<AppCompatTextView>(R.id.merchantPeuchaseCidlId).setText("[Dealer CID:$merchantId][Purchase CID:$userId]")

        // Position 0 becomes "SL#1", because the label counts from one.
        holder.itemView.findViewById<AppCompatTextView>(R.id.serialId).setText("SL#" + (position + 1))

        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAddressId).setText(listWithdraw[position].shiping_address)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatementId).setText(listWithdraw[position].stmt)

        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTId).setText("Point:" + listWithdraw[position].total_pv)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).setText("TK:" + listWithdraw[position].total_amnt)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).setText(listWithdraw[position].purchase_date)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).setText("${listWithdraw[position].prdct_purchase_id}")
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).setText("Pay Type:"+listWithdraw[position].order_pmedium)
        // Status 0 shows red "Pending", 1 shows green "Approved" and 2 shows red "Cancelled". Each
        // of these three hides the approve button. Any other value leaves the status text, its
        // colour and the button as the recycled view last had them.
        if (listWithdraw[position].aprove_status==0){
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setTextColor(activity.resources.getColor(R.color.red))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setText("Pending")
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.GONE
        }else if (listWithdraw[position].aprove_status==1){
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setTextColor(activity.resources.getColor(R.color.green))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setText("Approved")
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.GONE
        } else if (listWithdraw[position].aprove_status==2){
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setTextColor(activity.resources.getColor(R.color.red))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setText("Cancelled")
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.GONE
        }

    }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            // The details screen receives the order ID, total amount, payment_method, total points
            // and approve status. Note that the payment extra uses payment_method, while the card
            // itself shows order_pmedium.
            itemView.findViewById<AppCompatTextView>(R.id.txtViewDetailslId).setOnClickListener {
                val aTransAdapPosition: Int = adapterPosition
                val purchaseId: Int = listWithdraw[aTransAdapPosition].prdct_purchase_id
                val intent = Intent(activity, MyPurchaseOrderDetailsActivity::class.java)
                intent.putExtra(Constants.purchaseId, purchaseId)
                intent.putExtra(Constants.grandPrice, listWithdraw[aTransAdapPosition].total_amnt)
                intent.putExtra(Constants.paymentType, listWithdraw[aTransAdapPosition].payment_method)
                intent.putExtra(Constants.totalPoint, listWithdraw[aTransAdapPosition].total_pv)
                intent.putExtra(Constants.approveStatus, listWithdraw[aTransAdapPosition].aprove_status)
                activity.startActivity(intent)
            }

            itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).setOnClickListener {

                // With cancelable set to false, the dialog closes only through Yes or No.
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("আপনি কি অর্ডারটি অনুমোদন দিতে চান?")
                builder.setTitle("Please Confirm!!")
                builder.setCancelable(false)
                builder.setPositiveButton("Yes") { _, _ ->
                    val pd = ProgressDialog(activity)
                    pd.setMessage("অপেক্ষা করুন")
                    pd.setCancelable(false)
                    pd.show()
                    // The purchase ID is read through adapterPosition when Yes is pressed and is
                    // sent as the only string argument. A JSON reply, a thrown failure and a
                    // no-network report each dismiss the progress dialog.
                    Rester.execute(activity, Rester.API.BRANCHORDERAPPROVE, arrayOf("${listWithdraw[adapterPosition].prdct_purchase_id}"), { jo: JSONObject ->
                        val status = U.getIntJ(jo, C.KEY_STATUS)
                        val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                        val msg = U.getStringJ(jo, C.KEY_MSG)
                        // Only status 200 counts as approved. In that case the success dialog is
                        // shown and the whole hosting activity is finished, not just this row
                        // refreshed.
                        if (status == 200) {
                            Utils.showSuccessDialog(activity, "Successfully Approved!")
                            activity.finish()
                            pd.dismiss()


                        } else {
                            // Any other status shows the server's msg text in an error dialog.
                            pd.dismiss()
                            Utils.showErrorDialog(activity, msg)
                        }
                    }, { throwable: Throwable? ->

                        pd.dismiss()
                    }, true, object : Rester.NoInternetSilentCallBack {
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            // Only a report of no connection dismisses the dialog here; a true
                            // value leaves it to the result callbacks.
                            if (!isNetOn) {

                                pd.dismiss()
                            }
                        }
                    })


                }

                // No only closes the confirmation; nothing is sent to the server.
                builder.setNegativeButton("No") { dialog, _ ->
                    dialog.cancel()
                }

                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }
}
