/*
 * Shows the products of two fixed categories, fetched over REST, and keeps a cart-count badge in
 * the action bar in step with the local cart table. onCreate sets up the action bar and
 * CartViewModel. It then calls init, which opens the database and starts the fetch behind a
 * progress dialog. On a 200 status the parsed products are handed to a PurchaseProductAdapter on a
 * nested RecyclerView; otherwise an error dialog appears. The menu badge observes the cart row
 * count, and tapping it opens CartActivity only when that count is nonzero.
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
import androidx.lifecycle.Observer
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

class OneHpointProActivity : AppCompatActivity(), OnProductCartChange {
    lateinit var purchaseProductAdapter: PurchaseProductAdapter
    lateinit var listProduct: List<Product>
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy, so the DAO query is built on first use in onPrepareOptionsMenu, after onCreate has
     * assigned cartViewModel. Touching it before that point would fail on the uninitialized
     * lateinit. Later menu preparations reuse the same observable.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    private lateinit var db: AppDb
    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_hpoint_pro)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.oneHPointPro)
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        init()
    }
    private fun init(){
        // The non-null assertion throws if getInstance returns null.
        db = AppDb.getInstance(this)!!
        syncProductByCategory()
    }
    private fun syncProductByCategory(){
        // fixed category ids of the products listed here
        val f_id:Int = 57
        val s_id:Int = 60
        // The dialog cannot be cancelled by the user, so each callback path below has to dismiss
        // it itself.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The two category ids go as the request arguments; the first lambda handles a parsed
        // response and the second handles a failed request.
        Rester.execute(this, Rester.API.PRODUCTBYCATEGORYCUSTOMIZED, arrayOf(f_id,s_id, ), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) ==200){
                val product:List<Product> = Product.parseProduct(
                    U.getJSONArrayJ(
                        jo,
                        C.KEY_DATA
                    )
                )
                Lg.d("OK", jo.toString())
                purchaseProductAdapter = PurchaseProductAdapter(this,product,this)
                // The RecyclerView is found inside the included recyclerViewId view. Nested
                // scrolling is turned off so the surrounding layout handles the scrolling.
                findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isNestedScrollingEnabled = false
                findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isFocusable = false
                findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                    purchaseProductAdapter
                pd.dismiss()
            }else{
                pd.dismiss()
                Utils.showErrorDialog(this,"Not Found...")
            }

        }, {
            pd.dismiss()
            Utils.showErrorDialog(this,"Something went wrong...")
        }, true, object : Rester.NoInternetSilentCallBack {
            // With the network on, the dialog stays up until the success or error callback
            // dismisses it.
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview)
        cardBadge=rootView.findViewById(R.id.cardBadgeId)
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Holds the latest count seen by the observer. It starts at 0, so a tap before the first
        // emission shows the empty-cart dialog.
        var item: Int = 0
        // This method can run many times. Dropping earlier observers keeps them from piling up and
        // writing to badge views from an older menu.
        totalRow.removeObservers(this)
        totalRow.observe(this, Observer<Int> { count ->
            cardBadge?.visibility=if(count>0)View.VISIBLE else View.GONE
            countTextView.text=count.toString()
            item=count
        })
        rootView.setOnClickListener {
            if(item!=0){
                startActivity(Intent(this, CartActivity::class.java))
            }
            else{
                Utils.showErrorDialog(this,"No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled in onCreate acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    override fun productCartChanged() {}
}
