/*
 * On any product-sync failure, closes the progress dialog first, then shows a fixed "Server
 * Error." dialog without the throwable's details.
 */
package com.solnofen.m_app.fragment

import android.app.ProgressDialog

import com.solnofen.m_app.utils.Utils

@Suppress("DEPRECATION")
internal class SyncProductErrorHandler(private val pd:ProgressDialog,private val homeFragment: HomeFragment):(Throwable) ->Unit{
    override fun invoke(throwable: Throwable) {
        pd.dismiss()
        Utils.showErrorDialog(homeFragment.activity, "Server Error.")

    }
}
