/*
 * Shrinks a view's layout height linearly from initialHeight to zero over the animation, then
 * makes it GONE on the final frame instead of leaving a zero-height view.
 */
package com.solnofen.m_app.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation ( private val view: View,private val initialHeight: Int ): Animation() {
     override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With initialHeight 200 at interpolatedTime 0.25 the height becomes 200 - 50 = 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

     override fun willChangeBounds(): Boolean {
        return true
    }
}
