/*
 * Shows one purchase order whose id, total, points and payment type arrive as intent extras. init
 * fills the header views from those extras and, only for user type 2, calls getMyPurchase to load
 * the items into the shared RecyclerView through PurchaseItemsListAdapter. The decline button
 * opens a confirmation dialog and then sends purchaseId to a decline endpoint, closing the screen
 * on status 200. getMyorderByOrderId reads orders from the local database into
 * OrderItemsListAdapter, and getMyOrders stores orders fetched for the current user in that
 * database.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.OrderItemsListAdapter
import com.solnofen.m_app.adapter.account.PurchaseItemsListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyOrders
import com.solnofen.m_app.model.Purchase_details
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils

class MyPurchaseOrderDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in init, so getMyorderByOrderId and getMyOrders need init to have run first.
     */
    private lateinit var db: AppDb

    var orderItemsListAdapter: OrderItemsListAdapter? = null
    var purchaseItemsListAdapter: PurchaseItemsListAdapter? = null
    /**
     * Picks the payment icon in init: 1 to 4 each map to an image, and any other value leaves the
     * layout's own image.
     */
    var paymentType: Int = 0
    var approveStatus: Int = 0
    /**
     * Shown in the header as "#" plus the id, and sent as the only argument of both the details
     * and the decline request.
     */
    var purchaseId: Int = 0
    var grandTotal: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        init()
    }

    fun init() {
        // The non-null assertions require a theme that supplies an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Order Details")
        db = AppDb.getInstance(this)!!
        // Defaults to 0 when the extra is absent.
        approveStatus = intent.getIntExtra(Constants.approveStatus,0)
        if (approveStatus == 1){
            findViewById<Button>(R.id.declineId).visibility = View.GONE
        }else{
            findViewById<Button>(R.id.declineId).visibility = View.GONE
        }

        val totalPrice = intent.getStringExtra(Constants.grandPrice)
        purchaseId = intent.getIntExtra(Constants.purchaseId, 0)
        findViewById<AppCompatTextView>(R.id.txtOrderId).setText("#"+purchaseId)
        val totalPoint = intent.getStringExtra(Constants.totalPoint)
        paymentType = intent.getIntExtra(Constants.paymentType,0)
        findViewById<Button>(R.id.declineId).setOnClickListener(View.OnClickListener {
            declineOrder()
        })
        if (paymentType == 1)
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_cod)
        else if(paymentType == 2)
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.bkash_logo);
        else if(paymentType == 3)
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_credit_card);
        else if(paymentType == 4)
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.donation);

        // The RecyclerView lives inside the included commonRecyclerviewId layout, and the same
        // two-step lookup is repeated wherever an adapter is attached.
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)
        // User type 2 sees the point row, no shipping row and a subtotal equal to the payable
        // amount, e.g. "550" shows ৳550 and ৳550.0. Other users keep the shipping row and get 50
        // taken off, e.g. ৳550 and ৳500.0, and no item list is requested for them.
        if (P.getUserType(this) == 2){
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            // If the totalPoint extra is absent, toString shows the text "null".
            findViewById<AppCompatTextView>(R.id.totalPointTxtId).setText(totalPoint.toString())
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).setText("৳" + totalPrice)
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).setText("৳" + (totalPrice!!.toDouble() - 0))
            getMyPurchase()
        }else{
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).setText("৳" + totalPrice)
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).setText("৳" + (totalPrice!!.toDouble() - 50))
        }

    }

    private fun declineOrder() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("আপনি কি অর্ডারটি মুছে ফেলতে চান?")
        builder.setTitle("Please Confirm!!")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            val pd: ProgressDialog = ProgressDialog(this)
            pd.setMessage("অপেক্ষা করুন")
            pd.setCancelable(false)
            pd.show()
            Rester.execute(
                this, Rester.API.BRANCHORDERDESCLINE, arrayOf(purchaseId.toString()),
                { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val dataArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    // On status 200, msg must hold an integer, since toInt runs before the dialog
                    // is dismissed.
                    if (status == 200) {
                        val autoPurchase_id = msg.toInt()
                        Utils.showSuccessDialog(this, "Declined Successfully!!")
                        pd.dismiss()
                        // The screen closes after the success dialog is shown.
                        finish()
                    } else {
                        pd.dismiss()
                        Utils.showErrorDialog(this, msg)
                    }
                },
                {
                    // The error path only closes the progress dialog and shows no message.
                    pd.dismiss()
                },

                true,
                object : Rester.NoInternetSilentCallBack {
                    // Closes the progress dialog when told there is no connection, so it doesn't
                    // stay on screen.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) pd.dismiss()
                    }
                }
            )
        }

        builder.setNegativeButton(
            "No"
        ) { dialog, which ->
            dialog.cancel()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back key, and the result of super is still
        // returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the id extra rather than purchaseId, queries the DAO on the calling thread and shows
     * the id without a leading "#".
     */
    private fun getMyorderByOrderId() {
        val id=intent.getIntExtra(Constants.id,0)
        val orderList: List<MyOrders> = db.myorderDao().getmyordersById(id)
        findViewById<AppCompatTextView>(R.id.txtOrderId).setText(id.toString())
        orderItemsListAdapter = OrderItemsListAdapter(this, orderList)
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = orderItemsListAdapter
    }

    private fun getMyPurchase() {
        val pd: ProgressDialog = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.PURCHASEORDERDETAILS, arrayOf(purchaseId.toString()),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val dataArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // Each successful load builds a new adapter, replacing any list shown before.
                    val myorderlist: MutableList<Purchase_details> = Purchase_details.parsePurchase_details(dataArray)
                    purchaseItemsListAdapter = PurchaseItemsListAdapter(this, myorderlist)
                    findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = purchaseItemsListAdapter
                    pd.dismiss()
                } else {
                    // A status other than 200 shows a fixed message instead of the server's msg.
                    Utils.showErrorDialog(this, "Something went wrong. try again")
                    pd.dismiss()
                }
            },
            {
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) pd.dismiss()
                }
            })
    }

    /**
     * Fetches order details for the stored user id and only writes them to the database, with no
     * screen update. No error callback is passed, and a status other than 200 is just logged.
     */
    private fun getMyOrders() {
        Rester.execute(
            this,
            Rester.API.ORDERDETAILS,
            arrayOf(P.getUserId(this)), { jo ->
                when (U.getIntJ(jo, C.KEY_STATUS)) {
                    200 -> {
                        // Reads the array with getJSONArray directly, unlike the U helpers used
                        // elsewhere, so a missing data key raises a JSONException.
                        val jsonArray = jo.getJSONArray(C.KEY_DATA)
                        val myOrdersList = MyOrders.parseMyOrders(jsonArray)
                        db.myorderDao().insertAll(myOrdersList)
                    }
                    else -> {
                        Lg.d("myOrders", "myOrders: " + jo)
                    }
                }
            })
    }
}
