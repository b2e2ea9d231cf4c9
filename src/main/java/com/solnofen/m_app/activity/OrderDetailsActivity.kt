/*
 * Shows the details of one order: a payment-type icon, point and price totals, and a list of the
 * items. All input arrives through intent extras. For user type 2, the item list is a serialized
 * purchase list carried in the intent. For any other user type, the items are read from the local
 * database by order id. getMyOrders is a separate routine that fetches the user's orders from the
 * server and stores them in that same database.
 */
package com.solnofen.m_app.activity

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
import org.json.JSONObject

class OrderDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in init. It must be set before getMyorderByOrderId reads it, or the lateinit access
     * throws.
     */
    private lateinit var db: AppDb

    var orderItemsListAdapter: OrderItemsListAdapter? = null
    var purchaseItemsListAdapter: PurchaseItemsListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        init()
    }

    fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.txtOrderDetail)
        // The !! throws if getInstance returns null.
        db = AppDb.getInstance(this)!!

        // Absent extras fall back to 0.0, so a missing total is shown as "৳0.0".
        val grandTotal = intent.getDoubleExtra(Constants.grandPrice, 0.0)
        val paymentType = intent.getStringExtra(Constants.paymentType)
        val totalPoint = intent.getDoubleExtra(Constants.totalPoint, 0.0)

        // Codes "1" to "4" each select an icon. Any other code, or a missing one, leaves the
        // layout's default image.
        if (paymentType != null) {
            when (paymentType) {
                "1" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId)
                    .setImageResource(R.mipmap.payment_cod)
                "2" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId)
                    .setImageResource(R.drawable.bkash_logo)
                "3" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId)
                    .setImageResource(R.mipmap.payment_credit_card)
                "4" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId)
                    .setImageResource(R.drawable.donation)
            }
        }

        // The RecyclerView sits inside the included common layout, so it is found through that
        // container view.
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
            LinearLayoutManager(this)

        // User type 2 shows the points row and takes its items from the intent. Every other type
        // hides the points row and reads its items from the database.
        if (P.getUserType(this) == 2) {
            findViewById<LinearLayoutCompat>(R.id.PointLt).setVisibility(View.VISIBLE)
            findViewById<AppCompatTextView>(R.id.totalPointTxtId).setText(totalPoint.toString())

            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).setVisibility(View.GONE)
            // For example, a grandTotal of 250.0 is shown as "৳250.0".
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).setText("৳$grandTotal")

            // Because 0.0 is subtracted, the subtotal always shows the same figure as the payable
            // amount.
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).setText("৳${grandTotal - 0.0}")

            getMyPurchase()
        } else {
            findViewById<LinearLayoutCompat>(R.id.PointLt).setVisibility(View.GONE)

            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).setVisibility(View.GONE)
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).setText("৳$grandTotal")

            findViewById<AppCompatTextView>(R.id.txtSubtotalId).setText("৳${grandTotal - 0.0}")

            getMyorderByOrderId()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getMyorderByOrderId() {
        // A missing id defaults to 0. That 0 is still queried and is shown as "0".
        val id = intent.getIntExtra(Constants.id, 0)
        val orderList = db.myorderDao().getmyordersById(id)
        findViewById<AppCompatTextView>(R.id.txtOrderId).setText(id.toString() + "")
        orderItemsListAdapter = OrderItemsListAdapter(
            this, orderList
        )
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).setAdapter(
            orderItemsListAdapter
        )

    }

    private fun getMyPurchase(){
        // The cast throws if the extra is missing or is not an ArrayList. Reading element 0 also
        // requires the list to be non-empty.
        val purchaseList = intent.getSerializableExtra(Constants.purchase) as ArrayList<Purchase_details>
        findViewById<AppCompatTextView>(R.id.txtOrderId).setText(purchaseList!![0].purchase_id.toString()+"")
        purchaseItemsListAdapter = PurchaseItemsListAdapter(
            this, purchaseList!!
        )
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).setAdapter(
            purchaseItemsListAdapter
        )
    }


    private fun getMyOrders() {
        // Calls the ORDERDETAILS endpoint with the user id. When the response status is 200, it
        // parses the data array into MyOrders rows and inserts them all through myorderDao. Any
        // other status only logs the response.
        Rester.execute(
            this,
            Rester.API.ORDERDETAILS,
            arrayOf(P.getUserId(this)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    val jsonArray = jo.getJSONArray(C.KEY_DATA)

                    val myOrdersList = MyOrders.parseMyOrders(jsonArray)
                    db.myorderDao().insertAll(myOrdersList)
                } else {
                    Lg.d("myOrders", "myOrders: $jo")
                }
            }
        )
    }
}
