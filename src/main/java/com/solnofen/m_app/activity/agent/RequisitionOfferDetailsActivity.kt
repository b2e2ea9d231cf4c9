/*
 * Shows one requisition's details, all read from the launching intent, and lets user type 2
 * decline it through the REST layer. onCreate calls init, which reads the extras, picks the
 * payment icon, sets the list's layout manager and then branches on user type; only type 2 goes on
 * to getMyPurchase, which fills the order id and item list. The decline button opens a
 * confirmation dialog, and confirming sends requisitionId to the server; a 200 reply closes this
 * screen and the requisition list and opens RequisitionTypeChoiceActivity. db is assigned in init
 * and used by getMyOrders, which saves fetched orders locally.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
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
import com.solnofen.m_app.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

class RequisitionOfferDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in init, so getMyOrders must not run before init or the lateinit access throws.
     */
    private lateinit var db: AppDb
    var purchaseItemsListAdapter: RequisitionItemsListAdapter? = null
    /**
     * Set in init from the intent, 0 when the extra is absent, and sent as a string by
     * declineOrder.
     */
    var requisitionId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        init()
    }

    fun init()
    {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "MRP Requisition Details"

        // The !! throws at once if getInstance returns null, so later database calls never see a
        // null instance.
        db = AppDb.getInstance(this)!!

        // The listener is attached for every user, but the button is only made visible for user
        // type 2 below.
        findViewById<Button>(R.id.declineId).setOnClickListener(View.OnClickListener {
            declineOrder()
        })

        requisitionId = intent.getIntExtra(Constants.requisitionId,0)
        val points = intent.getDoubleExtra(Constants.points,0.0)
        val dealer_code = intent.getStringExtra(Constants.dealer_code)
        val dealer_mobile = intent.getStringExtra(Constants.dealer_mobile)
        val grandTotal = intent.getDoubleExtra(Constants.grandPrice,0.0)
        var paymentType = intent.getIntExtra(Constants.paymentType, 0)

        // Only 1, 2 and 3 change the icon; any other value, including the default 0, leaves the
        // layout's own image.
        when (paymentType) {
            1 -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_cod)
            2 -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.drawable.bkash_logo)
            3 -> findViewById<AppCompatImageView>(R.id.imgPaymentTypeId).setImageResource(R.mipmap.payment_credit_card)
        }

        //RecyclerView
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
            LinearLayoutManager(this)

        // User type 2 sees points, dealer code and dealer mobile and can decline the requisition, and the
        // shipping row is hidden. Other users get no decline button.
        if (P.getUserType(this) == 2)
        {
            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.DealerCodeLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.DealerMobileLt).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLt).visibility = View.GONE

            // A Double prints with its fraction, so a grandTotal of 1250.0 shows as "৳1250.0"; the
            // subtotal shows the same figure.
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).setText("৳$grandTotal")
            val sub = grandTotal-0
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).setText("৳${sub-0}")

            // Only this branch fills the order id and the item list, so other users see neither.
            getMyPurchase()
            // The points extra is read again here; a value of 15.0 shows as "15.0", and a missing
            // extra shows "0.0".
            findViewById<AppCompatTextView>(R.id.totalPointTxtId).setText(
                intent.getDoubleExtra(
                    Constants.points, 0.0).toString()
            )

            findViewById<AppCompatTextView>(R.id.dealerCodeTxtId).setText(
                intent.getStringExtra(Constants.dealer_code)
            )

            findViewById<AppCompatTextView>(R.id.dealerMobileTxtId).setText(
                intent.getStringExtra(Constants.dealer_mobile)
            )

            findViewById<Button>(R.id.declineId).visibility = View.VISIBLE
        } else {
            // Here only the decline button and points row are hidden; the dealer and shipping rows
            // keep whatever visibility the layout gives them.
            findViewById<Button>(R.id.declineId).visibility = View.GONE

            findViewById<LinearLayoutCompat>(R.id.PointLt).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtPayableAmountId).setText("৳$grandTotal")
            val sub = grandTotal-0
            findViewById<AppCompatTextView>(R.id.txtSubtotalId).setText("৳${sub-0}")
        }

    }

    private fun declineOrder()
    {
        // Not cancelable, so the dialog closes only through Yes or No.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("আপনি কি অর্ডারটি মুছে ফেলতে চান?")
        builder.setTitle("Please Confirm!!")
        builder.setCancelable(false)
        // The non-cancelable progress dialog blocks the screen until one of the callbacks below
        // dismisses it.
        builder.setPositiveButton("Yes") { dialogInterface, i ->
            val pd = ProgressDialog(this)
            pd.setMessage("অপেক্ষা করুন")
            pd.setCancelable(false)
            pd.show()

            Rester.execute(
                this,
                Rester.API.REQUISITIONDESCLINE,
                arrayOf<Any>(requisitionId.toString()),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val ja = U.getJSONArrayJ(jo, C.KEY_DATA)
                    val msg = U.getStringJ(jo, C.KEY_MSG)

                    // Every path through the callbacks ends by dismissing pd, so the progress
                    // dialog never outlives the request.
                    if (status == 200) {
                        val idx = msg.toIntOrNull()

                        // The application context is used because this activity finishes right
                        // after the toast is queued.
                        Toast.makeText(applicationContext, "Declined Successfully!!", Toast.LENGTH_SHORT).show()
                        pd.dismiss()
                        finish()
                        // Closes the list screen kept in a static reference, if one is set, so
                        // going back cannot reach a list that still shows the declined
                        // requisition.
                        RequisitionOfferListActivity.MyClass.activity?.finish()
                        startActivity(Intent(this, RequisitionTypeChoiceActivity::class.java))
                    } else {
                        // On any other status the server's message is shown in an error dialog and
                        // the screen stays open.
                        pd.dismiss()
                        Utils.showErrorDialog(this,msg)
                    }
                },
                {
                    // The error callback only closes the progress dialog and shows no message.
                    pd.dismiss()
                },
                true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        // With no connection the request does not complete, so the progress dialog
                        // is dismissed here.
                        if (!isNetOn) {
                            pd.dismiss()
                        }
                    }
                },
            )
        }
        // No sends nothing and just closes the dialog.
        builder.setNegativeButton("No") { dialogInterface, i ->
            dialogInterface.cancel()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The up arrow enabled in init arrives as android.R.id.home and acts like the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getMyPurchase()
    {
        // The requisition extra must be present and hold the list; a missing extra makes this cast
        // throw.
        val requisitionList = intent.getSerializableExtra(Constants.requisition) as ArrayList<Requisition_details>

        findViewById<AppCompatTextView>(R.id.txtOrderId).setText(intent.getStringExtra(Constants.transactionId))
        // The adapter is kept in a field and attached to the recycler inside the included common
        // layout.
        purchaseItemsListAdapter = RequisitionItemsListAdapter(this, requisitionList)
        findViewById<View>(R.id.commonRecyclerviewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = purchaseItemsListAdapter
    }

    /**
     * Fetches orders for the logged-in user id; on status 200 the data array is parsed and written
     * through myorderDao, otherwise the raw reply is only logged.
     */
    private fun getMyOrders()
    {
        Rester.execute(
            this,
            Rester.API.ORDERDETAILS,
            arrayOf<Any>(P.getUserId(this)),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)

                if (status == 200) {
                    // Unlike the U helpers used elsewhere, getJSONArray throws a JSONException
                    // when the data key is missing.
                    val ja: JSONArray = jo.getJSONArray(C.KEY_DATA)

                    val MyOrdersList = MyOrders.parseMyOrders(ja)
                    db.myorderDao().insertAll(MyOrdersList)
                } else {
                    Lg.d("myOrders", "myOrders: $jo")
                }
            },

        )
    }
}
