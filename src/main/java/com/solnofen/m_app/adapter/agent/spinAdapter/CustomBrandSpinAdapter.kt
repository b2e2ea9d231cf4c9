package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import com.solnofen.m_app.data.entity.Brand

/** Spinner of brands, by brand_name. */
class CustomBrandSpinAdapter(context: Context, resource: Int, items: ArrayList<Brand>) :
    NameSpinAdapter<Brand>(context, resource, items, { it.brand_name })
