/*
 * Handles sign-up. It checks that the required form fields are filled and that both passwords
 * match, then sends a registration request. The request combines values read from P with the form
 * fields. A non-cancelable progress dialog stays up during the request and is dismissed on every
 * response and error path. On status 200, the returned data object is saved, HomeActivity is
 * opened and this screen finishes.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import kotlinx.android.synthetic.main.activity_signup.*
import org.json.JSONObject

class SignUpActivity : AppCompatActivity() {
    lateinit var signUpBtn: AppCompatButton
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        signUpBtn = findViewById(R.id.signUpBtnId)
        signUpBtn.setOnClickListener {
            // The checks run in order (first name, last name, password, confirmation) and stop at
            // the first one whose result is false. Blood type and email are never checked here.
            if (U.validateAnyAppCompatEditText(firstNameEdtId, this, getString(R.string.err_msg_required))) {// empty check
                if (U.validateAnyAppCompatEditText(lastNameEdtId, this, getString(R.string.err_msg_required))) {
                    if (U.validateAnyAppCompatEditText(passSignUpEdtId, this, getString(R.string.err_msg_required))) {
                        if (U.validateAnyAppCompatEditText(cnfrmPassEdtId, this, getString(R.string.err_msg_required))) {
                            // The comparison is exact, so "abc" and "abc " count as a mismatch.
                            if (passSignUpEdtId.text.toString() != cnfrmPassEdtId.text.toString()) {
                                Utils.showErrorDialog(this,"Password not match")

                            } else {
                                singUp()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun singUp() {
        //singUp
        val genOtpId = P.getGenerateOtpId(this)
        // If either stored value is null, !! throws before the dialog is shown or the request is
        // sent.
        val mobileCountr = P.getUserMobileCountryCode(this)!!
        val mobile = P.getUserMobile(this)!!

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Not cancelable, so the user cannot dismiss the dialog while the request is pending.
        pd.setCancelable(false)
        pd.show()

        // The values are passed by position, so their order in this array is significant.
        Rester.execute(this, Rester.API.REGISTRATION, arrayOf<Any>(
                genOtpId,
                mobileCountr,
                mobile,
                firstNameEdtId.text.toString(),
                lastNameEdtId.text.toString(),
                passSignUpEdtId.text.toString(),
                bloodTypeEdtId.text.toString(),
                signUpEmailEdtId.text.toString(),
                "deviceId",
                "deviceInfo"
        ), fun(jo: JSONObject) {
            var keyStatus: Int = U.getIntJ(jo, C.KEY_STATUS)
            var msg = U.getStringJ(jo, C.KEY_MSG);
            // Status 406 and all other non-200 statuses take the same path: dismiss the dialog and
            // show the server's message.
            when (keyStatus) {
                200 -> {
                    pd.dismiss()
                    val newUser = U.getJSONObjectJ(jo, C.KEY_DATA)
                    val userId = U.getStringJ(newUser, "id")
                    // The whole data object is stored, not just the id read above.
                    P.saveLoginResponse(this, newUser)
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Finishing removes this screen, so going back from Home does not return to
                    // the form.
                    finish()
                }

                406 -> {
                    pd.dismiss()
                    D.showSnackLongMsg(this, msg)
                }
                else -> {
                    pd.dismiss()
                    D.showSnackLongMsg(this, msg)
                }
            }
        }, fun(_: Throwable) {
            pd.dismiss()
            // Any failure shows the same fixed message, whatever the cause.
            D.showSnackLongMsg(this, "Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                // When the network comes back, the dialog is shown again; when it drops, the
                // dialog is dismissed.
                if (isNetOn) {
                    pd.show()
                } else {
                    pd.dismiss()
                }
            }

        })
    }
}
