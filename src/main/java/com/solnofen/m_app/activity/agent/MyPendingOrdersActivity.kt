/*
 * Loads the user's pending orders from a separate endpoint and lists them with the same layout and
 * MyOrdersAdapter used for the full order list. onCreate sets the title and calls init, which
 * shows a non-cancelable progress dialog and sends one request keyed by the user id. A 200 status
 * parses the data array into transferList, aliases it in suggestions and builds the adapter; any
 * other status shows an error dialog. total writes a total amount into a text view from a separate
 * request.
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
import com.solnofen.m_app.adapter.agent.MyOrdersAdapter
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class MyPendingOrdersActivity : AppCompatActivity() {
    var transferList: ArrayList<MyBranchOrderListModel>? = null
    lateinit var typeList: ArrayList<String>
    var withdrawListAdapter: MyOrdersAdapter? = null

    var suggestions = ArrayList<MyBranchOrderListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is shared with MyOrdersActivity, so the view ids used below must exist in
        // activity_my_orders.
        setContentView(R.layout.activity_my_orders)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My Pending Orders"

        init()
    }

    fun init() {
        val l = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).setLayoutManager(l)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // The dialog can't be cancelled by the user; each response branch, a failed request and a
        // missing connection dismiss it.
        pd.show()
        // Only the endpoint differs from MyOrdersActivity; the argument array holds just the user
        // id from P.
        Rester.execute(this,
            Rester.API.MYPENDINGORDERSLIST,
            arrayOf(P.getUserBasicCid(this).toString()),
        { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            // Any status other than exactly 200 falls through to the error dialog.
            if (status == 200) {
                pd.dismiss()
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                transferList = MyBranchOrderListModel.parseMyBranchOrderListModels(data)
                // suggestions and transferList become the same list object, which is also the one
                // given to the adapter.
                suggestions = transferList!!
                withdrawListAdapter = MyOrdersAdapter(this, transferList!!)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).setAdapter(withdrawListAdapter)
            } else {
                // not success condition
                pd.dismiss()
                Utils.showErrorDialog(this, "Not Found!!")
            }
        }, {
            pd.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })
    }

    private fun total() {
        Rester.execute(
            this,
            Rester.API.WITHRDRAWTOTAL,
            arrayOf(P.getUserBasicCid(this).toString())
        ) { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                // An empty total_amount gives 0.00; a value such as 250 is read as a Double and
                // printed as 250.0.
                if (U.getStringJ(data, "total_amount") == "") {

                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: 0.00")
                } else {
                    val totalPoint = U.getDoubleJ(data, "total_amount").toString()
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: $totalPoint")
                }
            } else {
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: 0.00")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After the back action, the superclass result for the item is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)

    }

}
