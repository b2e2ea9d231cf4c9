/*
 * Shows related products as RecyclerView rows with image, name, price, an optional discount, and a
 * favourite icon. Binding loads the image with Glide from C.PRODUCT_IMAGE_URL plus the product's
 * image name. The icon is filled when listFavourite holds a matching productId. Tapping a row
 * opens ProductDetailsActivity, the cart icon hands the product to ProductUtils.addToCart, and the
 * favourite icon passes the product and its icon view to the listener. The adapter never changes
 * listFavourite itself. db is set only in onCreateViewHolder, so addToCart1 depends on a holder
 * having been created first.
 */
package com.solnofen.m_app.adapter.productDetails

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
import com.solnofen.m_app.utils.Utils

class ProductRelatedAdapter(
    val activity: Activity,
    private val listProduct: List<Product>,
    val listFavourite: List<Favourite>?,
    val listener: FavouriteQuotesChange
) : RecyclerView.Adapter<ProductRelatedAdapter.CustomViewHolder>() {

    /**
     * Assigned in onCreateViewHolder rather than in the constructor, so it stays uninitialised
     * until the first row is created; the success callback in addToCart1 reads it.
     */
    private lateinit var db: AppDb

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // The !! throws a NullPointerException if getInstance returns null; the same assignment
        // repeats for every new holder.
        db = AppDb.getInstance(activity)!!
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.raw_homedata,
            parent,
            false
        )
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        Glide.with(activity)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.PRODUCT_IMAGE_URL + listProduct[position].product_img)
            .into(holder.img)

        holder.title.text = listProduct[position].product_name
        holder.txtPriceMain.text = "Tk: ${listProduct[position].pro_price}"
        // With a positive percentage such as 15.0, the badge reads "-15.0%" and the previous price
        // is shown struck through. The else branch hides both views because holders are recycled
        // and could still show an earlier product's discount.
        if (listProduct[position].percentage > 0.0){
            holder.txtPriceDiscount.text = "-${listProduct[position].percentage}%"
            holder.txtPriceDiscount.visibility = View.VISIBLE
            holder.txtPrevPrice.visibility = View.VISIBLE
            holder.txtPrevPrice.text = "Tk: ${listProduct[position].pro_previous_price}"
            holder.txtPrevPrice.paintFlags = holder.txtPrevPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            holder.txtPriceDiscount.visibility = View.GONE
            holder.txtPrevPrice.visibility = View.GONE
        }

        val productId = listProduct[position].pro_id
        // Reset to the empty icon first, since a recycled holder may still carry the filled icon
        // from another product.
        holder.addToFavourite.setImageResource(R.drawable.favorite_border)
        // Scans listFavourite linearly on every bind; a null list or entries with a null productId
        // leave the empty icon. The first match fills the icon, and return ends onBindViewHolder
        // there.
        listFavourite?.let {
            for (i in it.indices) {
                val proId = it[i].productId ?: continue
                if (proId == productId) {
                    holder.addToFavourite.setImageResource(R.drawable.favorite_fill)
                    return
                }
            }
        }
    }

    /**
     * Declared inner so the click handlers can reach activity, listProduct and listener of the
     * enclosing adapter.
     */
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val linearMain: LinearLayoutCompat = itemView.findViewById(R.id.linearMain1Id)
        val title: AppCompatTextView = itemView.findViewById(R.id.txtTitleId)
        val txtAvailable: AppCompatTextView = itemView.findViewById(R.id.txtAvailableId)
        val txtPriceMain: AppCompatTextView = itemView.findViewById(R.id.txtPriceMainId)
        val txtPriceDiscount: AppCompatTextView = itemView.findViewById(R.id.txtDiscountPriceId)
        val txtPrevPrice: AppCompatTextView = itemView.findViewById(R.id.txtProductPrevPriceId)
        val img: AppCompatImageView = itemView.findViewById(R.id.imgId)
        val imgFavourite: AppCompatImageView = itemView.findViewById(R.id.imgFavouriteId)
        val addToCart: AppCompatImageView = itemView.findViewById(R.id.addToCartImgId)
        /**
         * Looks up the same view id as imgFavourite, so both properties refer to one view.
         */
        val addToFavourite: AppCompatImageView = itemView.findViewById(R.id.imgFavouriteId)

        init {
            // Listeners are attached once per holder and read adapterPosition when clicked, so
            // they act on whichever product is bound at that moment.
            itemView.setOnClickListener {
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                val proId = listProduct[adapterPosition].pro_id
                // The product id travels under the extra key "pro_id".
                intent.putExtra("pro_id", proId)
                activity.startActivity(intent)
            }
            addToCart.setOnClickListener {
                ProductUtils.addToCart(activity,listProduct[adapterPosition],0)
            }
            addToFavourite.setOnClickListener {
                // Passes the icon view so the listener can switch its image; favourite state lives
                // with the listener, not here.
                listener.onFavouriteQuotesChanged(listProduct[adapterPosition], addToFavourite)
            }
        }
    }


    /**
     * Sends the product's fields with quantity 1 through Rester.execute using
     * Rester.API.ADD_TO_CART. On status 200 it parses the response data into a Cart, stores it in
     * the local cart table and shows a success dialog. Any other status shows the response message
     * in an error dialog.
     */
    private fun addToCart1(listProduct: List<Product>, position: Int) {
        // A user id of zero or less starts LoginActivity, shows a toast, finishes the current
        // activity and returns before any request.
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }

        val pro_id: Int = listProduct[position].pro_id
        val uid: Int = P.getUserId(activity)
        val product_name: String = listProduct[position].product_name
        val pro_descrp: String?
        pro_descrp = listProduct[position].pro_descrp
        val product_img_url: String = listProduct[position].product_img
        val pro_price = listProduct[position].pro_price
        val pro_previous_price = listProduct[position].pro_previous_price
        val pro_dcount_price = listProduct[position].pro_dcount_price
        val pro_status = listProduct[position].pro_status
        val p_qty = 1
        System.out.println("Position:$position productName:$product_name ProductId: $pro_id")
        Rester.execute(
            activity, Rester.API.ADD_TO_CART, arrayOf(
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
                // Only a status of exactly 200 counts as success; the message read above is shown
                // in either case.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val jsoncategory = U.getJSONObjectJ(jo, C.KEY_DATA)
                    val cart = Cart.parseCart(jsoncategory)
                    db.cartDao().insertAll(cart)
                    // Re-reads the whole cart table after the insert only to print its row count.
                    val listCart: List<Cart> = db.cartDao().allCart()
                    println(" totalRows: ${listCart.size}")
                    Utils.showSuccessDialog(activity, msg)

                } else {
                    Utils.showErrorDialog(activity, msg)
                }
            }
        )

    }
}
