/*
 * Shows the products of one category in a two-column grid backed by the local database, using the
 * category id from the intent. On creation it loads the favourites and builds the cart view model,
 * then requests products from the server. A 200 reply replaces the cached product rows, and every
 * outcome, including failure and no connection, ends in fillData reading the category's rows from
 * the database. Three floating buttons swap in an adapter built from one of three other category
 * queries. The toolbar cart badge follows a LiveData count of cart rows and opens the cart only
 * when that count is nonzero.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.adapter.ProductListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.databinding.ActivityCategoryProductListBinding
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class CategoryAllProductListActivity: AppCompatActivity(), FavouriteQuotesChange, View.OnClickListener {
    lateinit var binding: ActivityCategoryProductListBinding
    lateinit var productListAdapter: ProductListAdapter
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy because the cart view model is assigned in onCreate; it is first read here in
     * onPrepareOptionsMenu, after that assignment.
     */
    private val totalRow by lazy { cartViewModel.getCartDao().getTotalRow() }
    /**
     * True picks the two-column grid in setLayout and is passed to every adapter this class
     * builds; nothing in this class changes it.
     */
    private var layoutType = true
    private lateinit var db: AppDb
    /**
     * Read once in onCreate and not refreshed afterwards by this class.
     */
    var listFavourite: MutableList<Favourite>? = null
    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView

    companion object {
        /**
         * Shared by every instance of this activity. It is reset from the intent before each load
         * and each sort, and setFilteringAdapter does nothing new while it is 0.
         */
        var id = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_product_list)
        // Non-null assertion: a null instance throws here, before any view is filled.
        db = AppDb.getInstance(this)!!
        listFavourite = db.favouriteDao().allMyFavourite()
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        init()
        setListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Home also falls through to the superclass result, so the selection is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))

        // Holds the latest observed cart count for the click listener below; it starts at 0, so a
        // tap before the first emission shows the empty-cart error.
        var item = 0
        // The menu can be prepared many times, so the old observer is removed first; otherwise
        // each preparation would add another observer to the same LiveData.
        totalRow.removeObservers(this)
        totalRow.observe(this) { count ->
            cardBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
            countTextView.text = count.toString()
            item = count
        }
        rootView.setOnClickListener {
            if (item != 0) {
                startActivity(Intent(this, CartActivity::class.java))
            } else {
                Utils.showErrorDialog(this, "No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun init() {
        // The action bar must exist for this layout, or the assertion throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.title)

        binding.floatbuttonPriceHLId.setOnClickListener(this)
        binding.floatbuttonPriceLHId.setOnClickListener(this)
        binding.floatbuttonNewestId.setOnClickListener(this)

        // The grid layout manager is set here, once; fillData and setFilteringAdapter only replace
        // the adapter.
        syncProductByCategory()
        binding.recyclerViewShimmerId.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
    }

    private fun syncProductByCategory() {
        // The category id falls back to 0 when the extra is missing.
        id = intent.getIntExtra(Constants.categoryId, 0)
        val pd = ProgressDialog(this)
        pd.setMessage(this.getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The request sends only the stored user id; the category filter is applied afterwards to
        // the local rows.
        Rester.execute(this, Rester.API.PRODUCTARRIVAL, arrayOf<Any>(P.getUserId(this)), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val product: List<Product> =
                    Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                Lg.d("OK", jo.toString())
                // Cached rows are replaced only once a 200 reply has arrived.
                db.productDao().delete()
                db.productDao().insertAll(product)
                pd.dismiss()
                // fillData runs for any reply, whatever its status. The error callback and the
                // no-internet path also fill the list from the cached rows.
                fillData()
            } else {
                pd.dismiss()
                fillData()
            }
        }, {
            pd.dismiss()
            fillData()
            Utils.showErrorDialog(this, "Something went wrong...")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                // With no connection, the dialog is closed and the list shows the cached rows.
                if (!isNetOn) {
                    pd.dismiss()
                    fillData()
                }
            }
        })
    }

    private fun fillData() {
        id = intent.getIntExtra(Constants.categoryId, 0)
        // Reads from the database, so the list shows either the rows just inserted or whatever was
        // cached before.
        val productList = db.productDao().productListByCategoryId(id)
        if (productList.isEmpty()) {
            binding.txtNotAvailableId.visibility = View.VISIBLE
        } else {
            binding.txtNotAvailableId.visibility = View.GONE
        }
        productListAdapter =
            ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)
        binding.recyclerViewShimmerId.adapter = productListAdapter
    }

    private fun setLayout() {
        // True gives a two-column grid with the grid demo layout; false gives a single-column list
        // and leaves the demo layout as it was.
        if (layoutType) {
            binding.recyclerViewShimmerId.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
        } else {
            binding.recyclerViewShimmerId.layoutManager = LinearLayoutManager(this)
        }
    }

    private fun setListener() {}

    /**
     * Builds a Favourite from the tapped product and the stored user id, shows the filled icon at
     * once, then hands both to ProductUtils.addFavorite.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val proId = product.pro_id
        val uid = P.getUserId(this)
        val productName = product.product_name
        val proPrice: Double? = product.pro_price
        val proImg = product.product_img
        val favourite = Favourite(uid, proId, productName, proPrice, proImg)
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this, favourite, imageView)
    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    /**
     * Sends the favourite to the server only for a logged-in user; a user id of 0 or less opens
     * the login screen and closes this activity instead.
     */
    private fun addFavorite(favourite: Favourite, imageView: AppCompatImageView) {
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        // Each field is asserted non-null, so a favourite missing any of them throws before the
        // request is made.
        val proId: Int = favourite.productId!!
        val uid = P.getUserId(this)
        val productName: String = favourite.productName!!
        val proPrice: Double = favourite.price!!
        val proImg: String = favourite.imgUrl!!

        Rester.execute(
            this,
            Rester.API.FAVOURITE,
            arrayOf<Any>(uid, proId, productName, proPrice, proImg),
            { jo: JSONObject ->
                val msg: String? = U.getStringJ(jo, C.KEY_MSG)
                // A 200 status keeps the filled icon and any other status restores the border
                // icon; both cases show the server message.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    imageView.setImageResource(R.drawable.favorite_fill)
                    D.showToastLong(this, msg)
                } else {
                    imageView.setImageResource(R.drawable.favorite_border)
                    D.showToastLong(this, msg)
                }
            })
    }

    /**
     * Rebuilds the adapter from the query chosen by the button, then closes the floating menu.
     * Position 1 comes from the high-to-low price button, 2 from low-to-high and 3 from newest.
     * With id 0 or an unmatched position, the current adapter is set again unchanged.
     */
    private fun setFilteringAdapter(floatBtnPostion: Int) {
        intent.getStringExtra(Constants.from)
        id = intent.getIntExtra(Constants.categoryId, 0)
        if (id != 0) {
            when (floatBtnPostion) {
                1 -> {
                    val productList = db.productDao().productListByCategoryId1(id)
                    productListAdapter =
                        ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)
                }
                2 -> {
                    val productList = db.productDao().productListByCategoryId2(id)
                    productListAdapter =
                        ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)
                }
                3 -> {
                    val productList = db.productDao().productListByCategoryId3(id)
                    productListAdapter =
                        ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)
                }
            }
            binding.floatMenuId.setClosedOnTouchOutside(true)
            binding.floatMenuId.close(true)
        }
        // Runs on every call, so the recycler view always gets the latest adapter, even when none
        // was rebuilt.
        binding.recyclerViewShimmerId.adapter = productListAdapter
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * Each floating button maps to one query number for setFilteringAdapter; clicks on any other
     * view do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.floatbutton_newest_id -> {
                setFilteringAdapter(3)
            }
            R.id.floatbutton_priceHL_id -> {
                setFilteringAdapter(1)
            }
            R.id.floatbutton_priceLH_id -> {
                setFilteringAdapter(2)
            }
        }
    }
}
