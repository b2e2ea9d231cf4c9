package com.solnofen.m_app.view.fab;

import android.content.Context;
import android.util.AttributeSet;

/** A button of a {@link FloatingActionMenu}: Material's floating action button. */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
