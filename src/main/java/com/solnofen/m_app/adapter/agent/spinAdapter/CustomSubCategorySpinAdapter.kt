package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import com.solnofen.m_app.model.info.SubCategory

/** Spinner of sub-categories, by sub_category_name. */
class CustomSubCategorySpinAdapter(context: Context, resource: Int, items: ArrayList<SubCategory>) :
    NameSpinAdapter<SubCategory>(context, resource, items, { it.sub_category_name })
