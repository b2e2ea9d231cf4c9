/*
 * Supplies a fragment pager with one of three slider fragments chosen by position. A fresh
 * fragment instance is created on each getItem call, and the page count comes from the totalTabs
 * value given at construction rather than from the number of cases.
 */
package com.solnofen.m_app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solnofen.m_app.fragment.Slider1Fragment
import com.solnofen.m_app.fragment.Slider2Fragment
import com.solnofen.m_app.fragment.Slider3Fragment

class MyAdapter(var context: Context, fm: FragmentManager, var totalTabs: Int) :
    FragmentPagerAdapter(
        fm
    ) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        // Position 0 gives the first slider fragment, 1 the second and 2 the third.
        return when (position) {
            0 -> {
                Slider1Fragment()
            }
            1 -> {
                Slider2Fragment()
            }
            2 -> {
                Slider3Fragment()
            }
            else -> getItem(position)
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }
}
