/*
 * Swallows every Throwable passed to it, with no dialog, toast or log.
 */
package com.solnofen.m_app.fragment

internal object CheckDealerCidErrorHandler : (Throwable) ->Unit{
    override fun invoke(throwable: Throwable) {
    }
}
