/*
 * Loads the logged-in user's elite club earning history and shows it as a table with a grand
 * total. onCreate sets up the action bar and the RecyclerView's layout manager before calling
 * init, because init's callback assigns the adapter to that view. init shows a non-cancelable
 * progress dialog and calls Rester with the stored cid. On status 200 it parses the data array,
 * binds the adapter, toggles the empty-state text and sums the earnings into the total label.
 * Other statuses show the server message in an error dialog, the error callback shows a fixed
 * message, and lost connectivity only dismisses the dialog.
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
import com.solnofen.m_app.adapter.agent.MyEliteClubEarnHistoryTableAdapter
import com.solnofen.m_app.model.MyEliteEarnHistoryTableModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class MyEliteClubEarnHistoryTableActivity : AppCompatActivity() {
    lateinit var typeList: ArrayList<String>
    lateinit var rv_my_summary_details_recycler: RecyclerView
    var cid_: String = ""
    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_elite_club_history_scroll)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Elite Club Earn History"
        rv_my_summary_details_recycler = findViewById(R.id.rv_elite_club_history_recycler)
        val mLinearLayoutManager = LinearLayoutManager(this)
        rv_my_summary_details_recycler.layoutManager = mLinearLayoutManager
        init()
    }

    fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.MYELITEEARNHISTORY, arrayOf<Any>(P.getUserBasicCid(this).toString() + ""), { jo ->

            val status = U.getIntJ(jo, C.KEY_STATUS)
            // The message and data are read before the status check, so the message is available
            // to the error branch.
            val msg = U.getStringJ(jo, C.KEY_MSG)
            val data = U.getJSONArrayJ(jo, C.KEY_DATA)

            if (status == 200) {
                val mySummaryDetailsTableModelList: List<MyEliteEarnHistoryTableModel> = MyEliteEarnHistoryTableModel.parseMyEliteEarnHistoryTableModels(data)

                val listAdapter = MyEliteClubEarnHistoryTableAdapter(this, mySummaryDetailsTableModelList)
                rv_my_summary_details_recycler.adapter = listAdapter
                pd.dismiss()
                // An empty list still gets an adapter, and the empty-state text is shown instead
                // of rows; the total then reads "Total : 0.00".
                if (mySummaryDetailsTableModelList.isEmpty()) {
                    findViewById<TextView>(R.id.no_data_fund).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.no_data_fund).visibility = View.GONE
                }

                // The amounts are summed as a Double; for example, 12.5 and 7.25 give "Total :
                // 19.75". The %.2f format uses the default locale, so the decimal separator may
                // differ by device.
                var total = 0.0
                for (model in mySummaryDetailsTableModelList) {
                    total += model.earn_amnt
                }
                findViewById<TextView>(R.id.txtGrandTotalPointId).text = "Total : " + String.format("%.2f", total)
            } else {
                Utils.showErrorDialog(this, msg)
                pd.dismiss()
            }
        }, {
            Utils.showErrorDialog(this, "Server Error.")
            pd.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            // Called with false when there is no connection; it closes the dialog without showing
            // an error.
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the back dispatcher, and super's result is still returned.
        if (item.itemId == android.R.id.home) {
            this.onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


}
