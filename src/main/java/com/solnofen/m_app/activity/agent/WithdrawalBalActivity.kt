/*
 * Runs a withdrawal screen for the current user's CID. When it opens, it sends a CHECKBALANCE
 * request and fills in the balance label and the pre-filled name and mobile fields from the reply.
 * The send button goes through formValidation, then a confirmation, then a WITHDRAW request. A 200
 * reply opens OtpVerifyWithdrawActivity and closes this screen. The three radio buttons write
 * paymentType, and the WITHDRAW request reads that shared field at the moment it is built.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class WithdrawalBalActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Holds the payment code sent with WITHDRAW. It starts at 2, the same value the bKash branch
     * of onClick sets, so if no radio button is tapped the request still carries 2.
     */
    private var paymentType:Int = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_bal)
        // The !! operator throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Withdrawal CID " +  P.getUserBasicCid(this)
        init()
        setlistner()
    }

    /**
     * All three buttons share this activity as listener, and onClick itself unchecks the other
     * two, since the shown code sets up no radio group.
     */
    private fun setlistner() {
        findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdBkashId).setOnClickListener(this)

    }
    private fun init() {
        findViewById<AppCompatTextView>(R.id.edtWithdrawAccId).text = ""+ P.getUserBasicCid(this)
        // The dialog is not cancelable, so the screen stays blocked until one of the callbacks
        // below dismisses it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Runs the balance lookup for P.getUserId with a success handler, an error handler, the
        // flag false (WITHDRAW passes true) and a callback for internet state.
        Rester.execute(
            this@WithdrawalBalActivity, Rester.API.CHECKBALANCE, arrayOf<Any>(
                P.getUserId(this)
            ), { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // Every branch dismisses the dialog first. Only 404 shows the server's own KEY_MSG
                // text, while 406 and any other code show the same fixed message.
                when (status) {
                    200 -> {
                        pd.dismiss()
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        // The wallet value is kept as a string; the label is then filled from
                        // P.getAgentBalance after the set call, not from tk directly.
                        val tk = U.getStringJ(data, "current_c_wallet")
                        P.setAgentBalance(this@WithdrawalBalActivity, tk)
                        findViewById<AppCompatTextView>(R.id.txtBalanceId).text = "Tk: ${P.getAgentBalance(this@WithdrawalBalActivity)}"
                        findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).setText(U.getStringJ(data, "first_name") + " " + U.getStringJ(data, "last_name"))
                        // A "0" is put in front of the returned mobile_no, so "123" shows as
                        // "0123".
                        findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).setText("0"+U.getStringJ(data, "mobile_no"))
                    }
                    404 -> {
                        pd.dismiss()
                        Utils.showErrorDialog(this@WithdrawalBalActivity, U.getStringJ(jo ,C.KEY_MSG ))
                    }
                    406 -> {
                        pd.dismiss()
                        Utils.showErrorDialog(this@WithdrawalBalActivity, "Server error. Please try again later!" )
                    }
                    else -> {
                        pd.dismiss()
                        Utils.showErrorDialog(this@WithdrawalBalActivity, "Server error. Please try again later!" )
                    }
                }
            }, { throwable: Throwable ->
                pd.dismiss()
                Utils.showErrorDialog(this@WithdrawalBalActivity, "Something Wrong!" )
            }, false, object : Rester.NoInternetSilentCallBack {
                // With no connection this path only closes the dialog and shows no message, unlike
                // the WITHDRAW path.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
        findViewById<AppCompatButton>(R.id.btnSecureSendId).setOnClickListener {
            // Nothing is sent unless every check in formValidation passes; the request code sits
            // in justSayMe, the callback handed to the confirmation call.
            if (formValidation()) {
                D.showConfirmationDialog(this@WithdrawalBalActivity, "Are you Sure?", object : SimplestCallback {
                    override fun justSayMe() {
                        // This dialog shadows the one from init and belongs only to this WITHDRAW
                        // request.
                        val pd = ProgressDialog(this@WithdrawalBalActivity)
                        pd.setMessage(getString(R.string.loading))
                        pd.setCancelable(false)
                        pd.show()
                        // Argument order is CID as a string, the amount text as typed, account
                        // name, account number, then paymentType as it is when this line runs.
                        Rester.execute(this@WithdrawalBalActivity, Rester.API.WITHDRAW, arrayOf<Any>(
                                        P.getUserBasicCid(this@WithdrawalBalActivity).toString(),
                                        findViewById<AppCompatEditText>(R.id.edtAmountId).text.toString(),
                                        findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).text.toString(),
                                        findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).text.toString(),
                                        paymentType
                                ), { jo: JSONObject ->
                                    val status = U.getIntJ(jo, C.KEY_STATUS)
                                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                                    when (status) {
                                        // After a 200, finish() removes this screen, so going back
                                        // from the OTP screen does not return to the filled form.
                                        200 -> {
                                            pd.dismiss()
                                            startActivity(Intent(this@WithdrawalBalActivity, OtpVerifyWithdrawActivity::class.java) )
                                            this@WithdrawalBalActivity.finish()
                                        }
                                        // A 404 or 408 shows the server's KEY_MSG, while 406 shows
                                        // a fixed message.
                                        404 -> {
                                            pd.dismiss()
                                            Utils.showErrorDialog(this@WithdrawalBalActivity, U.getStringJ(jo ,C.KEY_MSG ))
                                        }
                                        406 -> {
                                            pd.dismiss()
                                            Utils.showErrorDialog(this@WithdrawalBalActivity, "Server error. Please try again later!" )
                                        }
                                        408 -> {
                                            pd.dismiss()
                                            Utils.showErrorDialog(this@WithdrawalBalActivity, U.getStringJ(jo ,C.KEY_MSG ))
                                        }
                                    }
                                }, { throwable: Throwable ->
                                    pd.dismiss()
                                    Utils.showErrorDialog(this@WithdrawalBalActivity, "Something Wrong!" )
                                }, true, object : Rester.NoInternetSilentCallBack {
                                    override fun notifyHasInternet(isNetOn: Boolean) {
                                        if (!isNetOn) {
                                            pd.dismiss()
                                            Utils.showErrorDialog(this@WithdrawalBalActivity, "Internet connection error!\nPlease check your internet connection." )
                                        }
                                    }
                                })
                    }
                })
            }
        }

    }

    /**
     * The checks run from top to bottom and stop at the first failure, so at most one field gets
     * an error and focus per tap. The order is name, then number, then empty amount, then the
     * minimum.
     */
    private fun formValidation(): Boolean {
        return when {
            findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).text.toString() == "" -> {
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).error = "Please enter Name."
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).requestFocus()
                false
            }
            findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).text.toString() == "" -> {
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).error = "Please enter Mobile No."
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).requestFocus()
                false
            }
            findViewById<AppCompatEditText>(R.id.edtAmountId).text.toString() == "" -> {
                findViewById<AppCompatEditText>(R.id.edtAmountId).error = "Please enter Amount."
                findViewById<AppCompatEditText>(R.id.edtAmountId).requestFocus()
                false
            }
            (findViewById<AppCompatEditText>(R.id.edtAmountId).text.toString().toDoubleOrNull() ?: 0.0) < 100.00 -> {
                findViewById<AppCompatEditText>(R.id.edtAmountId).error = "Please enter Minimum 100 BDT."
                findViewById<AppCompatEditText>(R.id.edtAmountId).requestFocus()
                false
            }
            else -> true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if(item.itemId == android.R.id.home){
            // After onBackPressed, the item is still passed on to super.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * bKash maps to 2, cash on delivery to 1 and debit/credit to 4. Clicks on any other view leave
     * paymentType unchanged.
     */
    override fun onClick(view: View) {
        // Uncheck the other two payment options and remember the chosen type
        when (view.id) {
            R.id.rdBkashId -> {
                    findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked =false
                    findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked =false
                    paymentType = 2
            }
            R.id.rdCashOnDeliveryId -> {
                    findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked =false
                    findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked =false
                    paymentType = 1
            }
            R.id.rdDebitCreditId -> {
                    findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked =false
                    findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked =false
                    paymentType = 4
            }
        }
    }

}
