package com.solnofen.m_app.adapter.cart

import android.app.Activity
import com.solnofen.m_app.data.entity.CartT
import com.solnofen.m_app.interfaceClass.QuantityPriceChange

/** The rows of the transfer cart (CartT). */
class CartProductAdapterT(activity: Activity, listCart: List<CartT>, listener: QuantityPriceChange) :
    CartRowsAdapter<CartT>(activity, listCart, listener, { Triple(it.product_name, it.pro_price, it.p_qty) })
