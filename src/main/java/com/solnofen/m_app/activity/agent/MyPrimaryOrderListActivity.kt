/*
 * Shows the signed-in user's MRP orders in a list. onCreate calls init, which sets up the action
 * bar and the RecyclerView's layout manager and then calls fillData. fillData fills two local
 * string lists and, for user type 2 only, calls getMyOrders. getMyOrders requests the order list
 * for the stored user id through Rester under a blocking progress dialog. On a 200 status, the
 * JSON data array is parsed into models and passed to setOrderAdapter, which attaches the adapter
 * and shows the order count.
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
import com.solnofen.m_app.adapter.account.PrimaryOrderAdapter
import com.solnofen.m_app.model.MyEcommerceOrderListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import org.json.JSONObject

class MyPrimaryOrderListActivity : AppCompatActivity() {
    /**
     * Holds the activity itself; fillData reads string resources through it.
     */
    private val activity: Activity = this
    val progressBarDialog = ProgressBarDialog()

    /**
     * Assigned only in setOrderAdapter, so reading it before a successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderAdapter: PrimaryOrderAdapter
    private var listOrder: MutableList<String>? = null
    private var mListDatatemp: MutableList<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecommerce_order)
        init()

    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My MRP Orders"
        // The RecyclerView sits inside the view with id commanRecyclerviewId, so it is found in
        // two steps; setOrderAdapter repeats the same lookup to attach its adapter.
        val rcvEcommerceOder: RecyclerView =
            findViewById<View>(R.id.commanRecyclerviewId)!!.findViewById(R.id.recyclerViewWithoutMarginId)

        rcvEcommerceOder.layoutManager = LinearLayoutManager(this)

        fillData()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, and the result still comes
            // from the superclass.
            android.R.id.home ->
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
        // Only user type 2 starts the request; for any other type no adapter is set and the
        // total-count text is left as the layout has it.
        if (P.getUserType(this) == 2) {
            getMyOrders()
        }
    }

    private fun getMyOrders() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The dialog cannot be cancelled, so it stays up until the response, error or no-internet
        // callback dismisses it.
        pd.setCancelable(false)
        pd.show()

        // The stored user id is sent as the only argument string, followed by the success and
        // error lambdas, a true flag and a no-internet callback.
        Rester.execute(this, Rester.API.PRIMARYMRPORDERLIST, arrayOf(P.getUserId(this).toString()), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val ordersList: ArrayList<MyEcommerceOrderListModel> = MyEcommerceOrderListModel.parseMyEcommerceOrderListModels(U.getJSONArrayJ(jo, C.KEY_DATA))
                setOrderAdapter(ordersList)
                pd.dismiss()
            } else {
                pd.dismiss()
                Lg.d("myOrders", "myOrders: $jo")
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

    /**
     * The loop counts the elements, so p ends equal to ordersList.size; for example, three orders
     * print "details size: 3".
     */
    private fun setOrderAdapter(ordersList: java.util.ArrayList<MyEcommerceOrderListModel>) {
        var p = 0
        for (i in ordersList) {
            p++
        }
        orderAdapter = PrimaryOrderAdapter(this, ordersList)
        val rcvOder: RecyclerView = findViewById<View>(R.id.commanRecyclerviewId)!!.findViewById(R.id.recyclerViewWithoutMarginId)
        rcvOder.adapter = orderAdapter
        val txtTotalOrderId = findViewById<AppCompatTextView>(R.id.txtTotalOrderId)
        // The count comes from the list size, so an empty data array shows "0".
        txtTotalOrderId.text = ordersList.size.toString()
        println("details size: " + p)

    }
}
