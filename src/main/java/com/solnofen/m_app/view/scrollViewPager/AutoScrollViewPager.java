/*
 * Keeps at most one pending turn Runnable on the view's message queue, because schedule always
 * clears it before posting it again. startAutoScroll turns turning on; stopAutoScroll and
 * detaching clear the pending turn. A touch down also clears it, the finger's lift restarts the
 * full interval, and each turn posts the next one. Turn speed is changed by swapping ViewPager's
 * private scroller through reflection.
 */
package com.solnofen.m_app.view.scrollViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns to the next page by itself every interval once {@link #startAutoScroll(int)} is
 * called, from the last page back to the first. A finger on it holds the turning; a tap reports the page.
 */
public class AutoScrollViewPager extends ViewPager {
    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager pager, int position);
    }

    private final GestureDetector tapDetector;
    private final Runnable turn = this::turnPage;
    private OnPageClickListener pageClickListener;
    private int interval;
    private boolean running;
    private double scrollFactor = 1.0;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Every touch event reaches the detector first, so a tap reports the page that is
                // showing while the pager still handles the touch.
                if (pageClickListener != null) pageClickListener.onPageClick(AutoScrollViewPager.this, getCurrentItem());
                return false;
            }
        });
    }

    public void startAutoScroll(int intervalMs) {
        interval = intervalMs;
        running = true;
        schedule();
    }

    public void stopAutoScroll() {
        running = false;
        removeCallbacks(turn);
    }

    /** Makes a page turn take scrollFactor times as long as ViewPager's own. */
    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
        try {
            // mScroller is ViewPager's private field, found by name; each call installs a new
            // Scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The factor is read on each scroll: with factor 3, a 250 ms turn takes 750
                    // ms.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * AutoScrollViewPager.this.scrollFactor));
                }
            });
        } catch (ReflectiveOperationException e) {
            // If the field cannot be set, the pager keeps its own scroller and the factor goes
            // back to 1.0 to match.
            this.scrollFactor = 1.0;
        }
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(turn);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) schedule();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        // With an interval of 0 or less, or before startAutoScroll, nothing is posted.
        if (running && interval > 0) postDelayed(turn, interval);
    }

    private void turnPage() {
        PagerAdapter adapter = getAdapter();
        // Wraps to the first page: with 4 pages, page 3 goes to (3 + 1) % 4 = 0. With one page or
        // none, it only reschedules.
        if (adapter != null && adapter.getCount() > 1) setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
        schedule();
    }
}
