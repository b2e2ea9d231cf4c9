/*
 * Changes the signed-in user's password from the Save button. It validates the old and new fields,
 * then sends the stored user id and both values to the CHANGEPASSWORD call behind a non-cancelable
 * progress dialog. Status 200 shows a toast and closes the screen, while 406 or any other status
 * shows the server message in an error dialog. A failed request shows a generic error dialog, and
 * the no-internet callback only dismisses the progress dialog. init separately requests
 * CUSTOLDBALANCE and keeps the returned security_code in oldPin.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class ChangePasswordNewActivity : AppCompatActivity() {

    var entryPosition: Int? = null
    /**
     * Filled only by init from security_code on a status 200 response; it stays empty otherwise.
     */
    var oldPin: String= ""
    val progressBarDialog=ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password_new)
        // The !! requires the theme to supply an action bar; the up arrow enabled here is handled
        // in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Change Password"
        findViewById<AppCompatButton>(R.id.btnSaveId).setOnClickListener {
            if (formValidation()) {
                // A new dialog is created on each valid tap, and the callbacks close over this
                // local pd, so each request dismisses its own dialog.
                val pd = ProgressDialog(this)
                pd.setMessage(getString(R.string.loading))
                pd.setCancelable(false)
                pd.show()

                // Arguments are sent in order: user id converted to a string, old value, new
                // value.
                Rester.execute(this, Rester.API.CHANGEPASSWORD,
                        arrayOf(P.getUserId(this).toString(),findViewById<TextInputEditText>(R.id.edtOldPinId).text.toString(),findViewById<AppCompatEditText>(R.id.edNewPinId).text.toString()), {
                    jo ->
                    when (U.getIntJ(jo, C.KEY_STATUS)) {
                        200 -> {
                            Toast.makeText(applicationContext, "Password Changed Successfully!!", Toast.LENGTH_SHORT).show()
                            pd.dismiss()
                            finish()
                        }
                        // The 406 and else branches both show the server message; they differ only
                        // in whether the dialog is shown before or after pd is dismissed.
                        406 -> {
                            Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                            pd.dismiss()
                        }
                        else -> {
                            pd.dismiss()
                            Utils.showErrorDialog(this,U.getStringJ(jo, C.KEY_MSG))
                        }
                    }
                },
                        {
                            // Reached when the request itself fails, so no server message is
                            // available and a fixed text is shown.
                            pd.dismiss()
                            Utils.showErrorDialog(this, "Something went wrong")
                        }, true, object : Rester.NoInternetSilentCallBack {
                    // Only the offline case acts here; when isNetOn is true this callback does
                    // nothing.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if(!isNetOn){
                            pd.dismiss()
                        }
                    }
                })
            }
        }

    }

    /**
     * Shows its own progress dialog and requests CUSTOLDBALANCE for the stored user. On status 200
     * it reads data again and stores its security_code in oldPin. Any other status, or a failed
     * request, shows a generic error dialog.
     */
    fun init(){
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.CUSTOLDBALANCE, arrayOf(P.getUserId(this).toString()), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val msg = U.getStringJ(jo, C.KEY_MSG)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                pd.dismiss()
                var data = U.getJSONObjectJ(jo, C.KEY_DATA)
                 oldPin=U.getStringJ(data, "security_code")
            } else {
                Utils.showErrorDialog(this, "Something went wrong")
                pd.dismiss()
            }

        },
                {
                    Utils.showErrorDialog(this, "Something went wrong")
                    pd.dismiss()}, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if(!isNetOn){
                    pd.dismiss()
                }
            }
        })
    }

    private fun formValidation(): Boolean {
        // Fields are checked in order and the first empty one gets an inline error and focus, so
        // at most one error shows per tap; whitespace-only input counts as filled.
        if (findViewById<TextInputEditText>(R.id.edtOldPinId).text.toString().length == 0) {
            findViewById<TextInputEditText>(R.id.edtOldPinId).setError("Please enter Old Pin..")
            findViewById<TextInputEditText>(R.id.edtOldPinId).requestFocus()
            return false
        }

        if (findViewById<AppCompatEditText>(R.id.edNewPinId).text.toString().length == 0) {
            findViewById<AppCompatEditText>(R.id.edNewPinId).setError("Please enter New Pin..")
            findViewById<AppCompatEditText>(R.id.edNewPinId).requestFocus()
            return false
        }
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as Back, and the call still falls through to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)

    }
}
