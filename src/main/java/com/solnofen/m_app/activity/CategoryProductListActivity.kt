/*
 * Shows the products of one category, whose id and title arrive as intent extras. onCreate opens
 * the local database, loads favourites and gets the CartViewModel, then init fetches the
 * category's products from the server, stores them through productDao and shows them in a
 * two-column shimmer grid. The three floating buttons go through onClick to setFilteringAdapter,
 * which re-reads the stored products with one of three DAO queries and swaps in a new adapter. The
 * options menu hosts a cart badge fed by the cart row-count LiveData, and favourite taps from the
 * adapter arrive through onFavouriteQuotesChanged.
 */
package com.solnofen.m_app.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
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

class CategoryProductListActivity : AppCompatActivity(), FavouriteQuotesChange, View.OnClickListener{
    lateinit var binding: ActivityCategoryProductListBinding
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy, so the DAO LiveData is first fetched in onPrepareOptionsMenu; reading it before
     * onCreate assigns cartViewModel would throw UninitializedPropertyAccessException.
     */
    private val totalRow by lazy { cartViewModel.getCartDao().getTotalRow() }
    lateinit var productListAdapter : ProductListAdapter
    var listFavourite: List<Favourite>? = null
    private lateinit var db : AppDb
    /**
     * Passed to every adapter built here; setLayout treats true as a two-column grid and false as
     * a vertical list.
     */
    private var layoutType = true
    lateinit var countTextView : TextView
    lateinit var cardBadge : CardView


    companion object{
        /**
         * Lives in the companion, so one value is shared by every instance of this activity and is
         * overwritten each time the category extra is read, falling back to 0 when the extra is
         * absent.
         */
        var id = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_product_list)
        // The !! makes onCreate throw if getInstance returns null.
        db = AppDb.getInstance(this)!!
        listFavourite = db.favouriteDao().allMyFavourite()
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        init()
        setListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar up arrow through the back dispatcher so it behaves like the
            // system back action.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout

        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        // Captured by both the observer and the click listener, so a tap checks the latest count
        // the LiveData delivered.
        var item = 0
        // onPrepareOptionsMenu can run many times, so old observers are dropped first; otherwise
        // each call would add another observer writing to views from older menu passes.
        totalRow.removeObservers(this)
        // Example: a count of 3 shows the badge with "3" and a tap opens CartActivity; a count of
        // 0 hides the badge and a tap shows the empty-cart error dialog instead.
        totalRow.observe(this) { l ->
            cardBadge.visibility = if (l > 0) View.VISIBLE else View.GONE
            countTextView.text = l.toString()
            item = l
        }

