package com.solnofen.m_app.adapter.cart

import android.app.Activity
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.interfaceClass.QuantityPriceChange

/** The rows of the MRP and offer requisition carts (CartR). */
class CartProductAdapterRo(activity: Activity, listCart: List<CartR>, listener: QuantityPriceChange) :
    CartRowsAdapter<CartR>(activity, listCart, listener, { Triple(it.product_name, it.pro_price, it.p_qty) })
