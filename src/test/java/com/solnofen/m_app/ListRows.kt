package com.solnofen.m_app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out on a tall screen and returns its row views, top to bottom. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 5000)
    return (0 until childCount).map { getChildAt(it) }
}
