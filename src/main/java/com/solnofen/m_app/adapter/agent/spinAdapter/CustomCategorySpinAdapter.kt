package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import com.solnofen.m_app.model.info.Category

/** Spinner of categories, by categoryName. */
class CustomCategorySpinAdapter(context: Context, resource: Int, items: ArrayList<Category>) :
    NameSpinAdapter<Category>(context, resource, items, { it.categoryName })
