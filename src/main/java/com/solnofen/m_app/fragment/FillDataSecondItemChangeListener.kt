/*
 * Takes image-slider item changes and ignores the index it receives.
 */
package com.solnofen.m_app.fragment

import com.denzcoskun.imageslider.interfaces.ItemChangeListener

internal class FillDataSecondItemChangeListener : ItemChangeListener {
    override fun onItemChanged(i: Int) {
    }
}
