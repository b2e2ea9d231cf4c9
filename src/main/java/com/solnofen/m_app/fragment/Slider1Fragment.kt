/*
 * Shows a static slide by inflating fragment_slider1 with attachToRoot false, so the fragment
 * manager, not this code, adds the view to the container. newInstance takes no arguments and sets
 * nothing on the new fragment.
 */
package com.solnofen.m_app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solnofen.m_app.R

class Slider1Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_slider1, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            Slider1Fragment().apply {

            }
    }
}
