/*
 * Shows a summary-details table for the CID passed in the launching intent. onCreate reads that
 * extra and prepares the list, then init asks the server for the rows through Rester while a modal
 * progress dialog is shown. On a 200 status the rows are parsed into models, bound to the
 * RecyclerView, and their EARNING values are summed into a total label. Any other status, a failed
 * request or a missing connection each close the dialog, and the first two also show an error
 * dialog.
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
import com.solnofen.m_app.adapter.agent.MySummaryDetailsTableAdapter
import com.solnofen.m_app.model.MySummaryDetailsTableModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class MySummaryDetailsTableActivity : AppCompatActivity() {
    lateinit var rv_my_summary_details_recycler: RecyclerView
    lateinit var typeList: ArrayList<String>
    var cid_ : String = ""
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_summary_details_scroll)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        supportActionBar!!.title = "Summary Details"
        rv_my_summary_details_recycler = findViewById(R.id.rv_summary_details_recycler)
        rv_my_summary_details_recycler.layoutManager = LinearLayoutManager(this)
        // The non-null assertion throws if the intent has no CID extra. cid_ must be set before
        // init sends it as the only request argument.
        cid_ = intent.getStringExtra("CID")!!
        init()
    }

    fun init() {
        // The dialog cannot be cancelled, so each callback below has to dismiss it or the screen
        // stays blocked.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.MYSUMMARYDETAILS,

            arrayOf(
                cid_
            ),

            {

                val status = U.getIntJ(it, C.KEY_STATUS)
                val msg = U.getStringJ(it, C.KEY_MSG)
                val data = U.getJSONArrayJ(it, C.KEY_DATA)
                if (status == 200) {

                    val mySummaryDetailsTableModelList = MySummaryDetailsTableModel.parseMySummaryDetailsTableModels(data)
                    val listAdapter = MySummaryDetailsTableAdapter(this, mySummaryDetailsTableModelList)
                    rv_my_summary_details_recycler.adapter = listAdapter
                    pd.dismiss()

                    // The no-data label is set on every result, so an empty list shows the message
                    // instead of a blank table.
                    if (mySummaryDetailsTableModelList.isEmpty()) {
                        findViewById<TextView>(R.id.no_data_fund).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.no_data_fund).visibility = View.GONE
                    }

                    // Sums EARNING over every row. For example, 10.0 and 2.5 give 12.5, shown as
                    // "Total Earning: 12.50", and no rows give 0.00. String.format uses the
                    // default locale, so the decimal separator can differ.
                    var grandTotal = 0.0
                    for(i in mySummaryDetailsTableModelList){
                        grandTotal += i.EARNING
                    }

                    findViewById<TextView>(R.id.txtGrandTotalPointId).text = "Total Earning: " + String.format("%.2f", grandTotal)
                }

                else {
                    // For any status other than 200, the server's message field is shown as the
                    // error text.
                    Utils.showErrorDialog(this,msg)
                    pd.dismiss()

                }

            },

            {

                Utils.showErrorDialog(this,"Server Error.")
                pd.dismiss()


            },
            true,
            object : Rester.NoInternetSilentCallBack {
                // The dialog is dismissed here only when offline. When online, the success or
                // failure callback dismisses it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }

        }

        return super.onOptionsItemSelected(item)
    }


}
