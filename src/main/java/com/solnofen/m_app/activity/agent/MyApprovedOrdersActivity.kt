/*
 * Loads the approved orders for the user from P.getUserBasicCid and shows them in a list with a
 * combined total. onCreate sets up the action bar and calls init. init shows a progress dialog and
 * requests MYAPPROVEDORDERSLIST. On status 200 it parses the data array into
 * MyBranchOrderListModel items, binds them to a MyOrdersAdapter and writes the summed amounts and
 * points into txtTotalAmountId. The dialog is closed on a non-200 status, in the failure lambda
 * and in the no-internet callback when offline.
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
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.MyOrdersAdapter
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class MyApprovedOrdersActivity : AppCompatActivity() {


    lateinit var typeList: ArrayList<String>
    var transferList: ArrayList<MyBranchOrderListModel>? = null
    var withdrawListAdapter: MyOrdersAdapter? = null
    /**
     * Starts as an empty list. After a successful load it holds the same list instance as
     * transferList, not a copy, so a change to one shows in the other.
     */
    var suggestions: ArrayList<MyBranchOrderListModel> = arrayListOf()





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_orders)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Approved Orders")

        init()

    }

    fun init(){
        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)

        // The dialog cannot be cancelled, so every outcome of the request below has to dismiss it
        // or the screen stays blocked behind it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The request's only argument is the user's cid as a String. A non-200 status shows a "Not
        // Found!!" error dialog instead of a list.
        Rester.execute(this, Rester.API.MYAPPROVEDORDERSLIST, arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                pd.dismiss()
                transferList =
                    MyBranchOrderListModel.parseMyBranchOrderListModels(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )

                suggestions = transferList!!
                withdrawListAdapter = MyOrdersAdapter(this, transferList!!)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter

                var total = 0.0
                var pointTotal = 0.0

                for (i in transferList!!){
                    total += i.total_amnt!!.toDouble()
                    pointTotal += i.total_pv!!.toDouble()
                }

                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total(BDT): ($total) Point:(${"%.2f".format(pointTotal)})"

            } else {
                pd.dismiss()
                Utils.showErrorDialog(this, "Not Found!!")
            }
        }, { pd.dismiss() }, true, Rester.NoInternetSilentCallBack { isNetOn -> if (!isNetOn) pd.dismiss() })
    }
    /**
     * Requests WITHRDRAWTOTAL for the same cid and writes a "Total Withdraw" line to the label
     * that init also fills. The data object is read before the status is checked. A non-200 status
     * or an empty total_amount string both show 0.00. Otherwise the value is read as a Double and
     * printed with Double's toString, so 1500 becomes 1500.0. No failure or offline callbacks are
     * passed to this request.
     */
    private fun total() {
        Rester.execute(this, Rester.API.WITHRDRAWTOTAL,
            arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    if (U.getStringJ(data, "total_amount") == "") {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"
                    } else {
                        val totalPoint = U.getDoubleJ(data, "total_amount").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: $totalPoint"
                    }

                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"
                }
            })
    }

    /**
     * The home arrow goes through the back dispatcher, and the method then returns the superclass
     * result rather than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
