/*
 * Loads one dealer's customized products for a category and subcategory and shows them in a
 * shimmer grid, with a cart badge, sort buttons and favourites. onCreate opens the database and
 * cart view model, then init starts syncProductByCategory. That method calls the
 * DEALERCUSTOMIZEDPRODUCT endpoint and writes the response to the local product table, and its
 * callback runs fillData. fillData builds the adapter from that table and stores the category id
 * in the companion id. The floating sort buttons read that id back, so they can only rebuild the
 * list once fillData has run with a nonzero category extra.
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

import cn.pedant.SweetAlert.SweetAlertDialog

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

import java.util.ArrayList

/**
 * Acts as the click listener for the three floating sort buttons and as the favourite callback
 * handed to every ProductListAdapter it builds.
 */
class CustomizedProductListActivity : AppCompatActivity(), FavouriteQuotesChange, View.OnClickListener {
    var catId = 0
    var subCatId = 0
    var dealerPoint: String = ""
    var basicCid: String = ""
    var bCid: String = "1"
    lateinit var binding: ActivityCategoryProductListBinding
    private var layoutType = true
    private lateinit var db: AppDb
    lateinit var productListAdapter: ProductListAdapter
    var listFavourite: List<Favourite>? = null
    lateinit var countTextView: TextView
    lateinit var cartViewModel : CartViewModel
    /**
     * Lazy so the DAO query runs on first use in onPrepareOptionsMenu, after onCreate has set
     * cartViewModel; any earlier access would hit the uninitialized lateinit.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    lateinit var cardBadge: CardView
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this activity and keeps the
         * last value fillData wrote even after a new screen opens.
         */
        var id: Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_product_list)
        // Throws at once if getInstance returns null, since every later step reads through db.
        db = AppDb.getInstance(this)!!
        listFavourite = db.favouriteDao().allMyFavourite()
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        init()
        setListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
            }
        }
        // The home case still falls through to the superclass, so the returned value is whatever
        // the superclass decides.
        return super.onOptionsItemSelected(item)
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        // The cart item in menu_product_detail must use a RelativeLayout action view, or this cast
        // throws.
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Captured by both lambdas below: the observer writes the latest cart row count and the
        // click handler reads it, so a tap before the first emission sees 0 and shows the
        // empty-cart dialog.
        var item = 0
        // Each menu prepare adds a new observer, so the old ones are removed first to stop them
        // piling up on the same lifecycle owner.
        totalRow.removeObservers(this)
        totalRow.observe(this) {
            // The badge is hidden at 0 and shown for any positive count, for example 3 shows "3".
            cardBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            countTextView.text = it.toString()
            item = it
        }

        rootView.setOnClickListener {
            if (item != 0) {
                startActivity(Intent(this, CartActivity::class.java))
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("No product inside your cart...")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }


    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra("dealerPoint")


        binding.floatbuttonPriceHLId.setOnClickListener(this)
        binding.floatbuttonPriceLHId.setOnClickListener(this)
        binding.floatbuttonNewestId.setOnClickListener(this)

        // The request runs asynchronously, so the grid layout manager set below is in place well
        // before fillData attaches the adapter.
        syncProductByCategory()
        binding.recyclerViewShimmerId.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
    }

    private fun syncProductByCategory() {
        D.showToastLong(this, P.getDealerId(this))
        // getStringExtra gives null when the extra is missing, and Kotlin's toString on a nullable
        // String then yields the text "null".
        basicCid = intent.getStringExtra("basicCid").toString()
        // Missing cat_id or sub_cat_id extras fall back to 0, which is then sent to the endpoint
        // as "0".
        catId = intent.getIntExtra("cat_id",0)
        subCatId = intent.getIntExtra("sub_cat_id",0)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The dialog cannot be dismissed by the user; every callback below has to close it.
        pd.setCancelable(false)
        pd.show()
        // This runs before the request, so fillData shows only what the new response inserts; on a
        // non-200 status it reads the table as delete() left it.
        db.productDao().delete()
        Rester.execute(
            this,
            Rester.API.DEALERCUSTOMIZEDPRODUCT,
            arrayOf(
                P.getDealerId(this),
                catId.toString(),
                subCatId.toString()
            ),
            { jo ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The products are parsed from the data array and inserted before fillData
                    // runs, because fillData reads its list back from the DAO, not from this
                    // response.
                    val product = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                    Lg.d("OK", jo.toString())
                    db.productDao().insertAll(product)
                    pd.dismiss()
                    fillData()
                } else {
                    pd.dismiss()
                    // Non-200 responses still build the adapter, so the empty-list message can
                    // appear.
                    fillData()
                }
            },
            {
                // On a request error fillData is not called, so no adapter is set and the sort
                // buttons have nothing to rebind.
                pd.dismiss()
                SweetAlertDialog(this@CustomizedProductListActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong...")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With no connection neither result lambda is relied on here to close the
                    // dialog, so it is dismissed in this callback.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    private fun fillData() {
        // Defaults to 0 when the Constants.categoryId extra is absent, and 0 stops
        // setFilteringAdapter from building sorted lists.
        id = intent.getIntExtra(Constants.categoryId, 0)
        val productList = db.productDao().allProduct()
        // An empty list still gets an adapter below; only the "not available" text shows.
        if (productList.isEmpty()) {
            binding.txtNotAvailableId.visibility = View.VISIBLE
        } else {
            binding.txtNotAvailableId.visibility = View.GONE
        }
        // layoutType is true here, which init paired with the two-column grid manager.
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

    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        var proId = product.pro_id
        var uid = P.getUserId(this)
        var productName = product.product_name
        var proPrice = product.pro_price
        var proImg = product.product_img
        // Built from the tapped product plus the current user id from preferences.
        val favourite = Favourite(uid,proId,productName, proPrice, proImg)
        // The filled icon is set before ProductUtils.addFavorite runs, which receives the same
        // imageView.
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this, favourite,imageView)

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
        } else {
            val proId = favourite.productId!!
            val uid = P.getUserId(this)
            val productName = favourite.productName!!
            val proPrice = favourite.price!!
            val proImg = favourite.imgUrl!!
            Rester.execute(
                this,
                Rester.API.FAVOURITE,
                arrayOf(
                    uid,
                    proId,
                    productName,
                    proPrice,
                    proImg
                ),
                { jo ->
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        imageView.setImageResource(R.drawable.favorite_fill)
                        D.showToastLong(this, msg)


                    } else {
                        imageView.setImageResource(R.drawable.favorite_border)
                        D.showToastLong(this, msg)
                    }
                })

        }

    }


    override fun onClick(v: View) {
        // The buttons map to sort codes as follows: newest is 3, price high-to-low is 1, price
        // low-to-high is 2.
        when (v.id) {
            R.id.floatbutton_newest_id -> setFilteringAdapter(3)
            R.id.floatbutton_priceHL_id -> setFilteringAdapter(1)
            R.id.floatbutton_priceLH_id -> setFilteringAdapter(2)

        }

    }

    private fun setFilteringAdapter(floatBtnPostion: Int) {
        var from = intent.getStringExtra(Constants.from)
        // When id is 0 no new adapter is built. productListAdapter is first set in fillData, so
        // the bind below is skipped while no adapter has been set yet.
        if (id != 0) {
            // Each code picks its own DAO query filtered by the shared companion id. Any other
            // code leaves the current adapter in place but still closes the menu.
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
            // The floating menu is closed only when a new list was built; with id 0 it stays open.
            binding.floatMenuId.isClosedOnTouchOutside = true
            binding.floatMenuId.close(true)

        }
        // Reached even when id is 0, so an adapter already set by fillData is re-attached and
        // refreshed unchanged.
        if (!::productListAdapter.isInitialized) return
        binding.recyclerViewShimmerId.setAdapter(productListAdapter)
        productListAdapter.notifyDataSetChanged()

    }

}
