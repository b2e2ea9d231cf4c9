/*
 * Loads a paged list from the server through Rester and shows the parsed items in a RecyclerView
 * through PaginationAdapter. The first call always asks for page 1. After that, the adapter's end
 * listener asks for the page the adapter has stored, but only while hasMore is true. A successful
 * response updates both values: the adapter's page counter and hasMore. The action-bar cart badge
 * follows a LiveData row count from the cart DAO. initVar must run before initView, because
 * loading uses the adapter.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.adapter.agent.PaginationAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.model.Login
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import org.json.JSONObject

class UserPaginationActivity : AppCompatActivity() , FavouriteQuotesChange,
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: PaginationAdapter
     /**
      * Recomputed after each successful page. It is true when the page returned at least per_page
      * items; for example, 20 items with per_page 20 gives true, and 12 gives false.
      */
     var hasMore = false
     var listLogin: List<Login>? = null
     var listFavourite: List<Favourite>? = null
    lateinit var cartViewModel: CartViewModel
    lateinit var cardBadge: CardView
     lateinit var countTextView: TextView
      var transferList: List<Login>? = null
    private var db:AppDb?=null
    /**
     * Lazy, so cartViewModel, which initVar assigns, is only read on first use. Reading it before
     * initVar would throw, because the property is lateinit.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_pagination)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.title)
        initVar()
        initView()

    }


    /**
     * Creates the adapter and attaches it to the list before any request can add items to it.
     */
    private fun initVar(){
        adapter = PaginationAdapter(this)
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = adapter
    }
    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tvRetry)?.setOnClickListener {
            hitServerToSyncProduct()
        }
        hitServerToSyncProduct()
    }

    /**
     * When offline, the snackbar only appears if the list already has items, so an empty screen
     * gets no message from this method.
     */
    private fun hitServerToSyncProduct() {
        if (U.isNetConnected(this)) {
            // Each call restarts from page 1, then registers the listener that fetches the pages
            // after it.
            syncProducts(1)
            productEndListener()
        } else {
            if (adapter.getAllItems().size != 0)
                D.showSnackLongMsg(this, getString(R.string.no_internet_connection))
        }
    }

    private fun syncProducts(pageNo: Int) {
        // The shared companion id is set to 1 and sent as the second request argument, after the
        // page number.
        id = 1
        Rester.execute(this,
            Rester.API.USERPAGINATION,
            arrayOf(pageNo,id),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val joData = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // Stores the page the server reports plus one as the next page to request. For
                    // example, a response reporting page 3 makes the next end-of-list load ask for
                    // page 4.
                    if (pageNo > 0)
                        adapter.setCurPage(U.getIntJ(
                            joData,
                            C.KEY_CUR_PAGE,
                            adapter.getCurPage()
                        ) + 1)
                    val data = U.getJSONArrayJ(joData, C.KEY_DATA)
                    // The same JSON array is parsed twice. The Login list is only used here for
                    // its size in the hasMore check, while the adapter receives the Marchent
                    // items.
                    val blogs = Login.parseLogins(data)
                    adapter.addUniquely(Marchent.parseLevels(data))
                    val perPage = U.getIntJ(joData, "per_page")
                    hasMore = blogs.size >= perPage
                } else {
                    D.showToastLong(
                        this,
                        getString(R.string.something_is_wrong)
                    )
                }
            },
            {
                // A failed request shows the same toast as a response whose status is not 200.
                D.showToastLong(
                    this,
                    getString(R.string.something_is_wrong)
                )
            },
            true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {

                }
            })
    }

    private fun productEndListener() {
        // Fires when the adapter reaches its end. No request is sent once a short page has set
        // hasMore to false.
        adapter.setEndListener {
            if (hasMore)
                syncProducts(adapter.getCurPage())
        }
    }
    /**
     * Empties the adapter first, so the reload from page 1 does not mix with older items.
     */
    override fun onRefresh() {
        adapter.clear()
        hitServerToSyncProduct()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    /**
     * This can run more than once. Old observers are removed before a new one is added, so the
     * badge is never updated by several observers at once.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem: MenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview)
        cardBadge = rootView.findViewById(R.id.cardBadgeId)
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Shared by the observer and the click listener. It holds the last observed count, so a
        // tap opens the cart only when that count is not zero, and shows a warning otherwise.
        var item = 0
        totalRow.removeObservers(this)
        totalRow.observe(this) { count ->
            if (count > 0) {
                cardBadge.visibility = View.VISIBLE
            } else {
                cardBadge.visibility = View.GONE
            }
            countTextView.text = count.toString()
            item = count
        }


        rootView.setOnClickListener {
            if (item != 0) {
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Warning")
                    .setContentText("No product inside your cart!")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for this request code reloads the list from page 1, whatever the result code
        // is.
        if (requestCode == UserPaginationActivity.PRODUCT_DETAILS_REQUEST) {
            adapter.clear()
            hitServerToSyncProduct()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a Favourite from the product fields and the stored user id. The icon is set to filled
     * before ProductUtils.addFavorite is called.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val proId = product.pro_id
        val uid = P.getUserId(this)
        val productName = product.product_name
        val proPrice = product.pro_price
        val proImg = product.product_img


        val favourites =Favourite(uid,proId,productName,proPrice,proImg)

        imageView.setImageResource(R.drawable.favorite_fill)

        ProductUtils.addFavorite(this, favourites,imageView)

    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * The request code that onActivityResult checks before reloading the list.
         */
        val PRODUCT_DETAILS_REQUEST = 23
         var id: Int = 0

    }
}
