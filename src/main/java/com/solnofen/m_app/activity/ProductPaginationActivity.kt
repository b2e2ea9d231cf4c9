/*
 * Shows a two-column grid of products for the category id passed in the intent, loading them page
 * by page through Rester.API.PRODUCTS and appending each page to ProductAdapter.
 * hitServerToSyncProduct requests page 1 and installs the adapter's end listener, which asks for
 * adapter.curPage only while hasMore is true. Each successful response moves curPage forward and
 * recomputes hasMore. Swipe refresh and a return from PRODUCT_DETAILS_REQUEST clear the adapter
 * and start again at page 1. The menu's cart badge follows the cart row count and opens
 * CartActivity only when that count is non-zero.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.adapter.ProductAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import org.json.JSONObject

class ProductPaginationActivity : AppCompatActivity(), FavouriteQuotesChange, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var db: AppDb
    lateinit var adapter: ProductAdapter
    lateinit var cartViewModel: CartViewModel
    lateinit var cardBadge: CardView
    lateinit var countTextView: TextView
    var listFavourite: List<Favourite>? = null
    /**
     * Lazy so that cartViewModel, assigned in initVar, already exists when onPrepareOptionsMenu
     * first reads this observable count.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    /**
     * Stays false until a page response sets it, so the end listener requests nothing before the
     * first page arrives.
     */
    var hasMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_pagination)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(intent.getStringExtra(Constants.title))
        // The demo layout reference gives the shimmer placeholders the same row shape as real
        // products; initView sets this grid manager again.
        findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).layoutManager = GridLayoutManager(this, 2)
        findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).setDemoLayoutReference(R.layout.rv_product_row)
        initVar()
        initView()
    }

    /**
     * Fills the heart icon right away, then builds a Favourite from the product's id, name, price
     * and image plus P.getUserId, and hands it to ProductUtils.addFavorite.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val proId = product.pro_id
        val uid = P.getUserId(this)
        val productName = product.product_name
        val proPrice = product.pro_price
        val proImg = product.product_img

        val favourite: Favourite = Favourite(uid, proId, productName, proPrice, proImg)
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this, favourite, imageView)
    }

    private fun initVar() {
        adapter = ProductAdapter(this, this, this)
        db = AppDb.getInstance(this)!!
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        // Read once at creation; favourites added later are not reflected in this list.
        listFavourite = db.favouriteDao().allMyFavourite()
    }

    private fun initView() {
        findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id)?.layoutManager = GridLayoutManager(this, 2)
        findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id)?.adapter = adapter
        // Retry runs the same page-1 load as first start.
        findViewById<AppCompatTextView>(R.id.tvRetry)?.setOnClickListener {
            hitServerToSyncProduct()
        }
        hitServerToSyncProduct()
    }


    /**
     * Online, this always restarts at page 1 and installs the end listener again. Offline with an
     * empty list it shows nothing; offline with items it shows a snackbar.
     */
    private fun hitServerToSyncProduct() {
        if (U.isNetConnected(this)) {
            syncProducts(1)
            productEndListener()
        } else if (adapter.allItems.size != 0) {
            D.showSnackLongMsg(this, getString(R.string.no_internet_connection))
        }
    }

    private fun syncProducts(pageNo: Int) {
        // Stored in the companion's id, so every instance of this activity shares it; it falls
        // back to 0 when the extra is absent.
        id = intent.getIntExtra(Constants.categoryId, 0)
        Rester.execute(this, Rester.API.PRODUCTS,
            arrayOf(pageNo, id),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    val joData = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // curPage becomes the page after the one returned: a cur page of 3 sets
                    // curPage to 4. When the key is missing, the current curPage plus one is used.
                    // Both callers pass pageNo of at least 1.
                    if (pageNo > 0) adapter.curPage =
                        U.getIntJ(joData, C.KEY_CUR_PAGE, adapter.curPage) + 1

                    val blogs = Product.parseProduct(
                        U.getJSONArrayJ(
                            joData, C.KEY_DATA
                        )
                    )
                    adapter.addUniquely(blogs)

                    if (blogs.size == 0) {
                        findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
                    } else {
                        findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
                    }
                    val perPage = U.getIntJ(joData, "per_page")
                    // A page shorter than per_page marks the end. With per_page 10, 7 items sets
                    // false; exactly 10 keeps it true, so one more request may come back empty.
                    hasMore = !(blogs.size < perPage)

                } else {
                    // On a non-200 status only a toast appears; curPage and hasMore keep their
                    // previous values.
                    D.showToastLong(this, getString(R.string.something_is_wrong))
                }
            }, { D.showToastLong(this, getString(R.string.something_is_wrong)) }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                }
            })
    }

    // Loads the next page when the list reaches its end
    private fun productEndListener() {
        adapter.setEndListener {
            // curPage already points at the next page, because the last response advanced it.
            if (hasMore == true) {
                syncProducts(adapter.curPage)
            }

        }
    }

    override fun onRefresh() {
        // Clearing first keeps the new page 1 from mixing with pages loaded before.
        adapter.clear()
        hitServerToSyncProduct()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The cart item's action view is a RelativeLayout that holds both the count text and the
        // badge card.
        val alertMenuItem: MenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))

        var cartCount = 0
        // onPrepareOptionsMenu can run many times, so earlier observers are removed to leave
        // exactly one on totalRow.
        totalRow.removeObservers(this)
        totalRow.observe(this) {
            cardBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            countTextView.text = it.toString()
            // The click listener reads this captured value, which stays 0 until the first count is
            // delivered.
            cartCount = it
        }
        rootView.setOnClickListener {
            if (cartCount != 0) {
                startActivity(Intent(this, CartActivity::class.java))
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Warning")
                    .setContentText("No product inside your cart!")
                    .setCustomImage(R.drawable.pmm).show()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        val PRODUCT_DETAILS_REQUEST = 23
        /**
         * Written by syncProducts from the intent's category id.
         */
        var id = 0
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code reloads, and resultCode is not checked, so any return from that
        // screen reloads from page 1.
        if (requestCode == PRODUCT_DETAILS_REQUEST) {
            adapter.clear()
            hitServerToSyncProduct()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
