/*
 * Gives screens the product and category DAOs from the AppDb instance returned by getInstance; the
 * db!! calls throw during construction if that instance is null.
 */
package com.solnofen.m_app.data.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.dao.CategoryDao
import com.solnofen.m_app.data.dao.ProductDao

class AllViewModel(application: Application):AndroidViewModel(application) {
    val db = AppDb.getInstance(application)
    val productDao: ProductDao = db!!.productDao()
    val categoryDao: CategoryDao = db!!.categoryDao()
}
