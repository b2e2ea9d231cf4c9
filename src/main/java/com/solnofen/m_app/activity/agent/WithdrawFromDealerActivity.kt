/*
 * Lets the user ask for a withdrawal from a dealer, then hands off to a code-verification screen.
 * On creation it requests the balance through Rester's CHECKBALANCE call and shows it. It also
 * wires the send button, which validates the form and posts WITHDRAWFROMDEALER. The three radio
 * buttons share onClick, which writes the chosen payment code into _paymentType, the field the
 * send request reads. Each request shows a non-cancelable progress dialog, and every callback path
 * (status branches, error, offline) dismisses it so the screen never stays blocked.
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
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import org.json.JSONObject

class WithdrawFromDealerActivity : AppCompatActivity(),View.OnClickListener {

    /**
     * Payment code sent with the withdrawal: 1 for cash on delivery, 2 for bKash, 3 for
     * debit/credit. It starts at 2, the same value the bKash branch sets, so 2 is sent if no radio
     * is tapped.
     */
    private var _paymentType = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_from_dealer)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.title = "Withdraw from Dealer"
        init()
        setlistner()
    }

    /**
     * Only click listeners are attached; onClick keeps the three buttons mutually exclusive by
     * unchecking the other two by hand.
     */
    private fun setlistner() {
        findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdBkashId).setOnClickListener(this)
    }

    /**
     * Starts the balance request and attaches the send handler straight away, so the form can be
     * submitted before the balance arrives.
     */
    private fun init() {
        val pd = ProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            setCancelable(false)
            show()
        }

        // The single argument is the user id read through P; the reply drives the balance label.
        Rester.execute(this,Rester.API.CHECKBALANCE, arrayOf(P.getUserId(this)),

            fun(it: JSONObject) {
                // 200 shows the balance, 404 toasts the server's message, 406 toasts a fixed text,
                // and any other status only dismisses the dialog.
                when (U.getIntJ(it, C.KEY_STATUS)) {
                    200 -> {
                        pd.dismiss()
                        // The balance is read from data.current_c_wallet and stored through P
                        // first. The label then shows the stored value read back, not the raw
                        // string.
                        val tk = U.getStringJ(U.getJSONObjectJ(it, C.KEY_DATA), "current_c_wallet")
                        P.setAgentBalance(this, tk)
                        findViewById<AppCompatTextView>(R.id.txtBalanceId).run {
                            text = "Tk: ${P.getAgentBalance(this@WithdrawFromDealerActivity)}"
                        }
                    }
                    404 -> {
                        pd.dismiss()
                        D.showToastLong(this, U.getStringJ(it, C.KEY_MSG))
                    }

                    406 -> {
                        D.showToastLong(this, "Server error. Please try again later..")
                        pd.dismiss()
                    }
                    else -> pd.dismiss()
                }
            }, { pd.dismiss() }, false, object : Rester.NoInternetSilentCallBack {
                // The dialog is dismissed only when there is no connection; with a connection the
                // status callbacks above dismiss it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })

        // Nothing is sent unless formValidation passes; a failed check leaves an error on the
        // offending field.
        findViewById<AppCompatButton>(R.id.btnSecureSendId).setOnClickListener{
            if(formValidation()){
                val dialog = ProgressDialog(this).apply {
                    setMessage(getString(R.string.loading))
                    setCancelable(false)
                    show()
                }

                // The arguments go positionally in this order: basic CID, amount text, "first
                // last" name, mobile, the Int payment code, dealer CID, password. Reordering them
                // changes which value goes where.
                Rester.execute(this,Rester.API.WITHDRAWFROMDEALER, arrayOf(
                    "${P.getUserBasicCid(this)}",
                    "${findViewById<AppCompatEditText>(R.id.edtAmountId).text}",
                    "${P.getUserFirstName(this)} ${P.getUserLastName(this)}",
                    "${P.getUserMobile(this)}",
                    _paymentType,
                    "${findViewById<AppCompatEditText>(R.id.edtDealerCidId).text}",
                    "${findViewById<AppCompatEditText>(R.id.edtPasswordId).text}"),

                    fun(it: JSONObject) {
                        val status = U.getIntJ(it, C.KEY_STATUS)
                        val dataObj = U.getJSONObjectJ(it, C.KEY_DATA)
                        // Only 200 moves on to verification; every other status stays here so the
                        // user can correct the form and resend.
                        when (status) {
                            200 -> {
                                dialog.dismiss()
                                D.showToastLong(this, U.getStringJ(it, C.KEY_MSG))
                                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText("Hello..")
                                    .setContentText(U.getStringJ(it, C.KEY_MSG))
                                    .setCustomImage(R.drawable.pmm)
                                    .show()
                                // On success the code screen opens and this one closes. The toast
                                // above carries the same message.
                                startActivity(Intent(this, OtpVerifyWithdrawFromDealerActivity::class.java))
                                finish()
                            }
                            else -> {
                                dialog.dismiss()
                                // For any non-200 status, the server's message field is shown as
                                // the dialog text.
                                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText("Hello..")
                                    .setContentText(U.getStringJ(it, C.KEY_MSG))
                                    .setCustomImage(R.drawable.pmm)
                                    .show()
                            }
                        }
                    }, {

                        // The error callback has no server message, so a fixed generic text is
                        // shown instead.
                        dialog.dismiss()
                        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                            .setTitleText("Hello..")
                            .setContentText("Something Wrong!")
                            .setCustomImage(R.drawable.pmm)
                            .show()
                    },true,object : Rester.NoInternetSilentCallBack{
                        // Dismisses the progress dialog and explains the failure only when
                        // offline; the online case is left to the callbacks above.
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            if(!isNetOn){
                                dialog.dismiss()
                                SweetAlertDialog(this@WithdrawFromDealerActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText("Hello..")
                                    .setContentText("Internet connection error!\nPlease check your internet connection.")
                                    .setCustomImage(R.drawable.pmm)
                                    .show()
                            }
                        }

                    })
            }

        }

    }

    /**
     * Checks run in order: dealer CID, amount present, amount at least 100, password. Only the
     * first failing field gets its error and focus. For example, "abc" or " " parse to null, fall
     * back to 0.0 and fail the minimum. "99.5" fails it too, while "100" passes.
     */
    private fun formValidation(): Boolean {
        when {
            "${findViewById<AppCompatEditText>(R.id.edtDealerCidId).text}" == "" -> {
                findViewById<AppCompatEditText>(R.id.edtDealerCidId).error = "Please enter Dealer CID..."
                findViewById<AppCompatEditText>(R.id.edtDealerCidId).requestFocus()
                return false
            }
            "${findViewById<AppCompatEditText>(R.id.edtAmountId).text}" == "" -> {
                findViewById<AppCompatEditText>(R.id.edtAmountId).error = "Please enter Amount..."
                findViewById<AppCompatEditText>(R.id.edtAmountId).requestFocus()
                return false
            }

            ("${findViewById<AppCompatEditText>(R.id.edtAmountId).text}".toDoubleOrNull() ?: 0.0) < 100 -> {
                findViewById<AppCompatEditText>(R.id.edtAmountId).error = "Please enter Minimum 100 BDT."
                findViewById<AppCompatEditText>(R.id.edtAmountId).requestFocus()
                return false
            }
            "${findViewById<AppCompatEditText>(R.id.edtPasswordId).text}" == "" -> {
                findViewById<AppCompatEditText>(R.id.edtPasswordId).error = "Please enter Password..."
                findViewById<AppCompatEditText>(R.id.edtPasswordId).requestFocus()
                return false
            }
            else -> return true
        }
    }

    /**
     * The toolbar home arrow acts like the back button. The event still goes on to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each branch unchecks the other two buttons and sets the matching code. Clicks from other
     * views change nothing.
     */
    override fun onClick(view: View) {
        when ( view.id ) {
            R.id.rdBkashId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                _paymentType = 2
            }
            R.id.rdCashOnDeliveryId -> {
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                _paymentType = 1
            }
            R.id.rdDebitCreditId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                _paymentType = 3
            }
        }
    }

}
