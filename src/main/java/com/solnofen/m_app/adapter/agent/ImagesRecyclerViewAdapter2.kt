/*
 * Shows product gallery images in a RecyclerView, each loaded with Glide from
 * C.PRODUCT_IMAGE_GALLERY_URL followed by the stored string. onCreateViewHolder always inflates
 * the image layout, and getItemCount adds no extra row, so the list holds only images. Each row's
 * close button removes its entry from allItems, redraws the whole list and passes the removed
 * index to adImageRemoveListener if one is set. add appends an entry and announces it at the last
 * position.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimpleCallback
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

class ImagesRecyclerViewAdapter2
    (val context: Context, val listener: SimplestCallback) :
    RecyclerViewAdapterThd<String?>(ArrayList<String?>()) {
    // View-type ids; there is no getItemViewType override here, and onCreateViewHolder ignores
    // viewType.
    private val TYPE_MAIN_LAYOUT =3
    private val TYPE_ADD_LAYOUT =4
    private val TYPE_VERTICAL_FEED_LAYOUT =5
    // Optional; when it is null, removals still happen but nothing is notified.
    @JvmField var adImageRemoveListener: SimpleCallback<Int>? = null
    fun setAdImageRemoveListener(listener: SimpleCallback<Int>) { adImageRemoveListener = listener }
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Inflate the layout
            val v = inflater.inflate(R.layout.raw_image_items, parent, false)
            viewHolder = ImagesViewHolder(v)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards the cast and lookup below against positions outside the stored list.
        if (position < getAllItems().size) {
            val ImgHolder = holder as ImagesViewHolder
            val currPos = ImgHolder.adapterPosition
            val item: String? = getItem(currPos)

            // Placeholder options from GlideExtraRequestManager.getPlaceHolder become the defaults
            // before the load. Example: an item "a.jpg" loads C.PRODUCT_IMAGE_GALLERY_URL followed
            // by a.jpg. A null item is appended as the text null, because Kotlin string
            // concatenation turns null into that text.
            Glide.with(context)
                .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(context))
                .load(C.PRODUCT_IMAGE_GALLERY_URL + item)
                .into(ImgHolder.ivAdImage)


            // The index is read when the button is tapped. The full notifyDataSetChanged rebinds
            // rows, and taps before that rebind are ignored. Listeners get the index from before the
            // removal.
            ImgHolder.ivAdImageClose.setOnClickListener { v ->
                val clickPos = ImgHolder.adapterPosition
                if (clickPos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Example: with entries a, b and c, tapping the close button on b removes index 1,
                // leaves a and c, and the listener gets 1.
                allItems.removeAt(clickPos)
                notifyDataSetChanged()


                adImageRemoveListener?.callback(clickPos)
            }
        }
    }


    private fun removeImageFromServer(curPos: Int) {
        Rester.execute(
            context, Rester.API.ADD_AD_IMAGES_MULTIPLE, arrayOf(),
            { jsonObj ->
                val status = U.getIntJ(jsonObj, C.KEY_STATUS)
                val msg = U.getStringJ(jsonObj, C.KEY_MSG)


            },
            { err ->
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(HAS_INTERNET: Boolean) {
                }
            })
    }

    override fun getItemCount(): Int {
        // No extra slot is added, so an empty list shows no rows.
        return super.getItemCount()
    }


    //IMAGE VIEW HOLDER
    private inner class ImagesViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val ivAdImage: ImageView
        val ivAdImageClose: ImageView

        init {
            ivAdImage = v.findViewById(R.id.ivAdImage)
            ivAdImageClose = v.findViewById(R.id.ivAdImageClose)
        }
    }


    //ADD VIEW HOLDER
    private inner class AddViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            v.setOnClickListener { v -> listener.justSayMe() }
        }
    }


    //METHOD WHICH WILL HANDLE DYNAMIC INSERTION
    public override fun add(item: String?) {
        allItems.add(item)
        // itemCount - 1 is the new entry's index, because the count includes no extra row.
        notifyItemInserted(itemCount - 1)
    }
}
