/*
 * Shows admin product rows in a RecyclerView and grows the list page by page. The base
 * RecyclerViewAdapterThd holds the items. onBindViewHolder reads one item with getItem, fills the
 * row through MyBlogVH.bind, and calls endListener when the bound row is the last one so the
 * screen can fetch more. New pages arrive through addUniquely, which skips products whose pro_id
 * is already held.
 */
package com.solnofen.m_app.adapter.agent

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.ChangeProductActivity
import com.solnofen.m_app.model.ProductListAdmin
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.utils.C

class PaginationProductListAdapter(val context: Context) :
    RecyclerViewAdapterThd<ProductListAdmin>(ArrayList<ProductListAdmin>()) {
    /**
     * Starts at 1 and nothing in this adapter changes it, so the caller has to advance it after
     * each page loads.
     */
    var curPage: Int = 1
    @JvmField var endListener: SimplestCallback? = null
    fun setEndListener(listener: SimplestCallback) { endListener = listener }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_product_list_admin, parent, false)
        return MyBlogVH(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: MyBlogVH = holder as MyBlogVH
        val curPos = viewHolder.adapterPosition
        val blog = getItem(curPos)
        viewHolder.bind(blog!!)

        viewHolder.itemView.setOnClickListener {

        }
        // Reaching the last item asks the listener for the next page
        if (endListener != null) {
            // This runs on every bind of the last row, not once per page. With 20 items, each bind
            // at position 19 calls justSayMe again, including a rebind of that same row.
            if (curPos == itemCount - 1) {
                endListener?.justSayMe()
            }
        }
    }

    private inner class MyBlogVH(v: View): RecyclerView.ViewHolder(v){
        private val tvProductName: TextView = v.findViewById(R.id.tvProductName)
        private val tvID: TextView = v.findViewById(R.id.txtIdId)
        private val tvViewProductId: TextView = v.findViewById(R.id.tvViewProductId)

        private val iv: ImageView = v.findViewById(R.id.imgViewId)

        fun bind(b: ProductListAdmin) {
            tvProductName.text = b!!.product_name
            // Joins the numeric fields into one line in a fixed order, for example "SL:(3)
            // Pid:(12) MRP:(250) DP:(200) EDP:(210) Cat id:(4) Point:(5)".
            tvID.text="SL:("+b.product_sl+") Pid:("+b.pro_id+") MRP:("+b.pro_price+") DP:("+b.prd_merchant_price+") EDP:("+b.prd_edp_price+") Cat id:("+b.cat_id+") Point:("+b.pro_bv+")"

            // The placeholder from GlideExtraRequestManager is set as the default before loading.
            // The image path is product_img appended to C.PRODUCT_IMAGE_URL.
            Glide.with(context).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(context)).load(C.PRODUCT_IMAGE_URL+b.product_img).into(iv)

            // The listener is set inside bind, so every rebind replaces it and it always carries
            // the current row's pro_id. ChangeProductActivity receives that id as a String extra
            // under "pro_id".
            itemView.findViewById<AppCompatTextView>(R.id.tvProductId).setOnClickListener {

                val myIntent = Intent(context, ChangeProductActivity::class.java)
                myIntent.putExtra("pro_id", b.pro_id.toString())
                context.startActivity(myIntent)
            }


        }
    }

    /**
     * Checks each incoming product's pro_id against the items already held and adds only those
     * with no match. For example, if 5 and 7 are held, an incoming 7 and 9 adds only 9.
     */
    override fun addUniquely(blogs: ArrayList<ProductListAdmin>) {
        val itemList = allItems
        for(ad in blogs) {
            val id = ad.pro_id
            var available = false
            for(item in itemList){
                if (item!!.pro_id == id) {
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
