/*
 * Fetches the current user's branch order list once on creation and shows it in a RecyclerView. A
 * non-cancelable progress dialog stays up while the request runs. The request is keyed by the
 * user's cid, sent as a string. On status 200 the parsed list gets a new adapter; otherwise an
 * error dialog appears. A second request formats a withdraw total into a text view.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.BranchOrderListAdapter
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class BranchOrderListActivity : AppCompatActivity() {
    lateinit var typeList: ArrayList<String>
    var transferList: ArrayList<MyBranchOrderListModel>? = null
    /**
     * After a successful load this points to the same list object as transferList.
     */
    var suggestions = ArrayList<MyBranchOrderListModel>()
    var withdrawListAdapter: BranchOrderListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branch_order_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "EDP/DBP Order List"
        init()
    }

    fun init() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The user cannot dismiss the dialog. It is dismissed in both status branches of the
        // success callback.
        pd.setCancelable(false)
        pd.show()
        var dataParams = arrayOf<Any>(
            java.lang.String.valueOf(P.getUserBasicCid(this))
        )
        Rester.execute(this, Rester.API.MYBRANCHORDERLIST, dataParams, { jo: JSONObject ->

            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                pd.dismiss()
                transferList =
                    MyBranchOrderListModel.parseMyBranchOrderListModels(U.getJSONArrayJ(jo, C.KEY_DATA))
                suggestions = transferList!!
                // A new adapter is built and attached on every successful load.
                withdrawListAdapter = BranchOrderListAdapter(this, suggestions)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter
            } else {
                pd.dismiss()
                // On a non-200 status no adapter is attached, so the list stays blank.
                Utils.showErrorDialog(this, "Not Found!!")
            }
        })
    }

    private fun total() {
        var dataParams = arrayOf<Any>(
            java.lang.String.valueOf(P.getUserBasicCid(this))
        )
        Rester.execute(this, Rester.API.WITHRDRAWTOTAL, dataParams, { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                // An empty total_amount string shows "0.00". Otherwise the value is parsed as a
                // double and printed with Kotlin's toString, so 1500 shows as "1500.0".
                if (U.getStringJ(data, "total_amount") == "") {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: " + "0.00"
                } else {
                    val totalPoint = U.getDoubleJ(data, "total_amount").toString()
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: " + totalPoint
                }
            } else {
                // A non-200 status also falls back to "0.00".
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: " + "0.00"
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
