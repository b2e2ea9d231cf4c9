/*
 * Stand-in for ImageSlider of com.github.denzcoskun:ImageSlideshow (no registry serves it): the slides' images in a
 * row, a tap on one reported to the click listener.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemChangeListener;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends LinearLayout {
    private ItemClickListener clickListener;
    private ItemChangeListener changeListener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides sit side by side, all visible at once, and the change listener hears only position 0,
     * unlike the library, which shows one slide at a time and reports each change.
     */
    public void setImageList(List<SlideModel> slides) {
        removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            ImageView image = new ImageView(getContext());
            final int position = i;
            image.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemSelected(position);
            });
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            Glide.with(this).load(slides.get(i).getImageUrl()).into(image);
        }
        if (changeListener != null && !slides.isEmpty()) changeListener.onItemChanged(0);
    }

    public void setItemClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        changeListener = listener;
    }
}
