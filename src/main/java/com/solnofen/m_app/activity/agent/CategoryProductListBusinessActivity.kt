/*
 * Shows the products of one fixed category under a "Business Package" title: the product list is
 * fetched from the server, stored in the local database, and then read back from there for
 * display. onCreate opens the database and the cart view model, then init starts the sync, and
 * every sync outcome ends in fillData. The three sort buttons go through onClick to
 * setFilteringAdapter, which queries the same table again in another order and swaps the adapter.
 * A menu badge follows the cart's row count through LiveData, and favourite taps come back from
 * the adapter through FavouriteQuotesChange.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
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

class CategoryProductListBusinessActivity : AppCompatActivity(), FavouriteQuotesChange,
    View.OnClickListener {
    lateinit var binding: ActivityCategoryProductListBinding
    private lateinit var db: AppDb
    var listFavourite: List<Favourite>? = null
    lateinit var productListAdapter: ProductListAdapter
    /**
     * Passed unchanged to every ProductListAdapter built here; setLayout pairs true with a
     * two-column grid and false with a single-column list.
     */
    private var layoutType = true
    lateinit var cardBadge: CardView
    lateinit var countTextView: TextView
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy because cartViewModel is only assigned in onCreate; the first read happens in
     * onPrepareOptionsMenu, after that assignment.
     */
    private val totalRow by lazy { cartViewModel.getCartDao().getTotalRow() }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this activity; 0 means no
         * category is set, and setFilteringAdapter then runs no query.
         */
        var id: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_product_list)
        // The result is force-unwrapped, so a null database instance ends the activity with an
        // exception here.
        db = AppDb.getInstance(this)!!
        listFavourite = db.favouriteDao().allMyFavourite()

        // initilize view model for cart
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)

        init()
        setListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The call still falls through to super, so the return value is whatever the base
            // class reports for the item.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        // Both views are looked up again on every menu preparation, because the action view can be
        // a fresh inflation each time.
        countTextView =
            rootView.findViewById(R.id.view_alert_count_textview) as TextView //text count
        cardBadge = rootView.findViewById(R.id.cardBadgeId) as CardView // badge
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Shared by the observer and the click listener below: the observer writes the latest cart
        // count into it, and the listener reads it when the cart icon is tapped.
        var item: Int = 0
        // Runs each time the menu is prepared and replaces the previous observer, tied to this
        // activity's lifecycle.
        totalRow.removeObservers(this)
        totalRow.observe(
            this
        ) { integer ->
            item = integer
            // For example, a count of 3 shows the badge with "3", and a count of 0 hides the badge
            // but still sets the text to "0".
            if (item > 0) {
                cardBadge.visibility = View.VISIBLE
            } else {
                cardBadge.visibility = View.GONE
            }
            countTextView.text = item.toString()
        }


        // cart action on menu bar
        rootView.setOnClickListener { view ->
            if (item != 0) {
                // Opens the cart only when the last observed count is non-zero; before any count
                // arrives, item is still 0 and a tap shows the error dialog.
                startActivity(Intent(this, CartActivity::class.java))
            } else {
                Utils.showErrorDialog(this, "No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The sort buttons are wired here rather than in setListener, which is empty.
        supportActionBar!!.setTitle("Business Package")
        binding.floatbuttonPriceHLId.setOnClickListener(this)
        binding.floatbuttonPriceLHId.setOnClickListener(this)
        binding.floatbuttonNewestId.setOnClickListener(this)
        // The grid set up next matches layoutType's initial true value.
        syncProductByCategory()
        binding.recyclerViewShimmerId.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
    }

    /**
     * Clears the local product table once a response arrives, so the list shows only what this
     * response inserts.
     */
    private fun syncProductByCategory() {
        // The category is fixed at 65 here and again in fillData, which also makes id non-zero
        // before any sort button can use it.
        id = 65
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.PRODUCTBYCATEGORY,
            arrayOf(id),
            { jo ->
                db.productDao().delete()
                // Any status other than 200 leaves the just-cleared table empty, so fillData then
                // shows the not-available text.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val product = Product.parseProduct(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    Lg.d("OK", jo.toString())
                    // Only rows inserted from this response are in the table when fillData runs
                    // its query.
                    db.productDao().insertAll(product)
                    pd.dismiss()
                    fillData()
                } else {
                    pd.dismiss()
                    fillData()
                }
            },
            {
                // On a request error the table is not cleared, so fillData shows whatever rows
                // were stored earlier.
                pd.dismiss()
                Utils.showErrorDialog(
                    this@CategoryProductListBusinessActivity,
                    "Something went wrong..."
                )
                fillData()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With no network, the dialog is closed and the stored list is shown. The error
                    // dialog does not run.
                    if (!isNetOn) {
                        pd.dismiss()
                        fillData()
                    }
                }
            })
    }

    private fun fillData() {
        id = 65
        // Reads only from the local table, so the list reflects the last successful sync rather
        // than the server.
        val productList = db.productDao().productListByCategoryId(id)
        if (productList.isEmpty()) {
            binding.txtNotAvailableId.visibility = View.VISIBLE
        } else {
            binding.txtNotAvailableId.visibility = View.GONE
        }
        // Passing this as the listener routes the adapter's favourite taps to
        // onFavouriteQuotesChanged.
        productListAdapter = ProductListAdapter(this, productList as ArrayList<Product>,
            layoutType, this
        )
        binding.recyclerViewShimmerId.adapter = productListAdapter
    }

    private fun setLayout() {
        if (layoutType) {
            binding.recyclerViewShimmerId.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
        } else {
            binding.recyclerViewShimmerId.layoutManager = LinearLayoutManager(this)
        }
    }

    private fun setListener() {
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

        val pro_id = favourite.productId!!
        val uid = P.getUserId(this)
        val product_name = favourite.productName!!
        val pro_price = favourite.price!!
        val pro_img = favourite.imgUrl!!

        Rester.execute(this, Rester.API.FAVOURITE,
            arrayOf(uid, pro_id, product_name, pro_price, pro_img),
            { jo ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    imageView.setImageResource(R.drawable.favorite_fill)
                    D.showToastLong(this@CategoryProductListBusinessActivity,
                        msg)
                } else {
                    imageView.setImageResource(R.drawable.favorite_border)
                    D.showToastLong(this@CategoryProductListBusinessActivity,
                        msg)
                }

            })
    }


    /**
     * The button positions map as 1 for price low-to-high, 2 for newest and 3 for price
     * high-to-low, following onClick; each position uses its own DAO query on the same category.
     */
    private fun setFilteringAdapter(floatBtnPostion: Int) {
        intent.getStringExtra(Constants.from)
        if (id != 0) {
            when (floatBtnPostion) {
                1 -> {
                    val productList =
                        db.productDao().productListByCategoryId1(id) as ArrayList<Product>
                    productListAdapter =
                        ProductListAdapter(this, productList, layoutType, this)
                }
                2 -> {
                    val productList =
                        db.productDao().productListByCategoryId2(id) as ArrayList<Product>
                    productListAdapter =
                        ProductListAdapter(this, productList, layoutType, this)
                }
                3 -> {
                    val productList =
                        db.productDao().productListByCategoryId3(id) as ArrayList<Product>
                    productListAdapter =
                        ProductListAdapter(this, productList, layoutType, this)
                }
            }
            // Closes the floating menu after a choice and lets later outside touches close it too.
            binding.floatMenuId.setClosedOnTouchOutside(true)
            binding.floatMenuId.close(true)
        }
        // This runs even when id is 0, which then reattaches the adapter that already exists.
        binding.recyclerViewShimmerId.adapter = productListAdapter
        productListAdapter.notifyDataSetChanged()
    }

    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val pro_id = product.pro_id
        val uid = P.getUserId(this)
        val product_name = product.product_name
        val pro_price = product.pro_price
        val pro_img = product.product_img

        // The user id is read at tap time, so a value of 0 or below from P.getUserId is stored in
        // the Favourite as it is.
        val favourite = Favourite(uid, pro_id, product_name, pro_price, pro_img)
        // The filled icon is set before the request, so the icon changes even if
        // ProductUtils.addFavorite later reports a failure.
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this, favourite, imageView)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.floatbutton_priceHL_id -> setFilteringAdapter(3)
            R.id.floatbutton_priceLH_id -> setFilteringAdapter(1)
            R.id.floatbutton_newest_id -> setFilteringAdapter(2)
        }
    }
}
