/*
 * Fetches the signed-in user's order list and shows it in a RecyclerView, with a blocking progress
 * dialog while the request runs. onCreate sets up the action bar, then calls init, which sets the
 * layout manager before the request. The success callback parses the data array, stores it in
 * transferList and suggestions, and attaches a new MyOrdersAdapter; any other status shows an
 * error dialog.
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

class MyOrdersActivity : AppCompatActivity() {

    var transferList: ArrayList<MyBranchOrderListModel>? = null
    lateinit var typeList: ArrayList<String>
    var withdrawListAdapter: MyOrdersAdapter? = null

    var suggestions = ArrayList<MyBranchOrderListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_orders)
        // The !! makes onCreate throw if the activity's theme gives it no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My EDP Orders"

        init()
    }

    fun init() {
        val l = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = l
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Not cancelable, so the dialog stays until a callback dismisses it; both branches, the
        // error callback and the offline callback dismiss it.
        pd.setCancelable(false)
        pd.show()
        // The user id from P is the only element of the argument array; each call to init makes a
        // new dialog and request and replaces the adapter.
        Rester.execute(this,
            Rester.API.MYORDERSLIST,
            arrayOf(P.getUserBasicCid(this).toString()), { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            // Only a status of exactly 200 counts as success; every other value takes the error
            // branch.
            if (status == 200) {
                pd.dismiss()
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                transferList = MyBranchOrderListModel.parseMyBranchOrderListModels(data)
                // Both fields then refer to one list object, the same one handed to the adapter,
                // not a copy.
                suggestions = transferList!!
                withdrawListAdapter = MyOrdersAdapter(
                    this@MyOrdersActivity,
                    transferList!!
                )
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
                    withdrawListAdapter
            } else {
                // not success condition
                pd.dismiss()
                Utils.showErrorDialog(this, "Not Found!!")
            }
        }, { pd.dismiss() }, true, Rester.NoInternetSilentCallBack { isNetOn -> if (!isNetOn) pd.dismiss() })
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
                // An empty total_amount string shows 0.00; otherwise the value is read as a Double
                // whose toString gives, for 1500, the text Total Withdraw: 1500.0 rather than two
                // decimals.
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
        if (item.itemId == android.R.id.home) {
            // The home arrow goes through the back dispatcher, and the method still returns the
            // superclass's result for the item.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
