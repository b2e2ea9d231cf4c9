/*
 * Shows one primary order: the order id, customer name, mobile number, dealer CID, payment method
 * icon and amounts all come from intent extras. onCreate runs init, which fills these views and
 * sets up the nested RecyclerView. For user type 2 it then calls getMyOrders, which fetches the
 * order lines from the server, binds them to the list and sums their points. A non-cancelable
 * progress dialog blocks the screen until the request succeeds, fails or finds no network.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.EcommerceOrderItemsListAdapter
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
import org.json.JSONObject

class PrimaryOrderDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in init before anything reads from the local database.
     */
    private lateinit var db: AppDb
    var purchaseItemsListAdapter: PurchaseItemsListAdapter? = null
    var orderItemsListAdapter: EcommerceOrderItemsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_primary_order_details)
        init()
    }

    fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Primary Order Details")
        db = AppDb.getInstance(this)!!
        // A missing extra gives 0, which is both shown here and sent as the order id by
        // getMyOrders.
        val id = intent.getIntExtra(Constants.id, 0)
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = id.toString()

        val userName = intent.getStringExtra(Constants.first_name)
        val userLastName = intent.getStringExtra(Constants.last_name)
        val userMobileNo = intent.getStringExtra(Constants.mobile_no)
        val dealercid = intent.getIntExtra(Constants.dealer_cid, 0)
        // Null name or mobile extras are printed as the text "null". A 0 is always prepended to
        // the mobile number.
        findViewById<AppCompatTextView>(R.id.profileId).text = "Name: "+userName + " " + userLastName + "\nMobile No.: 0" + userMobileNo + "\nDealer CID: " + dealercid

        val grandPrize = intent.getDoubleExtra(Constants.grandPrice, 0.0)

        val paymentType = intent.getStringExtra(Constants.paymentType)
        val totalPoint = intent.getDoubleExtra(Constants.totalPoint, 0.0)
        // Only the codes "1" to "4" replace the image; any other value or null keeps the layout's
        // default icon.
        when (paymentType) {
            "1" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_cod)
            "2" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.bkash_logo)
            "3" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_credit_card)
            "4" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.donation)
        }

        // The layout manager is set once here, so any adapter attached later reuses it.
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)


        // Both branches set the same views, but only user type 2 loads the item list and point
        // total; other users see neither.
        if (P.getUserType(this) == 2) {
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "৳" + grandPrize
            // Nothing is subtracted, so the subtotal always equals the payable amount; 1250.0
            // shows "৳1250.0" in both.
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text = "৳" + (grandPrize - 0)

            getMyOrders()

        } else {

            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "৳" + grandPrize

            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text = "৳" + (grandPrize - 0)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the item list from the local database's rows for the intent's order id instead of
     * calling the server.
     */
    private fun getMyorderByOrderId() {
        val id = intent.getIntExtra(Constants.id, 0)
        val myorder = db.myorderDao().getmyordersById(id)
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = id.toString()


        orderItemsListAdapter = EcommerceOrderItemsListAdapter(this, myorder)
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = orderItemsListAdapter

    }

    private fun getMyPurchase() {
        // This is an unchecked cast, so it throws if the extra is absent or of another type.
        // Indexing [0] also throws on an empty list.
        val purchaseList: ArrayList<Purchase_details> = intent.getSerializableExtra(Constants.purchase) as ArrayList<Purchase_details>
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = purchaseList[0].purchase_id.toString()

        purchaseItemsListAdapter = PurchaseItemsListAdapter(this, purchaseList)
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = purchaseItemsListAdapter
    }

    private fun getMyOrders() {
        val id = intent.getIntExtra(Constants.id, 0)
        // The dialog cannot be cancelled by the user, so every callback below must dismiss it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.ORDERDETAILS,
            arrayOf(id), { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    pd.dismiss()

                    // Throws if the data key is missing, even after a 200 status.
                    val myOrders = jo.getJSONArray(C.KEY_DATA)

                    var myOrdersList = MyOrders.parseMyOrders(myOrders)
                    orderItemsListAdapter = EcommerceOrderItemsListAdapter(this, myOrdersList)
                    findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = orderItemsListAdapter

                    var totalPoint: Double = 0.0
                    // Each line adds its point value times its quantity; a point of 2.5 with
                    // quantity 3 adds 7.5. A null point or quantity throws at the !! operator.
                    for (order in myOrdersList) {
                        totalPoint += order.product_point!! * order.productQty!!.toInt()
                    }
                    findViewById<AppCompatTextView>(R.id.totalPointTxtId).text = totalPoint.toString()
                } else {
                    pd.dismiss()

                    // On a non-200 status the list stays without an adapter and the point total
                    // keeps its layout text; the response is only logged.
                    Lg.d("myOrders", "myOrders: $jo")


                }
            }, { pd.dismiss() }, true, Rester.NoInternetSilentCallBack { isNetOn -> if (!isNetOn) pd.dismiss() })
    }

}
