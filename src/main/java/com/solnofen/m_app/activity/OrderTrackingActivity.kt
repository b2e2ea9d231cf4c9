/*
 * Collects an order number and a phone number, checks that both are filled, and asks the server
 * for that order's status before opening the tracking details screen. The submit button runs
 * validation and then picks the request by user type. Type 2 calls the purchase-status endpoint
 * and hands the parsed purchase list to the details screen inside the intent. Other users call the
 * order-status endpoint, store the returned orders in the local database and pass only the first
 * order's id, which the details screen reads back from that table. Each request shows a
 * non-cancelable progress dialog, which every callback path dismisses.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.OrderList
import com.solnofen.m_app.model.PurchaseNewModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants

class OrderTrackingActivity : AppCompatActivity() {

    private lateinit var db: AppDb

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_tracking)
        db = AppDb.getInstance(this)!!

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.account_orderTrack)

        findViewById<AppCompatButton>(R.id.btnSubmitId).setOnClickListener {

            if (validation()) {

                if (P.getUserType(this) == 2) {

                    getMyPurchaseStatus()

                } else {

                    getMyOrderStatus()

                }

            }

        }

    }

    /**
     * Stops at the first field that fails, so the phone field is checked only once the order
     * number passes.
     */
    private fun validation(): Boolean {

        if (!U.validateAnyEditText(
                findViewById(R.id.edtOrderId),
                this,
                getString(R.string.err_msg_required)
            )
        ) {
            return false
        }

        if (!U.validateAnyEditText(
                findViewById(R.id.edtPhoneNoId),
                this,
                getString(R.string.err_msg_required)
            )
        ) {
            return false
        }

        return true
    }

    private fun getMyOrderStatus() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // Sends the typed order number and only the last ten characters of the phone entry. For
        // example, "+919876543210" becomes "9876543210", while entries of ten or fewer characters
        // are sent unchanged.
        Rester.execute(this, Rester.API.ORDERSTATUS, arrayOf(
                findViewById<TextInputEditText>(R.id.edtOrderId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtPhoneNoId).text.toString().takeLast(10)
            ),

            { jo ->
                // Successful Result From Server
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    val data = OrderList.parseOrderList(
                        U.getJSONArrayJ(jo, C.KEY_DATA)
                    )

                    // This insert must run before the details screen starts, because that screen
                    // loads the order by id from this table rather than from the intent.
                    db.orderListDao().insertAll(data)

                    // The dialog cannot be cancelled by the user, so each branch has to dismiss it
                    // itself.
                    pd.dismiss()

                    val orderId = data[0].id

                    val intent = Intent(this, OrderTrackDetailsActivity::class.java)
                    intent.putExtra(Constants.orderId, orderId)
                    startActivity(intent)
                } else {
                    // Any status other than 200 shows the server's message and leaves the user on
                    // this form.
                    pd.dismiss()
                    Lg.d("myOrders", "myOrders: $jo")
                    D.showToastLong(
                        this,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
                }

            },

            {
                //Error Result From Server
                pd.dismiss()
            }, true,
            Rester.NoInternetSilentCallBack { isNetOn ->
                if (!isNetOn) {
                    // Without this dismissal the non-cancelable dialog would stay over the screen
                    // when there is no connection.
                    pd.dismiss()
                }
            })
    }

    private fun getMyPurchaseStatus() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // Uses the same inputs and the same phone trimming as getMyOrderStatus, but calls the
        // purchase-status endpoint.
        Rester.execute(this, Rester.API.PURCHASESTATUS, arrayOf(
                findViewById<TextInputEditText>(R.id.edtOrderId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtPhoneNoId).text.toString().takeLast(10)
        ),

            { jo ->
                // Successful Result From Server
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    val data = PurchaseNewModel.parsePurchaseNewModels(
                        U.getJSONArrayJ(jo, C.KEY_DATA)
                    )

                    pd.dismiss()

                    val intent = Intent(this, OrderTrackDetailsActivity::class.java)
                    // The parsed list is carried as a serializable extra, and nothing is written
                    // to the local database on this path.
                    intent.putExtra(Constants.purchase, data)
                    startActivity(intent)
                } else {
                    pd.dismiss()
                    Lg.d("myOrders", "myOrders: $jo")
                    D.showToastLong(
                        this,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
                }

            },

            {
                //Error Result From Server
                pd.dismiss()
            }, true,
            Rester.NoInternetSilentCallBack { isNetOn ->
                if (!isNetOn) {
                    pd.dismiss()
                }
            })

    }

    /**
     * The Up arrow behaves like Back on this form.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
