/*
 * Builds its row in code as three columns: the anchor text, an empty view that only reserves room
 * for the dot, and the title over the subtitle. onDraw paints the timeline line and the dot into
 * that reserved column, using the dot view's position and the title's height. setActive switches
 * the title's weight and redraws the dot.
 */
package com.solnofen.m_app.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnofen.m_app.R;

/**
 * One row of a {@link SequenceLayout}: its anchor (a date) on the left, a dot on the timeline's line, and its
 * title and subtitle. The active step has a filled accent dot and a bold title.
 */
public class SequenceStep extends LinearLayout {
    private final TextView anchor;
    private final TextView title;
    private final TextView subtitle;
    private final View dot;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private boolean active;

    public SequenceStep(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        // A LinearLayout skips onDraw by default, so without this the line and dot would not be
        // painted.
        setWillNotDraw(false);
        int pad = (int) (8 * dp);
        setPadding(0, pad, 0, pad);
        anchor = new TextView(context);
        dot = new View(context);
        title = new TextView(context);
        subtitle = new TextView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(title);
        texts.addView(subtitle);
        // At density 2 the anchor takes 192 px and the dot column 64 px, so the line sits at x =
        // 192 + 32 = 224.
        addView(anchor, new LayoutParams((int) (96 * dp), LayoutParams.WRAP_CONTENT));
        addView(dot, new LayoutParams((int) (32 * dp), LayoutParams.MATCH_PARENT));
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        title.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        invalidate();
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getSubtitle() {
        return subtitle.getText();
    }

    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
    }

    public void setAnchor(CharSequence text) {
        anchor.setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = dot.getLeft() + dot.getWidth() / 2f;
        // The dot lines up with the middle of the title, which starts at the top padding.
        float y = getPaddingTop() + title.getHeight() / 2f;
        paint.setColor(0xFFBDBDBD);
        paint.setStrokeWidth(2 * dp);
        // The line spans the whole height, padding included, so the lines of rows stacked with no
        // gap meet.
        canvas.drawLine(x, 0, x, getHeight(), paint);
        paint.setColor(active ? ContextCompat.getColor(getContext(), R.color.colorAccent) : 0xFFBDBDBD);
        // An active step gets a 7 dp dot in the accent color; otherwise the dot is 5 dp in the
        // line's grey.
        canvas.drawCircle(x, y, (active ? 7 : 5) * dp, paint);
    }
}
