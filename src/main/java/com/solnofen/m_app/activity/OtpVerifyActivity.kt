/*
 * Runs phone verification by one-time code before sign-up. On start, unless the stored mobile
 * country code is "880", otpGet asks the server for a code and types it into the pin field. The
 * submit button compares the pin field with the verification code already stored in P, and only on
 * a match calls verifyUser. verifyUser sends the phone and code to the server; on status 200 it
 * saves the returned otp id and the verified phone, then replaces this screen with SignUpActivity.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject
import kotlin.text.equals

class OtpVerifyActivity : AppCompatActivity() {

    private var pinEntry: PinEntryEditText? = null
    /**
     * Assigned in onCreate before its click listener is set.
     */
    lateinit var submitBtnOtp: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verify)
        val userCountryCode = P.getUserMobileCountryCode(this@OtpVerifyActivity).toString()
        // For "880" no request is made, so the pin field stays empty and the user types the code.
        if (userCountryCode != "880") {
            otpGet()
        }

        submitBtnOtp = findViewById((R.id.btnSubmitOtp))
        submitBtnOtp.setOnClickListener {
            // Checks against the code stored in P, not against the value otpGet fetched, so a
            // match needs both to agree.
            if (P.getUserMobileVerificationCode(this@OtpVerifyActivity).equals(
                    findViewById<PinEntryEditText>(R.id.txtPinEntry).text.toString()
                )
            ) {
                verifyUser()
            } else {
                D.showSnackLongMsg(this@OtpVerifyActivity, "Pin mismatch")
            }
        }
    }

    /**
     * Shows a modal dialog, then fetches the code for the stored mobile number; every path that
     * ends the request dismisses the dialog.
     */
    fun otpGet(){
        // Show ProgressDialog
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.OTPNUMBER,
            arrayOf(P.getUserMobile(this).toString()),
            { jo: JSONObject ->
                val statusCode = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val joData = U.getJSONObjectJ(jo, C.KEY_DATA)
                // On a non-200 status the server's own message is shown in an error dialog.
                if (statusCode == 200) {
                    // Get OTP here
                    val otpNumber = U.getStringJ(joData, "otp_code")
                    findViewById<PinEntryEditText>(R.id.txtPinEntry).setText(otpNumber)
                    pd.dismiss()

                }else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            { throwable: Throwable? ->
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With no connection the request ends here, so the dialog is closed; with a
                    // connection it stays up for the response.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }
    /**
     * Both defaults read P with !!, so calling it without arguments throws if the mobile or code
     * was never stored.
     */
    private fun verifyUser(
        phone: String = P.getUserMobile(this@OtpVerifyActivity)!!,
        code: String = P.getUserMobileVerificationCode(this@OtpVerifyActivity)!!
    ) {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.VERIFY_CODE,
            arrayOf(phone, code),
            { jo: JSONObject ->
                val statusCode = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (statusCode == 200) {
                    pd.dismiss()
                    val joData =  U.getJSONObjectJ(jo, C.KEY_DATA)
                    val joGenerateOtpId =
                        joData.let { U.getStringJ(it, "generate_otp_id") }
                    // The id comes back as a string and must parse as an Int here.
                    P.setGenerateOtpId(this,joGenerateOtpId.toInt())
                    P.setVerifiedUserMobile(this@OtpVerifyActivity, phone)
                    val intent = Intent(this@OtpVerifyActivity, SignUpActivity::class.java)
                    startActivity(intent)
                    // Finishing removes this screen, so Back from sign-up does not return to code
                    // entry.
                    finish()
                } else {
                    pd.dismiss()
                    D.showSnackLongMsg(this, msg)
                }
            },
            { throwable: Throwable? ->
                pd.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {

                    // Reopens the dialog when a connection is reported, and closes it when there
                    // is none.
                    if (isNetOn) {
                        pd.show()
                    } else {

                        pd.dismiss()
                    }
                }
            })
    }
}
