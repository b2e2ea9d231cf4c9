/*
 * Shows the details of one product passed in the launching intent and lets the user change its
 * cart quantity, mark it as a favourite, share it and open the cart. onCreate opens the AppDb
 * instance and the CartViewModel before initVar and initView run, because setDataToView reads the
 * cart and favourite tables straight away. The quantity field mirrors the stored cart row: the
 * plus and minus buttons write each change through cartUpdate, while the add-to-cart button
 * creates the row. The toolbar cart badge follows a LiveData row count from the cart DAO and
 * controls whether tapping the cart opens CartActivity or shows a dialog.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.view.scrollViewPager.AutoScrollViewPager
import com.viewpagerindicator.CirclePageIndicator

class ProductPaginationDetailsActivity : AppCompatActivity(), View.OnClickListener,
    FavouriteQuotesChange {
    lateinit var cardBadge: CardView
    private lateinit var db: AppDb
    /**
     * Assigned in onCreate before anything reads totalRow, which depends on it.
     */
    lateinit var cartViewModel: CartViewModel
    var listProduct: List<Product>? = null
    var listFavourite: List<Favourite>? = null
    lateinit var countTextView: TextView
    internal val activity: Activity = this@ProductPaginationDetailsActivity
    private var product: Product? = null
    var productId = 0
    var categoryId = 0
    /**
     * Starts at 1 but is replaced in setDataToView by the quantity stored for this product in the
     * cart table. Every later button press reads and updates this value.
     */
    private var quantity: Int = 1
    /**
     * Lazy, so the DAO query is only created on first access in onPrepareOptionsMenu, after
     * cartViewModel has been assigned in onCreate. The same LiveData instance is reused each time
     * the menu is prepared.
     */
    private val totalRow by lazy { cartViewModel.cartDao.getTotalRow() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_pagination_details)
        // Get the database instance
        db = AppDb.getInstance(this)!!
        listFavourite = db.favouriteDao().allMyFavourite()
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        initVar()
        initView()
    }

    /**
     * Reads the product passed in the intent extras and sets the title
     */
    private fun initVar() {
        // The product arrives as a Serializable extra under the C.BLOG key, and every later method
        // reads it through product!!.
        product = intent?.extras?.getSerializable(C.BLOG) as Product
        supportActionBar?.title = product!!.product_name

        if (product == null) {
            finish()
            D.showToastLong(this, getString(R.string.something_is_wrong))
        }
    }

    /**
     * This method can be used to initialize view sources
     */
    private fun initView() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The activity itself handles clicks for the see-all, plus, minus, add-to-cart and share
        // views, and onClick tells them apart by view id.
        val btnSeeAll=findViewById<AppCompatButton>(R.id.seeAllBtnId)
        btnSeeAll.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgQuantityPlusId).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgQuantityMinusId).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgAddToCartId).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.shareImageId).setOnClickListener(this)

        setDataToView()
    }


    /**
     * Binds the product data to the views
     */
    private fun setDataToView() {
        // The image URL is C.PRODUCT_IMAGE_URL with the product's image name appended, and the
        // GlideExtraRequestManager options supply the placeholder shown while it loads.
        Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .load(C.PRODUCT_IMAGE_URL + product!!.product_img)
            .into(findViewById<ImageView>(R.id.imageView2))
        findViewById<AppCompatTextView>(R.id.txtTitleId).setText(product!!.product_name)
        findViewById<AppCompatTextView>(R.id.txtPriceMainId).text = "Tk: " + product!!.pro_price
        findViewById<AppCompatTextView>(R.id.txtDeliveryDayId).text =
            "(Delivery in " + product!!.updated_at + " days)"
        // A positive previous price is shown struck through next to the current price. For
        // example, a previous price of 500 shows "Tk: 500" with a line through it, while 0 or less
        // hides that view entirely.
        if (product!!.pro_previous_price > 0) {
            findViewById<AppCompatTextView>(R.id.txtProductPrevPriceId).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.txtProductPrevPriceId).setText("Tk: " + product!!.pro_previous_price)
            findViewById<AppCompatTextView>(R.id.txtProductPrevPriceId).setPaintFlags(findViewById<AppCompatTextView>(R.id.txtProductPrevPriceId).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            findViewById<AppCompatTextView>(R.id.txtProductPrevPriceId).visibility = View.GONE
        }

        if (product!!.pro_status == 1)
             findViewById<AppCompatTextView>(R.id.txtDiscountPriceId).setVisibility(View.GONE)
        else
            findViewById<AppCompatTextView>(R.id.txtDiscountPriceId).setVisibility(View.GONE)

        //-------------------------------------Summary with Html tag -----------------//
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.txtDescriptionId).text = Html.fromHtml(
                product!!.pro_descrp,
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            findViewById<TextView>(R.id.txtDescriptionId).text = Html.fromHtml(product!!.pro_descrp)
        }

        val dao = db.cartDao()
        // The stored cart quantity becomes the working quantity. A result of 0 leaves the layout's
        // default quantity text unchanged, and onClick then treats the product as not yet in the
        // cart.
        val originalQuantity = dao.getQuantityByProductId(product!!.pro_id)
        quantity = originalQuantity
        if (quantity != 0) {
            findViewById<AppCompatTextView>(R.id.txtQuantityId).text = quantity.toString() + ""
        }

        // Favourite button state and click
        val dao1 = db.favouriteDao()
        val exists = dao1.isFavourite(product!!.pro_id)
        // isFavourite returns 1 when the product is already in the favourites table, which selects
        // the filled heart. Any other value shows the outlined heart.
        if (exists == 1) {
            findViewById<AppCompatImageView>(R.id.imgFavouriteId).setImageResource(R.drawable.favorite_fill)
        } else {
            findViewById<AppCompatImageView>(R.id.imgFavouriteId).setImageResource(R.drawable.favorite_border)
        }

        findViewById<AppCompatImageView>(R.id.imgFavouriteId).setOnClickListener{
            favourite1(product!!)
        }
    }

    /**
     * Builds a Favourite from the logged-in user id plus the product's id, name, price and image,
     * and passes it to ProductUtils.addFavorite along with the heart icon. The icon is then set to
     * the filled state whatever addFavorite did to it.
     */
    fun favourite1(product: Product) {
        val pro_id = product.pro_id
        val uid = P.getUserId(this)
        val product_name = product.product_name
        val pro_price = product.pro_price
        val product_img = product.product_img

        val favourite = Favourite(uid,pro_id,product_name, pro_price, product_img)
        ProductUtils.addFavorite(
            this,
            favourite, findViewById<AppCompatImageView>(R.id.imgFavouriteId)
        )
        findViewById<AppCompatImageView>(R.id.imgFavouriteId).setImageResource(R.drawable.favorite_fill)
    }

    private fun fillData(view: Activity) {

        val dao = db.galleryDao()
        val imageGallery = dao.imageGalleryByProductId(product!!.pro_id)

        val galImages = arrayOf(product!!.product_img)

        val sampleUrls = arrayOf(
            "http://h.hiphotos.baidu.com/image/w%3D1920%3Bcrop%3D0%2C0%2C1920%2C1080/sign=fed1392e952bd40742c7d7f449b9a532/e4dde71190ef76c6501a5c2d9f16fdfaae5167e8.jpg",
            "http://a.hiphotos.baidu.com/image/w%3D1920%3Bcrop%3D0%2C0%2C1920%2C1080/sign=25d477ebe51190ef01fb96d6fc2ba675/503d269759ee3d6df51a20cd41166d224e4adedc.jpg",
            "http://c.hiphotos.baidu.com/image/w%3D1920%3Bcrop%3D0%2C0%2C1920%2C1080/sign=70d2b81e60d0f703e6b291d53aca6a5e/0ff41bd5ad6eddc4ab1b5af23bdbb6fd5266333f.jpg"
        )
        val pageTitles = arrayOf("Page 1", "Page 2")
        val banners = intArrayOf(R.drawable.banner1, R.drawable.banner2)
        val pager = findViewById<View>(R.id.scroll_pager) as AutoScrollViewPager
        val pageNoTitle = findViewById<View>(R.id.title1) as TextView
        val indicator = findViewById<View>(R.id.indicator) as CirclePageIndicator

        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
            }
        })

        pager.setAdapter(object : PagerAdapter() {

            override fun getCount(): Int {
                return if (imageGallery.isEmpty()) {
                    galImages.size
                } else {
                    imageGallery.size
                }
            }

            override fun isViewFromObject(view: View, o: Any): Boolean {
                return view === o
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.setScaleType(ImageView.ScaleType.FIT_XY)
                if (!imageGallery.isEmpty()) {
                    Glide.with(activity).setDefaultRequestOptions(
                        GlideExtraRequestManager.getPlaceHolder(
                            activity
                        )
                    )
                        .load(C.PRODUCT_IMAGE_GALLERY_URL + imageGallery[position].proImage)
                        .into(imageView)
                } else {
                    Glide.with(activity).setDefaultRequestOptions(
                        GlideExtraRequestManager.getPlaceHolder(
                            activity
                        )
                    )
                        .load(C.PRODUCT_IMAGE_URL + galImages[position]).into(imageView)
                }
                container.addView(imageView)

                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }


        })

        indicator.setViewPager(pager)
        indicator.setSnap(true)

        pager.setScrollFactor(5.0)//scroll speed
        pager.setOffscreenPageLimit(4)
        pager.startAutoScroll(6000)

        pager.setOnPageClickListener { v, pos ->
        }
    }


    /**
     * Inflates the product detail menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The cart item in this menu has a custom action view, which onPrepareOptionsMenu then
        // looks up and wires.
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // The cart item's action view is a RelativeLayout that holds the count text and the
        // CardView used as a badge.
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout

        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge.setCardBackgroundColor(getResources().getColor(R.color.LimeGreen))

        // Captured by both lambdas below: the observer keeps it equal to the latest row count, and
        // the click handler reads it to decide between the empty-cart dialog and CartActivity.
        var c: Int = 0
        // onPrepareOptionsMenu can run more than once, so earlier observers are removed first.
        // Otherwise each run would add another observer writing into views from an older menu.
        totalRow.removeObservers(this)
        // A count of 0 hides the badge, and any positive count shows it with the number. For
        // example, 3 cart rows show a visible badge reading "3".
        totalRow.observe(this, Observer<Int> { count ->
            cardBadge.setVisibility(if (count > 0) View.VISIBLE else View.GONE);
            countTextView.text = count.toString()
            c = count
        })

        rootView.setOnClickListener {
            if (c == 0) {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("No product inside your cart!")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            }else{
                startActivity(Intent(this@ProductPaginationDetailsActivity, CartActivity::class.java))

            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow, enabled in initView, acts like the back button. The call then
            // still falls through to super.
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgAddToCartId -> {
                // A stored cart row for this product blocks a second insert and shows the "Already
                // in Cart" dialog instead.
                val dd = db.cartDao().getCartByProductId(product!!.pro_id)
                if (dd != null) {
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Maxone24")
                        .setContentText("Already in Cart!! Please try another one!")
                        .setCustomImage(R.drawable.pmm)
                        .show()

                } else {
                    // With a chosen quantity above 1, the row is inserted with that amount.
                    // Otherwise a single unit is added and quantity is read back from the cart
                    // table, so that later plus and minus presses start from the stored value.
                    if (quantity > 1) {
                        ProductUtils.addToCart(activity, product!!, quantity)

                    } else {
                        ProductUtils.addToCart(activity, product!!, 1)
                        quantity = db.cartDao().getQuantityByProductId(product!!.pro_id)

                    }
                }
            }


            // Quantity never goes below 1. Each decrement is written to the cart row through
            // cartUpdate before the text and its tag are refreshed.
            R.id.imgQuantityMinusId ->
                if (quantity > 1) {
                    quantity--
                    cartUpdate(product!!.pro_id, quantity)
                    findViewById<AppCompatTextView>(R.id.txtQuantityId).text = quantity.toString()
                    findViewById<AppCompatTextView>(R.id.txtQuantityId).setTag(quantity.toString())

                }
            // Only values below 1000 can be increased. From 1 to 999 the new value updates the
            // existing cart row, so 999 becomes 1000 and stops there. At 0 or below the product is
            // treated as not in the cart and is added with the incremented amount, so 0 becomes 1.
            R.id.imgQuantityPlusId -> if (quantity < 1000) {
                if (quantity in 1..999) {
                    quantity++
                    cartUpdate(product!!.pro_id, quantity)
                    findViewById<AppCompatTextView>(R.id.txtQuantityId).text = quantity.toString()
                    findViewById<AppCompatTextView>(R.id.txtQuantityId).setTag(quantity.toString())
                } else {
                    quantity++
                    ProductUtils.addToCart(activity, product!!, quantity)
                    findViewById<AppCompatTextView>(R.id.txtQuantityId).text =
                        quantity.toString() + ""
                    findViewById<AppCompatTextView>(R.id.txtQuantityId).setTag(quantity.toString())
                }
            }
            R.id.shareImageId -> {
                // Shares plain text made of the product name, its description and the website
                // string resource, sent as an ACTION_SEND intent.
                val appLink = C.PRODUCT_IMAGE_URL + product!!.product_img
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val blogDetails = product!!.product_name + "\n" + product!!.pro_descrp
                val shareBody =
                    product!!.product_name + "\n" + product!!.pro_descrp + "\nplease visit " + resources.getString(
                        R.string.shareWebsite
                    )
                share.putExtra(Intent.EXTRA_TEXT, shareBody)
                share.type = getString(R.string.text_plain)
                startActivity(share)
            }

        }
    }


    /**
     * Writes a new quantity to the cart row for productId, but only for a logged-in user. A stored
     * user id of 0 or less opens LoginActivity, shows a warning toast and finishes this activity
     * before anything is written.
     */
    private fun cartUpdate(productId: Int, qnt: Int) {

        if (P.getUserId(activity) <= 0) {
            val i = Intent(activity, LoginActivity::class.java)
            activity.startActivity(i)

            D.showWarningToastLong(activity, "Need Login")
            activity.finish()

            return
        }
        val pro_id = productId
        val uid = P.getUserId(activity)

        // Only the row whose product id matches is updated, and the insert paths in onClick are
        // what create that row.
        db.cartDao().updateByProductId(qnt, pro_id)

        // Log the number of cart rows
        val listCart = db.cartDao().allCart()
        // Prints how many cart rows there are after the update, to standard output.
        println(" totalRows: " + listCart.size)

    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    /**
     * Does the same as favourite1 for any product and icon handed in by the caller, except that
     * the filled heart is set before ProductUtils.addFavorite runs rather than after it.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val pro_id = product.pro_id
        val uid = P.getUserId(this)
        val product_name = product.product_name
        val pro_price = product.pro_price
        val product_img = product.product_img

        val favourite = Favourite(uid,pro_id,product_name, pro_price, product_img)
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(
            this,
            favourite, imageView
        )
    }
}
