package com.solnofen.m_app.fragment

/**
 * Balance check failures are ignored, and no message reaches the user.
 */
internal object BalanceCheckErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
