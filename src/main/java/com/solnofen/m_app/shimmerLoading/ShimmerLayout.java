/*
 * Draws a translucent white band over the children on every frame. After the children are drawn,
 * the band's position is taken from the uptime clock, and each draw asks for another frame, so the
 * sweep keeps running while the view is drawn.
 */
package com.solnofen.m_app.shimmerLoading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows its children under a light band that sweeps across them from left to right, over and over. */
public class ShimmerLayout extends FrameLayout {
    private static final long SWEEP_MS = 1200;
    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();
    private int shaderWidth;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth();
        if (w == 0) return;
        // The gradient spans half the width and is rebuilt only when the width changes.
        if (shaderWidth != w) {
            shaderWidth = w;
            paint.setShader(new LinearGradient(0, 0, w / 2f, 0, new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF},
                    null, Shader.TileMode.CLAMP));
        }
        float progress = (SystemClock.uptimeMillis() % SWEEP_MS) / (float) SWEEP_MS;
        // Over each 1200 ms, x runs from -w/2 (band fully left of the view) to w (fully right).
        // With w 400 and 600 ms into a sweep, x is -200 + 0.5 * 600 = 100.
        float x = -w / 2f + progress * (w * 1.5f);
        matrix.setTranslate(x, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(x, 0, x + w / 2f, getHeight(), paint);
        postInvalidateOnAnimation();
    }
}
