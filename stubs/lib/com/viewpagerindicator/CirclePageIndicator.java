/*
 * Stand-in for CirclePageIndicator of ViewPagerIndicator (com.viewpagerindicator; no registry serves it as a
 * jar or AAR): a row of circles, one per page of a ViewPager, the current one filled.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;
    private int current;
    private float offset;
    private boolean snap;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes style nothing here: the radius is always 4dp and the colors start fixed,
     * unlike the library, which reads radius, colors, snap and orientation from them.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pagePaint.setColor(0x66000000);
        fillPaint.setColor(0xFF000000);
    }

    /** Follows the pager's pages; the pager must have its adapter already. */
    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                requestLayout();
                invalidate();
            }
        });
        current = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /** With snap the filled circle jumps when a page settles, otherwise it slides along with the finger. */
    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float step = 3 * radius;
        float left = (getWidth() - (count * 2 * radius + (count - 1) * radius)) / 2f + radius;
        float y = getHeight() / 2f;
        // The circles always run in one horizontal row, unlike the library, which can also lay
        // them out vertically.
        for (int i = 0; i < count; i++) canvas.drawCircle(left + i * step, y, radius, pagePaint);
        float at = snap ? current : current + offset;
        canvas.drawCircle(left + at * step, y, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (snap) return;
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (!snap) return;
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
