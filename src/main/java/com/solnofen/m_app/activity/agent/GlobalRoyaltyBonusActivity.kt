/*
 * Lists the user's Global Royalty Bonus entries and shows their summed amount. onCreate sets the
 * list's layout manager, shows a non-cancelable progress dialog and requests the entries for the
 * stored basic CID. On status 200 it parses the rows, attaches a new adapter and writes a total
 * computed on the client; otherwise it shows the server's message in an error dialog. The total
 * method asks a separate endpoint for a precomputed total and writes it to the same label in a
 * different format.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.GlobalRoyaltyBonusListAdapter
import com.solnofen.m_app.model.GlobalRoyaltyModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

class GlobalRoyaltyBonusActivity : AppCompatActivity() {
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_royalty_bonus)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Global Royalty Bonus(GRB)"

        // The RecyclerView is looked up inside the recyclerViewId view rather than from the
        // activity root.
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
            LinearLayoutManager(this)

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this,
            Rester.API.GLOBALROYALTYBONUS,
            arrayOf("${P.getUserBasicCid(this)}"),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                // The message is used only when the status is not 200, as the text of the error
                // dialog.
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val globalRoyaltyModelList = GlobalRoyaltyModel.parseGlobalRoyaltyModels(data)
                    // A new adapter is built for each successful response instead of updating an
                    // existing one.
                    val listAdapter = GlobalRoyaltyBonusListAdapter(this, globalRoyaltyModelList)
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                        listAdapter
                    // Summed on the client: amounts 150.5 and 49.5 give 200.0, and an empty list
                    // gives 0.0; Double's toString sets the digits, so no fixed number of decimals
                    // is used.
                    var total = 0.0
                    for (element in globalRoyaltyModelList) {
                        total += element.amnt
                    }
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total \u09F3$total"
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            {
                // On request failure a fixed generic message is shown, and the dialog is closed as
                // well.
                Utils.showErrorDialog(this, "Something went wrong..")
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            object : Rester.NoInternetSilentCallBack {
                // Only the offline case dismisses the dialog here.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Fetches a total computed by the server and writes it to the same label that onCreate sets,
     * so whichever write comes last decides the text; it passes only a success callback and shows
     * no dialog.
     */
    private fun total() {
        Rester.execute(
            this,
            Rester.API.GLOBALROYALTYBONUSTOTAL,
            arrayOf("${P.getUserBasicCid(this)}"),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // An empty total_amount string, or any status other than 200, shows "Total
                    // Amount: 0.00".
                    if (U.getStringJ(data, "total_amount") == ""
                    ) findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 0.00" else {
                        // Otherwise the value is read as a double and printed with toString, so
                        // 12.5 shows as "Total Amount: 12.5".
                        val totalPoint: String =
                            U.getDoubleJ(data, "total_amount").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: $totalPoint"
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 0.00"
                }
            }
        )
    }

    /**
     * The Up arrow goes through the back dispatcher, and the method then still returns super's
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
