/*
 * Persists the signed-in user's profile, dealer data, balance and OTP state, plus a few app-wide
 * flags, in one private SharedPreferences file. A login or profile reply enters through
 * saveLoginResponse, which writes its fields in one batch and replaces the password with a salted
 * hash. Single values change through the typed setters, which all go through put. Getters read
 * values back with fixed defaults, isUserPass checks a typed password against the stored hash, and
 * signOut clears only the user's keys.
 */
package com.solnofen.m_app.restOthers.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import org.json.JSONObject
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** The signed-in user's state, kept in SharedPreferences. */
object P {
    private const val PREFS = "m_app_prefs"
    private const val USER_ID = "id"
    private const val FIRST_NAME = "first_name"
    private const val LAST_NAME = "last_name"
    private const val EMAIL = "email"
    private const val MOBILE = "mobile_no"
    private const val COUNTRY_CODE = "country_code"
    private const val ADDRESS = "address"
    private const val IMAGE = "image"
    private const val BASIC_CID = "basic_cid"
    private const val TYPE = "type"
    private const val STATUS = "status"
    private const val DEALER_CODE = "Dealer_code"
    private const val DEALER_ID = "dealer_id"
    private const val DEALER_NAME = "dealer_name"
    private const val PASSWORD = "password"
    private const val CURRENCY = "currency"
    private const val AGENT_BALANCE = "agent_balance"
    private const val MOBILE_VERIFICATION_CODE = "mobile_verification_code"
    private const val VERIFIED_MOBILE = "verified_mobile"
    private const val GENERATE_OTP_ID = "generate_otp_id"
    private const val FIRST_TIME = "app_first_time"
    private const val OFFLINE_STATUS = "offline_status"
    private const val LOAD_ALL_IMAGE = "load_all_image"

    /**
     * Callers must pass a non-null context despite the nullable type. Using the application
     * context means every activity or service reaches the same file.
     */
    private fun prefs(ctx: Context?): SharedPreferences =
        ctx!!.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun put(ctx: Context?, key: String, value: Any?) {
        val e = prefs(ctx).edit()
        // Int and Boolean keep their native type. Anything else, such as a Long, is stored as its
        // toString text. Null goes to putString, which removes the key, so setAgentBalance(null)
        // makes getAgentBalance return "0" again.
        when (value) {
            is Int -> e.putInt(key, value)
            is Boolean -> e.putBoolean(key, value)
            else -> e.putString(key, value?.toString())
        }
        // apply commits the change in memory at once and writes it to disk in the background.
        e.apply()
    }

    /**
     * The default also covers a key that holds null, so these getters never return null despite
     * some String? return types.
     */
    private fun str(ctx: Context?, key: String, def: String = ""): String = prefs(ctx).getString(key, def) ?: def

    /** A salted PBKDF2 hash of [pass] as "salt:hash", so that the password itself is never kept. */
    private fun passHash(pass: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
        // Runs 10000 iterations of HMAC-SHA1 to produce a 256-bit (32-byte) key. With the 16-byte
        // salt, the result is 24 Base64 characters, a colon, then 44 more.
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(pass.toCharArray(), salt, 10000, 256)).encoded
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    /** Keeps the user that a login, registration or profile reply carries in its data; of the password, only its hash. */
    fun saveLoginResponse(ctx: Context?, data: JSONObject) {
        val e = prefs(ctx).edit()
        // Id, type and status are written on every call, whatever U.getIntJ yields for an absent
        // key. The string fields below are written only when present, so a partial reply keeps the
        // earlier values.
        e.putInt(USER_ID, U.getIntJ(data, USER_ID))
        for (key in arrayOf(FIRST_NAME, LAST_NAME, EMAIL, MOBILE, COUNTRY_CODE, ADDRESS, IMAGE, BASIC_CID,
                DEALER_ID, DEALER_NAME)) {
            if (data.has(key)) e.putString(key, U.getStringJ(data, key))
        }
        // A fresh random salt each time means the stored string changes on every save, even for
        // the same password.
        if (data.has(PASSWORD)) e.putString(PASSWORD, passHash(U.getStringJ(data, PASSWORD)))
        if (data.has(DEALER_CODE)) e.putString(DEALER_CODE, U.getStringJ(data, DEALER_CODE))
        e.putInt(TYPE, U.getIntJ(data, TYPE))
        e.putInt(STATUS, U.getIntJ(data, STATUS))
        e.apply()
    }

    /** Forgets the signed-in user; app-wide settings stay. */
    fun signOut(ctx: Context?) {
        val e = prefs(ctx).edit()
        // Currency, the first-time flag, offline status and the load-all-image flag are left in
        // place.
        for (key in arrayOf(USER_ID, FIRST_NAME, LAST_NAME, EMAIL, MOBILE, COUNTRY_CODE, ADDRESS, IMAGE, BASIC_CID,
                TYPE, STATUS, DEALER_CODE, DEALER_ID, DEALER_NAME, PASSWORD, AGENT_BALANCE,
                MOBILE_VERIFICATION_CODE, VERIFIED_MOBILE, GENERATE_OTP_ID)) {
            e.remove(key)
        }
        e.apply()
    }

