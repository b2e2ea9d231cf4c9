/*
 * Shows the signed-in user's royal branch orders in a scrolling list. onCreate builds the screen
 * and then calls init, which requests the orders from the server using the user's cid. On status
 * 200 it parses the data array into models and binds them to the RecyclerView through a new
 * adapter. A blocking progress dialog covers the request and is dismissed whatever status comes
 * back, and a non-200 status also shows an error dialog.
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

class BranchRoyalOrderListActivity : AppCompatActivity() {

   lateinit var typeList: ArrayList<String>
    var transferList: ArrayList<MyBranchOrderListModel>? = null
    var withdrawListAdapter: BranchOrderListAdapter? = null
    var suggestions: ArrayList<MyBranchOrderListModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_branch_order_list)
        // The activity's theme must provide an action bar, because each !! here throws if
        // supportActionBar is null.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title ="Royal Branch Order List"

        // init runs after setContentView, because it looks up the RecyclerView in the inflated
        // layout.
        init()

    }

    fun init(){
        // The layout manager is set before the request starts, so the list can lay out rows as
        // soon as the callback attaches an adapter.
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Because the dialog can't be cancelled, the back key can't close it; only the response
        // callback dismisses it.
        pd.setCancelable(false)
        pd.show()
        // The user's cid is sent as a string and is the request's only argument, and the lambda
        // receives the parsed JSON response.
        Rester.execute(this, Rester.API.MYROYALBRANCHORDERLIST, arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                pd.dismiss()

                transferList = MyBranchOrderListModel.parseMyBranchOrderListModels(U.getJSONArrayJ(jo, C.KEY_DATA))
                // suggestions now refers to the same list object as transferList, so a change made
                // through one reference is visible through the other.
                suggestions = transferList!!
                // Each call builds a new adapter and replaces any adapter the RecyclerView already
                // had.
                withdrawListAdapter = BranchOrderListAdapter(this, transferList!!)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter

            } else {
                pd.dismiss()
                Utils.showErrorDialog(this, "Not Found!!")
            }
        })
    }

    private fun total(){
        Rester.execute(this, Rester.API.WITHRDRAWTOTAL, arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo: JSONObject ->
            val status: Int = U.getIntJ(jo, C.KEY_STATUS)
            val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                if (U.getStringJ(data,"total_amount").equals("")) {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text ="Total Withdraw: " + "0.00"
                }
                else {
                    val totalPoint =
                        U.getDoubleJ(data, "total_amount").toString()
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text ="Total Withdraw: " + totalPoint
                }
            } else {
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text ="Total Withdraw: " + "0.00"

            }
        })
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow in the action bar acts like the back key, and the call still falls
                // through to the superclass result.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
