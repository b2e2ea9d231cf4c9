package com.solnofen.m_app.adapter.agent.spinAdapter

import android.content.Context
import com.solnofen.m_app.model.info.Department

/** Spinner of departments, by departmentName. */
class CustomDepartmentSpinAdapter(context: Context, resource: Int, items: ArrayList<Department>) :
    NameSpinAdapter<Department>(context, resource, items, { it.departmentName })
