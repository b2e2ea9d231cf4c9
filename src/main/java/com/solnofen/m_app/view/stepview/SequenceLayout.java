package com.solnofen.m_app.view.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A timeline: the {@link SequenceStep} rows added to it, one under the other, joined by their line. */
public class SequenceLayout extends LinearLayout {
    public SequenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