    /**
     * 0 stands for no stored user, as after signOut.
     */
    fun getUserId(ctx: Context?): Int = prefs(ctx).getInt(USER_ID, 0)
    fun setUserId(ctx: Context?, id: Int) = put(ctx, USER_ID, id)
    fun getUserFirstName(ctx: Context?): String? = str(ctx, FIRST_NAME)
    fun getUserLastName(ctx: Context?): String? = str(ctx, LAST_NAME)
    fun getUserEmail(ctx: Context?): String? = str(ctx, EMAIL)
    fun getUserMobile(ctx: Context?): String? = str(ctx, MOBILE)
    fun setUserMobile(ctx: Context?, mobile: String) = put(ctx, MOBILE, mobile)
    fun getUserMobileCountryCode(ctx: Context?): String? = str(ctx, COUNTRY_CODE)
    fun setUserMobileCountryCode(ctx: Context?, code: String) = put(ctx, COUNTRY_CODE, code)
    fun getUserAddress(ctx: Context?): String = str(ctx, ADDRESS)
    fun setUserAddress(ctx: Context?, address: String) = put(ctx, ADDRESS, address)
    fun getUserImage(ctx: Context?): String? = str(ctx, IMAGE)
    fun setUserImage(ctx: Context?, image: String) = put(ctx, IMAGE, image)
    fun getUserBasicCid(ctx: Context?): String? = str(ctx, BASIC_CID)
    fun setUserBasicCid(ctx: Context?, cid: String) = put(ctx, BASIC_CID, cid)
    fun getUserType(ctx: Context?): Int = prefs(ctx).getInt(TYPE, 0)
    fun setUserType(ctx: Context?, type: Int) = put(ctx, TYPE, type)
    fun getUserStatus(ctx: Context?): Int = prefs(ctx).getInt(STATUS, 0)
    /**
     * Unlike most string getters, an absent dealer code reads as "0" rather than an empty string.
     */
    fun getDealerCode(ctx: Context?): String? = str(ctx, DEALER_CODE, "0")
    fun setDealerCode(ctx: Context?, dealerCode: String) = put(ctx, DEALER_CODE, dealerCode)
    fun getDealerId(ctx: Context?): String = str(ctx, DEALER_ID)
    fun setDealerId(ctx: Context?, dealerId: String) = put(ctx, DEALER_ID, dealerId)
    fun getDealerName(ctx: Context?): String? = str(ctx, DEALER_NAME)
    /** Whether [pass] is the password of the signed-in user, checked against its kept hash. */
    fun isUserPass(ctx: Context?, pass: String): Boolean {
        val kept = str(ctx, PASSWORD)
        // An empty or unsalted value fails without hashing. Otherwise the stored salt is reused,
        // so the same password reproduces the whole salt:hash string. Base64 never emits ':', so
        // splitting at the first colon is exact.
        return kept.contains(':') && passHash(pass, Base64.decode(kept.substringBefore(':'), Base64.NO_WRAP)) == kept
    }
    fun getUserCurrency(ctx: Context?): String? = str(ctx, CURRENCY)
    fun setUserCurrency(ctx: Context?, currency: String) = put(ctx, CURRENCY, currency)
    fun getAgentBalance(ctx: Context?): String = str(ctx, AGENT_BALANCE, "0")
    fun setAgentBalance(ctx: Context?, balance: String?) = put(ctx, AGENT_BALANCE, balance)
    fun getUserMobileVerificationCode(ctx: Context?): String? = str(ctx, MOBILE_VERIFICATION_CODE)
    fun setUserMobileVerificationCode(ctx: Context?, code: String) = put(ctx, MOBILE_VERIFICATION_CODE, code)
    fun getVerifiedUserMobile(ctx: Context?): String = str(ctx, VERIFIED_MOBILE)
    fun setVerifiedUserMobile(ctx: Context?, mobile: String) = put(ctx, VERIFIED_MOBILE, mobile)
    fun getGenerateOtpId(ctx: Context?): Int = prefs(ctx).getInt(GENERATE_OTP_ID, 0)
    fun setGenerateOtpId(ctx: Context?, id: Int) = put(ctx, GENERATE_OTP_ID, id)
    /**
     * Reads true until setIsAppOpenForTheFirstTime stores false, and signOut does not reset it.
     */
    fun getIsAppForTheFirstTime(ctx: Context?): Boolean = prefs(ctx).getBoolean(FIRST_TIME, true)
    fun setIsAppOpenForTheFirstTime(ctx: Context?, firstTime: Boolean) = put(ctx, FIRST_TIME, firstTime)
    fun getOffLineStatus(ctx: Context?): Int = prefs(ctx).getInt(OFFLINE_STATUS, 0)
    fun setOffLineStatus(ctx: Context?, status: Int) = put(ctx, OFFLINE_STATUS, status)
    fun getLoadAllImage(ctx: Context?): Boolean = prefs(ctx).getBoolean(LOAD_ALL_IMAGE, true)
}
