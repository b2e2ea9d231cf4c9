/*
 * Stand-in for ImageSlider of com.github.denzcoskun:ImageSlideshow (no registry serves it). The app only
 * places it in a layout; nothing gives it slides, so it shows nothing.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageSlider extends FrameLayout {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
