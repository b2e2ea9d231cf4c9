/*
 * Collects a code from the user and sends it, with the user's stored id, to the server to confirm
 * a withdrawal from a dealer. A click on the submit button first checks that the code field is not
 * empty. It then asks for confirmation, and only after that shows a progress dialog and sends the
 * request. On a status of 200, another status, a failed request or no connection, that dialog is
 * dismissed before an alert appears, and only status 200 leads on to SuccessActivity. A separate
 * routine, verifyUser, sends to a different endpoint, taking its defaults from stored preferences
 * and a pin entry view.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import cn.pedant.SweetAlert.SweetAlertDialog
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class OtpVerifyWithdrawFromDealerActivity : AppCompatActivity() {
    /**
     * Bound in onCreate, and lateinit, so reading it before findViewById has run throws instead of
     * yielding null.
     */
    lateinit var submitBtnOtp: AppCompatButton
    private lateinit var pinEntry: PinEntryEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verify_withdraw_from_dealer)
        // The !! throws if the theme gives this activity no action bar; the up arrow enabled here
        // is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Verification")

        submitBtnOtp = findViewById(R.id.btnSubmitOtp)
        submitBtnOtp.setOnClickListener {
            if (formValidation()) {
                D.showConfirmationDialog(this, "Are you Sure?") {
                    // A new progress dialog is made for each confirmed click and cannot be
                    // cancelled, so the user cannot close it while the request runs; every
                    // callback below that reacts is what closes it.
                    val pd = ProgressDialog(this)
                    pd.setMessage(getString(R.string.loading))
                    pd.setCancelable(false)
                    pd.show()
                    // The parameter array is positional: the stored user id comes first, then the
                    // text of the code field, read when the request is sent and not when the form
                    // was checked.
                    Rester.execute(
                        this,
                        Rester.API.VERIFY_CODE_WITHDRAW_FROM_DEALER,
                        arrayOf(
                            P.getUserBasicCid(this).toString(),
                            findViewById<AppCompatEditText>(R.id.edtPinId).text.toString()
                        ),
                        { jo ->
                            when (U.getIntJ(jo, C.KEY_STATUS)) {
                                // Only status 200 counts as success; any other value, such as 406,
                                // drops into the else branch below.
                                200 -> {
                                    pd.dismiss()
                                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                        .setTitleText("Great..")
                                        .setContentText(
                                            U.getStringJ(
                                                jo,
                                                C.KEY_MSG
                                            )
                                        )
                                        .setCustomImage(R.drawable.pmm)
                                        .setConfirmClickListener { sDialog ->
                                            sDialog.dismiss()
                                            // Starting SuccessActivity and then finishing means Back from
                                            // the success screen skips this verification screen. The alert
                                            // is closed first, once the user has confirmed it.
                                            startActivity(
                                                Intent(
                                                    this,
                                                    SuccessActivity::class.java
                                                )
                                            )
                                            finish()
                                        }
                                        .show()
                                }
                                else -> {
                                    // The server's message is shown without any navigation, so the
                                    // user stays on this screen and can correct the code and
                                    // submit again.
                                    pd.dismiss()
                                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                        .setTitleText("Hello..")
                                        .setContentText(
                                            U.getStringJ(
                                                jo,
                                                C.KEY_MSG
                                            )
                                        )
                                        .setCustomImage(R.drawable.pmm)
                                        .show()
                                }
                            }
                        },
                        {
                            // The error callback shows a fixed text, because it receives no server
                            // message to show.
                            pd.dismiss()
                            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                .setTitleText("Hello..")
                                .setContentText("Something Wrong!")
                                .setCustomImage(R.drawable.pmm)
                                .show()

                        },
                        true,
                        // without a connection, dismiss the progress dialog and warn the user
                        object : Rester.NoInternetSilentCallBack {
                            // Only acts when isNetOn is false; a true value leaves the progress
                            // dialog open for the request's own callbacks to close.
                            override fun notifyHasInternet(isNetOn: Boolean) {
                                if (!isNetOn) {
                                    pd.dismiss()
                                    SweetAlertDialog(this@OtpVerifyWithdrawFromDealerActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                        .setTitleText("Hello..")
                                        .setContentText("Internet connection error! Please check your internet connection.")
                                        .setCustomImage(R.drawable.pmm)
                                        .show()
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Rejects only an exactly empty field: "" returns false, while " " passes as one character. On
     * rejection the error is set on the field and focus moves there, so the confirmation step is
     * never reached.
     */
    private fun formValidation(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtPinId).text.toString() == "") {
            findViewById<AppCompatEditText>(R.id.edtPinId).error = "Please enter Password."
            findViewById<AppCompatEditText>(R.id.edtPinId).requestFocus()
            return false
        }
        return true
    }

    /**
     * The default arguments are worked out at call time: phone uses !!, so a null stored id throws
     * NullPointerException, and code reads the txtPinEntry view rather than the edtPinId field
     * checked by formValidation.
     */
    private fun verifyUser(
        phone: String = P.getUserBasicCid(this)!!,
        code: String = findViewById<PinEntryEditText>(R.id.txtPinEntry).text.toString()
    ) {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Status 200 shows a success dialog and 406 a generic retry message; the else branch and
        // the error callback do nothing.
        Rester.execute(this, Rester.API.VERIFY_CODE_WITHDRAW, arrayOf(phone, code), { jo ->
            when (U.getIntJ(jo, C.KEY_STATUS)) {
                200 -> {
                    pd.dismiss()
                    Utils.showSuccessDialog(
                        this,
                        "Request Sent Successfully!")

                }
                406 -> {
                    pd.dismiss()
                    Utils.showErrorDialog(
                        this,
                        "Please try again later!"
                    )
                }
                else -> {

                }
            }

        }, {

        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (isNetOn) pd.dismiss()
                Utils.showErrorDialog(
                    this@OtpVerifyWithdrawFromDealerActivity,
                    "Server error. Please try again later!"
                )
            }
        })
    }


    /**
     * The toolbar's up arrow has the id android.R.id.home and is treated as a Back press; every
     * item, that one included, is still passed to super for the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
