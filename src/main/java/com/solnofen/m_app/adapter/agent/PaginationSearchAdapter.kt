/*
 * Shows merchant search results in a RecyclerView and loads further pages as the user scrolls.
 * Each row is filled by MyBlogVH with the area title and merchant id. Binding the last row calls
 * endListener. addUniquely then appends the next page, skipping merchants whose merchant_id is
 * already listed. curPage stays here so the screen can read it and move it forward.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback

class PaginationSearchAdapter(val context: Context) :
    RecyclerViewAdapterThd<Marchent>(ArrayList<Marchent>()) {
    /**
     * Holds the page number the screen tracks. It starts at 1 and changes only through setCurPage
     * or direct field access from outside.
     */
    @JvmField var curPage: Int = 1
    @JvmField var endListener: SimplestCallback? = null
    // Screens set these in Java form: setEndListener { }, getCurPage(), setCurPage(n).
    fun setEndListener(listener: SimplestCallback) { endListener = listener }
    fun getCurPage() = curPage
    fun setCurPage(page: Int) { curPage = page }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.merchant_search_item, parent, false)
        return MyBlogVH(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: MyBlogVH = holder as MyBlogVH
        val curPos = viewHolder.adapterPosition
        val blog = getItem(curPos!!)
        viewHolder.bind(blog!!)

        viewHolder.itemView.setOnClickListener {

        }
        // Reaching the last item asks the listener for the next page
        if (endListener != null) {
            // With 15 results this fires whenever position 14 is bound, so it fires again if that
            // row is rebound.
            if (curPos == itemCount - 1) {

                endListener?.justSayMe()
            }
        }
    }

    private inner class MyBlogVH(v: View): RecyclerView.ViewHolder(v){
        private val tvName: TextView = v.findViewById(R.id.tvName)
        private val tvTitle: TextView = v.findViewById(R.id.tvTitle)

        fun bind(b: Marchent) {
            // The name view gets area_title, and the title view gets merchant_id converted to
            // text.
            tvName.text = b!!.area_title
            tvTitle.text = b!!.merchant_id.toString()
        }
    }

    /**
     * Works the same way as the product list's check but is keyed by merchant_id. For example, if
     * 3 is held, an incoming 3 and 8 adds only 8.
     */
    override fun addUniquely(blogs: ArrayList<Marchent>) {
        val itemList = allItems
        for(ad in blogs) {
            val id = ad.merchant_id
            var available = false
            for(item in itemList){
                if (item!!.merchant_id == id) {
                    available = true
                    break;

                }
            }
            if (!available) {
                add(ad)

            }
        }
    }


}
