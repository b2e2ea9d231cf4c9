/*
 * The JVM getter is renamed to cartDao so the explicit getCartDao function does not clash with the
 * property's default getCartDao signature.
 */
package com.solnofen.m_app.data.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.dao.CartDao

class CartViewModel(application: Application):AndroidViewModel(application) {
    val db = AppDb.getInstance(application)
    @get:JvmName("cartDao") val cartDao: CartDao = db!!.cartDao()
    /** The Java getter form that some screens call. */
    fun getCartDao() = cartDao
}
