/*
 * Displays a list of ClaimTaskModel rows, each showing its video_url, and runs a two-step claim
 * flow on each row. The first button sends the URL through a plain-text ACTION_SEND chooser. After
 * a delay, a second button appears on that row. Confirming it in a dialog calls Rester.execute
 * with CLAIMTASKSEND, the row's vid_id, royalCid and the user's cid. A non-cancellable progress
 * dialog covers the request and is dismissed on every callback path. Status 200 finishes the
 * hosting activity, while any other status shows the server message in an error dialog.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.ClaimTaskModel
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

/**
 * The list is cast to java.util.ArrayList for the superclass, so callers must pass an ArrayList or
 * construction throws ClassCastException.
 */
class ClaimTaskAdapter(
    val activity: Activity,
    private val listWithdraw: List<ClaimTaskModel>,
    val royalCid:String
) : RecyclerViewAdapterThd<ClaimTaskModel>(listWithdraw as java.util.ArrayList<ClaimTaskModel>) {
    lateinit var context: Activity
    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.claim_task_item, parent, false)
        return MyViewHolder(view)
    }

    /**
     * The second button is hidden on every bind, so a recycled holder that had it shown for
     * another row starts hidden again and only the delayed post in the share handler reveals it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtTransTypeId).text = listWithdraw[position].video_url.toString()
        holder.itemView.findViewById<AppCompatButton>(R.id.txtApprove2Id).visibility = View.GONE
            }

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            itemView.findViewById<AppCompatTextView>(R.id.txtViewDetailslId).setOnClickListener {
            }

            itemView.findViewById<AppCompatButton>(R.id.txtApproveId).setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                // The position is read at click time rather than at bind time, so the shared URL
                // follows the row the holder currently shows.
                val shareBody = listWithdraw[adapterPosition].video_url.toString()
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // The result comes back to the activity under request code 234, and this adapter
                // never reads it.
                activity.startActivityForResult(intent, 234)

                // show the second button 15 seconds after sharing
                val sharedPosition = adapterPosition
                // The main looper is used so the visibility change runs on the UI thread even
                // though it fires later.
                Handler(Looper.getMainLooper()).postDelayed({
                    // This guards against recycling during the delay: if a share from row 3 is
                    // followed by a scroll that rebinds this holder to row 9, adapterPosition is
                    // 9, not 3, so the button stays hidden.
                    if (adapterPosition == sharedPosition) {
                        itemView.findViewById<AppCompatButton>(R.id.txtApprove2Id).visibility = View.VISIBLE
                    }
                }, 15000)
            }


            itemView.findViewById<AppCompatButton>(R.id.txtApprove2Id).setOnClickListener {
                val builder = AlertDialog.Builder(activity)
                //set message for alert dialog
                builder.setMessage("আপনি কি কাজটি করতে চান?")
                //set title for alert dialog
                builder.setTitle("অনুগ্রহ করে নিশ্চিত করুন!")
                // With cancelable off, only Yes or No can close the dialog, so back or an outside
                // tap does nothing.
                builder.setCancelable(false)

                //performing positive action
                builder.setPositiveButton("Yes") { dialogInterface, which ->
                 val pd= ProgressDialog(activity)
                    pd.setMessage("অপেক্ষা করুন")
                    // The progress dialog cannot be dismissed by the user, so each Rester callback
                    // below must dismiss it.
                    pd.setCancelable(false)
                    pd.show()
                    // The arguments go positionally as vid_id, royalCid, then the user's cid, and
                    // the row is looked up again when Yes is tapped.
                    Rester.execute(activity,Rester.API.CLAIMTASKSEND,
                        arrayOf<Any>(listWithdraw[adapterPosition].vid_id.toString(),
                            royalCid, P.getUserBasicCid(activity).toString()),
                        { jo: JSONObject ->
                            val stat = U.getIntJ(jo, C.KEY_STATUS)
                            val ja = U.getJSONArrayJ(jo, C.KEY_DATA)
                            val msg = U.getStringJ(jo, C.KEY_MSG)

                            // Only status 200 counts as success, and any other value falls to the
                            // error dialog with the returned message.
                            if (stat == 200){
                                pd.dismiss()
                              D.showToastLong(activity,msg)
                                // The whole screen is closed on success instead of the list being
                                // updated in place.
                                activity.finish()
                            }
                            else {
                                pd.dismiss()
                                Utils.showErrorDialog(activity,msg)
                            }
                        },
                        {
                            // The error callback only dismisses the progress dialog and shows
                            // nothing to the user.
                            pd.dismiss()
                        }, true,
                        object : Rester.NoInternetSilentCallBack {
                            override fun notifyHasInternet(isNetOn: Boolean) {
                                // Only a no-network report dismisses here; when the network is on,
                                // the request continues and the callbacks above close the dialog.
                                if (!isNetOn) {
                                    pd.dismiss()
                                }
                            }
                        }
                    )
                }
                //performing cancel action
                builder.setNegativeButton("No") { dialogInterface, which ->
                    dialogInterface.cancel()
                }
                //create alert dialog
                val alertDialog = builder.create()
                //show alert dialog
                alertDialog.show()
            }
        }


    }
}
