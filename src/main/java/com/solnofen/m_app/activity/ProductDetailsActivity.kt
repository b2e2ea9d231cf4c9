/*
 * Shows one product's detail screen. The product comes from the launching Intent or from the local
 * database in AppDb, and a missing product ends in an error dialog and a back step. init wires the
 * buttons and lists, then productView and fillData(Activity) fill in price, description, favourite
 * state, related products and an auto-scrolling image pager. The quantity field starts from the
 * stored cart row and changes together with the cart table through ProductUtils or cartUpdate. The
 * toolbar badge observes a row count created lazily from CartViewModel, so cartViewModel must be
 * set in onCreate before the menu is prepared.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.CartActivity
import com.solnofen.m_app.adapter.productDetails.ProductImagePagerAdapter
import com.solnofen.m_app.adapter.productDetails.ProductRelatedAdapter
import com.solnofen.m_app.adapter.productDetails.ProductSpecificationAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils
import com.solnofen.m_app.view.scrollViewPager.AutoScrollViewPager
import com.viewpagerindicator.CirclePageIndicator
import kotlinx.android.synthetic.main.activity_product_details.*

import org.json.JSONObject

/**
 * Implements View.OnClickListener for the four buttons wired in init, and FavouriteQuotesChange so
 * that ProductRelatedAdapter can report favourite taps on related items back to this activity.
 */
