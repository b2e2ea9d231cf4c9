/*
 * Shows the menu for choosing a requisition flow. Its rows open the requisition list, a new EDP
 * cart (RequisitionCartActivity), a new MRP cart (RequisitionCartMrpActivity) or the MRP
 * requisition list, and most of them pass a screen title under Constants.title. Before either cart
 * screen opens, the local cart table is emptied and deleteAllItemFromCart asks the server to empty
 * the user's cart. If no user is logged in, that method sends the user to LoginActivity and
 * finishes this activity, and the isFinishing check then keeps the cart screen from starting. The
 * action-bar title is read from the intent that launched this screen.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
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
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class RequisitionTypeChoiceActivity : AppCompatActivity() {
    private lateinit var db: AppDb
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requisition_offer_type)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // getStringExtra gives null when the launching intent carries no title extra.
        supportActionBar!!.title = intent.getStringExtra(Constants.title)

        db = AppDb.getInstance(this)!!
        findViewById<LinearLayout>(R.id.myRequisitionListId).setOnClickListener { v: View? ->
            val intent =
                Intent(this@RequisitionTypeChoiceActivity, RequisitionListActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.txtRequistionRegularid).setOnClickListener { v: View? ->
            db.cartDaoR().delete()
            deleteAllItemFromCart()
            // After a logged-out user has been sent to login, finish() has already run, so this
            // return stops the EDP cart from opening on top of the login screen.
            if (isFinishing) return@setOnClickListener
            val intent =
                Intent(this@RequisitionTypeChoiceActivity, RequisitionCartActivity::class.java)
            intent.putExtra(
                Constants.title,
                "EDP Requisition"
            )
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.txtRequistionOfferid).setOnClickListener { v: View? ->
            db.cartDaoR().delete()
            deleteAllItemFromCart()
            // This check works the same way as the EDP row above, here for the MRP cart.
            if (isFinishing) return@setOnClickListener
            val intent = Intent(
                this@RequisitionTypeChoiceActivity,
                RequisitionCartMrpActivity::class.java
            )
            intent.putExtra(
                Constants.title,
                "MRP Requisition"
            )
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.txtRequistionOfferListid).setOnClickListener { v: View? ->
            val intent = Intent(
                this@RequisitionTypeChoiceActivity,
                RequisitionOfferListActivity::class.java
            )
            intent.putExtra(
                Constants.title,
                "MRP Requisition List"
            )
            startActivity(intent)
        }
    }

    private fun deleteAllItemFromCart() {
        // A stored user id of zero or less counts as not logged in. For example, an id of 0 leads
        // to the login screen, a long toast and finish(), with no request sent.
        if (P.getUserId(this) <= 0) {
            val intent = Intent(
                this@RequisitionTypeChoiceActivity,
                LoginActivity::class.java
            )
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val uid = P.getUserId(this)
        // The request is started asynchronously and the caller starts the cart screen at once,
        // without waiting for this reply.
        Rester.execute(
            this, Rester.API.CART_ITEM_ALL_DELETE_R,
            arrayOf(uid),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                var status = U.getIntJ(jo, C.KEY_STATUS)
            })
    }

    private fun init() {
        // Like the dealer check, this dialog is not cancellable and is dismissed on every path: a
        // 200 status, an error status (which shows the server message), a request failure (which
        // shows a generic error) or no network.
        val pd = ProgressDialog(this@RequisitionTypeChoiceActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The request sends only the basic CID; a status of 200 does nothing beyond closing the
        // dialog.
        Rester.execute(
            this@RequisitionTypeChoiceActivity, Rester.API.APPLYREFCODE,
            arrayOf(
                P.getUserBasicCid(this).toString()
            ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this@RequisitionTypeChoiceActivity, msg)
                    pd.dismiss()
                }
            },
            {
                Utils.showErrorDialog(this@RequisitionTypeChoiceActivity, "Something went wrong.")
                pd.dismiss()
            }, true,
            object : Rester.NoInternetSilentCallBack {
                // Losing the network only closes the dialog, with no error shown to the user.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * The up arrow is routed to onBackPressed, and super still gets the item afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
