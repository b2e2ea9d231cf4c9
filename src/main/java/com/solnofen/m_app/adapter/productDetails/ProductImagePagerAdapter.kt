/*
 * ViewPager adapter with one page per image name. Each page is inflated when needed, filled by
 * Glide with the placeholder options, added to the container and returned as its own key.
 * isViewFromObject and destroyItem both treat that key as the page view, so instantiateItem must
 * keep returning the view itself.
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

/** A product's pictures, a page each, loaded from PRODUCT_IMAGE_URL + the file name. */
class ProductImagePagerAdapter(val activity: Activity, val galImages: Array<String>) : PagerAdapter() {

    /**
     * The key object is the page view, so a page matches only its own view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = galImages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.raw_productimage_pager, container, false)
        Glide.with(activity).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(activity))
            .load(C.PRODUCT_IMAGE_URL + galImages[position]).into(view.findViewById<AppCompatImageView>(R.id.img_id))
        // PagerAdapter expects instantiateItem to add the page to the container itself, which is
        // why inflate is called with attach set to false.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
