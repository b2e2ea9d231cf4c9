/*
 * Collects a mobile number and country, checks them, and requests an OTP before moving on to
 * OtpVerifyActivity. init() installs the button handler. The field must pass the required check
 * and UR.isValidPhoneNumber for the chosen country; if either fails, an error is set on the field
 * and it takes focus. A valid number goes to sendOtp() or sendOtpOther() depending on the country
 * code. These two differ only in the Rester.API endpoint they call. On status 200, both read
 * country_code, mobile_no and otp_code from the response data, pass them to P, open
 * OtpVerifyActivity and close this screen.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.hbb20.CountryCodePicker
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.UR
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class MbNumberVerifyActivity : AppCompatActivity() {
    lateinit var nextStepBtn: AppCompatButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number_verify)
        nextStepBtn = findViewById(R.id.btnNextStep)
        // init() must run after nextStepBtn is assigned, because reading a lateinit property
        // before it is set throws UninitializedPropertyAccessException.
        init()
    }

    fun init() {
        nextStepBtn.setOnClickListener {
            if (U.validateAnyAppCompatEditText(
                    findViewById(R.id.txtMobileNo),
                    this,
                    getString(R.string.err_msg_required)
                )
            ) {
                // The number is checked together with the country currently chosen in the picker,
                // so the same digits can pass for one country and fail for another.
                if (!UR.isValidPhoneNumber(
                        this,
                        findViewById<CountryCodePicker>(R.id.codePickerCountry).selectedCountryCode,
                        "${findViewById<AppCompatEditText>(R.id.txtMobileNo).text}"
                    )
                ) {
                    findViewById<AppCompatEditText>(R.id.txtMobileNo).error =
                        getString(R.string.invalid_phone_number)
                    findViewById<AppCompatEditText>(R.id.txtMobileNo).requestFocus()
                    // This return leaves only the click lambda, so no request is sent and no
                    // progress dialog is opened.
                    return@setOnClickListener
                } else {
                    // Numbers with country code 880 use SEND_SMS, all others SEND_OTP_DB
                    if (findViewById<CountryCodePicker>(R.id.codePickerCountry).selectedCountryCode.toString() != "880") {
                        sendOtpOther()
                    } else {
                        sendOtp()
                    }

                }
            } else {
                // This branch runs when the required check fails, and it sets the same
                // invalid_phone_number message used for a malformed number.
                findViewById<AppCompatEditText>(R.id.txtMobileNo).error =
                    getString(R.string.invalid_phone_number)
                findViewById<AppCompatEditText>(R.id.txtMobileNo).requestFocus()
            }
        }
    }

    private fun sendOtp() {
        // The country code is read again at send time and sent as the first element. The typed
        // number follows as the second element, exactly as entered and without the code added to
        // it.
        val countryCode =
            findViewById<CountryCodePicker>(R.id.codePickerCountry).selectedCountryCode.toString()
        // The dialog cannot be cancelled, so each callback below either dismisses or re-shows it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.SEND_SMS,
            arrayOf(
                countryCode,
                "${findViewById<AppCompatEditText>(R.id.txtMobileNo).text}"
            ),
            { jo: JSONObject ->
                System.out.println("txtMobileNo: ${findViewById<AppCompatEditText>(R.id.txtMobileNo).text}")
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (status == 200) {
                    pd.dismiss()
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // This countryCode shadows the outer one, so the values passed to P are those
                    // the server returned in data, not what the user typed.
                    val countryCode = U.getStringJ(data, "country_code")
                    val mobile = U.getStringJ(data, "mobile_no")
                    val verifyCode = U.getStringJ(data, "otp_code")

                    P.setUserMobile(this, mobile)
                    P.setUserMobileCountryCode(this, countryCode)
                    // These three calls finish before startActivity, so they are done by the time
                    // OtpVerifyActivity is created.
                    P.setUserMobileVerificationCode(this, verifyCode)

                    startActivity(Intent(this, OtpVerifyActivity::class.java))
                    // Closing this screen means Back from the OTP screen skips number entry.
                    finish()
                } else {
                    pd.dismiss()
                    // On a non-200 status, the dialog is closed and the server's msg is shown,
                    // leaving the user on this screen to correct the number and retry.
                    Utils.showErrorDialog(this, msg)
                }
            }, {
                // This callback only dismisses the dialog and shows the user nothing.
                pd.dismiss()
            }, true, {isNetOn->
                if (isNetOn) {
                    // When isNetOn is true, the same dialog is shown again. When it is false, the
                    // dialog is dismissed with no message, unlike LoginActivity's handler.
                    pd.show()
                } else pd.dismiss()
            }
        )
    }

    /**
     * Matches sendOtp() step for step except for Rester.API.SEND_OTP_DB, so any change to the
     * response handling has to be made in both methods.
     */
    private fun sendOtpOther() {
        val countryCode =
            findViewById<CountryCodePicker>(R.id.codePickerCountry).selectedCountryCode.toString()
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.SEND_OTP_DB,
            arrayOf(
                countryCode,
                "${findViewById<AppCompatEditText>(R.id.txtMobileNo).text}"
            ),
            { jo: JSONObject ->
                System.out.println("txtMobileNo: ${findViewById<AppCompatEditText>(R.id.txtMobileNo).text}")
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (status == 200) {
                    pd.dismiss()
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // As in sendOtp(), the country code passed to P comes from the response and
                    // shadows the one read from the picker.
                    val countryCode = U.getStringJ(data, "country_code")
                    val mobile = U.getStringJ(data, "mobile_no")
                    val verifyCode = U.getStringJ(data, "otp_code")

                    P.setUserMobile(this, mobile)
                    P.setUserMobileCountryCode(this, countryCode)
                    P.setUserMobileVerificationCode(this, verifyCode)

                    startActivity(Intent(this, OtpVerifyActivity::class.java))
                    finish()
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this, msg)
                }
            }, {
                pd.dismiss()
            }, true, {isNetOn->
                if (isNetOn) {
                    // The network callback behaves the same as in sendOtp(): show() again when
                    // online, and dismiss silently when offline.
                    pd.show()
                } else pd.dismiss()
            }
        )
    }
}
