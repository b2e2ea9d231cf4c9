/*
 * Lists the logged-in user's claim task income and shows the total amount. onCreate attaches an
 * empty TableViewClaimTaskIncomeAdapter first, then starts two independent requests. total writes
 * the sum into a text view. init fetches the rows under a progress dialog and hands them to the
 * adapter that already exists. The two responses can arrive in either order, because neither
 * request waits for the other.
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
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.tableview.TableViewClaimTaskIncomeAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.ClaimTaskListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils

class ClaimTaskIncomeListActivity : AppCompatActivity() {
    private lateinit var db: AppDb
    var tableViewPSGAdapter: TableViewClaimTaskIncomeAdapter? = null
    var deptName: String = ""
    var distId: String = ""
    val progressBarDialog = ProgressBarDialog()
    var mGson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_task_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Royal Grab Bonus History")
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        // Starting with an empty list lets the RecyclerView have an adapter before any data
        // arrives; init adds to this same instance later.
        tableViewPSGAdapter = TableViewClaimTaskIncomeAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewPSGAdapter
        db = AppDb.getInstance(this)!!
        // The total view is made visible here before total() sets its text.
        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setVisibility(View.VISIBLE)
        total()
        init()
    }

    private fun total() {
        Rester.execute(
            this,
            Rester.API.CLAIMTASKLISTGETTOTAL,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jo ->
                val totalCount = U.getIntJ(jo, C.KEY_STATUS)
                val total = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (totalCount == 200) {
                    // An empty "total_amount" string or a non-200 status shows "00.00". Otherwise
                    // the Double is printed with toString, so 1500 appears as "Total Amount:
                    // 1500.0".
                    if (U.getStringJ(total, "total_amount") == "") {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Amount: 00.00")
                    } else {
                        val totalAmount =
                            U.getDoubleJ(total, "total_amount").toString()

                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Amount: " + totalAmount)
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Amount: 00.00")
                }
            }
        )
    }

    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // The dialog cannot be cancelled. It is dismissed in both status branches, in the failure
        // callback and when there is no connection.
        pd.show()

        Rester.execute(
            this,
            Rester.API.CLAIMTASKLISTGET,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jo ->
                val pointCount = U.getIntJ(jo, C.KEY_STATUS)
                val pointList = U.getJSONArrayJ(jo, C.KEY_DATA)
                // For any status other than 200, the fixed text "Not Found." is shown instead of a
                // message from the server.
                if (pointCount == 200) {
                    val productSellGenerationList =
                        ClaimTaskListModel.parseClaimTaskListModels(pointList)
                    // The rows go to the adapter created in onCreate through addUniquely; no new
                    // adapter is built.
                    tableViewPSGAdapter?.addUniquely(productSellGenerationList)
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, "Not Found.")
                    pd.dismiss()
                }
            },
            { pd.dismiss() }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    /**
     * The home arrow triggers onBackPressed, and super still receives the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
