/*
 * A verification screen that sends an entered code to the withdraw-verification endpoint. The
 * submit button first checks that the code field is not empty. It then passes a lambda to
 * D.showConfirmationDialog, which shows a non-cancelable progress dialog and calls Rester.execute
 * with the stored user id and the typed code. The returned status picks the outcome: 200 opens
 * SuccessActivity and closes this screen, and other statuses show an error dialog. Every callback
 * dismisses the progress dialog itself. The private verifyUser sends the same request, taking its
 * code from the PinEntryEditText instead.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class OtpVerifyWithdrawActivity : AppCompatActivity() {

    private var pinEntry: PinEntryEditText? = null
    /**
     * lateinit, so it must be assigned in onCreate before the listener is set; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var submitBtnOtp:AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verify_withdraw)
        // The `!!` throws a NullPointerException if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Verification"


        //initialize from xml
        submitBtnOtp = findViewById(R.id.btnSubmitOtp)

        submitBtnOtp.setOnClickListener {
            // Validation runs before the confirmation, so an empty field never reaches the dialog
            // or the network call.
            if (formValidation()) {
                D.showConfirmationDialog(this,"Are you Sure?"){
                    // `pd` is local and is captured by the success, error and no-internet
                    // callbacks. Because it is not cancelable, each of those paths must dismiss
                    // it.
                    val pd = ProgressDialog(this)
                    pd.setMessage(getString(R.string.loading))
                    pd.setCancelable(false)
                    pd.show()
                    // The arguments go in this order: the stored id as a string, then the code. If
                    // the stored id is null, Kotlin's toString on a nullable value sends the text
                    // "null".
                    Rester.execute(this, Rester.API.VERIFY_CODE_WITHDRAW, arrayOf<Any>(P.getUserBasicCid(this).toString(),findViewById<AppCompatEditText>(R.id.edtPinId).text.toString()),
                        { jo ->
                            val status = U.getIntJ(jo, C.KEY_STATUS)
                            // For example, status 200 leads to SuccessActivity, 404 or 406 show
                            // the server's own message, and any other number shows a generic
                            // error.
                            when (status) {
                                200 -> {
                                    pd.dismiss()
                                    D.showToastLong(this, U.getStringJ(jo,C.KEY_MSG))
                                    val intent = Intent(this, SuccessActivity::class.java)
                                    startActivity(intent)
                                    // finish removes this screen, so pressing Back from
                                    // SuccessActivity does not return to it.
                                    finish()
                                }
                                404 -> {
                                    pd.dismiss()
                                    Utils.showErrorDialog(this,U.getStringJ(jo,C.KEY_MSG))
                                }
                                406 -> {
                                    pd.dismiss()
                                    Utils.showErrorDialog(this,U.getStringJ(jo,C.KEY_MSG))
                                }
                                else -> {
                                    pd.dismiss()
                                    Utils.showErrorDialog(this,"Something Wrong!")
                                }
                            }
                        },
                        { throwable ->
                            pd.dismiss()
                            // The throwable is not shown to the user; only a generic message
                            // appears.
                            Utils.showErrorDialog(this,"Something Wrong!")
                        },
                        true,
                        object : Rester.NoInternetSilentCallBack {
                            override fun notifyHasInternet(isNetOn: Boolean) {
                                // Only the offline case acts here; when the connection is on, this
                                // callback does nothing.
                                if (!isNetOn) {
                                    pd.dismiss()
                                    Utils.showErrorDialog(this@OtpVerifyWithdrawActivity,"Internet connection error!\nPlease check your internet connection.")
                                }
                            }
                        }
                    )


                }

            }
        }

    }
    private fun formValidation(): Boolean {
        // An exact comparison with the empty string, so a code made only of spaces passes.
        if (findViewById<AppCompatEditText>(R.id.edtPinId).text.toString() == "") {
            findViewById<AppCompatEditText>(R.id.edtPinId).error = "Please enter Password."
            findViewById<AppCompatEditText>(R.id.edtPinId).requestFocus()
            return false
        }
        return true
    }

    /**
     * Default arguments are evaluated at call time. The `!!` throws if no user id is stored.
     */
    private fun verifyUser(phone:String = P.getUserBasicCid(this)!!,code:String = findViewById<PinEntryEditText>(R.id.txtPinEntry).text.toString() ) {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.VERIFY_CODE_WITHDRAW, arrayOf<Any>(phone,code), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            when(status){
                200 -> {
                    pd.dismiss()
                    Utils.showSuccessDialog(this@OtpVerifyWithdrawActivity,"Request Sent Successfully!");
                }
                406 -> {
                    pd.dismiss()
                    Utils.showErrorDialog(this@OtpVerifyWithdrawActivity,"Please try again later!");

                }
            }

        }, { throwable -> }
            ,true, object : Rester.NoInternetSilentCallBack{
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (isNetOn) {
                    pd.dismiss()
                }
                Utils.showErrorDialog(this@OtpVerifyWithdrawActivity,"Server error. Please try again later!");
            }
        } )
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // `home` is the Up arrow enabled in onCreate. After onBackPressed, control still falls
        // through to super, and its result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
