package com.solnofen.m_app.interfaceClass

/** A cart row tells its screen that a quantity, and so the totals, changed. */
interface QuantityPriceChange {
    fun priceUpdateChanged()
}
