/*
 * Fetches the signed-in user's requisitions from the server and shows them in a RecyclerView, with
 * a total count. onCreate binds the layout and gets the database, then init sets up the action bar
 * and the list's layout manager before calling fillData. fillData builds two local string lists
 * and, only for user type 2, calls getMyPurchaseList. On a 200 response, getMyPurchaseList parses
 * the data into RequisitionNewModel objects and passes them to setRequisitionAdapter, which
 * attaches them to the list. getMyOrders follows the same request pattern but stores OrderList
 * rows in the database.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.RequisitionAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.OrderList
import com.solnofen.m_app.databinding.ActivityOrderBinding
import com.solnofen.m_app.model.RequisitionNewModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import org.json.JSONObject

class RequisitionListActivity : AppCompatActivity() {

    private val activity: Activity = this
    lateinit var binding: ActivityOrderBinding
    lateinit var requisitionAdapter: RequisitionAdapter
    private lateinit var listOrder: MutableList<String>
    private lateinit var mListDatatemp: MutableList<String?>
    private lateinit var db: AppDb

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ActivityOrderBinding>(this, R.layout.activity_order)
        // The !! throws at startup if getInstance returns null, so db is always set once onCreate
        // returns.
        db = AppDb.getInstance(this@RequisitionListActivity)!!
        init()
    }

    private fun init() {
        // supportActionBar!! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("EDP Requisition List")

        // The layout manager is set before fillData starts the request, so setRequisitionAdapter
        // only has to attach an adapter.
        binding.commanRecyclerviewId.recyclerViewWithoutMarginId.layoutManager =
            LinearLayoutManager(this)

        fillData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow is routed through the back dispatcher, so it behaves the same as
                // the system back action.
                onBackPressedDispatcher.onBackPressed()


            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun fillData() {
        // listOrder is rebuilt on every fillData call: five labels from string resources, followed
        // by three status values from Constants, eight entries in all.
        listOrder = ArrayList<String>()
        listOrder.add(getString(R.string.txt_OrderStep_Placed))
        listOrder.add(getString(R.string.txt_OrderStep_Processed))//Processed
        listOrder.add(getString(R.string.txt_OrderStep_Confirmed))//Confirmed
        listOrder.add(getString(R.string.txt_OrderStep_Shipped))//Shiped
        listOrder.add(getString(R.string.txt_OrderStep_Delivered))//Delivered
        listOrder.add(Constants.orderStatus_Completed)
        listOrder.add(Constants.orderStatus_Shipped)
        listOrder.add(Constants.orderStatus_Processing)


        // mListDatatemp also holds eight entries; the second joins three resource strings with ",
        // ", giving one string such as "A, B, C".
        mListDatatemp = ArrayList()
        mListDatatemp.add(activity.resources.getString(R.string.dummy_macbook1))
        mListDatatemp.add(
            activity.resources.getString(R.string.dummy_item1) + ", " + activity.resources.getString(
                R.string.dummy_cameraitem5
            ) + ", " + activity.resources.getString(R.string.dummy_oneplus3)
        )
        mListDatatemp.add(activity.resources.getString(R.string.dummy_mobile1))
        mListDatatemp.add(activity.resources.getString(R.string.dummy_cameraitem3))
        mListDatatemp.add(activity.resources.getString(R.string.dummy_item2))

        mListDatatemp.add(activity.resources.getString(R.string.dummy_item3))
        mListDatatemp.add(activity.resources.getString(R.string.dummy_dress1))
        mListDatatemp.add(activity.resources.getString(R.string.dummy_cameraitem6))

        // Only user type 2 starts the network request; for any other type no adapter is set and
        // the count view is left unchanged.
        if (P.getUserType(this) == 2) {
            getMyPurchaseList()
        }


    }


    /**
     * Sends ORDERLIST with the user id as its only argument, behind a progress dialog that cannot
     * be cancelled; the dialog is dismissed on a non-200 status or when no connection is reported.
     */
    private fun getMyOrders() {
        progressBarDialog.isCancelable = false
        progressBarDialog.show(supportFragmentManager, "Dialog")

        Rester.execute(this@RequisitionListActivity, Rester.API.ORDERLIST, arrayOf(P.getUserId(this@RequisitionListActivity)), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    val myOrderList: MutableList<OrderList> =
                    OrderList.parseOrderList(U.getJSONArrayJ(jo, C.KEY_DATA))


                // The whole parsed list goes to the DAO in one insertAll call.
                db.orderListDao().insertAll(myOrderList)

            } else {
                progressBarDialog.dismiss()
                Lg.d("myOrders", "myOrders: $jo")

            }
        }, {

        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    progressBarDialog.dismiss()

                }

            }
        })
    }




    private fun getMyPurchaseList() {

        val pd = ProgressDialog(this@RequisitionListActivity)
        pd.setMessage(getString(R.string.loading))
        // The dialog cannot be cancelled by the user; it closes on a 200 response, on a non-200
        // status, on a failed request, or when there is no connection.
        pd.setCancelable(false)
        pd.show()
        // The user id is the only request argument; the true flag and the NoInternetSilentCallBack
        // are passed to Rester the same way as in getMyOrders.
        Rester.execute(
            this@RequisitionListActivity,
            Rester.API.REQUISITIONLIST,
            arrayOf(P.getUserId(this@RequisitionListActivity)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val myOrderList: MutableList<RequisitionNewModel> =
                        RequisitionNewModel.parseRequisitionNewModels(
                            U.getJSONArrayJ(
                                jo,
                                C.KEY_DATA
                            )
                        )

                    // setRequisitionAdapter takes an ArrayList, so this cast holds only when the
                    // parser returns an ArrayList.
                    setRequisitionAdapter(myOrderList as ArrayList<RequisitionNewModel>)
                    pd.dismiss()
                } else {
                    pd.dismiss()
                    Lg.d("myOrders", "myOrders: $jo")
                }
            },
            {
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Each call builds a new adapter and replaces any previous one, then writes the list size into
     * the count view; for example, three models show "3".
     */
    private fun setRequisitionAdapter(requisitionNewList: ArrayList<RequisitionNewModel>) {
        requisitionAdapter = RequisitionAdapter(this@RequisitionListActivity, requisitionNewList)
        binding.commanRecyclerviewId.recyclerViewWithoutMarginId.adapter = requisitionAdapter
        // Concatenating with "" makes a CharSequence, because setText with a bare Int would be
        // read as a string resource id.
        findViewById<AppCompatTextView>(R.id.txtTotalOrderId).setText("" + requisitionNewList.size)
    }
}
