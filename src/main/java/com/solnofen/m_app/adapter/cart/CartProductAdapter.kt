package com.solnofen.m_app.adapter.cart

import android.app.Activity
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.interfaceClass.QuantityPriceChange

/** The rows of the shop cart (Cart). */
class CartProductAdapter(activity: Activity, listCart: List<Cart>, listener: QuantityPriceChange) :
    CartRowsAdapter<Cart>(activity, listCart, listener, { Triple(it.product_name, it.pro_price, it.p_qty) })