        rootView.setOnClickListener{
            if (item != 0){
                val i = Intent(this, CartActivity::class.java)
                startActivity(i)
            }else{
                Utils.showErrorDialog(
                    this,
                    "No product inside your cart."
                )
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Must run after binding is set in onCreate, since it wires the three floating buttons and the
     * recycler; the demo layout reference gives the shimmer placeholder the same grid row layout.
     */
    private fun init(){
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.title)

        binding.floatbuttonPriceHLId.setOnClickListener(this)
        binding.floatbuttonPriceLHId.setOnClickListener(this)
        binding.floatbuttonNewestId.setOnClickListener(this)

        syncProductByCategory()
        binding.recyclerViewShimmerId.layoutManager = GridLayoutManager(this,2)
        binding.recyclerViewShimmerId.setDemoLayoutReference(R.layout.raw_productdata_grid)
    }

    /**
     * The non-cancelable dialog blocks the screen until one path dismisses it: a status 200 reply,
     * any other status (which shows the not-available text), the error callback, or the network
     * callback reporting no connection.
     */
    private fun syncProductByCategory() {
        id = intent.getIntExtra(Constants.categoryId,0)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this,
            Rester.API.PRODUCTBYCATEGORY,
            arrayOf<Any>(id),
            { jo ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200){
                    // The parsed list both feeds the adapter and is stored locally, so the sort
                    // buttons work from the same data.
                    val product =
                        Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                    Lg.d("OK",jo.toString())
                    // Kept, because the sort buttons and the details screen read them back.
                    db.productDao().insertAll(product)
                    binding.txtNotAvailableId.visibility = View.GONE
                    productListAdapter = ProductListAdapter(
                        this,
                        product,layoutType,this
                    )
                    binding.recyclerViewShimmerId.adapter = productListAdapter
                    pd.dismiss()
                }else{
                    pd.dismiss()
                    binding.txtNotAvailableId.visibility = View.VISIBLE
                }
            },
            {
                pd.dismiss()

                Utils.showErrorDialog(
                    this,
                    "Something went wrong..."
                )
            }, true
        ) { isNetOn ->
            if (!isNetOn) {
                pd.dismiss()
            }
        }
    }

    /**
     * Builds the list from the local copy alone, without a network call, showing the not-available
     * text when the category has no stored products.
     */
    private fun fillData(){
        id = intent.getIntExtra(Constants.categoryId,0)
        val productList = db.productDao().productListByCategoryId(id)
        if (productList.isEmpty()){
            binding.txtNotAvailableId.visibility = View.VISIBLE
        }else{
            binding.txtNotAvailableId.visibility = View.GONE
        }
        productListAdapter = ProductListAdapter(
            this,
            productList as ArrayList<Product>,layoutType,this)
        binding.recyclerViewShimmerId.adapter = productListAdapter
    }

    /**
     * Only swaps the layout manager; the grid branch also resets the shimmer placeholder layout,
     * while the list branch keeps whatever placeholder was set before.
     */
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

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val proId = product.pro_id
        val uid = P.getUserId(this)
        val productName = product.product_name
        val price = product.pro_price
        val imgUrl = product.product_img
        val favourite = Favourite(uid, proId, productName, price, imgUrl)
        imageView.setImageResource(R.drawable.favorite_fill)

        ProductUtils.addFavorite(this, favourite, imageView)

    }

    /**
     * A user id of 0 or below counts as logged out: the user is sent to LoginActivity, shown a
     * toast, and this activity finishes before any request is made.
     */
    private fun addFavorite(favourite: Favourite, imageView: AppCompatImageView) {
        if (P.getUserId(this) <= 0) {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        D.showToastLong(this, "Need Login")
        finish()

        return
    }
        // Each !! throws NullPointerException if that Favourite field is null.
        val proId = favourite.productId!!
        val uid = P.getUserId(this)
        val productName = favourite.productName!!
        val price = favourite.price!!
        val imgUrl = favourite.imgUrl!!
        Rester.execute(this,
            Rester.API.FAVOURITE,
            arrayOf<Any>(uid,proId,productName,price,imgUrl),
            { jo ->
                val msg = U.getStringJ(jo,C.KEY_MSG)
                // The server message is toasted either way; only status 200 leaves the icon
                // filled, any other status resets it to the border icon.
                if (U.getIntJ(jo,C.KEY_STATUS) == 200) {
                    imageView.setImageResource(R.drawable.favorite_fill)
                    D.showToastLong(this,msg)
                }else{
                    imageView.setImageResource(R.drawable.favorite_border)
                    D.showToastLong(this,msg)
                }
            }
        )
    }

    /**
     * With a category id of 0, or a position other than 1 to 3, the adapter is left as it was and
     * the floating menu stays open; the final lines still need productListAdapter to be assigned,
     * or the lateinit read throws.
     */
    private fun setFilteringAdapter(floatBtnPostion : Int) {
        intent.getStringExtra(Constants.from)
        id = intent.getIntExtra(Constants.categoryId,0)
        if (id != 0){
            when(floatBtnPostion){
                1 -> {
                    var productList = db.productDao().productListByCategoryId1(id)
                        productListAdapter = ProductListAdapter(
                            this,
                            productList as ArrayList<Product>,
                            layoutType,
                        this
                        )
                }
                2 -> {
                    var productList = db.productDao().productListByCategoryId2(id)
                    productListAdapter = ProductListAdapter(
                        this,
                        productList as ArrayList<Product>,
                        layoutType,this
                    )
                }
                3 -> {
                    var productList = db.productDao().productListByCategoryId3(id)
                    productListAdapter = ProductListAdapter(
                        this,
                        productList as ArrayList<Product>,
                        layoutType,this
                    )
                }
            }
            // After a choice, the floating menu is set to close on outside touches and is closed
            // with animation.
            binding.floatMenuId.setClosedOnTouchOutside(true)
            binding.floatMenuId.close(true)
        }

        // The adapter is reattached and refreshed on every call, including calls where no branch
        // replaced it.
        binding.recyclerViewShimmerId.adapter = productListAdapter
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * Maps the newest button to query 3, price high-to-low to query 1 and price low-to-high to
     * query 2.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.floatbutton_newest_id ->{
                setFilteringAdapter(3)
            }
            R.id.floatbutton_priceHL_id ->{
                setFilteringAdapter(1)
            }
            R.id.floatbutton_priceLH_id ->{
                setFilteringAdapter(2)
            }
        }
    }
}
