/*
 * Collects a country code and a mobile number, validates them, then asks the server to send a
 * temporary password to that number. The button listener runs two validators in order and only
 * then calls sendTempPasswordToMobileNo. That method shows a non-cancelable progress dialog and
 * issues the request through Rester. Every callback path dismisses the dialog. On a 200 status the
 * server's data.id is handed to ChangePasswordActivity and this screen finishes; otherwise the
 * server message is toasted and the user stays to retry.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import kotlinx.android.synthetic.main.activity_forget_password.*
import java.net.HttpURLConnection

class ForgetPasswordActivity : AppCompatActivity() {

    val inputDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)

        btnResetId.setOnClickListener {
            val phNumber = txtMobileNoId.text.toString()
            // The emptiness check runs first, so the phone-format check only sees non-empty input,
            // and a failure in either check sends no request.
            if (U.validateAnyEditText(txtMobileNoId, this, getString(R.string.phone))) {
                if (com.solnofen.m_app.utils.UR.isValidPhoneNumber(
                        this,
                        codePickerCountry.selectedCountryCode,
                        phNumber
                    )
                ) {
                    sendTempPasswordToMobileNo()
                }
            }
        }

    }

    private fun sendTempPasswordToMobileNo() {
        // Not cancelable, so the user cannot dismiss it and tap again while a request is in
        // flight; each callback below has to dismiss it.
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")
        Rester.execute(
            this@ForgetPasswordActivity,
            Rester.API.SEND_TEMP_PASSWORD_MOBILE,
            arrayOf(
                codePickerCountry.selectedCountryCode,
                txtMobileNoId.text.toString()
            ),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)

                if (status == HttpURLConnection.HTTP_OK) {
                    val jsonData = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // The id travels on as the C.KEY_ID extra, and finish() below removes this
                    // screen so Back from the next screen does not land here.
                    val id = U.getIntJ(jsonData, "id")
                    val intent = Intent(this@ForgetPasswordActivity, ChangePasswordActivity::class.java)
                    intent.putExtra(C.KEY_ID, id)
                    startActivity(intent)
                    D.showToastLong(this@ForgetPasswordActivity, getString(R.string.check_msg))
                    inputDialog.dismiss()
                    finish()
                } else {
                    D.showToastLong(this@ForgetPasswordActivity, msg)
                    inputDialog.dismiss()
                }
            }, {
                U.hideKeyboard(this@ForgetPasswordActivity)
                D.showToastLong(this@ForgetPasswordActivity, getString(R.string.something_is_wrong))
                inputDialog.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // When the network is up nothing happens here; the request goes ahead and one
                    // of the lambdas above dismisses the dialog.
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )
    }

}
