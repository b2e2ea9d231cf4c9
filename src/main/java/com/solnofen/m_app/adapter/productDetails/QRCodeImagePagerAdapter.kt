/*
 * Pages through QR code images, one page per entry in galImages, each loaded with Glide from
 * C.QR_CODE_IMAGE_URL plus that entry and showing a placeholder. instantiateItem inflates a page,
 * adds it to the container and returns the view itself as the page key. isViewFromObject matches a
 * view to that key by equality, and destroyItem removes the view again.
 */
package com.solnofen.m_app.adapter.productDetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C

class QRCodeImagePagerAdapter(val activity: Activity, val galImages:Array<String>) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Works because instantiateItem returns the inflated view itself as the key object.
        return view == obj
    }

    override fun getCount(): Int {
        return galImages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.raw_productimage_pager, container, false)

        val imageView = view.findViewById<View>(R.id.img_id) as AppCompatImageView
        Glide.with(activity)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.QR_CODE_IMAGE_URL + galImages[position]).into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
