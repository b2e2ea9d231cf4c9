/*
 * Shows a list of requisition entries for the signed-in user, fetched from the server and
 * displayed in a RecyclerView. onCreate binds the layout and gets the database, then init sets up
 * the action bar and the list's layout manager before fillData decides whether to fetch. Only when
 * the user type is 2 does getMyPurchaseList call the REQUISITIONMRPLIST endpoint with the user id.
 * It parses the returned data array and passes it to setRequisitionAdapter, which attaches an
 * adapter and shows the entry count. A non-cancellable progress dialog covers the request until
 * one of the request callbacks dismisses it.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.RequisitionOfferAdapter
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

class RequisitionOfferListActivity : AppCompatActivity() {

    class MyClass {
        companion object {
            var activity: Activity? = null
        }
    }

    private var mListDatatemp: MutableList<String>? = null
    private lateinit var db: AppDb
    lateinit var binding: ActivityOrderBinding
    lateinit var requisitionAdapter: RequisitionOfferAdapter
    private var listOrder: MutableList<String>? = null
    /**
     * Refers to this same instance and is used as the Context for the database lookup and the
     * resource strings in fillData.
     */
    private val activity: Activity = this


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before init runs, because init and setRequisitionAdapter
        // find their views inside this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        // The !! throws at startup if getInstance returns null, so every later use of db can
        // assume it is set.
        db = AppDb.getInstance(activity)!!
        init()
    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.title)
        // The RecyclerView sits inside the view with id commanRecyclerviewId, so it is found in
        // two steps. setRequisitionAdapter uses the same path, and the two lookups must stay in
        // step.
        findViewById<View>(R.id.commanRecyclerviewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)
        fillData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After the back press is dispatched, control still falls through to super, so the
            // returned value is whatever the superclass gives for the home item.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun fillData() {
        listOrder = ArrayList()
        listOrder!!.add(getString(R.string.txt_OrderStep_Placed))
        listOrder!!.add(getString(R.string.txt_OrderStep_Processed))
        listOrder!!.add(getString(R.string.txt_OrderStep_Confirmed))
        listOrder!!.add(getString(R.string.txt_OrderStep_Shipped))
        listOrder!!.add(getString(R.string.txt_OrderStep_Delivered))
        listOrder!!.add(Constants.orderStatus_Completed)
        listOrder!!.add(Constants.orderStatus_Shipped)
        listOrder!!.add(Constants.orderStatus_Processing)


        mListDatatemp = ArrayList()
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_macbook1))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_item1) + ", " + activity.resources.getString(R.string.dummy_cameraitem5) + ", " + activity.resources.getString(R.string.dummy_oneplus3))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_mobile1))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_cameraitem3))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_item2))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_item3))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_dress1))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_cameraitem6))

        // Any other user type leaves the list with no adapter and leaves the count text as the
        // layout defines it.
        if (P.getUserType(this) == 2) {
            getMyPurchaseList()
        }

    }


    /**
     * On status 200 the parsed orders are stored in the local database through orderListDao rather
     * than shown on screen. Any other status is only logged, and the error callback ignores
     * failures.
     */
    private fun getMyOrders() {
        Rester.execute(this,
            Rester.API.ORDERLIST, arrayOf(P.getUserId(this)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val ordersList = OrderList.parseOrderList(U.getJSONArrayJ(jo, C.KEY_DATA))
                    db.orderListDao().insertAll(ordersList);
                } else {
                    Lg.d("myOrders", "myOrders: $jo")
                }
            },
            { _: Throwable? -> },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {}
            })
    }

    private fun getMyPurchaseList() {
        // The dialog cannot be cancelled, so it stays on screen until the success branch, the
        // non-200 branch, the error callback or the offline callback dismisses it.
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.loading))
        progressDialog.setCancelable(false)
        progressDialog.show()
        Rester.execute(this,
            Rester.API.REQUISITIONMRPLIST, arrayOf(P.getUserId(this)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The parsed list is bound before the dialog is dismissed, so the list and its
                    // count are already in place when the dialog goes away.
                    val requisitionList = RequisitionNewModel.parseRequisitionNewModels(U.getJSONArrayJ(jo, C.KEY_DATA))
                    setRequisitionAdapter(requisitionList)
                    progressDialog.dismiss()
                } else {
                    progressDialog.dismiss()
                    Lg.d("myOrders", "myOrders: $jo")
                }
            },
            { _: Throwable? -> progressDialog.dismiss() },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // When the network is available the dialog stays up, and the success, non-200
                    // or error callback is left to dismiss it.
                    if (!isNetOn) {
                        progressDialog.dismiss()
                    }
                }
            })
    }

    /**
     * Each call builds a new adapter that replaces any earlier one. The count view shows the list
     * size as text, so a response with 3 entries displays "3".
     */
    private fun setRequisitionAdapter(prePurchaseList: java.util.ArrayList<RequisitionNewModel>) {
        requisitionAdapter = RequisitionOfferAdapter(this, prePurchaseList)
        findViewById<View>(R.id.commanRecyclerviewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = requisitionAdapter
        findViewById<AppCompatTextView>(R.id.txtTotalOrderId).text = prePurchaseList.size.toString()
    }
}
