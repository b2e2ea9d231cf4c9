package com.solnofen.m_app.adapter.cart

import android.app.Activity
import com.solnofen.m_app.data.entity.CartM
import com.solnofen.m_app.interfaceClass.QuantityPriceChange

/** The rows of the MRP cart (CartM). */
class CartProductAdapterM(activity: Activity, listCart: List<CartM>, listener: QuantityPriceChange) :
    CartRowsAdapter<CartM>(activity, listCart, listener, { Triple(it.product_name, it.pro_price, it.p_qty) })
