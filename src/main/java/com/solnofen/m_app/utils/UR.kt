/*
 * Checks a phone number with libphonenumber against the region for a numeric country calling code.
 * It returns true for a valid number; otherwise it shows a long toast and returns false, and a
 * number that fails to parse counts as invalid.
 */
package com.solnofen.m_app.utils

import android.content.Context
import android.widget.Toast
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object UR {

    @JvmStatic
    fun isValidPhoneNumber(context: Context, countryCode: String, phNumber: String): Boolean {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        // countryCode must be digits only, e.g. "44"; anything else makes Integer.parseInt throw
        // NumberFormatException.
        val iSOCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode))
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            // A parse failure is printed to stderr and leaves phoneNumber null.
            phoneNumber = phoneUtil.parse(phNumber, iSOCode)
        } catch (e: NumberParseException) {
            System.err.println(e)
        }

        // a number that failed to parse counts as invalid
        val isValid = phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)
        if (isValid) {
            val internationalFormat =
                phoneUtil.format(phoneNumber!!, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            return true
        } else {
            // The toast shows the parsed number if there is one, or else the raw input.
            Toast.makeText(context, "Phone Number is Invalid ${phoneNumber ?: phNumber}", Toast.LENGTH_LONG)
                .show()
        }

        return false
    }

}
