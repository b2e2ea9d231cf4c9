/*
 * Shows one order's details from intent extras: the order id, the customer's name and mobile
 * number, the grand total and a payment-type icon. onCreate calls init, which fills these header
 * fields from the extras and gives the nested RecyclerView its layout manager. For user type 2,
 * init then calls getMyOrders, which fetches the order lines from the server, binds them to that
 * RecyclerView and shows their summed points. Two other loaders fill the same RecyclerView, one
 * from the local database by order id and one from a serialized purchase list.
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

class EcommerceOrderDetailsActivity : AppCompatActivity() {
    var orderItemsListAdapter: EcommerceOrderItemsListAdapter? = null
    var purchaseItemsListAdapter: PurchaseItemsListAdapter? = null
    /**
     * Assigned in init; getMyorderByOrderId reads it, so it must run after init or the lateinit
     * access throws.
     */
    private lateinit var db: AppDb
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecommerce_order_details)
        init()
    }
    @Suppress("DEPRECATION")
    fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "MRP Order Details"
        // The non-null assertion throws here if getInstance returns null.
        db = AppDb.getInstance(this)!!
        // A missing extra yields 0, which is then shown as the order id.
        val  id = intent.getIntExtra(Constants.id,0)
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = id.toString()
        val first_name = intent.getStringExtra(Constants.first_name)
        val last_name = intent.getStringExtra(Constants.last_name)
        val mobile_no = intent.getStringExtra(Constants.mobile_no)
        // Kotlin string templates print a missing name or number as "null", and a 0 is always
        // prefixed to the mobile number.
        findViewById<AppCompatTextView>(R.id.profileId).text = "Name: $first_name $last_name\nMobile No.: 0$mobile_no"
        val grandTotal = intent.getDoubleExtra(Constants.grandPrice, 0.0)
        val paymentType = intent.getStringExtra(Constants.paymentType)
        val totalPoint = intent.getDoubleExtra(Constants.totalPoint, 0.0)

        // Payment types arrive as string codes "1" to "4"; any other value, or null, leaves the
        // image the layout defines.
        when (paymentType) {
            "1" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_cod)
            "2" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.bkash_logo)
            "3" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_credit_card)
            "4" -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.donation)
        }
        // The RecyclerView sits inside the included commonRecyclerviewId layout, and every loader
        // looks it up through that parent.
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)

        // Both branches show the points row, hide the shipping row and print grandTotal as both
        // payable amount and subtotal; only user type 2 also loads the order lines.
        if(P.getUserType(this)==2) {
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "৳$grandTotal"
            // Subtracting 0 leaves the Double unchanged, so 1250.0 prints as "৳1250.0".
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text = "৳${grandTotal - 0}"
            getMyOrders()
        }else{
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "৳$grandTotal"
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text = "৳${grandTotal - 0}"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing the Up arrow through the dispatcher lets any registered back callbacks
                // run first.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getMyorderByOrderId(){
        val id = intent.getIntExtra(Constants.id,0)
        // Reads the lines for the same id extra that init shows, querying the database directly in
        // this method.
        val orderList = db.myorderDao().getmyordersById(id)
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = id.toString()
        orderItemsListAdapter = EcommerceOrderItemsListAdapter(this, orderList)
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = orderItemsListAdapter
    }

    private fun getMyPurchase(){
        // The extra must be an ArrayList of Purchase_details with at least one element, since the
        // header uses purchase[0].
        val purchase:ArrayList<Purchase_details> = intent.getSerializableExtra(Constants.purchase) as ArrayList<Purchase_details>
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = purchase[0].purchase_id.toString()
        purchaseItemsListAdapter = PurchaseItemsListAdapter(this, purchase)
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = purchaseItemsListAdapter
    }

    private fun getMyOrders() {
        val id = intent.getIntExtra(Constants.id, 0)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The dialog cannot be cancelled, so both response branches, the error callback and the
        // offline callback below must dismiss it or the screen stays blocked.
        pd.setCancelable(false)
        pd.show()

        // The id is the only request argument; the first lambda handles the response JSON, the
        // second handles errors, and the offline callback closes the dialog when there is no
        // network.
        Rester.execute(this, Rester.API.ORDERDETAILS, arrayOf<Any>(id), { responseObject ->
            if (U.getIntJ(responseObject, C.KEY_STATUS) == 200) {
                pd.dismiss()
                val resJsonArr = responseObject.getJSONArray(C.KEY_DATA)
                val myOrdersList: ArrayList<MyOrders> = MyOrders.parseMyOrders(resJsonArr)
                orderItemsListAdapter = EcommerceOrderItemsListAdapter(this, myOrdersList)
                findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                    orderItemsListAdapter
                val totalPoint =
                    myOrdersList.sumOf { it.product_point!! * it.productQty!!.toInt() }
                findViewById<AppCompatTextView>(R.id.totalPointTxtId).text =
                    totalPoint.toString()
            } else {
                pd.dismiss()
                // A status other than 200 is only logged, so the list and total points stay empty.
                Lg.d(
                    "myOrders",
                    "myOrders: $responseObject"
                )
            }
        }, { pd.dismiss() }, true, Rester.NoInternetSilentCallBack { isNetOn -> if (!isNetOn) pd.dismiss() })
    }
}
