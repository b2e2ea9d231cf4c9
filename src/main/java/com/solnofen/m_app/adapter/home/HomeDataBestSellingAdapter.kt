/*
 * Binds Product items into rows with a Glide-loaded image, a price, an optional discount badge
 * with a struck-through previous price, and a favourite icon. Favourites are read from AppDb once,
 * when the adapter is built, and each bind matches the row's pro_id against that list. Row taps
 * open ProductDetailsActivity with the product's pro_id. Cart taps go to ProductUtils.addToCart,
 * and favourite taps go to the FavouriteQuotesChange listener. addToCart1 holds a login-gated path
 * that posts the item to the ADD_TO_CART API and stores the returned Cart locally.
 */
package com.solnofen.m_app.adapter.home

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.activity.ProductDetailsActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.ProductUtils
import org.json.JSONObject

class HomeDataBestSellingAdapter(val activity: Activity, val listProduct: ArrayList<Product>, val listener: FavouriteQuotesChange) :
    RecyclerViewAdapterThd<Product>(listProduct) {


    /**
     * Declared before listFavourite because property initializers run top to bottom and the
     * favourites query needs db. The !! throws if getInstance returns null.
     */
    private var db: AppDb = AppDb.getInstance(activity)!!
    /**
     * Queried only once, at construction, and onBindViewHolder never queries it again. Rebinding
     * therefore shows this initial result, not later database changes.
     */
    val listFavourite: List<Favourite> = db.favouriteDao().allMyFavourite()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_homedata, parent, false)
        return CustomViewHolder(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomViewHolder)

        // Placeholder options from GlideExtraRequestManager become the defaults for this load. The
        // URL is C.PRODUCT_IMAGE_URL followed by the product's product_img.
        val manager = Glide.with(activity)
        val requestOptions = GlideExtraRequestManager.getPlaceHolder(activity)
        manager.setDefaultRequestOptions(requestOptions)
            .load(C.PRODUCT_IMAGE_URL + listProduct[position].product_img)
            .into(holder.img)

        holder.txtTitle.text = "" + listProduct[position].product_name
        holder.txtPriceMain.text = "Tk: " + listProduct[position].pro_price

        // Both branches set visibility because holders are recycled, so a row without a discount
        // must hide views that an earlier discounted row showed. Example: a percentage of 15.0
        // renders "-15.0%" along with the struck-through previous price.
        if (listProduct[position].percentage > 0.0) {
            holder.txtPriceDiscount.text = "-" + listProduct[position].percentage + "%"
            holder.txtPriceDiscount.visibility = View.VISIBLE

            holder.txtPrevPrice.visibility = View.VISIBLE
            holder.txtPrevPrice.text = "Tk: " + listProduct[position].pro_previous_price
            holder.txtPrevPrice.paintFlags =
                holder.txtPrevPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            holder.txtPriceDiscount.visibility = View.GONE
            holder.txtPrevPrice.visibility = View.GONE
        }


        val productId = listProduct[position].pro_id


        // Resets to the outline first so a recycled holder never keeps a filled heart. A linear
        // scan then switches to the filled icon at the first entry whose non-null productId equals
        // pro_id.
        holder.imgFavourite.setImageResource(R.drawable.favorite_border)
        if (!listFavourite.isNullOrEmpty()) {
            for (i in listFavourite.indices) {
                val productIdStore=listFavourite[i].productId
                if (productIdStore != null) {
                    if(productIdStore==productId){
                        holder.imgFavourite.setImageResource(R.drawable.favorite_fill)
                        break
                    }
                }
            }
        }


    }


    /**
     * After the superclass call, each product in newList whose pro_id is absent from the items
     * returned by getAllItems() is appended with add.
     */
    override fun addUniquely(newList: ArrayList<Product>) {
        super.addUniquely(newList)
        val itemList = getAllItems()
        for (product in newList) {
            val id = product.pro_id
            if (!itemList.any { it.pro_id == id }) {
                add(product)
            }
        }
    }








    /**
     * A user id of 0 or less opens LoginActivity, shows a toast and finishes the current activity
     * before any request is made. Otherwise the product's fields are sent in the listed order with
     * a fixed quantity of 1.
     */
    private fun addToCart1(listProduct: List<Product>, position: Int) {
        if (P.getUserId(activity) <= 0) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val pro_id = listProduct[position].pro_id
        val uid = P.getUserId(activity)
        val product_name = listProduct[position].product_name
        val pro_descrp = listProduct[position].pro_descrp
        val product_img_url = listProduct[position].product_img

        val pro_price = listProduct[position].pro_price
        val pro_previous_price = listProduct[position].pro_previous_price
        val pro_dcount_price = listProduct[position].pro_dcount_price
        val pro_status = listProduct[position].pro_status

        val p_qty = 1



        println("Position:$position productName:$product_name ProductId: $pro_id")

        Rester.execute(
            activity,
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
                p_qty,
            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // Only status 200 parses the data object into a Cart and inserts it into the local
                // cart table. The row count is read back only to print it, and the server message
                // is toasted in both cases.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val cart: Cart = Cart.parseCart(U.getJSONObjectJ(jo, C.KEY_DATA))

                    db.cartDao().insertAll(cart)
                    val listCart: List<Cart> = db.cartDao().allCart()
                    println(" totalRows: " + listCart.size)

                    D.showToastLong(activity, msg)
                } else {
                    D.showToastLong(activity, msg)
                }
            }
        )
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linearMain1: LinearLayoutCompat = itemView.findViewById(R.id.linearMain1Id)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitleId)

        val txtAvailable: AppCompatTextView = itemView.findViewById(R.id.txtAvailableId)
        val txtPriceMain: AppCompatTextView = itemView.findViewById(R.id.txtPriceMainId)
        val txtPriceDiscount: AppCompatTextView = itemView.findViewById(R.id.txtDiscountPriceId)
        val txtPrevPrice: AppCompatTextView = itemView.findViewById(R.id.txtProductPrevPriceId)

        val img: AppCompatImageView = itemView.findViewById(R.id.imgId)
        val addToCart: AppCompatImageView = itemView.findViewById(R.id.addToCartImgId)
        val imgFavourite: AppCompatImageView = itemView.findViewById(R.id.imgFavouriteId)


        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens rather than captured at bind
                // time, so the product matches the row's current index in listProduct.
                val position: Int = adapterPosition
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                val pro_id = listProduct[position].pro_id
                intent.putExtra("pro_id", pro_id)
                activity.startActivity(intent)
            }

            addToCart.setOnClickListener {
                ProductUtils.addToCart(activity, listProduct[adapterPosition], 0)
                }


            imgFavourite.setOnClickListener{
                // Passes the tapped image view to the listener together with the product.
                listener.onFavouriteQuotesChanged(listProduct[adapterPosition],imgFavourite)

            }


        }
    }


}
