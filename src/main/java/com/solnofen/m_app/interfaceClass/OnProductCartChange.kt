package com.solnofen.m_app.interfaceClass

/** A list row tells its screen that the cart changed. */
interface OnProductCartChange {
    fun productCartChanged()
}
