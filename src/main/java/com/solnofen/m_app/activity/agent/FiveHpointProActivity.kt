/*
 * Fetches one category's products from the server behind a non-cancelable progress dialog and
 * lists them in a vertical RecyclerView through PurchaseProductAdapter. The action bar holds a
 * cart badge fed by the cart DAO's row-count LiveData; tapping the badge opens CartActivity only
 * when that count is non-zero. The category fetch starts once from onCreate, while the badge is
 * rebound each time the options menu is prepared.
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

class FiveHpointProActivity : AppCompatActivity(), OnProductCartChange {

    private lateinit var db: AppDb
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy, so it must first be read after cartViewModel is assigned in onCreate; its first read
     * is in onPrepareOptionsMenu.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    lateinit var listProduct: List<Product>
    lateinit var purchaseProductAdapter: PurchaseProductAdapter
    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_five_hpoint_pro)
        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.fiveHPointPro)
        // Must run before anything touches totalRow, which reads cartDao through this view model.
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]

        init()
    }

    private fun init() {
        // getInstance returns a nullable value, and !! turns a null into a crash here.
        db = AppDb.getInstance(this)!!
        syncProductByCategory()

    }

    private fun syncProductByCategory() {
        // Passed as the only path argument of the category request.
        val id = 59

        // Because the dialog cannot be cancelled, every outcome below (status 200, other status,
        // error callback, no internet) has to dismiss it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.PRODUCTBYCATEGORYFIVEHPOINT, arrayOf<Any>(id),
            { jo ->
                when (U.getIntJ(jo, C.KEY_STATUS)) {
                    // Only status 200 in the response body counts as success; any other status
                    // shows "Not Found...".
                    200 -> {
                        val product = Product.parseProduct(
                            U.getJSONArrayJ(jo, C.KEY_DATA)
                        )
                        Lg.d("OK", jo.toString())
                        // The activity is passed both as the context and as the
                        // OnProductCartChange listener.
                        purchaseProductAdapter = PurchaseProductAdapter(this, product, this)
                        // The RecyclerView sits inside the view with id recyclerViewId, so each
                        // lookup goes through that view first.
                        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isNestedScrollingEnabled = false
                        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isFocusable = false
                        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = purchaseProductAdapter

                        pd.dismiss()
                    }
                    else -> {
                        pd.dismiss()
                        Utils.showErrorDialog(this, "Not Found...")
                    }
                }
            }, {
                pd.dismiss()
                Utils.showErrorDialog(this, "Something went wrong...")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With the network on, the request goes ahead and the success or error
                    // callback dismisses the dialog instead.
                    if (!isNetOn){
                        pd.dismiss()
                    }
                }
            }
        )

    }

    /**
     * Can run more than once, so the badge views and observer are rebound each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Holds the latest cart count seen by the observer and is read by the click listener;
        // before the first emission it is 0, so a tap shows the empty-cart dialog.
        var item :Int = 0
        // Drops the observers this activity added earlier so repeated menu preparation does not
        // stack them on the same LiveData.
        totalRow.removeObservers(this)
        totalRow
            .observe(this)
            { count ->
                cardBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
                // Example: count 3 shows the badge with "3"; count 0 hides it.
                countTextView.text = count.toString()
                item = count
            }
        rootView.setOnClickListener {
            if (item!=0){
                startActivity(Intent(this, CartActivity::class.java))
            }else{
                Utils.showErrorDialog(this, "No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Adds the action_cart item that onPrepareOptionsMenu looks up; returning true makes the
        // menu visible.
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun productCartChanged() {
    }

}
