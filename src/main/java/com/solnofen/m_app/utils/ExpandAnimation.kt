/*
 * Grows a view's layout height from zero toward targetHeight in step with the interpolated time.
 * On the last frame it switches to WRAP_CONTENT, so the view ends at its natural size rather than
 * at exactly targetHeight.
 */
package com.solnofen.m_app.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation ( private val view: View,private val targetHeight: Int): Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With targetHeight 300 at interpolatedTime 0.5 the height is 150; at 1 it becomes
        // WRAP_CONTENT.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
