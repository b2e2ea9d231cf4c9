/*
 * Binds a list of Product items into cards that show an image, a name, the price and a
 * struck-through previous price. The favourite icon is filled when the product's pro_id matches a
 * productId in listFavourite, and shows the border otherwise. A tap on the card opens
 * ProductDetailsActivity with the product id under "pro_id". The cart icon hands the product to
 * ProductUtils.addToCart. The favourite icon passes the product and the icon view to the
 * FavouriteQuotesChange listener, so the caller decides what happens and can update the icon.
 */
package com.solnofen.m_app.adapter.home

import android.annotation.SuppressLint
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
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.ProductUtils

/**
 * The constructor calls AppDb.getInstance(activity) with !!, so building the adapter throws a
 * NullPointerException if that call returns null.
 */
class HomeDataNewArrivalAdapter(val activity: Activity, val listProduct: List<Product>, val listFavourite: List<Favourite>?, val listener: FavouriteQuotesChange) :
    RecyclerView.Adapter<HomeDataNewArrivalAdapter.CustomViewHolder>() {

    // variable for database
    private var db: AppDb

    /////////////////// constructor  ///////////////////////
    init {
        // database initialize
        db = AppDb.getInstance(activity)!!
    }

    /////////////////// adapter recyclerView method  ///////////////////////
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_homedata, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }

    /**
     * The lint warning on position is suppressed because position is used only during this bind;
     * the click handlers read adapterPosition when the click happens.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // downlaod product image from server and load
        Glide.with(activity)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.PRODUCT_IMAGE_URL + listProduct.get(position).product_img).into(holder.img)

        // set product name , price , previous price
        holder.txtTitle.text = listProduct.get(position).product_name
        // The price is written as "Tk: " followed by the raw value, so a pro_price of 250 shows as
        // "Tk: 250"; the previous price below uses the same format.
        holder.txtPriceMain.text = "Tk: ${listProduct.get(position).pro_price}"
        holder.txtPrevPrice.text = "Tk: ${listProduct.get(position).pro_previous_price}"
        // OR-ing the strike-through flag into the current flags keeps the others; it is never
        // cleared, so setting it again on a reused view changes nothing.
        holder.txtPrevPrice.paintFlags = holder.txtPrevPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        var id = listProduct.get(position).pro_id
        // Resetting to the border icon first matters because holders are recycled; without it, a
        // view that showed a filled heart would keep it for a product that is not a favourite.
        holder.imgFavourite.setImageResource(R.drawable.favorite_border)
        // A null or empty favourites list leaves every card with the border icon.
        if (listFavourite != null && listFavourite.isNotEmpty()) {
            // all data retrieve from favourite list
            for (item in listFavourite.indices) {
                var productId = listFavourite.get(item).productId

                // A linear scan that stops at the first match. For example, with favourite
                // productIds [5, 9] and a product id of 9, the second pass fills the icon and
                // breaks; with no match the border stays.
                if (productId != null && productId.equals(id)) {
                    // change icon selection original to fill
                    holder.imgFavourite.setImageResource(R.drawable.favorite_fill)
                    break
                }
            }
        }
    }

    /////////////////// addToCart method  ///////////////////////
    private fun addToCart1(listProduct: List<Product>, position: Int) {

        // user login
        var userId = P.getUserId(activity)
        if (userId <= 0) {
            // user needs to login
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)

            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }

        // data from layout
        var proId = listProduct.get(position).pro_id
        var uid = P.getUserId(activity)
        var productName = listProduct.get(position).product_name
        var proDescrip = listProduct.get(position).pro_descrp
        var proImg = listProduct.get(position).product_img
        var proMrp = listProduct.get(position).pro_price
        var proPrice = listProduct.get(position).pro_previous_price
        var proDiscount = listProduct.get(position).pro_dcount_price
        var proStatus = listProduct.get(position).pro_status
        var proQty = 1

        System.out.println("Position:$position productName:$productName ProductId: $proId")

        // call api
        Rester.execute(
            activity, Rester.API.ADD_TO_CART,
            proId,
            uid,
            productName,
            proDescrip,
            proImg,
            proMrp,
            proPrice,
            proDiscount,
            proStatus,
            proQty
        ) { jo ->
            var message = U.getStringJ(jo, C.KEY_MSG)
            // get status from jsonobject
            var intStatus = U.getIntJ(jo, C.KEY_STATUS)

            if (intStatus == 200) {
                // get jsondata object
                var jsonData = U.getJSONObjectJ(jo, C.KEY_DATA)

                // parse data
                var cart = Cart.parseCart(jsonData)
                // insert data to cart table
                db.cartDao().insertAll(cart)

                // count total rows
                var totalRows = db.cartDao().allCart()
                System.out.println(" totalRows: ${totalRows.size}")

                // toast message
                D.showToastLong(activity, message)
            } else {
                // toast message
                D.showToastLong(activity, message)
            }
        }
    }

    private fun addFavorite(listProduct: List<Product>, position: Int, imageView: AppCompatImageView) {

        // user login
        var userId = P.getUserId(activity)
        if (userId <= 0) {
            // user needs to login
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)

            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }

        // data from layout
        var proId = listProduct.get(position).pro_id
        var uid = P.getUserId(activity)
        var productName = listProduct.get(position).product_name
        var proPrice = listProduct.get(position).pro_price

        // call api
        Rester.execute(
            activity, Rester.API.FAVOURITE,
            uid,
            proId,
            productName,
            proPrice
        ) { jo ->
            var message = U.getStringJ(jo, C.KEY_MSG)

            // get status from jsonobject
            var intStatus = U.getIntJ(jo, C.KEY_STATUS)

            if (intStatus == 200) {
                // get jsondata object
                var jsonData = U.getJSONObjectJ(jo, C.KEY_DATA)

                // parse data
                var favourite = Favourite.parseFavourite(jsonData)

                // insert data to favourite table
                db.favouriteDao().insert(favourite)

                // change icon selection original to fill
                imageView.setImageResource(R.drawable.favorite_fill)

                // toast message
                D.showToastLong(activity, message)

            } else {
                // fail message
                // change icon selection original bcz of for remove favourite
                imageView.setImageResource(R.drawable.favorite_border)

                // toast message
                D.showToastLong(activity, message)

            }
        }
    }

    /////////////////// viewholder class  ///////////////////////
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // initialize View Variable by View Id
        val linearMain1: LinearLayoutCompat = itemView.findViewById(R.id.linearMain1Id)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitleId)
        val txtAvailable: AppCompatTextView = itemView.findViewById(R.id.txtAvailableId)
        val txtPriceMain: AppCompatTextView = itemView.findViewById(R.id.txtPriceMainId)
        val txtPrevPrice: AppCompatTextView = itemView.findViewById(R.id.txtProductPrevPriceId)
        val img: AppCompatImageView = itemView.findViewById(R.id.imgId)
        val addToCart: AppCompatImageView = itemView.findViewById(R.id.addToCartImgId)
        val imgFavourite: AppCompatImageView = itemView.findViewById(R.id.imgFavouriteId)

        /**
         * The listeners are set once per holder and read adapterPosition on each click, so they
         * act on the product bound at that moment.
         */
        init {
            // set click lister on card
            itemView.setOnClickListener {
                // get card clicked index
                var index = adapterPosition
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                var proId = listProduct.get(index).pro_id
                intent.putExtra("pro_id", proId)
                activity.startActivity(intent)
            }

            // click listener on add to cart image
            addToCart.setOnClickListener {
                // The product at the current position is passed with a third argument of 0; this
                // adapter does no cart work itself.
                ProductUtils.addToCart(activity, listProduct.get(adapterPosition), 0)
            }
            imgFavourite.setOnClickListener {

                var pos = adapterPosition

                // The adapter does not change the icon here; it gives the listener the product and
                // the icon view so the caller can update both.
                listener.onFavouriteQuotesChanged(listProduct.get(pos), imgFavourite)
            }
        }
    }
}
