/*
 * Takes image-slider item changes and ignores the index it receives.
 */
package com.solnofen.m_app.fragment

import com.denzcoskun.imageslider.interfaces.ItemChangeListener

class FillDataItemChangeListener : ItemChangeListener {
    override fun onItemChanged(i: Int) {
    }
}
