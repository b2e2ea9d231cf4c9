/*
 * Shows a dealer orders menu. onCreate sets up the action bar with an up arrow and opens the AppDb
 * instance. It then wires seven tappable rows, and each row starts its own order-list activity
 * with a plain Intent that carries no extras. The private helpers send requests through Rester:
 * one clears the user's cart after a login check, and the other calls the APPLYREFCODE endpoint
 * behind a blocking progress dialog. onOptionsItemSelected routes the up arrow to the back
 * behaviour.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class DealerOrdersChoiceActivity : AppCompatActivity() {

    private lateinit var db: AppDb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_orders_choice)

        // supportActionBar is asserted non-null, so the activity's theme must supply an action bar
        // or onCreate throws here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Dealer Orders"

        // The !! makes onCreate fail at once if getInstance returns null, instead of leaving db
        // unset.
        db = AppDb.getInstance(this)!!
        findViewById<LinearLayout>(R.id.ltroyalBrachOrderListId).setOnClickListener {
            val intent = Intent(this, BranchRoyalOrderListActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.myBranchOrdertListId).setOnClickListener {
            val intent = Intent(this, BranchOrderListActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.myPrimaryOrdertListId).setOnClickListener {
            val intent = Intent(this, MyPrimaryOrderListActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.myEcommerceOrdertListId).setOnClickListener {
            val intent = Intent(this, MyEcommerceOrderListActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.myPendingOrderId).setOnClickListener {
            val intent = Intent(this, MyPendingOrdersActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.txtMyApprovedOrderId).setOnClickListener {
            val intent = Intent(this, MyApprovedOrdersActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.ltMyOrderId).setOnClickListener {
            val intent = Intent(this, MyOrdersActivity::class.java)
            startActivity(intent)
        }

    }

    private fun deleteAllItemFromCart() {
        // A stored user id of zero or below counts as not logged in. The user is sent to
        // LoginActivity, shown a toast, and this activity is finished, so no request goes out.
        if (P.getUserId(this) <= 0) {
            val i = Intent(this, LoginActivity::class.java)
            startActivity(i)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        // Once the guard passes, the id is the single argument to the cart-delete endpoint.
        val uid = P.getUserId(this)
        Rester.execute(this, Rester.API.CART_ITEM_ALL_DELETE_R, arrayOf<Any>(uid), { jo ->
            val statusMsg = U.getStringJ(jo, C.KEY_MSG)
            val status = U.getIntJ(jo, C.KEY_STATUS)

        })
    }


    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // The dialog cannot be cancelled by the user, so each outcome below has to dismiss it:
        // success, an error status, a failed request, or a no-internet notice.
        pd.show()
        Rester.execute(
            this,
            Rester.API.APPLYREFCODE,
            arrayOf<Any>(P.getUserBasicCid(this).toString()),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val ja = U.getJSONArrayJ(jo, C.KEY_DATA)
                // Only status 200 counts as success. Any other status shows the server's message
                // in an error dialog before the dialog is dismissed.
                if (status == 200) {
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            { error -> Utils.showErrorDialog(this, "Something went wrong.")
                pd.dismiss()
                },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With no connection, only the progress dialog is dismissed and no error
                    // dialog is shown.
                    if (!isNetOn) pd.dismiss()
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow is handled as a back press, and the call still falls through to
        // super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
