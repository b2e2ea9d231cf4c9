package com.solnofen.m_app.adapter.cart

import android.app.Activity
import com.solnofen.m_app.data.entity.CartP
import com.solnofen.m_app.interfaceClass.QuantityPriceChange

/** The rows of the Double Benefit Project cart (CartP). */
class CartProductAdapterP(activity: Activity, listCart: List<CartP>, listener: QuantityPriceChange) :
    CartRowsAdapter<CartP>(activity, listCart, listener, { Triple(it.product_name, it.pro_price, it.p_qty) })
