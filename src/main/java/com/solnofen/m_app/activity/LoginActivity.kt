/*
 * Runs the login screen and connects its four actions: secure login, forgot password, sign up and
 * download. The login button calls login() only after both the email and password fields pass the
 * required-field check. login() sends the two values through Rester.execute while a progress
 * dialog that cannot be cancelled is showing. A status of 200 passes the response's data object to
 * P and replaces this screen with HomeActivity. Any other status shows the server's message and
 * keeps the user here. The sign-up link chooses its target from what P.getVerifiedUserMobile
 * returns.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class LoginActivity : AppCompatActivity() {
    lateinit var secureLoginBtn: AppCompatButton
    lateinit var signUpNow: TextView
    lateinit var downnloadNow: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        secureLoginBtn = findViewById(R.id.btnSecureLogin)
        signUpNow = findViewById(R.id.signUpNowTxtId)
        downnloadNow = findViewById(R.id.downloadNowTxtId)

        secureLoginBtn.setOnClickListener {
            // The email field is checked first, and the password check runs only when the email
            // passes, so a user with an empty email never sees the password field's error.
            if (U.validateAnyAppCompatEditText(
                    findViewById(R.id.emailLoginEdtId),
                    this,
                    getString(R.string.err_msg_required)
                )
            ) {
                if (U.validateAnyAppCompatEditText(
                        findViewById(R.id.passLoginEdtId),
                        this,
                        getString(R.string.err_msg_required)
                    )
                ) {
                    login()
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.txtForgetPassId)
            .setOnClickListener {
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }

        signUpNow.setOnClickListener {
            // When P.getVerifiedUserMobile returns an empty string, the user goes to
            // MbNumberVerifyActivity first; any other value goes straight to SignUpActivity.
            if (P.getVerifiedUserMobile(this) == "") {
                val verify =Intent(this,MbNumberVerifyActivity::class.java)
                startActivity(verify)
            }else{
                val verify =Intent(this,SignUpActivity::class.java)
                startActivity(verify)
            }

        }
        downnloadNow.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://downloads.example/apps/app-release.apk")
            )
            startActivity(intent)
        }
    }

    private fun singUp() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    private fun login() {
        // The user cannot cancel this dialog, so each callback path given to Rester.execute below
        // has to dismiss it, or the screen stays blocked.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this,
            Rester.API.LOGIN, arrayOf(
                "${findViewById<AppCompatEditText>(R.id.emailLoginEdtId).text}",
                "${findViewById<AppCompatEditText>(R.id.passLoginEdtId).text}",
                "deviceId",
                "deviceInfo",
            ),
            { jo: JSONObject ->
                val status = com.solnofen.m_app.restOthers.utils.U.getIntJ(jo, C.KEY_STATUS)
                val msg = com.solnofen.m_app.restOthers.utils.U.getStringJ(jo, C.KEY_MSG)
                // Only a status of exactly 200 counts as success; every other value goes to the
                // else branch.
                when (status) {
                    200 -> {
                        pd.dismiss()
                        val data = com.solnofen.m_app.restOthers.utils.U.getJSONObjectJ(jo, C.KEY_DATA)
                        val userID = com.solnofen.m_app.restOthers.utils.U.getStringJ(data, "id")
                        P.saveLoginResponse(this, data)
                        val home = Intent(this, HomeActivity::class.java)
                        startActivity(home)
                        // finish() takes this screen off the back stack, so pressing Back from
                        // HomeActivity does not return to login.
                        finish()

                    }
                    else -> {
                        // A non-200 status leaves the typed credentials in place so the user can
                        // retry, and shows the server's msg text.
                        D.showSnackLongMsg(this, msg)
                        pd.dismiss()
                    }
                }

            }, {
                // This callback only dismisses the dialog and shows no message.
                pd.dismiss()
            }, true, {isNetOn->
                if (!isNetOn) {
                    // When isNetOn is false, the user gets both an error dialog and a long toast,
                    // and the progress dialog is closed. When it is true, this callback does
                    // nothing.
                    Utils.showErrorDialog(this, "Check your internet connection.")
                    pd.dismiss()
                    D.showToastLong(
                        this@LoginActivity.applicationContext,
                        "Check your internet connection"
                    )

                }
            }
        )
    }


}
