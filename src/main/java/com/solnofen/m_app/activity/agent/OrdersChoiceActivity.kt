/*
 * Shows the agent's order menu, where each of seven layout rows opens its own order-list screen
 * through a plain intent with no extras. onCreate sets up the action bar with an up arrow, fetches
 * the shared database handle and then wires the row click listeners. onOptionsItemSelected turns
 * the up arrow into a back press.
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

class OrdersChoiceActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener can fire, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: AppDb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders_choice)

        // The not-null assertions expect the activity theme to supply an action bar. With a theme
        // that has none, launching this screen throws a NullPointerException here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My Orders"

        // getInstance is typed as nullable, and the assertion turns a null result into an
        // immediate crash instead of a failure at a later use.
        db = AppDb.getInstance(this)!!

        // Each listener starts its target screen on top of this one without finishing this
        // activity, so pressing back from any list returns to this menu. Each view id must exist
        // in activity_orders_choice, or findViewById returns null and setting the listener throws.
        findViewById<LinearLayout>(R.id.ltroyalBrachOrderListId).setOnClickListener {
            startActivity(Intent(this, BranchRoyalOrderListActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.myBranchOrdertListId).setOnClickListener {
            startActivity(Intent(this, BranchOrderListActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.myPrimaryOrdertListId).setOnClickListener {
            startActivity(Intent(this, MyPrimaryOrderListActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.myEcommerceOrdertListId).setOnClickListener {
            startActivity(Intent(this, MyEcommerceOrderListActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.myPendingOrderId).setOnClickListener {
            startActivity(Intent(this, MyPendingOrdersActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.txtMyApprovedOrderId).setOnClickListener {
            startActivity(Intent(this, MyApprovedOrdersActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.ltMyOrderId).setOnClickListener {
            startActivity(Intent(this, MyOrdersActivity::class.java))
        }
    }

    private fun deleteAllItemFromCart() {
        if (P.getUserId(this) <= 0) {
            var intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        val uid = P.getUserId(this)
        Rester.execute(
            this, Rester.API.CART_ITEM_ALL_DELETE_R,
            arrayOf(uid), { jo ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)
            })
    }

    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.APPLYREFCODE, arrayOf(P.getUserBasicCid(this).toString()),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val array = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }

            }, {
                Utils.showErrorDialog(this, "Something went wrong.")
                pd.dismiss()
            }, true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Only the home (up) item is handled, and it closes this screen the same way as the system
     * back action. Every item, handled or not, still falls through to the superclass, whose result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
