/*
 * Process-wide logger, created lazily on the first getInstance call. Every message goes to Logcat
 * under the tag ImagePicker. Output is on by default, and because all callers share one instance,
 * setEnable switches it for all of them at once.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.helper;

import android.util.Log;

public class IpLogger {

    private static final String TAG = "ImagePicker";
    private static IpLogger INSTANCE;
    private boolean isEnable = true;

    private IpLogger() {
    }

    public static IpLogger getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new IpLogger();
        }
        return INSTANCE;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void d(String msg) {
        if (isEnable) Log.d(TAG, msg);
    }

    public void e(String msg) {
        if (isEnable) Log.e(TAG, msg);
    }

    public void w(String msg) {
        if (isEnable) Log.w(TAG, msg);
    }
}
