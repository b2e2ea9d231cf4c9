/*
 * Shows the signed-in user's orders or purchases on one list screen. onCreate binds the layout,
 * opens the local database and calls init, which sets up the action bar and the list's layout
 * manager before fillData picks one of two network requests by user type. Each request shows a
 * blocking progress dialog, parses the response's data array when the body status is 200, and
 * passes the list to a setter that installs an adapter on the same RecyclerView and writes the
 * item count to the total field. Only the order path writes to the local database, storing orders
 * and then their details.
 */
package com.solnofen.m_app.activity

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
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.OrderAdapter
import com.solnofen.m_app.adapter.account.PurchaseAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.OrderList
import com.solnofen.m_app.databinding.ActivityOrderBinding
import com.solnofen.m_app.model.PurchaseNewModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants

class OrderListActivity : AppCompatActivity() {
    private val activity: Activity = this@OrderListActivity

    val progressBarDialog=ProgressBarDialog()
    lateinit var binding: ActivityOrderBinding
    private lateinit var db: AppDb
    private var listOrder: MutableList<String>? = null
    private var mListDatatemp: MutableList<String>? = null
    lateinit var orderAdapter: OrderAdapter
    lateinit var purchaseAdapter: PurchaseAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        // The !! throws if getInstance returns null; db must be set before init, because the order
        // callbacks write to it.
        db = AppDb.getInstance(activity)!!
        init()
    }

    private fun init() {
        // Needs a theme that supplies an action bar, or the !! throws; enabling home makes the up
        // arrow arrive in onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.accountMyOrders)
        // The RecyclerView is found inside the commanRecyclerviewId view, and both adapter setters
        // repeat this same lookup.
        val orderRV = findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        orderRV.layoutManager = LinearLayoutManager(this)
        fillData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow is routed to the back dispatcher, and the superclass result is still
            // returned.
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
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_item1) + ", " +
                activity.resources.getString(R.string.dummy_cameraitem5) + ", " +
                activity.resources.getString(R.string.dummy_oneplus3))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_mobile1))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_cameraitem3))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_item2))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_item3))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_dress1))
        mListDatatemp!!.add(activity.resources.getString(R.string.dummy_cameraitem6))

        // A user type of exactly 2 loads the purchase list; any other value loads orders.
        if (P.getUserType(this)==2){
            getMyPurchaseList()
        }else{
            getMyOrders()
        }

    }

    private fun getMyOrders() {
        // The dialog cannot be cancelled, so each callback path dismisses it: success, non-200
        // status, error, and no network.
        var pd= ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,Rester.API.ORDERLIST, arrayOf(P.getUserId(this)),{

            // Success is judged by the status field in the JSON body, not by the transport result.
            if (U.getIntJ(it, C.KEY_STATUS)==200){

                var ordersList=OrderList.parseOrderList(U.getJSONArrayJ(it,C.KEY_DATA))
                // Orders are stored before the adapter is set; their details are stored next, in
                // setOrderAdapter.
                db.orderListDao().insertAll(ordersList)

                setOrderAdapter(ordersList)
                pd.dismiss()
            }else{
                pd.dismiss()
                Lg.d("myOrders","myOrders: "+it)
            }


        }, {
            // On error the dialog is closed and no adapter is set, so the list stays empty.
            pd.dismiss()
        },true,Rester.NoInternetSilentCallBack { isNetOn->
            if (!isNetOn){
                // The dialog is closed only when the callback reports the network as off.
                pd.dismiss()
            }
        })
    }
    private fun getMyPurchaseList() {
        var pd= ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,Rester.API.PURCHASELIST, arrayOf(P.getUserId(this)),{

            if (U.getIntJ(it, C.KEY_STATUS)==200){

                // Purchases are parsed from the same data key as orders but are not stored
                // locally.
                var purchaseList=PurchaseNewModel.parsePurchaseNewModels(U.getJSONArrayJ(it,C.KEY_DATA))

                setPurchaseAdapter(purchaseList)
                pd.dismiss()
            }else{
                pd.dismiss()
                Lg.d("myOrders","myOrders: "+it)
            }


        }, {
            pd.dismiss()
        },true,Rester.NoInternetSilentCallBack { isNetOn->
            if (!isNetOn){
                pd.dismiss()
            }
        })
    }

    private fun setOrderAdapter(ordersList: ArrayList<OrderList>) {
        // p advances once per pass, so ordersList.get(p) is always the current loop item.
        var p=0
        for (list in ordersList){
            // An order whose details are null throws here, before the adapter is set and before
            // getMyOrders dismisses its dialog.
            var detailslist=ordersList.get(p).orderDetails!!
            db.myorderDao().insertAll(detailslist)
            p=p+1
        }
        orderAdapter = OrderAdapter(this, ordersList)
        findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = orderAdapter
        // The total shows the order count: three parsed orders display "3".
        findViewById<AppCompatTextView>(R.id.txtTotalOrderId).setText(ordersList.size.toString())
        // Reads back every stored details row to log how many the table holds.
        println("details size: " + db.myorderDao().allMyOrder().size)

        }
    private fun setPurchaseAdapter(purchaseNewList: ArrayList<PurchaseNewModel>) {
        // Replaces any adapter already on the list; the total below counts purchases instead of
        // orders.
        purchaseAdapter = PurchaseAdapter(this, purchaseNewList)
        findViewById<View>(R.id.commanRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = purchaseAdapter
        findViewById<AppCompatTextView>(R.id.txtTotalOrderId).setText(purchaseNewList.size.toString())

    }


}
