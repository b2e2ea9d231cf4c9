/*
 * Shows a product list that is refreshed from a server call into the local product table, with a
 * cart badge in the action bar and floating buttons that re-sort the list. onCreate sets up the
 * binding, database and CartViewModel, then init configures the action bar and sort buttons and
 * starts syncProductByCategory. When the request finishes, syncProductByCategory calls fillData,
 * which stores the category id from the intent and builds an adapter over every stored product. A
 * sort button calls setFilteringAdapter, which needs that stored id to query the table.
 * onPrepareOptionsMenu watches the cart row count to drive the badge and to decide what the cart
 * icon does.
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

class CategorySpecialGiftPackProductListActivity : AppCompatActivity(),  FavouriteQuotesChange ,
    View.OnClickListener {
    var listFavourite: List<Favourite>? = null
    private lateinit var db: AppDb
    /**
     * Passed to every ProductListAdapter built in this class.
     */
    private var layoutType: Boolean = true
    /**
     * Replaced with a new instance, not updated, each time fillData or a sort query runs.
     */
    lateinit var productListAdapter: ProductListAdapter
    lateinit var binding: ActivityCategoryProductListBinding

    companion object {

        // Category id taken from the launching intent, used when filtering products
        var id: Int = 0
    }

    lateinit var cartViewModel: CartViewModel
    /**
     * The query is created on first access, which happens in onPrepareOptionsMenu; cartViewModel
     * must be assigned before then or the lateinit access throws.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_product_list)
        // db must be set before init runs, because syncProductByCategory uses it straight away.
        db = AppDb.getInstance(this)!!
        listFavourite = db.favouriteDao().allMyFavourite()
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        init()
        setListener()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Back navigation happens here, and the call still falls through to the superclass.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        // Returning true lets the inflated menu be shown.
        return true

    }

    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView
    /**
     * Both views are looked up again from the cart item's action view each time the menu is
     * prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        val alertMenuItem: MenuItem = menu.findItem(R.id.action_cart)

        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById(R.id.cardBadgeId)
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Latest cart row count, used to decide whether the cart can be opened
        var item : Int = 0
        // Each call to onPrepareOptionsMenu replaces the previous observer. The callback updates both the
        // badge and the local item count that the click handler reads.
        totalRow.removeObservers(this)
        totalRow.observe(this) {
            // Example: a count of 3 shows the badge with "3" and sets item to 3; a count of 0
            // hides the badge and sets item to 0.
            if (it > 0) {
                cardBadge.visibility = View.VISIBLE
            } else cardBadge.visibility = View.GONE
            countTextView.text = it.toString()
            item=it
        }
        // Until the observer first delivers a value, item stays 0, so a click shows the empty-cart
        // dialog.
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
        // supportActionBar is forced non-null, so the activity needs an action bar or this line
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title comes from the launching intent; without that extra it is null.
        supportActionBar!!.setTitle(intent.getStringExtra(Constants.title))

        binding.floatbuttonPriceHLId.setOnClickListener(this)
        binding.floatbuttonPriceLHId.setOnClickListener(this)
        binding.floatbuttonNewestId.setOnClickListener(this)
        syncProductByCategory()


        binding.recyclerViewShimmerId.setLayoutManager(GridLayoutManager(this, 2))
        // Sets the layout the shimmer view shows as placeholder rows in the two-column grid.
        binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)


    }

    private fun syncProductByCategory() {
        // The dialog cannot be cancelled by the user, so only the success, error and no-internet
        // callbacks below close it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Clearing the table first means that if the response is not 200, fillData finds no rows
        // and shows the not-available text.
        db.productDao().delete()
        Rester.execute(
            this,
            Rester.API.PRODUCTROYAL,
            arrayOf(1),
            {
                val ss = U.getIntJ(it, C.KEY_STATUS)
                // Status 200 parses the data array and inserts it before the list is built. Any
                // other status builds the list from the table that was just emptied.
                if (ss == 200) {

                    val product = Product.parseProduct(U.getJSONArrayJ(it, C.KEY_DATA))
                    Lg.d("OK", it.toString())
                    db.productDao().insertAll(product)
                    pd.dismiss()
                    fillData()
                } else {
                    pd.dismiss()
                    fillData()

                }
            },
            {
                // This path does not call fillData, so no adapter is built from this request.
                pd.dismiss()
                Utils.showErrorDialog(this, "Something went wrong...")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only the dialog is closed here; the list is not rebuilt.
                    if (!isNetOn) pd.dismiss()
                }
            }
        )
    }


    private fun fillData() {
        // A missing extra gives 0. id lives in the companion object, so this value is shared by
        // all instances and keeps its value after this one ends.
        id = intent.getIntExtra(Constants.categoryId, 0)

        val productList = db.productDao().allProduct()
        // Switches the not-available message on for an empty table and off otherwise.
        if (productList.isEmpty()) {
            binding.txtNotAvailableId.visibility = View.VISIBLE
        } else binding.txtNotAvailableId.visibility = View.GONE


        productListAdapter = ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)
        binding.recyclerViewShimmerId.setAdapter(productListAdapter)

    }

    private fun setLayout() {
        if (layoutType) {
            binding.recyclerViewShimmerId.setLayoutManager(GridLayoutManager(this, 2))
            binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
        } else {
            binding.recyclerViewShimmerId.setLayoutManager(LinearLayoutManager(this))

        }

    }

    private fun setListener() {


    }

    /**
     * Builds a Favourite from the product fields and the stored user id. It shows the filled icon
     * before ProductUtils.addFavorite runs, and that call gets the same image view.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val proId = product.pro_id
        val uid = P.getUserId(this)
        val productName = product.product_name
        val proPrice = product.pro_price
        val proImg = product.product_img
        val favourite = Favourite(uid, proId, productName, proPrice, proImg)
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this, favourite, imageView)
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
        } else {

            val productId = favourite.productId!!
            val uid = P.getUserId(this)
            val productName = favourite.productName!!
            val price = favourite.price!!
            val imgUrl = favourite.imgUrl!!
            Rester.execute(
                this,
                Rester.API.FAVOURITE,
                arrayOf(uid, productId, productName, price, imgUrl),
                {
                    val msg = U.getStringJ(it, C.KEY_MSG)
                    if (U.getIntJ(it, C.KEY_STATUS) == 200) {
                        imageView.setImageResource(R.drawable.favorite_fill)
                        D.showToastLong(this, msg)
                    } else {
                        imageView.setImageResource(R.drawable.favorite_border)
                        D.showToastLong(this, msg)
                    }

                })
        }
    }

    /**
     * floatBtnPostion is 1, 2 or 3 as chosen in onClick. Each value runs a different category
     * query on the product table. Any other value leaves the current adapter in place.
     */
    private fun setFilteringAdapter(floatBtnPostion: Int) {
        intent.getStringExtra(Constants.from)
        // With id 0 no query runs, and the adapter already set by fillData is attached again.
        // If fillData has not run and no query ran, there is no adapter to attach.
        if (id != 0) {
            when (floatBtnPostion) {
                1 -> {
                    val productList = db.productDao().productListByCategoryId1(id)
                    productListAdapter = ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)

                }
                2 -> {
                    val productList = db.productDao().productListByCategoryId2(id)
                    productListAdapter = ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)

                }
                3 -> {
                    val productList = db.productDao().productListByCategoryId3(id)
                    productListAdapter = ProductListAdapter(this, productList as ArrayList<Product>, layoutType, this)

                }


            }
            // The floating menu is closed only when a query actually ran.
            binding.floatMenuId.setClosedOnTouchOutside(true)
            binding.floatMenuId.close(true)
        }

        // This check skips the adapter step instead of throwing on the uninitialized lateinit.
        if (!::productListAdapter.isInitialized) return
        binding.recyclerViewShimmerId.setAdapter(productListAdapter)
        productListAdapter.notifyDataSetChanged()
    }


    override
    fun onClick(v: View) {
        when (v.id) {
            // Maps buttons to query positions: newest to 3, price high-low to 1, price low-high to
            // 2.
            R.id.floatbutton_newest_id -> setFilteringAdapter(3)
            R.id.floatbutton_priceHL_id -> setFilteringAdapter(1)
            R.id.floatbutton_priceLH_id -> setFilteringAdapter(2)

        }
    }


}
