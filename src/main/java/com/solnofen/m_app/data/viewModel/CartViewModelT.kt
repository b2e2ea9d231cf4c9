/*
 * Exposes CartDaoT from the AppDb instance; db!! throws NullPointerException during construction
 * if getInstance returns null.
 */
package com.solnofen.m_app.data.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.dao.CartDaoT

class CartViewModelT(application: Application):AndroidViewModel(application) {
    val db = AppDb.getInstance(application)
    val cartDaoT: CartDaoT = db!!.cartDaoT()
}
