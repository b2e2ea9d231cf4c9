/*
 * Loads the cancelled orders for the stored basic CID and lists them vertically. init sets the
 * layout manager, shows a progress dialog that cannot be cancelled and sends the request; the
 * success, error and no-internet callbacks each dismiss the dialog. On a 200 status the parsed
 * list becomes both transferList and suggestions, which then point to one list object, and is
 * passed to MyOrdersAdapter. total sends a separate request and writes a withdraw total into a
 * label.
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

class MyCancelOrdersActivity : AppCompatActivity() {
    lateinit var typeList:ArrayList<String>
    var withdrawListAdapter:MyOrdersAdapter?=null
    var transferList:ArrayList<MyBranchOrderListModel>?= null
    /**
     * Starts empty. After a successful load it is the same ArrayList instance as transferList, so
     * a change to one shows in the other.
     */
    var suggestions: ArrayList<MyBranchOrderListModel> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_orders)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title="My Cancel Orders"

        init()

    }

    fun init() {
        // Set before the request so the adapter attached in the callback can lay out rows at once.
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The arguments after the path are, in order, the success callback, the error handler,
        // showInternetDialogSilently set to true, and the no-internet callback.
        Rester.execute(this, Rester.API.MYCANCELORDERSLIST, arrayOf(P.getUserBasicCid(this).toString()),
                { jo ->
                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        pd.dismiss()
                        transferList = MyBranchOrderListModel.parseMyBranchOrderListModels(U.getJSONArrayJ(jo, C.KEY_DATA))
                        suggestions = transferList!!

                        withdrawListAdapter = MyOrdersAdapter(this, transferList!!)

                        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter

                    } else {
                        pd.dismiss()
                        // Any status other than 200 shows this dialog and leaves the list and
                        // adapter as they were.
                        Utils.showErrorDialog(this, "Not Found!!")
                    }

                }, { pd.dismiss() }, true, Rester.NoInternetSilentCallBack { isNetOn -> if (!isNetOn) pd.dismiss() }
        )

    }


    /**
     * Passes only a success callback and writes the withdraw total for the stored CID into
     * txtTotalAmountId.
     */
    private fun total() {

        Rester.execute(this, Rester.API.WITHRDRAWTOTAL, arrayOf("${P.getUserBasicCid(this)}"),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    // The data object is read before the status check, so it is fetched even when
                    // the status is not 200.
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200) {
                        // An empty total_amount string shows 0.00 instead of being parsed as a
                        // double.
                        if(U.getStringJ(data,"total_amount")==""){
                            findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"

                        }else {
                            // Double.toString gives 1250.5 as "1250.5", so the label shows the
                            // server value without padding to two decimals.
                            val totalPoint = U.getDoubleJ(data, "total_amount").toString()
                            findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: $totalPoint"
                        }

                    } else {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"

                    }

                })
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up arrow acts like back; the item still passes to the superclass.
            android.R.id.home ->
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
