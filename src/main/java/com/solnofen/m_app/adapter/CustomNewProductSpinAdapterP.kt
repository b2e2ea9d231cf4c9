/*
 * Spinner adapter over Product items. Its drop-down rows show an indexed name and a product image
 * loaded with Glide, while the closed view shows only product_name. When a spinner is attached,
 * its selected row gets light_ash and every other row gets back the layout's own background.
 */
package com.solnofen.m_app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.utils.C

class CustomNewProductSpinAdapterP(
    context: Context,
    private val resource: Int,
    val items: ArrayList<Product>,
    var spinner: Spinner? = null
) : ArrayAdapter<Product>(context, resource, items) {

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {

        // On first inflation, the layout's original background drawable is stored in the view's
        // tag. A recycled row that was highlighted can then restore that background later.
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false).also { it.tag = it.background }
        val product = getItem(position)

        val tv_protn = v.findViewById(R.id.tvName) as AppCompatTextView
        val iv_prot = v.findViewById(R.id.ivImage) as AppCompatImageView

        // The index is zero-based. For example, position 2 shows "[2]-" before the name.
        tv_protn.text = "[${position}]-" + product!!.product_name
        // The image URL is C.PRODUCT_IMAGE_URL followed by product_img, and the placeholder
        // options come from GlideExtraRequestManager.
        Glide.with(context!!)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(context))
            .load("${C.PRODUCT_IMAGE_URL}${product.product_img}")
            .into(iv_prot)


        (v.findViewById(R.id.ivDown) as AppCompatImageView).visibility = View.GONE
        spinner?.let {
            if (position == it.selectedItemPosition) {
                v.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_ash))
            } else {
                // The safe cast yields null when the tag is not a Drawable, which clears the
                // background.
                v.background = v.tag as? Drawable
            }

        }
        return v
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val v = view ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val product_cat = getItem(position)
        (v.findViewById(R.id.tvName) as TextView).text = product_cat!!.product_name
        return v
    }

}
