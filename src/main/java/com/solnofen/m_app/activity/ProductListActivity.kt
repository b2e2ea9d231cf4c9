/*
 * Shows products read from the local database in a two-column grid or a single-column list, and
 * lets the user re-sort them by price or newness through floating buttons. onCreate gets the
 * database and view models, then calls init. init reads the temp extra to set layoutType and the
 * filter panels, then calls fillData to fill the adapter and setLayout to choose the layout
 * manager. An options-menu badge follows a LiveData cart row count and opens the cart only when
 * that count is nonzero. Heart taps in the adapter come back through onFavouriteQuotesChanged.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.adapter.ProductListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.AllViewModel
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils
import com.solnofen.m_app.view.fab.FloatingActionButton
import com.solnofen.m_app.view.fab.FloatingActionMenu

/**
 * Serves as the click listener for the three sort buttons and as the favourite callback passed as
 * the last argument to every ProductListAdapter it builds.
 */
class ProductListActivity : AppCompatActivity(), View.OnClickListener, FavouriteQuotesChange {
    lateinit var linearFilter: LinearLayoutCompat
    lateinit var linearPriceRange: LinearLayoutCompat
    lateinit var linearFilterValue: LinearLayoutCompat
    lateinit var productListAdapter: ProductListAdapter
    private var filterResultPos: Int = 0
    /**
     * True selects a GridLayoutManager with 2 spans and false a LinearLayoutManager. It becomes
     * false only when the temp extra is "1", and every adapter built here receives the current
     * value.
     */
    private var layoutType: Boolean = true
    lateinit var relativeMain: RelativeLayout
    private lateinit var db: AppDb
    /**
     * Assigned only in onCreate, from favouriteDao, so later favourite changes do not refresh it.
     */
    var listFavourite: List<Favourite>? = null
    private lateinit var allViewModel: AllViewModel
    lateinit var cardBadge: CardView
    lateinit var countTextView: TextView
    lateinit var shimmerRecyclerView: ShimmerRecyclerView
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy, so the LiveData is fetched on first use in onPrepareOptionsMenu, after onCreate has
     * assigned cartViewModel. The same instance is then reused on every menu rebuild, which is
     * what lets removeObservers detach earlier observers.
     */
    private val totalRow by lazy { cartViewModel.getCartDao().getTotalRow() }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The !! throws if getInstance returns null, so the rest of the screen assumes a database
        // is always present.
        db = AppDb.getInstance(this)!!

