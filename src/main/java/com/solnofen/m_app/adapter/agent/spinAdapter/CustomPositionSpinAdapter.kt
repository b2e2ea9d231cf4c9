package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context

/** Positions, orbit sides or packs given as text in a spinner. */
class CustomPositionSpinAdapter(context: Context, resource: Int, items: List<String>) :
    NameSpinAdapter<String>(context, resource, items, { it })
