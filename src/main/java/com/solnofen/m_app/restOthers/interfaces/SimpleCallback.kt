/*
 * Passes one value of type T back; a lambda can stand in for it.
 */
package com.solnofen.m_app.restOthers.interfaces

fun interface SimpleCallback<T> {
    fun callback(t: T)
}
