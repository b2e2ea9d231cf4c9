/*
 * Shows or hides every child except the menu button as one group. opened records the state, and
 * showButtons sets it together with the children's visibility and the menu button's rotation.
 * toggle, open, close and the touch handler all go through showButtons. The menu button is built
 * in the constructor but added only after inflation, so it comes after the inflated buttons in the
 * column.
 */
package com.solnofen.m_app.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column of floating action buttons (its children in the layout) above a menu button of its own that opens
 * and closes it. Closed, only the menu button shows. With closed-on-touch-outside set, a touch on the menu's
 * own area outside its buttons closes an open menu.
 */
public class FloatingActionMenu extends LinearLayout {
    private final FloatingActionButton menuButton;
    private boolean opened;
    private boolean closedOnTouchOutside;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        menuButton.setContentDescription("Sort");
        menuButton.setOnClickListener(v -> toggle(true));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added last so that it sits below the buttons; the call after it starts the menu closed,
        // with no animation.
        addView(menuButton);
        showButtons(false, false);
    }

    public boolean isOpened() {
        return opened;
    }

    public void toggle(boolean animate) {
        if (opened) close(animate); else open(animate);
    }

    public void open(boolean animate) {
        showButtons(true, animate);
    }

    public void close(boolean animate) {
        showButtons(false, animate);
    }

    public boolean isClosedOnTouchOutside() {
        return closedOnTouchOutside;
    }

    public void setClosedOnTouchOutside(boolean close) {
        closedOnTouchOutside = close;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child took, that is, touches on the menu's own area;
        // returning true takes the whole gesture.
        if (opened && closedOnTouchOutside && event.getAction() == MotionEvent.ACTION_DOWN) {
            close(true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void showButtons(boolean show, boolean animate) {
        opened = show;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == menuButton) continue;
            child.setVisibility(show ? VISIBLE : GONE);
            // Only opening animates, with a 150 ms fade in; closing hides the buttons at once even
            // when animate is true.
            if (show && animate) {
                child.setAlpha(0f);
                child.animate().alpha(1f).setDuration(150).start();
            }
        }
        menuButton.setRotation(show ? 90f : 0f);
    }
}
