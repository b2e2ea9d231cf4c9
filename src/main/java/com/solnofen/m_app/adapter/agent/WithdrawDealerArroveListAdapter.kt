/*
 * Lists dealer withdraw rows and lets the user approve or decline each one through a confirm
 * dialog and a server request. onBindViewHolder fills the text fields from listWithdraw and hides
 * the approve and decline controls when the status text is Paid or the row's id is in approvedIds.
 * MyViewHolder attaches both click handlers once per holder. Each Yes shows a blocking progress
 * dialog and sends the row's withdrawId through Rester.execute. A reply status of 200 hides the
 * controls on that item view. approvedIds is the state shared between the approve handler and the
 * bind step, and a successful decline closes the activity.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Withdraw
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import org.json.JSONObject

/**
 * The list passed in must be an ArrayList at runtime, because the cast for the base class throws
 * ClassCastException otherwise; rows are read by position straight from listWithdraw.
 */
class WithdrawDealerArroveListAdapter(val activity: Activity, private val listWithdraw: List<Withdraw>) : RecyclerViewAdapterThd<Withdraw>(listWithdraw as ArrayList<Withdraw>) {
    /**
     * Holds the withdraw ids, as strings, that were approved from this screen. The set belongs to
     * the adapter, so it outlives holder recycling. Nothing here removes an id, so an approved row
     * stays without controls for the adapter's life even when its status text is not Paid.
     */
    private val approvedIds = HashSet<String>()

