/*
 * Reads values out of JSON replies without throwing, and adds a few separate view and device
 * helpers. Each JSON getter reaches value, which turns a null object, a missing key or a JSON null
 * into null. The getter then maps that null, or a value of a type it cannot use, to a fixed
 * default: an empty string, 0 (or a given default), 0.0, or a new empty object or array. The
 * extension forms only forward to the two-argument getters.
 */
package com.solnofen.m_app.restOthers.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import org.json.JSONArray
import org.json.JSONObject

/** JSON getters that give a default for a missing key or a JSON null, and small view and device helpers. */
object U {
    private fun value(jo: JSONObject?, key: String): Any? =
        if (jo == null || !jo.has(key) || jo.isNull(key)) null else jo.get(key)

    /**
     * Any non-null value is turned into text: a number 5 gives "5", and a nested object gives its
     * JSON text.
     */
    fun getStringJ(jo: JSONObject?, key: String): String = value(jo, key)?.toString() ?: ""

    fun getIntJ(jo: JSONObject?, key: String): Int = getIntJ(jo, key, 0)

    /**
     * A number is truncated (3.9 gives 3). A string is trimmed and read as an integer, or else as
     * a decimal and then truncated (" 3.7 " gives 3). Anything else, such as an unreadable string,
     * a boolean, an object or an array, gives default.
     */
    fun getIntJ(jo: JSONObject?, key: String, default: Int): Int = when (val v = value(jo, key)) {
        is Number -> v.toInt()
        is String -> v.trim().toIntOrNull() ?: v.trim().toDoubleOrNull()?.toInt() ?: default
        else -> default
    }

    fun getDoubleJ(jo: JSONObject?, key: String): Double = when (val v = value(jo, key)) {
        is Number -> v.toDouble()
        is String -> v.trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    /**
     * A value of any other type, such as a string, gives a new empty object, so callers can read
     * on from the result without a null check.
     */
    fun getJSONObjectJ(jo: JSONObject?, key: String): JSONObject = value(jo, key) as? JSONObject ?: JSONObject()

    fun getJSONArrayJ(jo: JSONObject?, key: String): JSONArray = value(jo, key) as? JSONArray ?: JSONArray()

    /**
     * Each extension compiles to a static method with the same parameters as the matching
     * two-argument getter, so JvmName gives it another JVM name to avoid a clash.
     */
    @JvmName("extStringJ")
    fun JSONObject.getStringJ(key: String): String = getStringJ(this, key)
    @JvmName("extIntJ")
    fun JSONObject.getIntJ(key: String): Int = getIntJ(this, key)
    @JvmName("extDoubleJ")
    fun JSONObject.getDoubleJ(key: String): Double = getDoubleJ(this, key)
    @JvmName("extJSONObjectJ")
    fun JSONObject.getJSONObjectJ(key: String): JSONObject = getJSONObjectJ(this, key)
    @JvmName("extJSONArrayJ")
    fun JSONObject.getJSONArrayJ(key: String): JSONArray = getJSONArrayJ(this, key)

    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @Suppress("DEPRECATION")
    fun isNetConnected(ctx: Context?): Boolean {
        val cm = ctx?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** False, with the error shown on the field, when the field is empty. */
    fun validateAnyEditText(et: EditText, ctx: Context?, errMsg: String): Boolean {
        if (et.text.toString().trim().isEmpty()) {
            et.error = errMsg
            et.requestFocus()
            return false
        }
        return true
    }

    fun validateAnyAppCompatEditText(et: AppCompatEditText, ctx: Context?, errMsg: String): Boolean =
        validateAnyEditText(et, ctx, errMsg)

    @SuppressLint("HardwareIds")
    fun getDeviceId(ctx: Context): String =
        Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getDeviceDetailsJSONString(ctx: Context): String = JSONObject()
        .put("brand", Build.BRAND).put("model", Build.MODEL).put("sdk", Build.VERSION.SDK_INT)
        .put("device_id", getDeviceId(ctx)).toString()

    fun gotoPlayStorePage(ctx: Context) {
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.packageName)))
    }
}
