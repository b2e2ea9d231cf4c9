/*
 * Shows a shop home screen with three lists, filled from local database tables: categories in a
 * three-column grid, plus horizontal rows of new-arrival and best-selling products. onCreate
 * chooses between a network sync and the cached tables, using the value from P.getOffLineStatus
 * and whether U.isNetConnected reports a connection. syncNecessaryMethod empties the lists and
 * starts the category and product requests. Each successful request replaces its database table
 * and refills the adapters from it. setCategoryAdapter stores offline status 1, so a later launch
 * without a network reads the cached tables instead of showing the no-internet view. The options
 * menu shows a cart badge fed by a row-count LiveData from the cart DAO.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.adapter.home.HomeDataBestSellingAdapter
import com.solnofen.m_app.adapter.home.HomeDataBrandsAdapter
import com.solnofen.m_app.adapter.home.HomeDataCategoryAdapter
import com.solnofen.m_app.adapter.home.HomeDataSaleAdapter
import com.solnofen.m_app.adapter.home.NewArrivalAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.ImageGallery
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.entity.ProductStock
import com.solnofen.m_app.data.viewModel.AllViewModel
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.model.info.Category
import com.solnofen.m_app.model.info.Department
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils
import com.solnofen.m_app.view.dialog.ViewDialog

import org.json.JSONObject

class EcommerceActivity : AppCompatActivity(), View.OnClickListener,
    FavouriteQuotesChange,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the activity as a plain Activity, used as the Context for adapters, dialogs, toasts
     * and snackbars.
     */
    private val activity: Activity = this
    private lateinit var allViewModel: AllViewModel
    lateinit var cartViewModel: CartViewModel
    lateinit var db: AppDb
    lateinit var cardBadge: CardView
    lateinit var countTextView: TextView
    lateinit var searchIcon: AppCompatImageView
    private lateinit var newArrivalAdapter: NewArrivalAdapter
    private lateinit var homeDataBestSellingAdapter: HomeDataBestSellingAdapter
    private var homeDataBrandsAdapter: HomeDataBrandsAdapter? = null
    private var homeDataSaleAdapter: HomeDataSaleAdapter? = null
    private lateinit var homeDataCategoryAdapter: HomeDataCategoryAdapter
    lateinit var newArrivalRecyclerView: RecyclerView
    lateinit var catagoryRecyclerView: RecyclerView
    lateinit var homeDataSaleRecyclerView: RecyclerView
    lateinit var bestSellingRecyclerView: RecyclerView
    lateinit var seeNewArrivalBtn: AppCompatButton
    lateinit var seeAllBestSellingBtn: AppCompatButton
    /**
     * Loaded once in onCreate from the favourite table.
     */
    var listFavourite: List<Favourite>? = null
    /**
     * Created on the first showProgress call and reused afterwards, so hideProgress always acts on
     * the same instance.
     */
    var dialog: ViewDialog? = null
    /**
     * The lazy delegate defers the DAO call until the menu is first prepared, after onCreate has
     * assigned cartViewModel. The same LiveData instance then serves every later
     * onPrepareOptionsMenu call.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecommerce)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.setTitle(R.string.ecommerceSite)
        // Runs before everything else because the sync and adapter methods below use the views and
        // adapters that init creates.
        init()
        // Must be assigned before totalRow is first read, or the lazy initializer would touch an
        // unset lateinit property.
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        // In every branch below the progress view is hidden again at once; the sync requests show
        // their own ProgressDialog while they run.
        showProgress(activity)
        db = AppDb.getInstance(activity)!!
        listFavourite = db.favouriteDao().allMyFavourite()
        // Example: with status 0 and no connection, the no-internet view replaces the main layout.
        // With status 1 and no connection, the three lists are filled from the cached tables. With
        // any status and a connection, a full sync runs.
        if (P.getOffLineStatus(this) == 0) {
            if (U.isNetConnected(activity)) {
                hideProgress()
                syncNecessaryMethod()
            } else {
                hideProgress()

                findViewById<View>(R.id.viewNoInternet).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.mainLayoutId).visibility = View.GONE
            }
        } else {
            if (!U.isNetConnected(activity)) {
                hideProgress()
                setCategoryAdapter()
                setNewArrivalProductAdapter()
                setBestSellingProductAdapter()
            } else {
                hideProgress()
                syncNecessaryMethod()
            }
        }

        // With still no connection and an empty new-arrival list, syncNecessaryMethod shows the
        // no-internet view again, so Retry only leaves that view once a connection exists.
        findViewById<AppCompatTextView>(R.id.tvRetry).setOnClickListener {
            hideProgress()
            syncNecessaryMethod()
        }
    }

    /**
     * Binds the views, registers this activity as click and refresh listener, and installs empty
     * adapters. Later code only adds to or clears these adapters and never replaces them.
     */
    fun init() {
        bestSellingRecyclerView = findViewById(R.id.recyclerViewBestSellingId)
        catagoryRecyclerView = findViewById(R.id.recyclerview_categoryId)
        newArrivalRecyclerView = findViewById(R.id.recyclerViewNewArrivalId)
        seeNewArrivalBtn = findViewById(R.id.btn_see_all_new_arrival_id)
        searchIcon = findViewById(R.id.imgSearchIconId)
        seeAllBestSellingBtn = findViewById(R.id.btn_see_all_best_selling_id)
        seeNewArrivalBtn.setOnClickListener(this)
        seeAllBestSellingBtn.setOnClickListener(this)
        searchIcon.setOnClickListener(this)

        // A pull-to-refresh calls onRefresh, which runs the same sync path as Retry.
        findViewById<SwipeRefreshLayout>(R.id.swipeContainerId).setOnRefreshListener(this)

        findViewById<SwipeRefreshLayout>(R.id.swipeContainerId).setColorSchemeColors(
            resources.getColor(
                android.R.color.holo_blue_bright
            ),
            resources.getColor(android.R.color.holo_green_light),
            resources.getColor(
                android.R.color.holo_orange_light
            ),
            resources.getColor(
                android.R.color.holo_red_light
            )
        )
        // Nested scrolling is turned off on each of the three lists, so a list does not take part
        // in nested scrolling with an enclosing scroll container.
        newArrivalRecyclerView.isNestedScrollingEnabled = false
        newArrivalRecyclerView.isFocusable = true
        newArrivalRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        catagoryRecyclerView.isNestedScrollingEnabled = false
        catagoryRecyclerView.isFocusable = false
        // Categories are laid out three per row; the two product lists scroll sideways.
        catagoryRecyclerView.layoutManager = GridLayoutManager(this, 3)

        bestSellingRecyclerView.isNestedScrollingEnabled = false
        bestSellingRecyclerView.isFocusable = true
        bestSellingRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // NewArrival####################################

        newArrivalAdapter = NewArrivalAdapter(activity, ArrayList(), this)
        newArrivalRecyclerView.adapter = newArrivalAdapter

        // best Selling#############################

        homeDataBestSellingAdapter = HomeDataBestSellingAdapter(activity, ArrayList(), this)
        bestSellingRecyclerView.adapter = homeDataBestSellingAdapter

        // category###############################

        homeDataCategoryAdapter = HomeDataCategoryAdapter(activity, ArrayList())
        catagoryRecyclerView.adapter = homeDataCategoryAdapter

    }

    private fun showGif() {
        val imageView = findViewById<ImageView>(R.id.imageView)

        Glide.with(this)
            .load(R.drawable.pmm)
            .into(imageView)
    }

    /**
     * Both "see all" buttons open ProductListActivity. They differ only in the string stored under
     * Constants.from, which is the resource text, so it follows the current locale.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgSearchIconId -> {
                val searchIntent = Intent(this, SearchActivity::class.java)
                startActivity(searchIntent)
            }
            R.id.btn_see_all_best_selling_id -> {
                val intent = Intent(this, ProductListActivity::class.java)
                intent.putExtra(Constants.from, resources.getString(R.string.BestSelling))
                startActivity(intent)
            }
            R.id.btn_see_all_new_arrival_id -> {
                val intent = Intent(this, ProductListActivity::class.java)
                intent.putExtra(Constants.from, resources.getString(R.string.NewArrival))
                startActivity(intent)
            }
            else -> {}
        }

    }

    /**
     * A non-cancellable ProgressDialog stays up until the success, error or no-network callback
     * dismisses it.
     */
    private fun synCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The category request runs with an empty argument array.
        Rester.execute(this,
            Rester.API.CATEGORIES,
            arrayOf<Any>(),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val cats = Category.parseCategories(U.getJSONArrayJ(jo, C.KEY_DATA))
                    println("data size:" + cats.size)
                    val dbcat = db.categoryDao()
                    // Deletes every category row before inserting the parsed list, so the table
                    // holds only the latest server data. setCategoryAdapter then reads the table
                    // back.
                    dbcat.delete()
                    dbcat.insertAll(cats)
                    setCategoryAdapter()
                    pd.dismiss()
                } else {
                    // A non-200 status only closes the dialog, leaving the stored categories and
                    // the visible list as they were.
                    pd.dismiss()
                }
            }, { throwable: Throwable? ->
                hideProgress()
                pd.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                // With no network, both progress indicators are closed and no error dialog is
                // shown.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        hideProgress()
                        pd.dismiss()
                    }
                }
            })
    }

    private fun synDepartment() {

        Rester.execute(this, Rester.API.DEPARTMENT,
            arrayOf<Any>(),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val depts = Department.parseDepartments(U.getJSONArrayJ(jo, C.KEY_DATA))
                    println("data size:" + depts.size)
                    val dbdept = db.departmentDao()
                    dbdept.delete()
                    dbdept.insertAll(depts)
                }
            }, { throwable: Throwable? ->
                hideProgress()
                Utils.showErrorDialog(activity, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        hideProgress()

                    }
                }
            })
    }

    /**
     * Reads the categories returned by getCategoryByStatus. A null result empties the grid;
     * otherwise the rows go to the adapter through addUniquely.
     */
    private fun setCategoryAdapter() {
        val listBannerData = db.categoryDao().getCategoryByStatus()
        if (listBannerData == null) {
            homeDataCategoryAdapter.clear()
        } else {
            homeDataCategoryAdapter.addUniquely(listBannerData as ArrayList<Category>)
            // Stores offline status 1 whenever the DAO returns a list, even an empty one. From
            // then on, onCreate loads cached tables when there is no connection instead of showing
            // the no-internet view.
            P.setOffLineStatus(this, 1)

            if (homeDataCategoryAdapter.allItems.isEmpty()) {
                if (homeDataCategoryAdapter.allItems.isEmpty()) {

                } else {

                }
            } else {


            }
        }
    }

    /**
     * Stock rows are replaced only after a 200 response, so a failed, offline or non-200 call
     * leaves the cached stock in place.
     */
    private fun syncStockProduct() {
        Rester.execute(this,
            Rester.API.PRODUCTSTOCK,
            arrayOf<Any>(P.getUserId(this)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val productstock =
                        ProductStock.parseProductStock(U.getJSONArrayJ(jo, C.KEY_DATA))
                    Lg.d("OK", jo.toString())
                    db.productStockDao().delete()
                    db.productStockDao().insertAll(productstock)
                    hideProgress()
                }
            }, { throwable: Throwable? ->
                hideProgress()
                Utils.showErrorDialog(this, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        hideProgress()
                    }
                }
            })
    }

    private fun checkDealerCID() {
        Rester.execute(this,
            Rester.API.CHECKDEALERBASICECID,
            arrayOf<Any>(P.getUserBasicCid(this).toString(), P.getUserId(this).toString()),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    P.setDealerCode(activity, U.getStringJ(data, "Dealer_code"))
                }
            }, { throwable: Throwable? ->
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {}
            })
    }

    /**
     * Same dialog handling as synCategory, but the request carries the id from P.getUserId.
     */
    private fun syncProduct() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Product rows are replaced only after a 200 response, so a failed or non-200 call
        // leaves the cached products in place.
        Rester.execute(this,
            Rester.API.PRODUCT,
            arrayOf<Any>(P.getUserId(this)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val product = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                    Lg.d("OK", jo.toString())
                    // Replaces the whole product table. Both product rows are rebuilt from it, so
                    // the new-arrival and best-selling lists always come from the same download.
                    db.productDao().delete()
                    db.productDao().insertAll(product)
                    setNewArrivalProductAdapter()
                    setBestSellingProductAdapter()
                    hideProgress()
                    pd.dismiss()
                } else {
                    pd.dismiss()
                }
            }, { throwable: Throwable? ->
                hideProgress()
                pd.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        hideProgress()
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Online, it clears all three home lists first, so a refresh rebuilds them rather than appending.
     * Online, it starts the category and product requests. Offline, it shows the no-internet view when the
     * new-arrival list has no items, and otherwise shows a snackbar.
     */
    private fun syncNecessaryMethod() {
        // Without the clear calls below, each refresh would pass the same rows to addUniquely on
        // top of the ones already shown.
        if (U.isNetConnected(this)) {
            homeDataCategoryAdapter.clear()
            newArrivalAdapter.clear()
            homeDataBestSellingAdapter.clear()

            // The no-internet view is looked up as nullable, and is only hidden when the layout
            // contains it.
            val view = findViewById<View?>(R.id.viewNoInternet)
            if (view != null) {
                view.visibility = View.GONE
            }
            findViewById<LinearLayoutCompat>(R.id.mainLayoutId).visibility = View.VISIBLE

            // Categories are started before products, and each request refills only its own lists
            // when its response is handled.
            synCategory()
            syncProduct()

            // The swipe spinner is stopped right after the two sync calls return;
            // setBestSellingProductAdapter stops it again once product data is applied.
            findViewById<SwipeRefreshLayout>(R.id.swipeContainerId).isRefreshing = false

        } else {
            // The lists are not cleared offline, so this check sees the items already shown.
            if (newArrivalAdapter.allItems.size == 0) {
                val view = findViewById<View?>(R.id.viewNoInternet)
                if (view != null) {
                    view.visibility = View.VISIBLE
                }
                findViewById<LinearLayoutCompat>(R.id.mainLayoutId).visibility = View.GONE
            } else {
                // With items already on screen, only a snackbar reports the lost connection and
                // the lists stay visible.
                D.showSnackLongMsg(activity, getString(R.string.no_internet_connection))
            }
            findViewById<SwipeRefreshLayout>(R.id.swipeContainerId).isRefreshing = false
        }
    }

    private fun productImageGallery() {
        Rester.execute(this,
            Rester.API.IMAGEGALLERY,
            arrayOf<Any>(),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val imageGallery =
                        ImageGallery.parseImageGallery(U.getJSONArrayJ(jo, C.KEY_DATA))
                    println("data size:" + imageGallery.size)
                    db.galleryDao().insertAll(imageGallery)
                }
            }, { throwable: Throwable? ->
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Reads the products that getNewArivalProduct returns for argument 1. A null result empties
     * the row; otherwise the rows are added through addUniquely.
     */
    private fun setNewArrivalProductAdapter() {
        val newArribalList = db.productDao().getNewArivalProduct(1)
        if (newArribalList == null) {
            newArrivalAdapter.clear()

        } else {
            newArrivalAdapter.addUniquely(newArribalList as ArrayList<Product>)
            if (newArrivalAdapter.allItems.isEmpty()) {
                if (newArrivalAdapter.allItems.isEmpty()) {

                } else {

                }
            } else {

            }
        }
    }

    /**
     * Works like setNewArrivalProductAdapter with getBestSellingProduct. It also stops the swipe
     * spinner, since this runs last after a product sync or an offline load.
     */
    private fun setBestSellingProductAdapter() {
        val bestSelling = db.productDao().getBestSellingProduct(1)
        if (bestSelling == null) {
            homeDataBestSellingAdapter.clear()
        } else {
            homeDataBestSellingAdapter.addUniquely(bestSelling as ArrayList<Product>)
            // The SwipeRefreshLayout is checked for null before use, so a layout without that id
            // skips the spinner reset.
            if (findViewById<SwipeRefreshLayout>(R.id.swipeContainerId) != null) {
                findViewById<SwipeRefreshLayout>(R.id.swipeContainerId).isRefreshing = false
            }
            if (homeDataBestSellingAdapter.allItems.isEmpty()) {
                if (homeDataBestSellingAdapter.allItems.isEmpty()) {

                } else {

                }
            } else {

            }
        }
    }

    /**
     * Builds a Favourite from the current user id and the product's id, name, price and image. The
     * filled icon is set before ProductUtils.addFavorite runs, so the heart changes at once
     * whatever that call then does with the icon.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val favourite =
            Favourite(
                P.getUserId(this),
                product.pro_id,
                product.product_name,
                product.pro_price,
                product.product_img
            )
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(activity, favourite, imageView)
    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    private fun addFavorite(favourite: Favourite, imageView: AppCompatImageView) {
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val pro_id = favourite.productId
        val uid = P.getUserId(this)
        val product_name = favourite.productName
        val pro_price = favourite.price
        val imgUrl = favourite.imgUrl

        Rester.execute(this,
            Rester.API.FAVOURITE,
            arrayOf<Any>(uid, pro_id!!, product_name!!, pro_price!!, imgUrl!!),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    imageView.setImageResource(R.drawable.favorite_fill)
                    db.favouriteDao().insert(favourite)
                    D.showToastLong(activity, msg)
                } else {
                    imageView.setImageResource(R.drawable.favorite_border)
                    db.favouriteDao().deleteFavouriteByProductId(pro_id)
                    D.showToastLong(activity, msg)
                }
            })
    }

    /**
     * Reuses one ViewDialog. The first call creates and shows it; every later call shows the same
     * instance again.
     */
    private fun showProgress(activity: Activity) {
        if (dialog == null) {
            dialog = ViewDialog(activity)
            dialog!!.showDialog()
        } else {
            dialog!!.showDialog()
        }
    }

    /**
     * Does nothing when showProgress has never run, so the error and no-network callbacks may call
     * it at any time.
     */
    private fun hideProgress() {
        if (dialog != null) {
            dialog!!.hideDialog()
        }
    }

    override fun onRefresh() {
        syncNecessaryMethod()
    }

    /**
     * Rebinds the badge views on every menu preparation, because the action view may be a new
     * instance each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item0 = menu.findItem(R.id.action_cart)
        val actionView = item0.actionView as RelativeLayout
        countTextView = actionView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = actionView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // The local count is captured by both lambdas below. It starts at 0, so a click before the
        // first LiveData value shows the "empty cart" dialog.
        var cartRowCount = 0
        // This method can run many times. Removing the earlier observers first keeps only one
        // observer on the shared totalRow LiveData.
        totalRow.removeObservers(this)
        totalRow.observe(this) {
            // Example: a count of 3 shows the badge with the text "3", and a click opens
            // CartActivity. A count of 0 hides the badge, and a click shows the error dialog.
            cardBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            countTextView.text = it.toString()
            cartRowCount = it
        }
        actionView.setOnClickListener {
            if (cartRowCount != 0) {
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
            } else {
                Utils.showErrorDialog(this, "No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The inflated menu must contain action_cart with a RelativeLayout action view holding the
     * badge ids, or the casts in onPrepareOptionsMenu throw.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }


    /**
     * The toolbar's up arrow acts as Back. Every item, including home, is still passed on to the
     * superclass, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

        }
        return super.onOptionsItemSelected(item)
    }


}