    /**
     * Every holder inflates the dealer-approve layout; viewType is ignored, so all rows share one
     * holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transaction_item_dealer_approve, parent, false)
        return MyViewHolder(view)
    }

    /**
     * position must lie within listWithdraw. Text, colour and visibility are all set afresh on
     * each call because a recycled holder still carries an earlier row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val walletType = listWithdraw[position].walletType
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).setTextColor(activity.resources.getColor(R.color.green))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).setTextColor(activity.resources.getColor(R.color.green))
        // amount and createdAt are assigned as they are, while withdrawId and fundTrnSt go through
        // toString, so a null in either shows as the text null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtAmountId).text = listWithdraw[position].amount
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransferDateId).text = listWithdraw[position].createdAt
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransId).text = listWithdraw[position].withdrawId.toString()
        // String concatenation turns a null withdrawUserId into "CID: null" rather than failing.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = "CID: "+listWithdraw[position].withdrawUserId
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtStatusId).text =  listWithdraw[position].fundTrnSt.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtDealerId).text =  "Dealer CID: "+listWithdraw[position].dealer_cid
        // The status is compared as text. A null fundTrnSt becomes "null", so that row still shows
        // the approve and decline controls unless it was approved here.
        if(listWithdraw[position].fundTrnSt.toString() ==  "Paid" || approvedIds.contains(listWithdraw[position].withdrawId.toString())){
            // For example, a fundTrnSt of Paid hides the controls, and so does an id already in
            // approvedIds. A status of Pending with an unlisted id takes the else branch.
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ltApproveDeclineIdId).visibility =  View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.GONE
        }else{
            // Visible must be set explicitly: a recycled holder that last showed a Paid or
            // approved row would otherwise keep its controls hidden for an unpaid one.
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ltApproveDeclineIdId).visibility =  View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.VISIBLE
        }



    }

    /**
     * Listeners are attached once, when the holder is created, not on each bind, so they find
     * their row through adapterPosition at click time instead of capturing a position.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init{
            // Approve asks for confirmation first; with setCancelable(false), neither back nor an
            // outside tap closes the dialog, only Yes or No.
            itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).setOnClickListener{
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("আপনি কি অনুমোদন দিতে চান?")

                builder.setTitle("Please Confirm!!")
                builder.setCancelable(false)

                // The non-cancellable progress dialog stays up until one callback dismisses it:
                // either branch of the reply handler, the second lambda, or the no-internet
                // callback when isNetOn is false.
                builder.setPositiveButton("Yes") { dialog, which ->
                    val pd = ProgressDialog(activity)
                    pd.setMessage("অপেক্ষা করুন")
                    pd.setCancelable(false)
                    pd.show()
                    // The id is read before the request starts and at the same moment as the
                    // argument below. The value recorded on success is therefore the one sent,
                    // whatever row the holder shows when the reply arrives.
                    val approvedId = listWithdraw[adapterPosition].withdrawId.toString()
                    // The withdraw id is the only argument. The first lambda handles the reply
                    // JSON, and the second only dismisses the progress dialog.
                    Rester.execute(activity,
                            Rester.API.WITHDRAWDEALERAPPROVE,
                            arrayOf<Any>(
                                    listWithdraw[adapterPosition].withdrawId.toString()
                            ),
                            { jsonObject: JSONObject ->
                                val status = U.getIntJ(jsonObject,C.KEY_STATUS)
                                val data = U.getJSONArrayJ(jsonObject,C.KEY_DATA)
                                val msg = U.getStringJ(jsonObject,C.KEY_MSG)
                                // Only a status of exactly 200 counts as success; any other value
                                // shows msg in a Failed dialog and leaves the controls in place.
                                if (status == 200) {
                                    // The withdraw id is recorded as approved, so a later rebind
                                    // keeps the controls hidden as well.
                                    approvedIds.add(approvedId)
                                    // The views are hidden on this holder immediately, since the
                                    // bind step only runs again on a rebind; approvedIds keeps
                                    // them hidden on later binds.
                                    itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.GONE
                                    itemView.findViewById<LinearLayoutCompat>(R.id.ltApproveDeclineIdId).visibility = View.GONE
                                    SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                            .setTitleText("Great..")
                                            .setContentText("Successfully Approved!")
                                            .setCustomImage(R.drawable.pmm)
                                            .show()
                                    D.showToastLong(activity,  U.getStringJ(jsonObject,C.KEY_MSG))
                                    pd.dismiss()

                                } else {
                                    pd.dismiss()
                                    SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                            .setTitleText("Failed")
                                            .setContentText(msg)
                                            .setCustomImage(R.drawable.pmm)
                                            .show()
                                }
                            },
                            { pd.dismiss() },
                            true,
                            object : Rester.NoInternetSilentCallBack {
                                // Only a false isNetOn ends the wait here; a true leaves the
                                // dialog to the reply callbacks.
                                override fun notifyHasInternet(isNetOn: Boolean) {
                                    if(!isNetOn){
                                        pd.dismiss()
                                    }
                                }
                            })
                }

                // No closes the confirm dialog without sending any request.
                builder.setNegativeButton("No") { dialog, which -> dialog.cancel() }
                val alertDialog = builder.create()
                alertDialog.show()
            }
            // Decline follows the same confirm, progress and request flow as approve, against the
            // decline endpoint.
            itemView.findViewById<AppCompatTextView>(R.id.txtDeclineId).setOnClickListener {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("আপনি কি বাদ দিতে চান?")

                builder.setTitle("Please Confirm!!")
                builder.setCancelable(false)

                builder.setPositiveButton("Yes") { dialog, which ->
                    val pd = ProgressDialog(activity)
                    pd.setMessage("অপেক্ষা করুন")
                    pd.setCancelable(false)
                    pd.show()
                    Rester.execute(activity,
                            Rester.API.WITHDRAWDEALERDECLINE,
                            arrayOf<Any>(
                                    listWithdraw[adapterPosition].withdrawId.toString()
                            ),
                            { jsonObject: JSONObject ->
                                val status = U.getIntJ(jsonObject,C.KEY_STATUS)
                                val data = U.getJSONArrayJ(jsonObject,C.KEY_DATA)
                                val msg = U.getStringJ(jsonObject,C.KEY_MSG)
                                if (status == 200) {
                                    // Unlike approve, success here records nothing in approvedIds.
                                    // It hides the decline button too, and then activity.finish()
                                    // closes the screen.
                                    itemView.findViewById<AppCompatTextView>(R.id.txtApproveId).visibility = View.GONE
                                    itemView.findViewById<AppCompatTextView>(R.id.txtDeclineId).visibility = View.GONE
                                    itemView.findViewById<LinearLayoutCompat>(R.id.ltApproveDeclineIdId).visibility = View.GONE
                                    SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                            .setTitleText("Great..")
                                            .setContentText("Successfully Cancelled!")
                                            .setCustomImage(R.drawable.pmm)
                                            .show()
                                    D.showToastLong(activity,  U.getStringJ(jsonObject,C.KEY_MSG))
                                    activity.finish()
                                    pd.dismiss()

                                } else {
                                    pd.dismiss()
                                    SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                            .setTitleText("Failed")
                                            .setContentText(msg)
                                            .setCustomImage(R.drawable.pmm)
                                            .show()
                                }
                            },
                            { pd.dismiss() },
                            true,
                            object : Rester.NoInternetSilentCallBack {
                                // As with approve, only a false isNetOn dismisses the progress
                                // dialog.
                                override fun notifyHasInternet(isNetOn: Boolean) {
                                    if(!isNetOn){
                                        pd.dismiss()
                                    }
                                }
                            })
                }

                builder.setNegativeButton("No") { dialog, which -> dialog.cancel() }
                val alertDialog = builder.create()
                alertDialog.show()

            }
        }
    }
}
