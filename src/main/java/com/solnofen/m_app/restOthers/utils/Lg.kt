package com.solnofen.m_app.restOthers.utils

import android.util.Log

/** Debug log, written only while the app is debuggable. */
object Lg {
    fun d(tag: String, msg: String) {
        if (C.IS_APP_DEBUGGABLE) Log.d(tag, msg)
    }
}
