/*
 * Fills a list whose rows show a title from mListDatatemp and fixed prices from string resources,
 * with the discount label and favourite icon chosen only by row position. The row count comes from
 * mListData, whose values are never read. Tapping any row opens ProductDetailsActivity with no
 * extras.
 */
package com.solnofen.m_app.adapter.home

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.ProductDetailsActivity
import com.solnofen.m_app.databinding.RawHomeProductDataBinding

class HomeCategoryDataPopularAdapter(
    private val activity: Activity,
    private val mListData: List<Int>,
    val mListDatatemp: List<String>
) : RecyclerView.Adapter<HomeCategoryDataPopularAdapter.CustomViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomViewholder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.raw_home_product_data, viewGroup, false)
        return CustomViewholder(view)
    }

    override fun onBindViewHolder(holder: CustomViewholder, i: Int) {

        // Uses the same index that mListData's size allows, so mListDatatemp needs at least that
        // many titles or this throws IndexOutOfBoundsException.
        holder.binding.txtTitleId.text=mListDatatemp[i]
        holder.binding.txtPriceMainId.text=activity.resources.getString(R.string.dummy_price)
        holder.binding.txtPriceDiscountId.text=activity.resources.getString(R.string.dummy_price_discount)
        // OR-ing the flag keeps the existing paint flags, and repeating it on a recycled holder
        // changes nothing.
        holder.binding.txtPriceDiscountId.paintFlags = holder.binding.txtPriceDiscountId.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Position pattern: indexes 0, 3 and 6 show the struck-through discount, while the others
        // hide it. Index 3 is odd, so it also gets the filled heart.
        if (i%3==0){
            holder.binding.txtPriceDiscountId.visibility=View.VISIBLE
        }else{
            holder.binding.txtPriceDiscountId.visibility=View.GONE
        }

        if (i%2==0){
            holder.binding.imgFavouriteId.setImageResource(R.drawable.favorite_border)
        }else{
            holder.binding.imgFavouriteId.setImageResource(R.drawable.favorite_fill)
        }

    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    inner class CustomViewholder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * The !! turns a null binding into a NullPointerException when the holder is created.
         */
        val binding: RawHomeProductDataBinding = DataBindingUtil.bind(itemView)!!
        override fun onClick(view: View) {
            activity.startActivity(Intent(activity, ProductDetailsActivity::class.java))


        }

        init {
            itemView.setOnClickListener(this)
        }
    }


}
