package com.solnofen.m_app

import android.content.Context

/** The line drawn between the rows of a list: RecyclerView's divider of the theme's listDivider. */
class DividerItemDecoration(context: Context, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation)
