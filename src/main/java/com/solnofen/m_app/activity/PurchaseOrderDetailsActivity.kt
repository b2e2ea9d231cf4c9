/*
 * Shows one purchase order from the values passed in the launching intent: its id, a payment-type
 * image, payable and subtotal amounts, and, for user type 2, a point total and an item list loaded
 * from the server. init reads the extras, wires the decline button and the shared RecyclerView,
 * then branches on P.getUserType. Declining asks for confirmation, sends the purchase id through
 * Rester, and closes the screen on status 200. getMyPurchase, getMyorderByOrderId and getMyOrders
 * work with the same RecyclerView or with the local orders table in db.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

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

class PurchaseOrderDetailsActivity : AppCompatActivity() {
    var grandTotal: Double = 0.0
    /**
     * Defaults to 0 when the extra is absent, and is sent as the only path argument in both the
     * decline and the details requests.
     */
    var purchaseId: Int = 0
    var approveStatus = 0
    var paymentType: Int = 0
    var purchaseItemsListAdapter: PurchaseItemsListAdapter? = null
    /**
     * Assigned in init, so any db access before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: AppDb
    var orderItemsListAdapter: OrderItemsListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // init must run after setContentView, because each findViewById looks inside
        // activity_order_details.
        init()
    }

    fun init() {
        // The !! throws if the theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("EDP/DBP Order Details")
        db = AppDb.getInstance(this@PurchaseOrderDetailsActivity)!!
        approveStatus = intent.getIntExtra(Constants.approveStatus, 0)
        // Only a value of 1 hides the decline button; any other value, including the default 0,
        // shows it.
        if (approveStatus == 1) {
            findViewById<Button>(R.id.declineId).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.declineId).visibility = View.VISIBLE
        }
        val grandPrice = intent.getStringExtra(Constants.grandPrice)
        purchaseId = intent.getIntExtra(Constants.purchaseId, 0)
        findViewById<AppCompatTextView>(R.id.txtOrderId).setText("#${purchaseId}")
       var totalPoint = intent.getStringExtra(Constants.totalPoint)

        paymentType = intent.getIntExtra(Constants.paymentType, 0)
        findViewById<Button>(R.id.declineId).setOnClickListener {
           declineOrder()
        }

        // Only types 1 to 4 set an image; any other value leaves whatever the layout defines.
        if (paymentType == 1) {
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_cod)

        }
        else if (paymentType == 2) {
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.bkash_logo)
        }
        else if (paymentType == 3) {
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_credit_card)
        }
        else if (paymentType == 4) {
            findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.donation)
        }


        // The RecyclerView sits inside an included layout, so it is found through its container;
        // the layout manager is set here, before any adapter is attached.
        findViewById<View>(R.id.commonRecyclerviewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
            LinearLayoutManager(this)

        // For type 2 the shipping row is hidden and the subtotal equals the payable amount, e.g.
        // grandPrice "500" shows payable ৳500 and subtotal ৳500.0; the items are then loaded from
        // the server.
        if (P.getUserType(this) == 2) {
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.totalPointTxtId).text =
                "${totalPoint}"
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "৳${grandPrice}"
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text =
                "৳${grandPrice!!.toDouble() - 0}"
            getMyPurchase()
        } else {
            // For example, grandPrice "550" shows payable ৳550 and subtotal ৳500.0, since the
            // payable text uses the raw string while the subtotal uses the parsed double.
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "৳${grandPrice}"
            // the subtotal leaves out the shipping charge
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text =
                "৳${grandPrice!!.toDouble() - 50}"

        }

    }

    private fun declineOrder() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("আপনি কি অর্ডারটি মুছে ফেলতে চান?")
        builder.setTitle("Please Confirm!!")
        builder.setCancelable(false)
        // The progress dialog cannot be cancelled, so the screen stays blocked until one of the
        // callbacks below dismisses it.
        builder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            var pd = ProgressDialog(this)
            pd.setMessage("অপেক্ষা করুন")
            pd.setCancelable(false)
            pd.show()
            Rester.execute(
                this,
                Rester.API.BRANCHORDERDESCLINE,
                arrayOf(
                    purchaseId.toString()
                ),
                { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    // Only status 200 counts as success; the activity then finishes and returns to
                    // the previous screen, while any other status shows the server's message.
                    if (status == 200) {
                        var message = msg.toIntOrNull()
                        Toast.makeText(applicationContext, "Declined Successfully!!", Toast.LENGTH_SHORT).show()
                        pd.dismiss()
                        finish()
                    } else {
                        pd.dismiss()
                        Utils.showErrorDialog(this, msg)
                    }
                },
                { t ->
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Server Error.")
                },
                true,
                object : Rester.NoInternetSilentCallBack {
                    // When there is no connection, only the progress dialog is dismissed and no
                    // error dialog is shown.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            pd.dismiss()
                        }
                    }
                })
        }
        builder.setNegativeButton("No") { dialog, which -> // If user click no then dialog box is canceled.
            dialog.cancel()
        }

        // Create the Alert dialog
        val alertDialog: AlertDialog = builder.create()
        // Show the Alert Dialog box
        alertDialog.show()
    }

    /**
     * The Up arrow acts like Back, and the result still comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads stored orders by the id extra, shows that id without the "#" used in init, and
     * replaces any adapter on the shared RecyclerView.
     */
    private fun getMyorderByOrderId() {
        val id2 = intent.getIntExtra(Constants.id, 0)
        var orderList = db.myorderDao().getmyordersById(id2)
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = id2.toString()
        orderItemsListAdapter = OrderItemsListAdapter(this@PurchaseOrderDetailsActivity, orderList)
        findViewById<View>(R.id.commonRecyclerviewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
            orderItemsListAdapter

    }

    private fun getMyPurchase() {
        var pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // On status 200 the data array is parsed into Purchase_details and shown; any other status
        // gets a fixed message instead of the server's msg. Every branch dismisses the progress
        // dialog.
        Rester.execute(
            this@PurchaseOrderDetailsActivity,
            Rester.API.PURCHASEORDERDETAILS,
            arrayOf(purchaseId.toString()),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    var purchaseList = Purchase_details.parsePurchase_details(data)
                    purchaseItemsListAdapter =
                        PurchaseItemsListAdapter(this@PurchaseOrderDetailsActivity, purchaseList)
                    findViewById<View>(R.id.commonRecyclerviewId)
                        .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                        purchaseItemsListAdapter
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this@PurchaseOrderDetailsActivity, "Something went wrong. try again");
                    pd.dismiss()
                }


            },
            { t ->
                Utils.showErrorDialog(this@PurchaseOrderDetailsActivity, "Server Error.")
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
     * Fetches orders for the current user id and stores them through insertAll. No progress dialog
     * or error callback is passed here.
     */
    private fun getMyOrders() {
        Rester.execute(this, Rester.API.ORDERDETAILS,
            arrayOf(P.getUserId(this@PurchaseOrderDetailsActivity)),
            { jo ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val jsonArray = jo.getJSONArray(C.KEY_DATA)
                    var myOrdersList: ArrayList<MyOrders> =
                        MyOrders.parseMyOrders(jsonArray)

                    //doing to save/insert to db
                    db.myorderDao().insertAll(myOrdersList)


                } else {
                    // A non-200 reply is only logged, and the table is left untouched.
                    Lg.d("myOrders", "myOrders: $jo")
                }
            }
        )
    }


}
