/*
 * Collapses a view by lowering its layout height in proportion to the interpolated time and
 * requesting a new layout on every frame.
 */
package com.solnofen.m_app.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseWithout1dpAnimation (private val view: View, private val initialHeight: Int ): Animation() {


    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        //this custom animation will make the view GONE when the animation is finished
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // toInt truncates, so the height stays a whole pixel; with 100 at 0.333 it becomes 100
            // - 33 = 67.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    /**
     * Returning true reports that this animation changes the view's bounds rather than just
     * drawing it differently.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
