/*
 * Shows branch purchase orders as cards and lets the user open an order's details or approve a
 * pending order. The constructor passes the list to the base adapter and also keeps it in
 * listWithdraw. onBindViewHolder and the click listeners in MyViewHolder both index that list by
 * row position. Binding shows the approve controls only when aprove_status is 0. Approving asks
 * for confirmation, shows a progress dialog and calls Rester with the purchase id; on a 200 status
 * it hides the controls and finishes the activity.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.PurchaseOrderDetailsActivity
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.U

import cn.pedant.SweetAlert.SweetAlertDialog

class BranchOrderListAdapter : RecyclerViewAdapterThd<MyBranchOrderListModel> {
    val activity: Activity
    /**
     * Indexed by row position during binding and in every click handler, so it must hold an item
     * for each row the adapter displays.
     */
    private val listWithdraw: List<MyBranchOrderListModel>


    /**
     * The list is cast to ArrayList for the base constructor, so passing any other List
     * implementation throws ClassCastException here.
     */
    constructor(activity: Activity, listWithdraw: List<MyBranchOrderListModel>) : super(listWithdraw as ArrayList<MyBranchOrderListModel>) {
        this.activity = activity
        this.listWithdraw = listWithdraw
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.branch_order_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        val orderpayment=listWithdraw[position].order_pmedium

        // Both ids go on one line in the form "[Dealer CID:x][Purchase CID:y]".
        holder.itemView.findViewById<AppCompatTextView>(R.id.merchantPeuchaseCidlId).setText("[Dealer CID:"+listWithdraw[position].marchent_id+"]" + "[Purchase CID:"+listWithdraw[position].u_id+"]")
        // Serial numbers are 1-based, so position 0 shows "SL#1".
        holder.itemView.findViewById<AppCompatTextView>(R.id.serialId).setText("SL#" + (position + 1))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAddressId).setText(listWithdraw[position].shiping_address )
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatementId).setText(listWithdraw[position].stmt)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTId).setText("Point:" +listWithdraw[position].total_pv)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).setText("TK:"+listWithdraw[position].total_amnt)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).setText(listWithdraw[position].purchase_date)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).setText(listWithdraw[position].prdct_purchase_id.toString())
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).setText("Pay Type:" +listWithdraw[position].order_pmedium)

        // Only 0 counts as pending, showing a red "Pending" label and the approve controls. Any
        // other value, negative ones included, shows green "Approved" with the controls hidden.
        // Both branches set every affected view, so a recycled row does not keep the previous
        // row's state.
        if (listWithdraw[position].aprove_status==0){
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setTextColor(activity.getResources().getColor(R.color.red))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setText("Pending")
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).setVisibility(View.VISIBLE)
            (holder.itemView.findViewById<RelativeLayout>(R.id.ltApproveDeclineIdId)).setVisibility(View.VISIBLE)
        }
        else{
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setTextColor(activity.getResources().getColor(R.color.green))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).setText("Approved")
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).setVisibility(View.GONE)
            (holder.itemView.findViewById<RelativeLayout>(R.id.ltApproveDeclineIdId)).setVisibility(View.GONE)
        }

    }

    /**
     * Listeners are attached once per holder in init. They read adapterPosition at click time, so
     * a recycled holder acts on the row it currently shows.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        init {


            // Sends the purchase id, amount, payment_method, points and approve status to the
            // details screen as extras. The card itself shows order_pmedium rather than
            // payment_method.
            itemView.findViewById<AppCompatTextView>(R.id.txtViewDetailslId).setOnClickListener { _ ->
                val tranId = listWithdraw[adapterPosition].prdct_purchase_id
                val intent = Intent(activity, PurchaseOrderDetailsActivity::class.java)
                intent.putExtra(Constants.purchaseId, tranId)
                intent.putExtra(Constants.grandPrice, listWithdraw[adapterPosition].total_amnt)
                intent.putExtra(Constants.paymentType, listWithdraw[adapterPosition].payment_method)
                intent.putExtra(Constants.totalPoint, listWithdraw[adapterPosition].total_pv)
                intent.putExtra(Constants.approveStatus, listWithdraw[adapterPosition].aprove_status)
                activity.startActivity(intent)
            }


            // The approve request is only sent after the user taps Yes in a non-cancelable
            // confirmation dialog; No just cancels the dialog.
            itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).setOnClickListener {
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                builder.setMessage("আপনি কি অর্ডারটি অনুমোদন দিতে চান?")
                builder.setTitle("Please Confirm!!")
                builder.setCancelable(false)
                builder.setPositiveButton("Yes"){ dialog, which ->
                    val pd = ProgressDialog(activity)
                    pd.setMessage("অপেক্ষা করুন")
                    pd.setCancelable(false)
                    pd.show()
                    // Arguments, in order: the approve endpoint, the purchase id as a one-element
                    // string array, a success lambda that receives the JSON object, an error
                    // lambda, the flag true, and a network-state callback.
                    Rester.execute(activity, Rester.API.BRANCHORDERAPPROVE,
                        arrayOf(listWithdraw[adapterPosition].prdct_purchase_id.toString()),
                        { jo ->
                            val status = U.getIntJ(jo, C.KEY_STATUS)
                            val dr= U.getJSONArrayJ(jo, C.KEY_DATA)
                            val msg = U.getStringJ(jo, C.KEY_MSG)
                            // Only status 200 counts as success; any other value shows the msg
                            // text from the response in a dialog.
                            if (status == 200) {


                                // Hides the approve controls directly on this holder's view
                                // instead of rebinding the row, then shows a success dialog and
                                // finishes the hosting activity.
                                itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).setVisibility(View.GONE)
                                (itemView.findViewById<RelativeLayout>(R.id.ltApproveDeclineIdId)).setVisibility(View.GONE)
                                SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText("Great..")
                                    .setContentText("Successfully Approved!")
                                    .setCustomImage(R.drawable.pmm)
                                    .show()
                                activity.finish()
                                pd.dismiss()

                            } else {
                                pd.dismiss()
                                SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText("Hello..")
                                    .setContentText(msg)
                                    .setCustomImage(R.drawable.pmm)
                                    .show()

                            }

                        },
                        {
                            pd.dismiss()},
                        true,
                        object : Rester.NoInternetSilentCallBack {
                            override fun notifyHasInternet(isNetOn: Boolean) {
                                // Only a false flag dismisses the progress dialog; true leaves it
                                // showing while the request continues.
                                if (!isNetOn) {
                                    pd.dismiss()
                                }
                            }
                        })
                }
                builder.setNegativeButton("No") { dialog, which ->
                    dialog.cancel()
                }
                val alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            }


        }
    }


}
