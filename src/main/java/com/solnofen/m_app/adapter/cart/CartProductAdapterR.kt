package com.solnofen.m_app.adapter.cart

import android.app.Activity
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.interfaceClass.QuantityPriceChange

/** The rows of the requisition cart (CartR). */
class CartProductAdapterR(activity: Activity, listCart: List<CartR>, listener: QuantityPriceChange) :
    CartRowsAdapter<CartR>(activity, listCart, listener, { Triple(it.product_name, it.pro_price, it.p_qty) })