        allViewModel = ViewModelProvider(this)[AllViewModel::class.java]
        listFavourite = db.favouriteDao().allMyFavourite()
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]


        // Must run after db is assigned, because fillData queries productDao directly.
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        // The cart menu item's action view must be a RelativeLayout; any other view type makes
        // this cast throw.
        val rootView = alertMenuItem.getActionView() as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview)
        cardBadge = rootView.findViewById(R.id.cardBadgeId)
        cardBadge.setCardBackgroundColor(this.resources.getColor(R.color.LimeGreen))
        // Holds the latest count written by the observer and read by the click listener. The cart
        // therefore opens only once a count above zero has been delivered. For example, a count of
        // 3 shows the badge with "3" and a tap opens CartActivity. A count of 0 hides the badge
        // and a tap shows the error dialog.
        var item: Int = 0
        // onPrepareOptionsMenu can run many times. Removing the earlier observers stops them from
        // piling up and writing to badge views from an older menu inflation.
        totalRow.removeObservers(this)
        totalRow
            .observe(this) { integer: Int ->
                if (integer > 0) {
                    cardBadge.visibility = View.VISIBLE
                } else {
                    cardBadge.visibility = View.GONE
                }
                countTextView.text = integer.toString()
                item = integer
            }
        rootView.setOnClickListener {
            if (item != 0) {
                startActivity(
                    Intent(
                        this@ProductListActivity, CartActivity::class.java
                    )
                )
            } else {
                Utils.showErrorDialog(
                    this@ProductListActivity, "No product inside your cart."
                )
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like back navigation, and the call still falls through to super.
        if (item.itemId == android.R.id.home) {
          onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Views are looked up first because fillData and setLayout use shimmerRecyclerView, and the
     * temp branch below toggles the filter layouts.
     */
    fun init() {
        relativeMain = findViewById(R.id.relativeMainId)
        linearFilter = findViewById(R.id.linear_filter_id)
        linearFilterValue = findViewById(R.id.linear_filter_value_id)
        linearPriceRange = findViewById(R.id.linear_price_range_id)
        shimmerRecyclerView = findViewById(R.id.recyclerView_shimmer_id)

        val floatBtnPriceHL: FloatingActionButton = findViewById(R.id.floatbuttonPriceHLId)
        floatBtnPriceHL.setOnClickListener(this)

        val floatBtnPriceLH: FloatingActionButton = findViewById(R.id.floatbuttonPriceLHId)
        floatBtnPriceLH.setOnClickListener(this)

        val floatBtnNewest: FloatingActionButton = findViewById(R.id.floatbuttonNewestId)
        floatBtnNewest.setOnClickListener(this)

        // The temp comparison ignores case. "1" switches to list layout. "2" hides the main
        // layout, shows the filter panel with its value section, hides the price range and sets
        // the Filter title. A missing or other value keeps the grid and the main layout. fillData
        // runs afterwards and sets the title again, to the from extra.
        if (intent.extras != null) {
            if (intent.getStringExtra(Constants.temp) != null) {
                if (intent.getStringExtra(Constants.temp)!!.equals("1", ignoreCase = true)) {
                    this.layoutType = false
                } else if (intent.getStringExtra(Constants.temp).equals("2", ignoreCase = true)) {
                    this.filterResultPos = 3
                    relativeMain.visibility = View.GONE
                    linearFilter.visibility = View.VISIBLE

                    supportActionBar!!.title =
                        this.resources.getString(R.string.Filter)
                    linearFilterValue.visibility = View.VISIBLE
                    linearPriceRange.visibility = View.GONE
                }
            }
        }
        // fillData attaches the adapter before setLayout sets the layout manager, and the list is
        // laid out once both are present.
        fillData()
        setLayout()
    }

    private fun fillData() {

        // The from extra is both the action bar title and the key that picks the data source. It
        // is matched against localized strings by exact equality.
        val stringExtra = intent.getStringExtra(Constants.from)
        supportActionBar?.title = stringExtra

        productListAdapter = ProductListAdapter(
            this@ProductListActivity,
            ArrayList(), layoutType, this
        )

        productListAdapter = ProductListAdapter(
            this@ProductListActivity,
            ArrayList(), layoutType, this
        )

        // The adapter starts empty and is filled in place, so this attached instance stays the one
        // shown until a sort button replaces it.
        shimmerRecyclerView.setAdapter(productListAdapter)

        val isEqual: Boolean =
            stringExtra == (getString(R.string.NewArrival))
        // NewArrival and RelatedProduct both read getNewArivalProduct(1), and BestSelling reads
        // getBestSellingProduct(1). Any other from value leaves the adapter empty. A null result
        // clears the adapter.
        if (isEqual) {
            val newArribalList: List<Product?>? = db.productDao().getNewArivalProduct(1)
            if (null == newArribalList) {
                productListAdapter.clear()
            } else {
                productListAdapter.addUniquely(newArribalList as ArrayList<Product>)
                if (productListAdapter.getAllItems().isEmpty()) {
                    productListAdapter.getAllItems().isEmpty()
                }
            }
        } else if (stringExtra == (getString(R.string.BestSelling))) {
            val bestSelling: List<Product?>? = db.productDao().getBestSellingProduct(1)
            if (null == bestSelling) {
                productListAdapter.clear()
            } else {
                productListAdapter.addUniquely(bestSelling as ArrayList<Product>)
                if (productListAdapter.getAllItems().isEmpty()) {
                    productListAdapter.getAllItems().isEmpty()
                }
            }
        } else if (stringExtra == (getString(R.string.RelatedProduct))) {
            val newArribalList: List<Product?>? = db.productDao().getNewArivalProduct(1)
            if (null == newArribalList) {
                productListAdapter.clear()
            } else {
                productListAdapter.addUniquely(newArribalList as ArrayList<Product>)
                if (productListAdapter.getAllItems().isEmpty()) {
                    productListAdapter.getAllItems().isEmpty()
                }
            }
        }
        // A single full refresh after whichever branch ran redraws the list.
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * Only the grid branch sets a shimmer demo layout, raw_productdata_grid. The list branch sets
     * only the layout manager.
     */
    private fun setLayout() {
        if (this.layoutType) {
            shimmerRecyclerView.setLayoutManager(
                GridLayoutManager(
                    this,
                    2
                )
            )
            shimmerRecyclerView.setDemoLayoutReference(R.layout.raw_productdata_grid)
        } else {
            shimmerRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    this,
                )
            )
        }
    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    /**
     * Builds a Favourite from the stored user id and the product's id, name, price and image. The
     * filled heart is shown at once, before ProductUtils.addFavorite runs, and the same imageView
     * is passed along to it.
     */
    override fun onFavouriteQuotesChanged(
        product: Product, imageView: AppCompatImageView
    ) {
        val favourite: Favourite = Favourite(
            P.getUserId(this),
            product.pro_id,
            product.product_name,
            product.pro_price,
            product.product_img
        )
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this, favourite, imageView)
    }

    private fun addFavorite(
        favourite: Favourite, imageView: AppCompatImageView
    ) {
        // A user id of zero or less counts as not logged in. The code opens LoginActivity, shows a
        // toast and finishes this screen without sending anything.
        if (P.getUserId(this) <= 0) {
            val intent: Intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
        } else {
            // Each !! throws if that Favourite field is null, so a Favourite must be fully
            // populated before it reaches this branch.
            val pro_id: Int = favourite.productId!!
            val uid: Int = P.getUserId(this)
            val product_name: String = favourite.productName!!
            val pro_price: Double = favourite.price!!
            val pro_img_url: String = favourite.imgUrl!!
            // The FAVOURITE request arguments go in this order: user id, product id, name, price,
            // image URL.
            Rester.execute(this, Rester.API.FAVOURITE, arrayOf(
                uid, pro_id, product_name, pro_price, pro_img_url
            ), { jo ->
                val msg: String? = U.getStringJ(jo, C.KEY_MSG)
                // The status is read from the JSON body. 200 keeps the filled heart, and any other
                // value reverts to the border icon. The server message is shown in both cases.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    imageView.setImageResource(R.drawable.favorite_fill)
                    D.showToastLong(this, msg)

                } else {
                    imageView.setImageResource(R.drawable.favorite_border)
                    D.showToastLong(this, msg)
                }
            }, { ste ->
                // Roll back the locally stored favourite when the request fails
                db.favouriteDao().deleteFavouriteByProductId(pro_id)
                // After the rollback, the error is logged and a fixed failure toast is shown.
                Lg.d("ProductListActivity", ste.toString())
                D.showToastLong(this, "Not successfully added.")
            })
        }
    }


    // floatBtnPostion: 1 = price high to low, 2 = price low to high, 3 = newest
    private fun setFilteringAdapter(floatBtnPostion: Int) {
        // The source is chosen from the same from extra as in fillData. NewArrival and
        // RelatedProduct use the new-arrival queries; any other value falls through to the
        // best-selling queries.
        val stringExtra = intent.getStringExtra(Constants.from)
        val isEqual: Boolean =
            stringExtra == (getString(R.string.NewArrival)) || stringExtra == (getString(R.string.RelatedProduct))
        if (isEqual) {
            when (floatBtnPostion) {
                1 -> {
                    // Unlike fillData, each sort branch builds a new adapter from the sorted query
                    // result. The new instance is attached at the end of the method.
                    val productList = db!!.productDao().newArrivalProductListByPriceHighToLow(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }

                2 -> {
                    val productList = db!!.productDao().newArrivalProductListByPriceLowToHigh(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }

                3 -> {
                    val productList = db!!.productDao().newArrivalProductListByNearest(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }
            }
            // Set on every sort click, not in init. The menu is then closed with animation once a
            // choice is made.
            findViewById<FloatingActionMenu>(R.id.float_menu_id).setClosedOnTouchOutside(true)
            findViewById<FloatingActionMenu>(R.id.float_menu_id).close(true)
        } else if (stringExtra == (getString(R.string.BestSelling))) {
            when (floatBtnPostion) {
                1 -> {
                    val productList = db!!.productDao().bestSellingProductListByPriceHighToLow(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }

                2 -> {
                    val productList = db!!.productDao().bestSellingProductListByPriceLowToHigh(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }

                3 -> {
                    val productList = db!!.productDao().bestSellingProductListByNearest(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }
            }
            findViewById<FloatingActionMenu>(R.id.float_menu_id).setClosedOnTouchOutside(true)
            findViewById<FloatingActionMenu>(R.id.float_menu_id).close(true)
        } else {
            // Reached for any from value other than the three named strings. It uses the same
            // best-selling queries as the BestSelling branch.
            when (floatBtnPostion) {
                1 -> {
                    val productList = db!!.productDao().bestSellingProductListByPriceHighToLow(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }

                2 -> {
                    val productList = db!!.productDao().bestSellingProductListByPriceLowToHigh(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }

                3 -> {
                    val productList = db!!.productDao().bestSellingProductListByNearest(1)
                    productListAdapter = ProductListAdapter(
                        this@ProductListActivity,
                        productList as ArrayList<Product>, layoutType, this
                    )
                }
            }
            findViewById<FloatingActionMenu>(R.id.float_menu_id).setClosedOnTouchOutside(true)
            findViewById<FloatingActionMenu>(R.id.float_menu_id).close(true)
        }
        // The new adapter must be attached here. Otherwise the RecyclerView would keep showing the
        // previous instance. A position outside 1 to 3 leaves the adapter unchanged but reattaches
        // it.
        shimmerRecyclerView.setAdapter(productListAdapter)
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * Low-to-high maps to 2, high-to-low to 1 and newest to 3, matching the key above
     * setFilteringAdapter. Clicks from any other view id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.floatbuttonPriceLHId -> setFilteringAdapter(2)
            R.id.floatbuttonPriceHLId -> setFilteringAdapter(1)
            R.id.floatbuttonNewestId -> setFilteringAdapter(3)
        }
    }
}
