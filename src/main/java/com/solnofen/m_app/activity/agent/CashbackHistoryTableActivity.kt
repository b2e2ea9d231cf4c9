/*
 * Shows the signed-in user's cashback history as a list with a grand total. onCreate sets up the
 * toolbar and the RecyclerView, then calls init. init shows a blocking progress dialog and issues
 * one CASHBACKHISTORY request through Rester, passing the user's cid. The success lambda binds the
 * parsed rows, toggles the empty-state text and sums the amounts. The failure and no-internet
 * callbacks report the problem and close the dialog.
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

import org.json.JSONObject

class CashbackHistoryTableActivity : AppCompatActivity() {
    lateinit var rv_my_summary_details_recycler: RecyclerView
    lateinit var typeList: ArrayList<String>
    var cid_ = ""
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback_earning_history_scroll)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My Cashback History"
        rv_my_summary_details_recycler = findViewById(R.id.rv_summary_details_recycler)
        rv_my_summary_details_recycler.layoutManager = LinearLayoutManager(this)
        init()
    }

    fun init() {
        // The dialog cannot be cancelled by the user, so every outcome below has to dismiss it: a
        // 200 status, any other status, a failure, and the no-internet notice.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // ------------ Lambda callbacks ------------
        val onSuccess: (JSONObject) -> Unit = { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val msg = U.getStringJ(jo, C.KEY_MSG)
            val data = U.getJSONArrayJ(jo, C.KEY_DATA)

            if (status == 200) {
                // Only a status of exactly 200 reaches this branch. The rows come from the
                // response's data array.
                val cashbackEarningHistoryTableModelList: ArrayList<CashbackEarningHistoryTableModel> =
                    CashbackEarningHistoryTableModel.parseCashbackEarningHistoryTableModels(data)

                val listAdapter = CashbackEarningHistroryTableAdapter(
                    this@CashbackHistoryTableActivity,
                    cashbackEarningHistoryTableModelList
                )
                // A new adapter replaces any earlier one, so calling init again rebuilds the list
                // instead of appending to it.
                rv_my_summary_details_recycler.adapter = listAdapter
                pd.dismiss()

                // No data UI
                if (cashbackEarningHistoryTableModelList.isEmpty()) {
                    findViewById<TextView>(R.id.no_data_fund).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.no_data_fund).visibility = View.GONE
                }

                // Sum of amnt
                var total = 0.0
                // Each row's amnt is converted to a double and added to the total. For example,
                // amounts 12.5 and 3 give 15.5, which is shown as "Total Earning: 15.50". A row
                // with a null amnt throws at the !! assertion.
                for (element in cashbackEarningHistoryTableModelList) {
                    val amnt = element.amnt!!
                    total += amnt.toDouble()
                }
                findViewById<TextView>(R.id.txtGrandTotalPointId).text =
                    "Total Earning: " + String.format("%.2f", total)

            } else { // Status not 200
                // The server's own message is shown for any non-200 status.
                Utils.showErrorDialog(this@CashbackHistoryTableActivity, msg)
                pd.dismiss()
            }
        }

        // The throwable is ignored, and the user always sees the same generic message.
        val onFailure: (Throwable) -> Unit = { _ ->
            Utils.showErrorDialog(this@CashbackHistoryTableActivity, "Something went wrong.")
            pd.dismiss()
        }

        Rester.execute(
            this,
            Rester.API.CASHBACKHISTORY,
            arrayOf<Any>(P.getUserBasicCid(this).toString()),
            onSuccess,
            onFailure,
            true,
            object : Rester.NoInternetSilentCallBack {
                // When the callback reports no connection, this closes the progress dialog so it
                // does not stay on screen.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) pd.dismiss()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow behaves like the Back key. The superclass result is still returned
        // afterwards.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
