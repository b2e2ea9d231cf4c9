/*
 * Loads the signed-in agent's product stock from the server, caches it in the local product stock
 * table and lists it. An action-bar cart badge shows the cart's row count. onCreate gets the cart
 * view model and then calls init, which opens the database before starting the request, because
 * the success callback writes to db. The badge observes a row count from the cart DAO. Tapping the
 * badge opens TransferCartActivity only when the last observed count is non-zero.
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
import com.solnofen.m_app.adapter.agent.PurchaseProductStockAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.ProductStock
import com.solnofen.m_app.data.viewModel.CartViewModelT
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

/**
 * Lists the agent's product stock for a transfer and shows a cart badge with the row count from
 * CartViewModelT's cartDaoT.getTotalRow().
 */
class TransferProductActivity : AppCompatActivity(),OnProductCartChange {
    lateinit var purchaseProductAdapter: PurchaseProductStockAdapter
    lateinit var listProduct : List<ProductStock>
    private lateinit var db: AppDb
    lateinit var cartViewModel: CartViewModelT
    lateinit var cardBadge:CardView
    lateinit var countTextView:TextView
    /**
     * Built on first access in onPrepareOptionsMenu, after onCreate has set cartViewModel. The
     * same observable is then reused each time the menu is prepared, so its old observers can be
     * removed.
     */
    private val totalRow by lazy { cartViewModel.cartDaoT.getTotalRow() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_product)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.transferProduct)
        cartViewModel = ViewModelProvider(this)[CartViewModelT::class.java]
        init()
    }
    private fun syncStockProduct() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        // The user cannot cancel the dialog, so each outcome below (status 200, another status, an
        // error or no connection) dismisses it itself.
        pd.show()
        // The locally cached stock is replaced only when the request returns status 200.
        Rester.execute(this, Rester.API.PRODUCTSTOCK, arrayOf<Any>(P.getUserId(this)),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                    val productstock = ProductStock.parseProductStock(data)
                    // Delete runs before insert so the table holds only this response's rows, not
                    // a mix with older stock.
                    db.productStockDao().delete()
                    db.productStockDao().insertAll(productstock)

                    // The list is fed from the parsed response, not read back from the database.
                    // This activity is passed both as context and as the OnProductCartChange
                    // listener.
                    val purchaseProductAdapter = PurchaseProductStockAdapter(this, productstock,this)
                    // The RecyclerView sits inside the view with id recyclerViewId and is looked
                    // up again for each property set below.
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
                        .layoutManager =
                        LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL, false
                        )
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
                        .isNestedScrollingEnabled = false
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).isFocusable =
                        false
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                        purchaseProductAdapter
                    Lg.d("OK", jo.toString())
                    pd.dismiss()
                } else {
                    pd.dismiss()
                    // On any status other than 200, the shown list and the cached table are left
                    // unchanged.
                    Utils.showErrorDialog(this, "Not Found!")
                }
            },
            { _: Throwable ->
                pd.dismiss()
                Utils.showErrorDialog(this, "Server Error.")

            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Without a connection the dialog is only closed, and no message is shown.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }

            })
    }

    private fun init(){
        db=AppDb.getInstance(this)!!
        syncStockProduct()
    }

    override fun productCartChanged() {

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        val alertMenuItem = menu.findItem(R.id.action_transfer_cart)
        // The action view must be a RelativeLayout holding the count text and the badge card; any
        // other layout type throws on this cast.
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview)
        cardBadge=rootView.findViewById(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.white))
        // Latest number of rows in the cart, updated by the observer below
        var item=0
        // onPrepareOptionsMenu can run several times, so earlier observers are removed first.
        // Otherwise each call would stack another observer writing to older views.
        totalRow.removeObservers(this)
        // Example: a count of 3 shows the badge with text "3" and sets item to 3. A count of 0
        // hides the badge and sets item to 0.
        totalRow.observe(this) { count ->
            if (count > 0) {
                cardBadge.visibility=View.VISIBLE

            }else{
                cardBadge.visibility=View.GONE
            }
            countTextView.text=""+count
            item=count
        }
        // The tap reads the captured item, so it shows the error dialog whenever the last observed
        // count was 0.
        rootView.setOnClickListener {
            if (item!=0){
                startActivity(Intent(this, TransferCartActivity::class.java))
            }else{
                Utils.showErrorDialog(this,"No product inside your cart.")
            }

        }
        return super.onPrepareOptionsMenu(menu)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // This inflated menu holds action_transfer_cart, which onPrepareOptionsMenu looks up.
        inflater.inflate(R.menu.menu_product_tranfer_ic, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }



}
