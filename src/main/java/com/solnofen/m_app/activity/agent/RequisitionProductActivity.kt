/*
 * Lists the products held in the local database in a vertical RecyclerView and lets the user open
 * the requisition cart screen. onCreate sets up the action bar with an up arrow and gets a
 * CartViewModelR scoped to this activity. It then calls init, which reads the products through
 * productDao().allProduct2() on the calling thread and binds them to a RequisitionProductAdapter
 * that gets this activity as its OnProductCartChange listener. The show button starts
 * RequisitionCartActivity, and the up arrow goes back through onBackPressed.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.RequisitionProductAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModelR
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject

class RequisitionProductActivity : AppCompatActivity(), OnProductCartChange {
    lateinit var cartViewModel: CartViewModelR
    lateinit var listProduct: List<Product>
    lateinit var listProduct2: List<Product>
    lateinit var listProduct3: List<Product>
    lateinit var purchaseProductAdapter: RequisitionProductAdapter
    private lateinit var db: AppDb
    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requisition_product)
        // supportActionBar is forced non-null, so a theme without an action bar makes this throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.requisitionProduct)
        // A ViewModelProvider built on this activity returns the same CartViewModelR instance
        // across configuration changes until the activity is finished.
        cartViewModel = ViewModelProvider(this).get(CartViewModelR::class.java)
        init()
        findViewById<AppCompatButton>(R.id.btnShowId).setOnClickListener { v: View? ->
            val intent = Intent(
                this@RequisitionProductActivity,
                RequisitionCartActivity::class.java
            )
            startActivity(intent)
        }
    }

    private fun checkDealerCID() {
        // The dialog cannot be cancelled by the user, so each outcome of the request below
        // (success, error status, request failure, no network) dismisses it itself.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Sends the basic CID and the user id as strings; only a status of 200 stores the
        // Dealer_code field from the data object into preferences, and every other reply just
        // closes the dialog.
        Rester.execute(
            this, Rester.API.CHECKDEALERBASICECID,
            arrayOf(
                P.getUserBasicCid(this).toString(),
                P.getUserId(this).toString()
            ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    pd.dismiss()
                    P.setDealerCode(this, U.getStringJ(data, "Dealer_code"))
                } else {
                    pd.dismiss()
                }
            },
            { pd.dismiss() }, true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    private fun init() {
        // getInstance returns a nullable database, and the !! turns a null into a crash here
        // rather than later.
        db = AppDb.getInstance(this)!!
        listProduct = db.productDao().allProduct2()
        purchaseProductAdapter =
            RequisitionProductAdapter(
                this,
                listProduct,
                this
            )
        // The RecyclerView sits inside the view recyclerViewId, so each lookup goes through that
        // container first; the lookup is repeated for every property set below.
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
            .setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isNestedScrollingEnabled =
            false
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isFocusable =
            false
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).setAdapter(
            purchaseProductAdapter
        )
    }

    override fun productCartChanged() {
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the action-bar up arrow enabled in onCreate; it is handled like the
        // system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // super is still called after a home press, and its result is what gets returned.
        return super.onOptionsItemSelected(item)
    }

}
