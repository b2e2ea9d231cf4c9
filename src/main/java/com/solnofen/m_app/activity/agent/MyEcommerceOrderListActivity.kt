/*
 * Shows the logged-in agent's e-commerce orders in a RecyclerView, together with a count of the
 * orders. onCreate inflates the layout and calls init. init sets up the action bar and a vertical
 * layout manager, then calls fillData. fillData builds two string lists and calls getMyOrders only
 * when the stored user type is 2. getMyOrders shows a non-cancelable progress dialog and requests
 * the order list for the stored cid through Rester. On status 200 it parses the data array and
 * passes it to setOrderAdapter, which binds the adapter and writes the total. The success, error
 * and no-network callbacks each dismiss the dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.EcommerceOrderAdapter
import com.solnofen.m_app.model.MyEcommerceOrderListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants

class MyEcommerceOrderListActivity : AppCompatActivity() {
    /**
     * Filled by fillData with eight entries: five order-step labels from string resources, then
     * three status constants.
     */
    private var listOrder: MutableList<String>? = null
    /**
     * Filled by fillData with eight item-name strings; the second entry joins three names with ",
     * ".
     */
    private var mListDatatemp: MutableList<String>? = null
    /**
     * Assigned only in setOrderAdapter, so reading it before the first successful fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderAdapter: EcommerceOrderAdapter
    private val activity: Activity = this@MyEcommerceOrderListActivity
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecommerce_order)
        init()

    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "MRP Order List"
        // The RecyclerView sits inside the container view commanRecyclerviewId, so the lookup goes
        // through that container first. The layout manager is set here, before any adapter arrives
        // from the network callback.
        val recyclerView: RecyclerView = findViewById<View>(R.id.commanRecyclerviewId)
            .findViewById<View>(R.id.recyclerViewWithoutMarginId) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        fillData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in init. It is routed to the back dispatcher, and
        // the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            this.onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fillData() {
        listOrder = ArrayList()
        listOrder?.add(getString(R.string.txt_OrderStep_Placed))
        listOrder?.add(getString(R.string.txt_OrderStep_Processed))
        listOrder?.add(getString(R.string.txt_OrderStep_Confirmed))
        listOrder?.add(getString(R.string.txt_OrderStep_Shipped))
        listOrder?.add(getString(R.string.txt_OrderStep_Delivered))
        listOrder?.add(Constants.orderStatus_Completed)
        listOrder?.add(Constants.orderStatus_Shipped)
        listOrder?.add(Constants.orderStatus_Processing)

        mListDatatemp = ArrayList()
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_macbook1))
        mListDatatemp?.add(
            (activity.resources.getString(R.string.dummy_item1) + ", "
                    + activity.resources.getString(R.string.dummy_cameraitem5) + ", "
                    + activity.resources.getString(R.string.dummy_oneplus3))
        )
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_mobile1))
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_cameraitem3))
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_item2))
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_item3))
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_dress1))
        mListDatatemp?.add(activity.resources.getString(R.string.dummy_cameraitem6))

        // Only user type 2 fetches orders. For any other type the list gets no adapter and the
        // total text keeps its layout value.
        if (P.getUserType(this) == 2) {
            getMyOrders()
        }
    }

    private fun getMyOrders() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The cid is sent as a single string argument in the array.
        Rester.execute(this, Rester.API.ECOMMRPORDERLIST, arrayOf<Any>(P.getUserBasicCid(this).toString() + ""), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            // A non-200 status only logs the raw response; nothing is shown to the user beyond the
            // dialog closing.
            if (status == 200) {
                val ordersList: ArrayList<MyEcommerceOrderListModel> = MyEcommerceOrderListModel.parseMyEcommerceOrderListModels(U.getJSONArrayJ(jo, C.KEY_DATA))
                setOrderAdapter(ordersList)
                pd.dismiss()
            } else {
                pd.dismiss()
                Lg.d("myOrders", "myOrders: $jo")
            }
        }, { pd.dismiss() }, true, object : Rester.NoInternetSilentCallBack {
            // Called with false when there is no connection, so the progress dialog does not stay
            // on screen.
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })
    }

    private fun setOrderAdapter(ordersList: ArrayList<MyEcommerceOrderListModel>) {
        var p = 0
        for (model in ordersList) {
            p++
        }
        // A new adapter is built for every call, replacing any earlier one on the same
        // RecyclerView.
        orderAdapter = EcommerceOrderAdapter(this@MyEcommerceOrderListActivity, ordersList)

        findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(
            R.id.recyclerViewWithoutMarginId
        ).adapter = orderAdapter
        // The total is the size of the parsed list, so three parsed orders show "3".
        findViewById<AppCompatTextView>(R.id.txtTotalOrderId).text = ordersList.size.toString()
        println("details size: $p")

    }
}
