/*
 * Shows the details of one requisition, using only values passed in the launching Intent: the
 * payment-type icon, payable amount and subtotal. For user type 2 it also shows the point total,
 * dealer code, dealer mobile and the item list. onCreate calls init, which sets up the action bar,
 * gets the AppDb instance and picks a layout branch by P.getUserType. getMyPurchase binds a
 * serialized Requisition_details list from the intent to the RecyclerView. getMyOrders fetches
 * ORDERDETAILS for the user and stores the parsed orders through myorderDao.
 */
package com.solnofen.m_app.activity.agent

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
import com.solnofen.m_app.adapter.RequisitionItemsListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyOrders
import com.solnofen.m_app.model.Requisition_details
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import org.json.JSONObject

class RequisitionDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in init from AppDb.getInstance; getMyOrders writes through it.
     */
    private lateinit var db: AppDb
    var purchaseItemsListAdapter: RequisitionItemsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)

        init()
    }

    fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.txtRequisitionDetail)

        db = AppDb.getInstance(this)!!

        val points = intent.getDoubleExtra(Constants.points, 0.0)
        val dealer_code = intent.getStringExtra(Constants.dealer_code)
        val dealer_mobile = intent.getStringExtra(Constants.dealer_mobile)

        // If these extras are missing, the values fall back to 0.0 and 0.
        val grandTotal = intent.getDoubleExtra(Constants.grandPrice, 0.0)
        val paymentType = intent.getIntExtra(Constants.paymentType, 0)

        // Payment type 0, which is also the default, or any value outside 1 to 3 leaves the icon
        // as the layout defines it.
        when (paymentType) {
            1 -> {
                findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_cod)
            }

            2 -> {
                findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.bkash_logo)
            }

            3 -> {
                findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_credit_card)
            }
        }

        // The RecyclerView sits inside the included view commonRecyclerviewId, so it is looked up
        // through that view.
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
            .layoutManager = LinearLayoutManager(this)
        if (P.getUserType(this) == 2) {
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.DealerCodeLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.DealerMobileLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "\u09F3$grandTotal"
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text = "\u09F3${grandTotal - 0}"
            getMyPurchase()
            findViewById<AppCompatTextView>(R.id.totalPointTxtId).text = intent.getDoubleExtra(Constants.points, 0.0).toString()
            findViewById<AppCompatTextView>(R.id.dealerCodeTxtId).text = intent.getStringExtra(Constants.dealer_code)
            findViewById<AppCompatTextView>(R.id.dealerMobileTxtId).text =
                intent.getStringExtra(Constants.dealer_mobile)
        } else {
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).text = "\u09F3$grandTotal"
            // subtotal excludes the fixed shipping charge
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).text = "\u09F3${grandTotal - 50}"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the type-2 branch calls this. The intent must carry a Serializable ArrayList of
     * Requisition_details under Constants.requisition, because the cast is unchecked.
     */
    private fun getMyPurchase() {
        val myList: ArrayList<Requisition_details> =
            intent.getSerializableExtra(Constants.requisition) as ArrayList<Requisition_details>
        // The order number shown is the transactionId extra, not a value fetched from the server.
        findViewById<AppCompatTextView>(R.id.txtOrderId).text = intent.getStringExtra(Constants.transactionId)
        purchaseItemsListAdapter = RequisitionItemsListAdapter(this, myList)

        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
            purchaseItemsListAdapter
    }

    private fun getMyOrders() {
        Rester.execute(
            this,
            Rester.API.ORDERDETAILS,
            arrayOf<Any?>(P.getUserId(this)),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    // JSONObject.getJSONArray throws if the data key is absent or is not an array.
                    val jsonArray = jo.getJSONArray(C.KEY_DATA)
                    val myOrdersList = MyOrders.parseMyOrders(jsonArray)
                    // The whole parsed list is handed to the DAO in one insertAll call.
                    db.myorderDao().insertAll(myOrdersList)
                } else {
                    // A status other than 200 is only logged, and nothing is written to the
                    // database.
                    Lg.d("myOrders", "myOrders: $jo")
                }
            }
        )
    }

}
