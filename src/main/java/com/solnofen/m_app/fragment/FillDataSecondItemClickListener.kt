/*
 * Takes image-slider item taps and ignores the index, so taps do nothing.
 */
package com.solnofen.m_app.fragment

import com.denzcoskun.imageslider.interfaces.ItemClickListener

internal class FillDataSecondItemClickListener : ItemClickListener {
    override fun onItemSelected(i: Int) {

    }
}
