/*
 * Loads the products of one fixed category id through Rester.execute with
 * PRODUCTBYCATEGORYFIFTYPOINT and shows them in a vertical RecyclerView through
 * PurchaseProductAdapter. A cart badge in the action bar follows a row count from the cart DAO.
 * onCreate builds CartViewModel before init starts the request, and the lazy totalRow needs that
 * view model on its first use in onPrepareOptionsMenu. A non-cancelable ProgressDialog covers the
 * request and is closed on success, on any other status, on failure and when no network is
 * reported. Tapping the badge opens CartActivity only when the last observed count is above zero.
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

class FiftyPointProductActivity : AppCompatActivity(), OnProductCartChange {
    lateinit var cartViewModel: CartViewModel
    /**
     * This is lazy so the DAO call happens only after onCreate has assigned cartViewModel. Reading
     * the lateinit before that would throw UninitializedPropertyAccessException.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    lateinit var listProduct: List<Product>
    lateinit var purchaseProductAdapter: PurchaseProductAdapter
    /**
     * init assigns this from AppDb.getInstance, and the !! throws if that call returns null.
     */
    private lateinit var db: AppDb
    lateinit var cardBadge: CardView
    lateinit var countTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_five_hpoint_pro)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.fiftyPointPro)
        // This must run before init and before any menu preparation, because totalRow reads
        // cartViewModel.
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        init()
    }

    private fun init() {
        db = AppDb.getInstance(this)!!
        syncProductByCategory()
    }


    //product by category api call
    private fun syncProductByCategory() {
        // The category id is fixed and is the only parameter sent with the request.
        val id = 84
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // This cannot be cancelled, so it closes only through the dismiss calls in the callbacks
        // below.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.PRODUCTBYCATEGORYFIFTYPOINT,
            arrayOf(id),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The data array is parsed into products, and a new adapter is built from them
                    // and attached to the RecyclerView inside the included recyclerViewId layout.
                    val product =
                        Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                    Lg.d("OK", jo.toString())
                    purchaseProductAdapter =
                        PurchaseProductAdapter(this, product, this)
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
                        LinearLayoutManager(
                            this,
                            RecyclerView.VERTICAL,
                            false
                        )
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isNestedScrollingEnabled =
                        false
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isFocusable = false
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                        purchaseProductAdapter
                    pd.dismiss()
                } else {
                    // Every status other than 200 shows the same dialog, and no adapter is
                    // attached, so the list stays empty.
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Not Found...")
                }
            },
            { error: Throwable? ->
                pd.dismiss()
                // The Throwable is not inspected; every failure shows one fixed message.
                Utils.showErrorDialog(
                    this,
                    "Something went wrong..."
                )
            }, true,
            object : Rester.NoInternetSilentCallBack {
                // Only a false flag closes the dialog here; with the network on, the callbacks
                // above close it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * This runs on each menu preparation, so existing observers are removed first so that
     * observers do not stack up. The badge shows only for counts above zero: 3 shows "3", and 0
     * hides it. The local item is shared by the observer and the click listener, so a tap sees the
     * count last delivered.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview)
        cardBadge = rootView.findViewById(R.id.cardBadgeId)
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        var item = 0
        totalRow.removeObservers(this)
        totalRow.observe(
            this
        ) { integer ->
            cardBadge.visibility = if (integer > 0) View.VISIBLE else View.GONE
            countTextView.text = integer.toString()
            item = integer
        }
        rootView.setOnClickListener { v: View? ->
            if (item != 0) {
                startActivity(Intent(this, CartActivity::class.java))
            } else {
                Utils.showErrorDialog(this, "No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * This inflates the menu holding action_cart; onPrepareOptionsMenu finds that item and casts
     * its action view to RelativeLayout.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is required by OnProductCartChange but does nothing; the badge updates through the
     * totalRow observer instead.
     */
    override fun productCartChanged() {}
}
