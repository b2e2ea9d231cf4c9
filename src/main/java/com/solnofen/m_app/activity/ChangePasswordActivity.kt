/*
 * Lets a user replace a temporary password with a new one. The button checks that all three fields
 * are filled and that the new and re-entered values match. It then sends the user id, the
 * temporary password and the new password to the FORGET_CHANGE_PASSWORD call. A non-cancelable
 * progress dialog stays up until the response, error or no-internet callback dismisses it. On
 * status 200 the returned data is saved and the task is replaced by HomeActivity.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.U

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the launching intent under C.KEY_ID, with 0 when the extra is absent,
     * and sent first in the request array.
     */
    var userId: Int? = null
    val inputDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        userId = intent.getIntExtra(C.KEY_ID, 0)

        initView()
    }

    private fun initView() {
        findViewById<AppCompatButton>(R.id.btnChangePassword).setOnClickListener {

            if (passwordValidation()) {

                // This runs only after all three fields are non-empty; the texts are compared as
                // exact strings, so "abc" and "abc " count as a mismatch.
                if (findViewById<TextInputEditText>(R.id.edtNewPassword).text.toString() == findViewById<TextInputEditText>(R.id.edtReEnterPassword).text.toString()) {

                    changePassword()
                } else
                    D.showToastLong(this, getString(R.string.password_mismatch))
            }
        }
    }

    fun passwordValidation(): Boolean {

        // An empty field returns false without any message or field error, so the tap does nothing
        // visible.
        if (findViewById<TextInputEditText>(R.id.edtTempPassword).text.toString() == "")
            return false

        if (findViewById<TextInputEditText>(R.id.edtNewPassword).text.toString() == "")
            return false

        if (findViewById<TextInputEditText>(R.id.edtReEnterPassword).text.toString() == "")
            return false

        return true
    }

    private fun changePassword() {
        // Not cancelable, so the user cannot close it mid-request; each callback branch below
        // dismisses it.
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")

        Rester.execute(
                this, Rester.API.FORGET_CHANGE_PASSWORD,
            arrayOf(userId!!, findViewById<TextInputEditText>(R.id.edtTempPassword).text.toString(), findViewById<TextInputEditText>(R.id.edtNewPassword).text.toString()), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val msg    = U.getStringJ(jo, C.KEY_MSG)

            if (status == 200) {
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                // The data object is passed to P.saveLoginResponse before HomeActivity starts.
                P.saveLoginResponse(this,data)

                val intent = Intent(this, HomeActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
                // HomeActivity does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
                D.showToastLong(this, msg)
                inputDialog.dismiss()
            } else {
                D.showToastLong(this, msg)
                inputDialog.dismiss()
            }
        },
                {
                    // On a failed request the keyboard is hidden before the generic error toast.
                    U.hideKeyboard(this)
                    D.showToastLong(this, getString(R.string.something_is_wrong))
                    inputDialog.dismiss() }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn)
                    inputDialog.dismiss()
            }
        })
    }
}