class ProductDetailsActivity : AppCompatActivity(), View.OnClickListener,
    FavouriteQuotesChange {
    /**
     * Kept as a field so the lambdas and the anonymous PagerAdapter below can use the activity as
     * a Context without a qualified this.
     */
    private val activity: Activity = this@ProductDetailsActivity
    var productId: Int = 0
    var categoryId: Int = 0
    /**
     * Starts at 1, but productView replaces it with the stored cart quantity; the buttons in
     * onClick branch on whether it is 0, at least 1, or at the cap.
     */
    private var quantity = 1
    private var listCart: List<Cart>? = null
    lateinit var cartViewModel: CartViewModel
    /**
     * Lazy, so the DAO query runs only on first use in onPrepareOptionsMenu, after onCreate has
     * set cartViewModel; reading it earlier would throw, because the lateinit is still unset.
     */
    private val totalRow by lazy { cartViewModel!!.cartDao!!.getTotalRow() }
    /**
     * Loaded once in onCreate and handed to ProductRelatedAdapter in setRelatedProductAdapter.
     */
    var listFavourite: List<Favourite>? = null

    var product: Product? = null
    lateinit var countTextView: TextView
    lateinit var cardBadge: CardView
    private lateinit var db: AppDb
    lateinit var related_RecyclerView: RecyclerView
    lateinit var specification_RecyclerView: RecyclerView
    lateinit var option_RecyclerView: RecyclerView
    lateinit var image_viewPager: ViewPager
    var listProductOptionValue: MutableList<String>? = null
    var listProductSpec: MutableList<String>? = null
    var listProductSpecValue: MutableList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)
        // The database must be ready first, because the product lookup below and every DAO call
        // made from init depend on db.
        db = AppDb.getInstance(this@ProductDetailsActivity)!!
        // A missing extra gives 0, and the fallback lookup then queries the id "0".
        productId = intent.getIntExtra("pro_id", 0)
        // A Product under C.PRODUCT_SHOW, else (the starters put only "pro_id") the stored product of that id.
        product = intent?.extras?.getSerializable(C.PRODUCT_SHOW) as Product? ?: db.productDao().productById(productId.toString())
        listFavourite = db.favouriteDao()!!.allMyFavourite()
        // Must come before init and before any menu preparation, since totalRow reads
        // cartViewModel lazily.
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        init()
    }

    /**
     * Layout managers are set before any adapter is attached, and the specification list is filled
     * whether or not a product was found.
     */
    fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        seeAllBtnId.setOnClickListener(this)
        imgQuantityPlusId.setOnClickListener(this)
        imgQuantityMinusId.setOnClickListener(this)
        imgAddToCartId.setOnClickListener(this)

        image_viewPager = findViewById(R.id.viewPager_product_image_id)
        related_RecyclerView = findViewById(R.id.recyclerView_prodruct_related_id)
        specification_RecyclerView = findViewById(R.id.recyclerView_specification_id)
        related_RecyclerView.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        // Nested scrolling is turned off so this list does not scroll on its own inside its
        // parent, and it is made unfocusable so it does not take focus when laid out.
        related_RecyclerView.setNestedScrollingEnabled(false)
        related_RecyclerView.setFocusable(false)
        specification_RecyclerView.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL, false
            )
        )

        specification_RecyclerView.setNestedScrollingEnabled(false)
        specification_RecyclerView.setFocusable(false)
        fillData()

        // With no product, the screen shows a dialog and goes back, so productView and the gallery
        // pager never run with a null product.
        if (product != null) {
            productView()
            fillData(activity)
        } else {
            Utils.showErrorDialog(activity, "Product not available.")
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun productView() {
        // A local copy of the nullable property; after the !! on the next line the compiler treats
        // it as non-null for the rest of the method, which the var property itself would not
        // allow.
        val product = product
        // cat_id must be non-null here; the products of that category fill the horizontal related
        // list.
        setRelatedProductAdapter(product!!.cat_id!!)
        supportActionBar!!.title = product.product_name

        // Three copies of the main image make up the pages of the top ViewPager.
        val galImages = arrayOf(product.product_img, product.product_img, product.product_img)

        val productImagePagerAdapter = ProductImagePagerAdapter(activity, galImages)
        image_viewPager.setAdapter(productImagePagerAdapter)

        txtTitleId.text = product.product_name
        txtPriceMainId.text = "Tk: " + product.pro_price
        // The old price shows only when it is higher than the current one. For example, pro_price
        // 80 and pro_previous_price 100 show "Tk: 100" struck through, while equal prices hide it.
        if (product.pro_price < product.pro_previous_price) {
            txtProductPrevPriceId.visibility = View.VISIBLE
            txtProductPrevPriceId.text = "Tk: " + product.pro_previous_price
            // The OR keeps the view's existing paint flags and adds only the strike-through bit.
            txtProductPrevPriceId.setPaintFlags(txtProductPrevPriceId.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        } else {
            txtProductPrevPriceId.visibility = View.GONE
        }

        // A percentage of 15 shows "-15%"; zero or a negative value hides the label.
        if (product.percentage > 0) {
            txtDiscountPriceId.text = "-" + product.percentage + "%"
            txtDiscountPriceId.visibility = View.VISIBLE
        } else {
            txtDiscountPriceId.visibility = View.GONE
        }

        // The two-argument fromHtml exists only from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDescriptionId.text = Html.fromHtml(product.pro_descrp, Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtDescriptionId.text = Html.fromHtml(product.pro_descrp)
        }
        // When this returns 0, the text view keeps its layout value, and quantity 0 makes the plus
        // button take its add-to-cart branch.
        quantity = db!!.cartDao()!!.getQuantityByProductId(productId)
        if (quantity != 0) {
            txtQuantityId.setText("" + quantity)
        }
        val exists = db!!.favouriteDao()!!.isFavourite(productId)
        // Only the value 1 counts as a favourite; any other value shows the empty heart.
        if (exists == 1) {
            imgFavouriteId.setImageResource(R.drawable.favorite_fill)
        } else {
            imgFavouriteId.setImageResource(R.drawable.favorite_border)
        }

        imgFavouriteId.setOnClickListener { view -> favourite1(product!!) }
    }

    /**
     * Builds a Favourite from the product and the stored user id, hands it and the heart view to
     * ProductUtils.addFavorite, then sets the filled heart whatever that call did.
     */
    fun favourite1(product: Product) {
        val pro_id = product.pro_id!!
        val uid = P.getUserId(this@ProductDetailsActivity).toInt()
        val product_name = product.product_name
        val pro_price = product.pro_price
        val imgUrl = product.product_img

        val favourite = Favourite(uid, pro_id, product_name, pro_price, imgUrl)
        ProductUtils.addFavorite(this@ProductDetailsActivity, favourite, imgFavouriteId)
        imgFavouriteId.setImageResource(R.drawable.favorite_fill)
    }

    /**
     * Sets up the auto-scrolling gallery. Pages come from the product's gallery rows when there
     * are any; otherwise there is a single page with the main image. getCount and instantiateItem
     * must make the same choice, so a position never runs past the list in use.
     */
    private fun fillData(view: Activity) {

        val imageGallery = db!!.galleryDao()!!.imageGalleryByProductId(productId)
        val galImages = arrayOf(product!!.product_img)

        val proteinSliderUrls = arrayOf(
            "http://h.hiphotos.baidu.com/image/w%3D1920%3Bcrop%3D0%2C0%2C1920%2C1080/sign=fed1392e952bd40742c7d7f449b9a532/e4dde71190ef76c6501a5c2d9f16fdfaae5167e8.jpg",
            "http://a.hiphotos.baidu.com/image/w%3D1920%3Bcrop%3D0%2C0%2C1920%2C1080/sign=25d477ebe51190ef01fb96d6fc2ba675/503d269759ee3d6df51a20cd41166d224e4adedc.jpg",
            "http://c.hiphotos.baidu.com/image/w%3D1920%3Bcrop%3D0%2C0%2C1920%2C1080/sign=70d2b81e60d0f703e6b291d53aca6a5e/0ff41bd5ad6eddc4ab1b5af23bdbb6fd5266333f.jpg"
        )

        val proteinSliderTitles = arrayOf(
            "Page 1",
            "Page 2"
        )

        val banners = intArrayOf(
            R.drawable.banner1,
            R.drawable.banner2
        )

        val pager: AutoScrollViewPager = findViewById<View>(R.id.scroll_pager) as AutoScrollViewPager
        val title: TextView = findViewById<View>(R.id.title1) as TextView
        val indicator: CirclePageIndicator = findViewById<View>(R.id.indicator) as CirclePageIndicator

        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
            }

        })
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                // For example, no gallery rows gives 1 page, and three gallery rows give 3 pages.
                if (imageGallery.isEmpty()) {
                    return galImages.size
                } else {
                    return imageGallery.size
                }
            }

            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView!!.scaleType = ImageView.ScaleType.FIT_XY

                if (!imageGallery.isEmpty()) {
                    // Gallery images and the main image are loaded from different base URLs in C,
                    // each with the shared placeholder options.
                    Glide.with(activity).setDefaultRequestOptions(
                        GlideExtraRequestManager.getPlaceHolder(
                            activity
                        )
                    ).
                    load(C.PRODUCT_IMAGE_GALLERY_URL + imageGallery.get(position).proImage).into(
                        imageView
                    )
                } else {
                    Glide.with(activity).setDefaultRequestOptions(
                        GlideExtraRequestManager.getPlaceHolder(
                            activity
                        )
                    ).
                    load(C.PRODUCT_IMAGE_URL + galImages.get(position))
                        .into(imageView)
                }

                // The view is attached to the container before it is returned, as PagerAdapter
                // expects from instantiateItem.
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // obj is the same ImageView that instantiateItem added, so it can be removed
                // directly.
                container.removeView(obj as View)
            }
        }

        // setViewPager needs the adapter already in place, which is why this call follows the
        // adapter assignment above.
        indicator.setViewPager(pager)
        indicator.setSnap(true)
        pager.setScrollFactor(5.0)
        // Keeps up to four pages alive on each side of the current one, so small galleries are not
        // rebuilt while auto-scrolling.
        pager.setOffscreenPageLimit((4))
        pager.startAutoScroll(6000) //autoScroll

        pager.setOnPageClickListener { autoScrollPager, position ->
        }
    }

    /**
     * Builds seven specification names and seven values from string resources, in matching order,
     * and shows them in the vertical specification list.
     */
    fun fillData() {
        listProductOptionValue = ArrayList()
        listProductOptionValue!!.add(resources.getString(R.string.dummy_storage_op1))
        listProductOptionValue!!.add(resources.getString(R.string.dummy_storage_op2))
        listProductOptionValue!!.add(resources.getString(R.string.dummy_storage_op3))
        listProductOptionValue!!.add(resources.getString(R.string.dummy_storage_op4))

        listProductSpec = ArrayList()
        listProductSpec!!.add(resources.getString(R.string.dummy_spec1))
        listProductSpec!!.add(resources.getString(R.string.dummy_spec2))
        listProductSpec!!.add(resources.getString(R.string.dummy_spec3))
        listProductSpec!!.add(resources.getString(R.string.dummy_spec4))
        listProductSpec!!.add(resources.getString(R.string.dummy_spec5))
        listProductSpec!!.add(resources.getString(R.string.dummy_spec6))
        listProductSpec!!.add(resources.getString(R.string.dummy_spec7))

        listProductSpecValue = ArrayList()
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec11))
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec22))
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec33))
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec44))
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec55))
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec66))
        listProductSpecValue!!.add(resources.getString(R.string.dummy_spec77))

        // The casts succeed because each list was created as an ArrayList above.
        val ob = ProductSpecificationAdapter(
            this@ProductDetailsActivity, listProductSpec as ArrayList<String>,
            listProductSpecValue as ArrayList<String>
        )
        specification_RecyclerView.setAdapter(ob)
    }


    /**
     * Related items are the stored products of the given category. This activity is passed as the
     * FavouriteQuotesChange listener, so favourite taps in that list arrive at
     * onFavouriteQuotesChanged.
     */
    private fun setRelatedProductAdapter(catId: Int) {
        val listRelatedProduct =
            db!!.productDao()!!.productListByCategoryId(catId)
        val ob = ProductRelatedAdapter(
            this@ProductDetailsActivity, listRelatedProduct,
            listFavourite, this@ProductDetailsActivity
        )
        related_RecyclerView.setAdapter(ob)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return true
    }

    /**
     * Runs each time the menu is prepared and binds the cart badge inside the action view of the
     * cart item.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem = menu.findItem(R.id.action_cart)
        val rootView = alertMenuItem.actionView as RelativeLayout
        countTextView = rootView.findViewById<View>(R.id.view_alert_count_textview) as TextView
        cardBadge = rootView.findViewById<View>(R.id.cardBadgeId) as CardView
        cardBadge!!.setCardBackgroundColor(resources.getColor(R.color.LimeGreen))
        var totalRows = 0
        // Removing earlier observers first stops each new menu preparation from stacking another
        // observer on the same LiveData.
        totalRow.removeObservers(this)
        totalRow.observe(this) { aLong ->
            cardBadge!!.visibility = if (aLong > 0) View.VISIBLE else View.GONE
            countTextView!!.text = aLong.toString()
            // totalRows is captured by both lambdas: the observer keeps it current, and the click
            // listener reads it. With 0 rows, a tap shows the error dialog instead of opening
            // CartActivity.
            totalRows = aLong
        }
        rootView.setOnClickListener { view ->
            if (totalRows != 0) {
                startActivity(Intent(this@ProductDetailsActivity, CartActivity::class.java))
            } else {
                Utils.showErrorDialog(this@ProductDetailsActivity, "No product inside your cart.")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // home is the up arrow enabled in init and acts like back; the call to super still
            // runs afterwards.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Posts the product and the quantity on screen to the ADD_TO_CART endpoint. A user id of 0 or
     * less counts as logged out: it opens LoginActivity and closes this screen.
     */
    private fun addToCart1(product: Product) {
        if (P.getUserId(this@ProductDetailsActivity).toInt() <= 0) {
            val intent = Intent(this@ProductDetailsActivity, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this@ProductDetailsActivity, "Need Login")
            finish()
            return
        } else {
            val pro_id = product.pro_id!!

            val uid = P.getUserId(this@ProductDetailsActivity).toInt()
            val product_name = product.product_name
            val pro_descrp = product.pro_descrp
            val product_img_url = product.product_img
            val pro_price = product.pro_price
            val pro_previous_price = product.pro_previous_price
            val pro_dcount_price = product.pro_dcount_price
            val pro_status = product.pro_status
            // The quantity is parsed from the text view, so it matches what the user sees rather
            // than the quantity field.
            val p_qty = txtQuantityId.text.toString().toInt()

            // The arguments go in this fixed order, and the callback receives the JSON reply.
            Rester.execute(
                this,
                Rester.API.ADD_TO_CART,
                arrayOf(
                    pro_id,
                    uid,
                    product_name,
                    pro_descrp,
                    product_img_url,
                    pro_price,
                    pro_previous_price,
                    pro_dcount_price,
                    pro_status,
                    p_qty
                ),
                { jo ->
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    // Only status 200 stores the returned cart row locally; the server message is
                    // shown as a toast either way.
                    if (status == 200) {
                        val cart =
                            Cart.parseCart(U.getJSONObjectJ(jo, C.KEY_DATA))
                        db!!.cartDao()!!.insertAll(cart)
                        D.showToastLong(this@ProductDetailsActivity, msg)
                    } else {
                        D.showToastLong(this@ProductDetailsActivity, msg)
                    }
                }
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.imgAddToCartId -> {
                val activity: Activity
                activity = this@ProductDetailsActivity
                // Adds the product through ProductUtils, then raises the local counter and mirrors
                // it into the text and tag. For example, 0 becomes 1 on screen.
                ProductUtils.addToCart(activity, product!!, 0)
                quantity = quantity + 1
                txtQuantityId.text = quantity.toString()
                txtQuantityId.tag = quantity.toString()
            }

            R.id.imgQuantityPlusId ->
                if (quantity < 500000) {
                    if (quantity >= 1) {
                        quantity += 1
                        cartUpdate(productId, quantity)
                        txtQuantityId.text = quantity.toString()
                        txtQuantityId.tag = quantity.toString()
                    } else {
                        quantity = quantity + 1
                        val activity: Activity
                        activity = this@ProductDetailsActivity
                        ProductUtils.addToCart(activity, product!!, 0)
                        txtQuantityId.text = quantity.toString()
                        txtQuantityId.tag = quantity.toString()
                    }
                }

            R.id.imgQuantityMinusId -> {
                // The count never drops below 1 here; each step down is written to the stored row.
                if (quantity > 1) {
                    quantity--
                    cartUpdate(productId, quantity)
                    txtQuantityId.text = quantity.toString()
                    txtQuantityId.tag = quantity.toString()
                }
            }

            R.id.seeAllBtnId -> {
                val intent = Intent(this@ProductDetailsActivity, ProductListActivity::class.java)
                // Opens the product list with the RelatedProduct string as the value under
                // Constants.from.
                intent.putExtra(com.solnofen.m_app.utils.Constants.from, getString(R.string.RelatedProduct))
                startActivity(intent)
            }
        }
    }

    /**
     * Writes the new quantity to the stored cart row of this product id. It uses the same login
     * check as the other actions and closes the screen when the user id is 0 or less.
     */
    private fun cartUpdate(productId: Int, qnt: Int) {
        if (P.getUserId(activity).toInt() <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        } else {

            val pro_id = productId

            val uid = P.getUserId(activity).toInt()


            db!!.cartDao()!!.updateByProductId(qnt, pro_id)
            // All rows are read only to print their count.
            val listCart = db!!.cartDao()!!.allCart()
            System.out.println(" totalRows: " + listCart.size)
        }
    }

    /**
     * Callback from ProductRelatedAdapter. Builds a Favourite for the tapped related product, sets
     * the given heart to filled first, then passes both to ProductUtils.addFavorite.
     */
    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        val proId = product.pro_id!!
        val uid1 = P.getUserId(this@ProductDetailsActivity).toInt()
        val productName = product.product_name
        val proPrice = product.pro_price
        val imgUrl = product.product_img

        val favourite = Favourite(uid1, proId, productName, proPrice, imgUrl)
        imageView.setImageResource(R.drawable.favorite_fill)
        ProductUtils.addFavorite(this@ProductDetailsActivity, favourite, imageView);
    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }

    /**
     * Sends the favourite to the FAVOURITE endpoint after the same login check as cartUpdate. The
     * reply sets the heart: status 200 fills it, and any other status empties it.
     */
    private fun addFavorite(favourite: Favourite, imageView: AppCompatImageView) {
        if (P.getUserId(this@ProductDetailsActivity).toInt() <= 0) {
            val intent = Intent(
                this@ProductDetailsActivity, LoginActivity::class.java
            )
            startActivity(intent)
            D.showToastLong(this@ProductDetailsActivity, "Need Login")
            finish()
            return
        } else {
            // Every field of the favourite must be non-null here.
            val pro_id = favourite.productId!!
            val uid = P.getUserId(this@ProductDetailsActivity).toInt()
            val product_name = favourite.productName!!
            val pro_price = favourite.price!!
            val pro_img_url = favourite.imgUrl!!

            Rester.execute(this,
                Rester.API.FAVOURITE,
                arrayOf(uid, pro_id, product_name, pro_price, pro_img_url),
                { jo: JSONObject ->
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    if (status == 200) {
                        imageView.setImageResource(R.drawable.favorite_fill)
                        D.showToastLong(this@ProductDetailsActivity, msg)
                    } else {
                        imageView.setImageResource(R.drawable.favorite_border)
                        D.showToastLong(this@ProductDetailsActivity, msg)
                    }
                }, { e: Throwable? ->
                    db!!.favouriteDao()!!.deleteFavouriteByProductId(pro_id)
                    Lg.d("ProductListActivity", e.toString())
                    D.showToastLong(
                        this@ProductDetailsActivity,
                        "Not successfully added."
                    )
                })
        }
    }
}
