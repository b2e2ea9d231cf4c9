/*
 * A no-argument callback; a lambda can stand in for it.
 */
package com.solnofen.m_app.restOthers.interfaces

fun interface SimplestCallback {
    fun justSayMe()
}
