/*
 * Shows the signed-in user's cashback earning history as a list, with a grand total below it.
 * onCreate finds the RecyclerView and gives it a layout manager before init runs. init shows a
 * non-cancellable progress dialog and requests the history using the user's cid. On status 200 it
 * binds the parsed rows, shows or hides an empty-data label, and sums every row's amount into a
 * two-decimal total. A non-200 status shows the server's message, a failed request shows a generic
 * error, and a no-internet report only dismisses the dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.CashbackEarningHistroryTableAdapter
import com.solnofen.m_app.model.CashbackEarningHistoryTableModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

class CashbackEarningHistoryTableActivity : AppCompatActivity() {
    lateinit var rv_my_summary_details_recycler: RecyclerView
    lateinit var typeList: ArrayList<String>
    var cid_: String=""
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback_earning_history_scroll)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title ="Cashback Earning History"



        // This lookup has to follow setContentView, because findViewById searches the layout that
        // call inflates.
        rv_my_summary_details_recycler = findViewById(R.id.rv_summary_details_recycler)
        rv_my_summary_details_recycler.layoutManager = LinearLayoutManager(this)
        init()
    }

    fun init(){
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Besides the success lambda, the call takes an error lambda, the flag true, and a
        // callback for the connectivity check, and every path ends by dismissing pd.
        Rester.execute(this, Rester.API.CASHBACKEARNINGHISTORY, arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo: JSONObject ->
            val status: Int = U.getIntJ(jo, C.KEY_STATUS)
            val msg: String = U.getStringJ(jo, C.KEY_MSG)
            // msg and data are read before the status is checked, but data is parsed only on
            // status 200 and msg is shown only otherwise.
            val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)

            if (status == 200) {
                val cashbackEarningHistoryTableModelList =
                        CashbackEarningHistoryTableModel.parseCashbackEarningHistoryTableModels(data)

                val listAdapter =
                    CashbackEarningHistroryTableAdapter(this, cashbackEarningHistoryTableModelList)
                rv_my_summary_details_recycler.adapter = listAdapter


                pd.dismiss()
                // An empty list still gets an adapter, and the no_data_fund label is shown in
                // place of rows; GONE removes the label from the layout.
                if (cashbackEarningHistoryTableModelList.isEmpty()) {
                    findViewById<TextView>(R.id.no_data_fund).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.no_data_fund).visibility = View.GONE
                }

// to calculate grand total point
                var total = 0.0
                cashbackEarningHistoryTableModelList.forEach {
                    total += it.amnt!!.toDouble()
                }

                // String.format uses the device's default locale, so 3.75 may show as "3,75" in
                // some locales, and an empty list shows "0.00".
                findViewById<TextView>(R.id.txtGrandTotalPointId).text = "Total Earning: " + String.format( "%.2f",total)

            } else {
                Utils.showErrorDialog(this, msg)
                pd.dismiss()
            }
        },
            {
                   // The failure value is ignored, and the user always sees the same generic
                   // message.
                   it ->
                Utils.showErrorDialog(
                    this,
                    "Something went wrong."
                )
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // When there is no connection, only the dialog is dismissed, so no message is
                    // shown from here.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Tapping the Up arrow goes back, and the superclass still handles the item
                // afterwards.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
