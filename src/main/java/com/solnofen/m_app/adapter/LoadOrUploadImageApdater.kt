/*
 * RecyclerView adapter over in-memory bitmaps, where any position at or past the bitmap count uses
 * an "add image" layout instead of an image tile. onCreateViewHolder tags the add layout's root
 * view with "ADD", and MyViewHolder reads that tag to decide whether to look up the image and
 * close views or leave them null. Binding an image tile sets its bitmap and a close handler that
 * removes that bitmap, redraws the list and reports the removed index to adImageRemoveListener.
 * add appends a bitmap and notifies an insert at itemCount - 1 as reported by the base class.
 */
package com.solnofen.m_app.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimpleCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject

/**
 * Use:Load image or upload image
 */
class LoadOrUploadImageApdater(
        val context: Context
) : RecyclerViewAdapterThd<Bitmap>(ArrayList<Bitmap>()) {

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Receives the index the bitmap had at bind time, after allItems has already shrunk and the
     * list has been redrawn.
     */
    var adImageRemoveListener: SimpleCallback<Int>? = null

    private val TYPE_MAIN_LAYOUT = 3
    private val TYPE_ADD_LAYOUT = 4
    private val TYPE_VERTICAL_FEED_LAYOUT = 5
    private var count = 0

    /**
     * Example: with 2 bitmaps, positions 0 and 1 get TYPE_MAIN_LAYOUT and position 2 gets
     * TYPE_ADD_LAYOUT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= allItems.size) TYPE_ADD_LAYOUT else TYPE_MAIN_LAYOUT
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View
        // Holders for positions beyond the current image count show the "add image" layout
        if (viewType == TYPE_ADD_LAYOUT) {
            itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.raw_add_image_items,
                    parent,
                    false
            )
            // The tag is set before MyViewHolder is built because its init block reads it to skip
            // the view lookups.
            itemView.tag = "ADD"
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.raw_image_items,
                    parent,
                    false
            )
            // Set to null so that only add-layout views carry a tag.
            itemView.tag = null
        }
        this.count++
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // Add-slot holders hold null views, so only positions inside allItems are bound.
        if (position < allItems.size) {
            val h = holder as MyViewHolder
            val curPos = h.adapterPosition
            val item = getItem(curPos)
            h.ivAdImage!!.setImageBitmap(item)
            // The handler uses curPos as captured during this bind to pick the bitmap to remove.
            h.ivAdImageClose!!.setOnClickListener {

                allItems.removeAt(curPos)
                notifyDataSetChanged()
                adImageRemoveListener?.callback(curPos)
            }
        }
    }

    private fun removeImageFromServer(curPos: Int) {
        Rester.execute(context, Rester.API.ADD_AD_IMAGES_MULTIPLE,
                arrayOf<Any>(),
                fun(jo: JSONObject) {
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val message = U.getStringJ(jo, C.KEY_MSG)

                },
                fun(throwable: Throwable) {
                },
                true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                    }
                }
        )
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAdImage: ImageView? = null
        var ivAdImageClose: ImageView? = null

        init {
            // Views tagged "ADD" leave both fields null, so code using them must stay on image
            // positions or null-check.
            if (itemView.tag === "ADD") {
                ivAdImage = null
                ivAdImageClose = null
            } else {
                ivAdImage = itemView.findViewById(R.id.ivAdImage)
                ivAdImageClose = itemView.findViewById(R.id.ivAdImageClose)
            }
        }
    }

    /**
     * Appends at the end of allItems before notifying, so the insert is reported after the data
     * already holds the new bitmap.
     */
    override fun add(b: Bitmap) {
        allItems.add(b)
        notifyItemInserted(itemCount - 1)
    }
}
