/*
 * Sets the given view to INVISIBLE, which still keeps its layout space, as soon as the animator it
 * listens to ends.
 */
package com.solnofen.m_app.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class CircularRevealHideListener(private val mainView: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        //Hide the view
        mainView.visibility = View.INVISIBLE



    }
}
