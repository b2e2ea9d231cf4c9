package com.solnofen.m_app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The product screen's second page indicator; nothing in the app gives it a pager, so it shows nothing. */
public class PageIndicator extends View {
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
