/*
 * Binds products into rows of a paged list, marks the ones saved as favourites, and lets a tap
 * open the detail screen or add the product to the cart. Favourites are queried once in init and
 * kept in listFavourite, which every bind compares against. When the last row is bound, the
 * optional end listener is called. addUniquely merges a new batch, skipping any product whose
 * pro_id is already held.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.ProductPaginationActivity
import com.solnofen.m_app.activity.ProductPaginationDetailsActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.utils.ProductUtils
import java.io.Serializable

class ProductAdapter(
    val context: Context,
    val activity: Activity,
    val listener: FavouriteQuotesChange
) : RecyclerViewAdapterThd<Product>(ArrayList()) {

    /**
     * Optional callback for reaching the end of the list; while it is null, binding the last row
     * does nothing extra.
     */
    @JvmField var endListener: SimplestCallback? = null
    fun setEndListener(listener: SimplestCallback) { endListener = listener }
    var curPage = 1
    /**
     * The non-null assertion makes construction throw if getInstance returns null.
     */
    var db: AppDb = AppDb.getInstance(context)!!
    val listFavourite: List<Favourite>


    init {
        // Runs the favourites query on the thread that builds the adapter, once per adapter
        // instance.
        listFavourite = db.favouriteDao().allMyFavourite()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.rv_product_row, parent, false)
        return MyBlogVH(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val h = holder as MyBlogVH
        // The item is fetched by adapterPosition, and the same value is used for the end-of-list
        // check below.
        val curPos = h.adapterPosition
        val b = getItem(curPos)

        h.bind(b)

        // Set after bind, so this listener replaces the one bind attaches to itemView; both start
        // the detail screen with the same request code.
        h.itemView.setOnClickListener {
            val intent = Intent(context, ProductPaginationDetailsActivity::class.java)
            intent.putExtra(C.BLOG, b as Serializable)
            (context as Activity).startActivityForResult(
                intent,
                ProductPaginationActivity.PRODUCT_DETAILS_REQUEST
            )
        }

        if (endListener != null) {
            // With 20 items, only binding position 19 fires justSayMe, and it fires again whenever
            // that row is rebound.
            if (curPos == itemCount - 1) {
                endListener!!.justSayMe()
            }
        }
    }

    fun updateView(layoutType: Boolean) {
        notifyDataSetChanged()
    }

    /**
     * Each incoming product is checked by a linear scan of allItems. Merging n products into m
     * held ones therefore costs up to n times m comparisons.
     */
    override fun addUniquely(products: ArrayList<Product>) {
        val itemList = allItems
        for (ad in products) {
            val id = ad.pro_id
            val exists = itemList.any { it.pro_id == id }
            if (!exists) {
                add(ad)
            }
        }
    }

    /**
     * Looks up the row's child views once per holder, so bind only changes their content.
     */
    private inner class MyBlogVH(v: View) : RecyclerView.ViewHolder(v) {

        private val txt_title_id: AppCompatTextView = v.findViewById(R.id.txt_title_id)
        private val txt_price_main_id: AppCompatTextView = v.findViewById(R.id.txt_price_main_id)
        private val txtDeliveryDayId: AppCompatTextView = v.findViewById(R.id.txtDeliveryDayId)
        private val txtProductPrevPriceId: AppCompatTextView =
            v.findViewById(R.id.txtProductPrevPriceId)
        private val txtDiscountPriceId: AppCompatTextView = v.findViewById(R.id.txtDiscountPriceId)
        private val img_addToCart_id: AppCompatImageView = v.findViewById(R.id.img_addToCart_id)
        private val img_favorite_id: AppCompatImageView = v.findViewById(R.id.img_favorite_id)
        private val img_id: AppCompatImageView = v.findViewById(R.id.img_id)

        fun bind(b: Product) {
            // The image URL is C.PRODUCT_IMAGE_URL followed by product_img, and the placeholder
            // options apply while it loads.
            Glide.with(context).setDefaultRequestOptions(
                GlideExtraRequestManager.getPlaceHolder(context)
            )
                .load(C.PRODUCT_IMAGE_URL + b.product_img)
                .into(img_id)
            txt_title_id.text = b.product_name
            txt_price_main_id.setText(
                "Tk:" + b.pro_price
            )

            txtDeliveryDayId.setText(
                "(Delivery in " + b.created_at + " days)"
            )
            // The struck-through price is shown only when pro_price is positive; for example, 0.0
            // hides the view.
            if (b.pro_price > (0).toDouble()) {
                txtProductPrevPriceId.visibility = View.VISIBLE
                txtProductPrevPriceId.text = "Tk:" + b.pro_price
                // OR-ing keeps the view's existing paint flags and adds strike-through.
                txtProductPrevPriceId.paintFlags =
                    txtProductPrevPriceId.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            } else
                txtProductPrevPriceId.visibility = View.GONE

            if (b.prd_active_status == 1) {
                txtDiscountPriceId.visibility = View.GONE
            } else txtDiscountPriceId.visibility = View.GONE

            val productId = b.pro_id
            // Resets the icon to the border version first, because a recycled holder may still
            // show the filled icon from an earlier product.
            img_favorite_id.setImageResource(R.drawable.favorite_border)
            if (!listFavourite.isEmpty()) {
                var i1 = 0
                val size: Int = listFavourite.size
                // The search stops at the first favourite whose productId equals pro_id, and null
                // ids are skipped. An empty favourites list leaves the border icon.
                while (i1 < size) {
                    val productId1 = listFavourite[i1].productId

                    if (productId1 != null) {
                        if (productId1 == productId) {
                            img_favorite_id.setImageResource(R.drawable.favorite_fill)
                            break
                        }
                    }
                    i1++
                }
            }


            img_favorite_id.setOnClickListener {
            }


            img_addToCart_id.setOnClickListener {

                // Adds this product to the cart with a quantity of 1.
                ProductUtils.addToCart(activity, b, 1)

            }

            itemView.setOnClickListener {
                val intent = Intent(context, ProductPaginationDetailsActivity::class.java)
                intent.putExtra(C.BLOG, b as Serializable)
                (context as Activity).startActivityForResult(
                    intent,
                    ProductPaginationActivity.PRODUCT_DETAILS_REQUEST
                )
            }

        }
    }
}
