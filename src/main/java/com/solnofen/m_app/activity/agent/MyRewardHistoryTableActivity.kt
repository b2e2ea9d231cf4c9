/*
 * Loads the user's reward history and shows it in a vertical RecyclerView, with a no-data label
 * when the list is empty. onCreate binds the recycler and its layout manager before init starts
 * the request, because the success callback assigns the adapter to that field. A non-cancelable
 * progress dialog covers the request and is dismissed on success, error status, request failure or
 * lost connection.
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
import com.solnofen.m_app.adapter.agent.MyRewardHistoryTableAdapter
import com.solnofen.m_app.model.MyRewardHistoryTableModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C.KEY_DATA
import com.solnofen.m_app.restOthers.utils.C.KEY_MSG
import com.solnofen.m_app.restOthers.utils.C.KEY_STATUS
import com.solnofen.m_app.restOthers.utils.P.getUserBasicCid
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getJSONArrayJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import com.solnofen.m_app.utils.Utils

class MyRewardHistoryTableActivity : AppCompatActivity() {

    var cid_: String = ""

    lateinit var typeList:ArrayList<String>
    val progressBarDialog = ProgressBarDialog()

    /**
     * Bound in onCreate before init runs; because it is lateinit, reading it earlier throws.
     */
    lateinit var rv_my_summary_details_recycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_reward_history_scroll)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Incentive Club"

        rv_my_summary_details_recycler =
            findViewById<RecyclerView>(R.id.rv_my_reward_history_recycler)
        rv_my_summary_details_recycler.layoutManager = LinearLayoutManager(this)

        init()
    }

    /**
     * Sends the user cid as the only parameter. On a non-200 status the server message is shown
     * and no adapter is set, so the list stays blank and the no-data label keeps its layout state.
     */
    fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.MYREWARDHISTORY, arrayOf<Any>(getUserBasicCid(this).toString()),
            { jo ->

                val status = getIntJ(jo, KEY_STATUS)
                val msg = getStringJ(jo, KEY_MSG)
                val data = getJSONArrayJ(jo, KEY_DATA)
                if (status == 200) {
                    val mySummaryDetailsTableModelList =
                        MyRewardHistoryTableModel.parseMyRewardHistoryTableModels(
                            data
                        )

                    val listAdapter =
                        MyRewardHistoryTableAdapter(
                            this,
                            mySummaryDetailsTableModelList
                        )
                    rv_my_summary_details_recycler.adapter = listAdapter
                    pd.dismiss()

                    // A successful but empty result shows no_data_fund, and a non-empty one hides
                    // it; this check runs only after the adapter is attached.
                    if (mySummaryDetailsTableModelList.isEmpty()) {
                        findViewById<TextView>(R.id.no_data_fund).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.no_data_fund).visibility = View.GONE
                    }

                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            { err ->
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only the offline case dismisses here; otherwise one of the response
                    // callbacks dismisses the dialog.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * The home arrow is handled as back; the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
