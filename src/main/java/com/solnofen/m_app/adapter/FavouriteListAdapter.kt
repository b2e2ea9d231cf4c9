/*
 * RecyclerView adapter for saved favourite products: each row shows an image loaded with Glide
 * from C.PRODUCT_IMAGE_URL plus the item's imgUrl, the product name and the price. Tapping a row
 * opens ProductDetailsActivity with the product id under the "pro_id" extra; tapping its delete
 * button first passes the Favourite to removeFavouriteListener, then drops it from listFavourite
 * and redraws the whole list. The adapter removes from the very list it was given, so the caller's
 * list shrinks too. A private helper sends a favourite to the server through Rester and, on a
 * non-200 status, deletes the local row by product id.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.ProductDetailsActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.interfaces.SimpleCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject
import java.io.Serializable

class FavouriteListAdapter(val activity: Activity, val listFavourite: ArrayList<Favourite>) :
        RecyclerView.Adapter<FavouriteListAdapter.CustomViewHolder>() {

    @JvmField var removeFavouriteListener: SimpleCallback<Favourite>? = null
    fun setRemoveFavouriteListener(listener: SimpleCallback<Favourite>) { removeFavouriteListener = listener }
    /**
     * Assigned only in onCreateViewHolder, so addFavorite running before any holder exists would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var db: AppDb

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Looked up again for every new holder; the !! throws if getInstance returns null.
        db = AppDb.getInstance(activity)!!
        val v = LayoutInflater.from(parent.context).inflate(R.layout.favourite_item, parent, false)
        return CustomViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listFavourite.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        // Each bind starts a new Glide request into the same ImageView, which replaces any request
        // a recycled holder was still running.
        Glide.with(activity)
                .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
                .load(C.PRODUCT_IMAGE_URL + listFavourite[position].imgUrl)
                .into(holder.productImage)

        holder.productTitle.text = listFavourite[position].productName
        // Shown with toString, so no currency symbol, rounding or formatting is applied.
        holder.productPrice.text = listFavourite[position].price.toString()

    }


    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val productImage: AppCompatImageView
        val productTitle: AppCompatTextView
        val productPrice: AppCompatTextView
        val deleteButton: AppCompatImageView

        init {

            productImage = itemView.findViewById(R.id.img_id)
            productTitle = itemView.findViewById(R.id.txt_title_id)
            productPrice = itemView.findViewById(R.id.txt_price_main_id)
            deleteButton = itemView.findViewById(R.id.btnDeleteId)

            // The position is read when the click happens rather than captured at bind, and
            // NO_POSITION, reported while a layout change is pending, is ignored.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                val proId = listFavourite[position].productId
                intent.putExtra("pro_id", proId as Serializable?)
                activity.startActivity(intent)
            }

            deleteButton.setOnClickListener {
                // The listener gets the item before removeAt shifts the list; notifyDataSetChanged
                // then rebinds every row instead of animating a single removal.
                removeFavouriteListener?.callback(listFavourite[adapterPosition])
                listFavourite.removeAt(adapterPosition)
                notifyDataSetChanged()
            }


        }


    }


    private fun addFavorite(favourite: Favourite) {
        // productId, productName, price, imgUrl
        val pro_id: Int = favourite.productId!!
        val uid: Int = P.getUserId(activity)
        val product_name: String = favourite.productName!!
        val pro_price: Double = favourite.price!!
        val imgUrl: String = favourite.imgUrl!!
        Rester.execute(activity, Rester.API.FAVOURITE,
                arrayOf<Any>(uid, pro_id, product_name, pro_price, imgUrl),
                fun(jo: JSONObject) {
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    // A 200 status only shows the server message; any other status removes the
                    // local favourite for this product id and then shows the message.
                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        D.showToastLong(activity, msg)

                    } else {
                        db.favouriteDao().deleteFavouriteByProductId(pro_id)
                        D.showToastLong(activity, msg)
                    }
                }
        )
    }

}
