/*
 * Shows the products returned by a remote API for one fixed owner id, with a cart badge in the
 * action bar. onCreate sets up the action bar and the cart view model, then init opens the
 * database and sends the request. The success callback parses the JSON and binds the list to a
 * RecyclerView through an adapter that reports cart changes back to this activity. The cart menu
 * item observes the live cart row count to show or hide the badge, and its click either opens the
 * cart screen or shows an error. A non-cancelable progress dialog blocks the screen until a
 * callback dismisses it.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.PurchaseProductAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class EDPProductActivity : AppCompatActivity(),
    OnProductCartChange {
    lateinit var listProduct: List<Product>
    lateinit var purchaseProductAdapter: PurchaseProductAdapter
    private lateinit var db: AppDb
    lateinit var cartViewModel: CartViewModel
    /**
     * The value is created on first access, which happens in onPrepareOptionsMenu after onCreate
     * has set cartViewModel; reading it earlier would throw because the lateinit property would
     * not be set yet.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e_d_p_product)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setTitle(R.string.edpProduct)
        cartViewModel = ViewModelProvider(this).get(
            CartViewModel::class.java
        )
        init()
    }

    private fun init() {
        // The !! makes startup crash if getInstance returns null.
        db = AppDb.getInstance(this)!!
        syncProductByCategory()
    }

    private fun syncProductByCategory() {
        // This is the only request argument, so every visit lists the same owner's products.
        val edpOwnerId = 58
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The dialog cannot be dismissed by the user, so each callback path must call dismiss
        // itself or the screen stays blocked.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.PRODUCTBYCATEGORYEDP,
            arrayOf<Any>(edpOwnerId),
            { jo: JSONObject ->
                val code = U.getIntJ(jo, C.KEY_STATUS)
                // Only status 200 counts as success; any other status shows the "Not Found..."
                // dialog instead of a list.
                if (code == 200) {
                    val alProDet =
                        Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                    Lg.d("OK", jo.toString())

                    purchaseProductAdapter =
                        PurchaseProductAdapter(
                            this,
                            alProDet, this
                        )
                    // The RecyclerView sits inside the view with id recyclerViewId, so it is
                    // looked up through that parent on each access.
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isNestedScrollingEnabled =
                        false
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isFocusable =
                        false
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                        purchaseProductAdapter
                    pd.dismiss()
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Not Found...")
                }
            },
            {
                // The failure callback hides the loader and shows a generic error.
                pd.dismiss()
                Utils.showErrorDialog(this, "Something went wrong...")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // When there is no connection, only the loader is hidden; no error dialog is
                    // shown.
                    if (!isNetOn) pd.dismiss()
                }
            }
        )
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview)
        cardBadge = rootView.findViewById(R.id.cardBadgeId)
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Latest cart row count, used by the click listener below
        var cartRow = 0
        // This method can run more than once for the same menu, so earlier observers are removed
        // first; otherwise several observers would keep writing to views from older menus.
        totalRow.removeObservers(this)
        totalRow.observe(this) { rows ->
            cardBadge.visibility =
                if (rows > 0) View.VISIBLE else View.GONE
            countTextView.text = rows.toString()
            // Both lambdas capture cartRow, so the click listener sees the latest count: with 3
            // rows a tap opens CartActivity, and with 0 it shows the empty-cart error.
            cartRow = rows
        }
        rootView.setOnClickListener {
            if (cartRow != 0) {
                startActivity(
                    Intent(
                        this,
                        CartActivity::class.java
                    )
                )
            } else {
                Utils.showErrorDialog(
                    this,
                    "No product inside your cart."
                )
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow enabled in onCreate behaves like the back button.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The badge count is refreshed by the totalRow observer, not by this callback.
     */
    override fun productCartChanged() {
    }


}
