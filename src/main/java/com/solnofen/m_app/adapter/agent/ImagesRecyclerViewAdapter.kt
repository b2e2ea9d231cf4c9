/*
 * Shows a list of bitmaps in a RecyclerView, followed by one extra trailing row that calls
 * listener.justSayMe() when tapped. getItemCount reports one more row than the superclass count.
 * getItemViewType marks the position equal to allItems.size as the add row, and onCreateViewHolder
 * picks the layout by that type. Each image row's close button removes its bitmap from allItems,
 * redraws the whole list and passes the removed index to adImageRemoveListener if one is set. add
 * appends a bitmap and announces it at its own index, which keeps the add row last.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimpleCallback
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

class ImagesRecyclerViewAdapter
    (val context: Context, val listener: SimplestCallback) :
    RecyclerViewAdapterThd<Bitmap>(ArrayList<Bitmap>()) {
    // View-type ids returned by getItemViewType; onCreateViewHolder only tests for
    // TYPE_MAIN_LAYOUT, so any other type inflates the add row.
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
        if (viewType == TYPE_MAIN_LAYOUT) {
            val v = inflater.inflate(R.layout.raw_image_items, parent, false)
            viewHolder = ImagesViewHolder(v)
        } else {
            // Any type other than TYPE_MAIN_LAYOUT gets the add layout and an AddViewHolder, whose
            // click handler is set in its init.
            val v = inflater.inflate(R.layout.raw_add_image_items, parent, false)
            viewHolder = AddViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions at or past the list size are the add row, which needs no binding; the cast
        // below depends on this test matching getItemViewType.
        if (position < getAllItems().size) {
            val ImgHolder = holder as ImagesViewHolder
            val currPos = ImgHolder.adapterPosition
            val item: Bitmap? = getItem(currPos)

            ImgHolder.ivAdImage.setImageBitmap(item)

            // The index is read when the button is tapped. The full notifyDataSetChanged rebinds the
            // rows, and taps before that rebind are ignored.
            ImgHolder.ivAdImageClose.setOnClickListener { v ->
                val clickPos = ImgHolder.adapterPosition
                if (clickPos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Example: with three bitmaps, tapping the second row removes index 1, every row
                // is rebound, the listener gets 1, and the add row moves from position 3 to 2.
                allItems.removeAt(clickPos)
                notifyDataSetChanged()


                // The listener gets the index the bitmap held before removal, so any parallel list
                // must remove that same index to stay aligned.
                adImageRemoveListener?.callback(clickPos)
            }
        }
    }


    // The last position holds the "add image" item
    override fun getItemViewType(position: Int): Int {
        // Example: with two bitmaps, positions 0 and 1 are images and position 2 is the add row.
        if (position == allItems.size) {
            return TYPE_ADD_LAYOUT
        }
        return TYPE_MAIN_LAYOUT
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
        // The extra slot is the trailing add row, so an empty list still shows one row.
        return super.getItemCount() + 1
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
        /**
         * The whole add row is clickable and carries no data, so it is never bound.
         */
        init {
            v.setOnClickListener { v -> listener.justSayMe() }
        }
    }


    //METHOD WHICH WILL HANDLE DYNAMIC INSERTION
    public override fun add(b: Bitmap) {
        // allItems.size - 1 is the new bitmap's index, just before the add row, which shifts down
        // by one.
        allItems.add(b)
        notifyItemInserted(allItems.size - 1)
    }
}
