package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import com.solnofen.m_app.model.Marchent

/** Spinner of merchants or packs, by area title. */
class CustomMarchentSpinAdapter(context: Context, resource: Int, items: ArrayList<Marchent>) :
    NameSpinAdapter<Marchent>(context, resource, items, { it.area_title })
