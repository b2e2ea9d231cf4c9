/*
 * Lists elite club qualifiers in a paged RecyclerView. The adapter starts empty, and addUniquely
 * appends only qualifiers whose elite_id is not already present. Binding the last row calls
 * endListener so the screen can load more. curPage holds the page number the screen keeps; this
 * class never changes it.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.model.EliteClubQualifier
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback

class PaginationEliteClubQualifierAdapter(val context: Context): RecyclerViewAdapterThd<EliteClubQualifier>(ArrayList()) {
    /**
     * Stays null until setEndListener is called. Until then, the last row triggers no load.
     */
    @JvmField var endListener: SimplestCallback? = null
    fun setEndListener(listener: SimplestCallback) { endListener = listener }
    /**
     * A plain Kotlin property, so Java callers get getCurPage and setCurPage generated for it.
     */
    var curPage = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyBlogVH(LayoutInflater.from(parent.context).inflate(R.layout.elite_pagination_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MyBlogVH
        // The holder's adapterPosition picks the item and decides whether this is the last row,
        // which fires endListener.
        val curPos = h.adapterPosition
        val blog = getItem(curPos)

        h.bind(blog)
        h.itemView.setOnClickListener {

        }
        // Reaching the last item asks the listener for the next page
        if (endListener != null) if (curPos == itemCount - 1) endListener!!.justSayMe()
    }

    /**
     * Duplicates are matched on elite_id. With ids 5 and 6 listed, an incoming page of 6 and 7
     * adds only 7.
     */
    override fun addUniquely(blogs : ArrayList<EliteClubQualifier>) {
        val itemList = allItems
        for (ad in blogs) {
            val matchedInList = itemList.any { it.elite_id  == (ad.elite_id) }
            if (!matchedInList) {
                add(ad)
            }
        }
    }
    private inner class MyBlogVH(v: View) : RecyclerView.ViewHolder(v) {
        private val tvPosition: TextView = v.findViewById(R.id.txtPositionId)
        private val tvName: TextView = v.findViewById(R.id.txtNameId)
        private val tvQualifiedStmt: TextView = v.findViewById(R.id.txtQualifiedStmtId)
        private val tvCid: TextView = v.findViewById(R.id.txtTitleId)
        private val tvDid: TextView = v.findViewById(R.id.txtMarchentIdId)

        fun bind(b: EliteClubQualifier) {
            // The row's position label shows elite_id. It is not the adapter position.
            tvPosition.text = "Position:" +b.elite_id.toString()
            tvName.text =b.elite_name.toString()
            tvQualifiedStmt.text = "Stmt:" +b.qualified_stmt.toString()
            // String concatenation prints "CID:null" when elite_cid is null. The same holds for
            // the DID line below.
            tvCid.text =  "CID:" +b.elite_cid

            tvDid.text =  "DID:" +b.elite_did
        }
    }
}
