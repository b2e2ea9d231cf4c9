/*
 * Lets an agent transfer balance from one account number to another and shows the stored agent
 * balance. A click first runs formValidation, then asks for confirmation, then sends a TRANSFER
 * request through Rester with the sender, receiver, amount and the stored user's full name. One
 * shared ProgressBarDialog is shown before the request and dismissed in the response, error and
 * no-internet callbacks. On status 200 the returned wallet balance is saved through P and
 * displayed, and the three fields are cleared.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class TransBalanceActivity : AppCompatActivity() {
    /**
     * One dialog instance is reused for every transfer; it is made non-cancelable before each show
     * so it cannot be dismissed while a request is pending.
     */
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans_balance)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.tBal)

        init()
    }

    private fun init() {

        // Reads the stored balance once at start; after that it changes only when a transfer
        // returns status 200.
        findViewById<AppCompatTextView>(R.id.txtBalanceId).text= "Tk: " + P.getAgentBalance(this)

        findViewById<AppCompatButton>(R.id.btnSecureSendId).setOnClickListener {
            // Nothing is sent if any check fails; the failing field already has its error and
            // focus set.
            if (formValidation()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure?",
                    object : SimplestCallback {
                        override fun justSayMe() {
                            progressBarDialog.isCancelable = false
                            progressBarDialog.show(supportFragmentManager, "Dialog")

                            // The arguments go in this order: sender account, receiver account,
                            // amount, and first and last name joined by a single space.
                            Rester.execute(this@TransBalanceActivity, Rester.API.TRANSFER,
                                arrayOf(
                                    findViewById<TextInputEditText>(R.id.edtFromAccId).text.toString(),
                                    findViewById<TextInputEditText>(R.id.edtReceiverAccNoId).text.toString(),
                                    findViewById<TextInputEditText>(R.id.edtAmountId).text.toString(),
                                    P.getUserFirstName(this@TransBalanceActivity)+" "+P.getUserLastName(this@TransBalanceActivity),
                                ),
                                { jo ->
                                    progressBarDialog.dismiss()

                                    // The status comes from the JSON body, not from the HTTP
                                    // layer.
                                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                                    val data: JSONObject? = U.getJSONObjectJ(jo, C.KEY_DATA)
                                    // Any status other than these four only dismisses the dialog
                                    // and shows nothing to the user.
                                    when (status) {
                                        200 -> {
                                            // The new balance is read from the data object and
                                            // also persisted, so the next start of this screen
                                            // shows it.
                                            val balance: String? =
                                                U.getStringJ(data, "current_c_wallet")
                                            P.setAgentBalance(this@TransBalanceActivity,balance)
                                            findViewById<AppCompatTextView>(R.id.txtBalanceId).text= "Tk: " + balance
                                            Utils.showSuccessDialog(this@TransBalanceActivity, "Transferred.")
                                            findViewById<TextInputEditText>(R.id.edtAmountId).setText("")
                                            findViewById<TextInputEditText>(R.id.edtFromAccId).setText("")
                                            findViewById<TextInputEditText>(R.id.edtReceiverAccNoId).setText("")
                                        }
                                        404 -> Utils.showErrorDialog(
                                            this@TransBalanceActivity,
                                            U.getStringJ(jo, C.KEY_MSG)
                                        )
                                        // For 406 a fixed message is shown instead of the server's
                                        // message.
                                        406 -> Utils.showErrorDialog(
                                            this@TransBalanceActivity,
                                            "Server error. Please try again later!"
                                        )
                                        408 -> Utils.showErrorDialog(
                                            this@TransBalanceActivity,
                                            U.getStringJ(jo, C.KEY_MSG)
                                        )
                                    }
                                }, {
                                    // Runs when the request itself fails rather than returning a
                                    // body, so the dialog must be dismissed here too.
                                    progressBarDialog.dismiss()
                                    Utils.showErrorDialog(
                                        this@TransBalanceActivity,
                                        "Server error. Please try again later!"
                                    )
                                }, true, object : Rester.NoInternetSilentCallBack {
                                    override fun notifyHasInternet(isNetOn: Boolean) {
                                        // Acts only when there is no connection; when connected it
                                        // does nothing.
                                        if (!isNetOn) {
                                            progressBarDialog.dismiss()
                                            Utils.showErrorDialog(
                                                this@TransBalanceActivity,
                                                "Internet connection error!\nPlease check your internet connection."
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                )

            }
        }
    }

    /**
     * Checks run in order (sender, receiver, amount empty, then the minimum amount) and stop at
     * the first failure. Non-numeric text becomes 0.0 and fails the minimum: "abc" gives 0.0,
     * "99.5" is below 100, and "100" passes.
     */
    private fun formValidation(): Boolean{
        if (findViewById<TextInputEditText>(R.id.edtFromAccId).text.toString().equals("")){
            findViewById<TextInputEditText>(R.id.edtFromAccId).error = "Please enter Sender Account Number."
            findViewById<TextInputEditText>(R.id.edtFromAccId).requestFocus()
            return false
        }else if (findViewById<TextInputEditText>(R.id.edtReceiverAccNoId).text.toString().equals("")){
            findViewById<TextInputEditText>(R.id.edtReceiverAccNoId).error = "Please enter Receiver Account Number."
            findViewById<TextInputEditText>(R.id.edtReceiverAccNoId).requestFocus()
            return false
        }else if (findViewById<TextInputEditText>(R.id.edtAmountId).text.toString().equals("")){
            findViewById<TextInputEditText>(R.id.edtAmountId).error = "Please enter Amount."
            findViewById<TextInputEditText>(R.id.edtAmountId).requestFocus()
            return false
        }else if ((findViewById<TextInputEditText>(R.id.edtAmountId).text.toString().toDoubleOrNull() ?: 0.0) < 100) {
            findViewById<TextInputEditText>(R.id.edtAmountId).error = "Please enter Minimum 100 BDT."
            findViewById<TextInputEditText>(R.id.edtAmountId).requestFocus()
            return false
        }
        return true
    }

    /**
     * The home arrow triggers back navigation, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
