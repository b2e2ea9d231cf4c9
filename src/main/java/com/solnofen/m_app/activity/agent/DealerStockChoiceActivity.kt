/*
 * Serves as a dealer stock menu. onCreate inflates the layout, shows an up button and title, opens
 * the shared database instance, and wires seven layouts so that each tap starts its own order or
 * stock screen. Two private helpers send requests through Rester. One clears the current user's
 * cart and redirects to login when no user is stored. The other posts the stored customer id while
 * a non-cancelable progress dialog blocks the screen until a response, an error or a no-internet
 * notice dismisses it.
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

class DealerStockChoiceActivity : AppCompatActivity() {

    /**
     * Set in onCreate; being lateinit, any read before onCreate runs throws.
     */
    private lateinit var db: AppDb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_stock_choice)
        // The !! assumes the theme supplies an action bar; without one, onCreate throws here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Dealer Stock"
        // The !! makes a null result from getInstance crash at this point rather than at a later
        // use of db.
        db = AppDb.getInstance(this)!!

        val ltBranchOrderList=findViewById<LinearLayout>(R.id.ltroyalBrachOrderListId)
        ltBranchOrderList.setOnClickListener{
            val intent=Intent(this,BranchRoyalOrderListActivity::class.java)
            startActivity(intent)
        }
        val ltstockMrpId=findViewById<LinearLayout>(R.id.myMrpProductStockId)
        ltstockMrpId.setOnClickListener{
            val intent=Intent(this,CurrentStockMrpActivity::class.java)
            startActivity(intent)
        }
        val myPrimaryOrdertListId=findViewById<LinearLayout>(R.id.myPrimaryOrdertListId)
        myPrimaryOrdertListId.setOnClickListener {
            val intent=Intent(this,MyPrimaryOrderListActivity::class.java)
            startActivity(intent)
        }
        val myEdpProductStockId=findViewById<LinearLayout>(R.id.myEdpProductStockId)
        myEdpProductStockId.setOnClickListener{
            val intent=Intent(this,CurrentStockActivity::class.java)
            startActivity(intent)
        }
        val mypendingOrderId=findViewById<LinearLayout>(R.id.myPendingOrderId)
        mypendingOrderId.setOnClickListener{
            val intent=Intent(this,MyPendingOrdersActivity::class.java)
            startActivity(intent)
        }
        val ltMyApprovedOrderId=findViewById<LinearLayout>(R.id.txtMyApprovedOrderId)
        ltMyApprovedOrderId.setOnClickListener{
            val intent=Intent(this,MyApprovedOrdersActivity::class.java)
            startActivity(intent)
        }
        val ltMyOdererId=findViewById<LinearLayout>(R.id.ltMyOrderId)
        ltMyOdererId.setOnClickListener{
            val intent=Intent(this,MyOrdersActivity::class.java)
            startActivity(intent)
        }
    }

    private fun deleteAllItemFromCart() {
        // A stored user id of zero or less counts as not logged in: the user is sent to
        // LoginActivity, a toast is shown and this screen finishes, so no request is sent.
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        // The user id also serves as the cart id and is the only request argument.
        var client_cartId = P.getUserId(this)
        Rester.execute(
            this, Rester.API.CART_ITEM_ALL_DELETE_R,  arrayOf<Any>(client_cartId),
            handler= { jo ->
                var data = U.getStringJ(jo, C.KEY_MSG)
                var status = U.getIntJ(jo, C.KEY_STATUS)

            }
        )

    }


    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Because the dialog is non-cancelable, the user cannot close it; only the callbacks below
        // can.
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.APPLYREFCODE, arrayOf(P.getUserBasicCid(this).toString()),
            handler={ jo ->

                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val dataList = U.getJSONArrayJ(jo, C.KEY_DATA)

                if (status == 200) {
                    pd.dismiss()
                } else {
                    // Any status other than 200 shows the server's message in an error dialog
                    // before the progress dialog closes.
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            errorHandler = {
                Utils.showErrorDialog(this, "Something went wrong.")
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack{
                override fun notifyHasInternet(hasInt: Boolean) {
                    // Dismisses only when no connection is reported; when internet is available
                    // the request goes ahead and the response or error handler dismisses the
                    // dialog.
                    if (!hasInt){
                        pd.dismiss()
                    }
                }

            })


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the back button, and the call still falls through to
                // the superclass.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
