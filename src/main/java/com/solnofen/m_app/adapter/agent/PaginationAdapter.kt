/*
 * Lists merchants in a paged RecyclerView. The adapter starts empty and grows through addUniquely,
 * which skips merchants whose merchant_id is already shown. Binding the last row calls
 * endListener, so the screen can fetch the next page. curPage stores the page number for the
 * screen; nothing in this class advances it.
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

class PaginationAdapter(val context: Context): RecyclerViewAdapterThd<Marchent>(ArrayList()) {
    /**
     * While this is null, reaching the end of the list requests nothing.
     */
    @JvmField var endListener: SimplestCallback? = null
    /**
     * Starts at 1. It is only read and written through the accessors below.
     */
    @JvmField var curPage = 1
    // Screens set these in Java form: setEndListener { }, getCurPage(), setCurPage(n).
    fun setEndListener(listener: SimplestCallback) { endListener = listener }
    fun getCurPage() = curPage
    fun setCurPage(page: Int) { curPage = page }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyBlogVH(LayoutInflater.from(parent.context).inflate(R.layout.merchant_search_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MyBlogVH
        // The item is looked up by the holder's adapterPosition, not the position parameter. The
        // same value is compared with itemCount - 1 to detect the last row.
        val curPos = h.adapterPosition
        val blog = getItem(curPos)

        h.bind(blog)
        h.itemView.setOnClickListener {

        }
        // Reaching the last item asks the listener for the next page
        if (endListener != null) if (curPos == itemCount - 1) endListener!!.justSayMe()
    }

    /**
     * Each incoming merchant is checked against the current items by merchant_id. For example, if
     * ids 1 and 2 are shown and the page brings 2 and 3, only 3 is added.
     */
    override fun addUniquely(blogs : ArrayList<Marchent>) {
        val itemList = allItems
        for (ad in blogs) {
            val matchedInList = itemList.any { it.merchant_id  == (ad.merchant_id) }
            if (!matchedInList) {
                add(ad)
            }
        }
    }
    private inner class MyBlogVH(v: View) : RecyclerView.ViewHolder(v) {
        private val tvName: TextView = v.findViewById(R.id.txtNameId)
        private val tvTitle: TextView = v.findViewById(R.id.txtTitleId)

        fun bind(b: Marchent) {
            tvName.text = b.area_title
            // The merchant id is shown as text in the title view, next to the area title.
            tvTitle.text = b.merchant_id.toString()
        }
    }
}
