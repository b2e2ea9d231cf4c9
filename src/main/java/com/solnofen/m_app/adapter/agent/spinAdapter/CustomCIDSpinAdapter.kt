package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import com.solnofen.m_app.data.entity.MyCID

/** Spinner of CIDs, by myCid. */
class CustomCIDSpinAdapter(context: Context, resource: Int, items: ArrayList<MyCID>) :
    NameSpinAdapter<MyCID>(context, resource, items, { it.myCid })
