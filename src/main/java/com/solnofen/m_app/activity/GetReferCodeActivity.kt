/*
 * Shows the signed-in user's own referral code, which is their stored user id, and lets them copy
 * it, share it or redeem someone else's code. Copy puts the field text on the clipboard. Share
 * sends an ACTION_SEND text built from string resources, the package name and the id. Apply checks
 * the entered code, then posts it with the user's id, mobile and full name. During that request a
 * non-cancelable progress dialog is shown, and each callback dismisses it before showing a success
 * or error dialog.
 */
package com.solnofen.m_app.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import kotlinx.android.synthetic.main.activity_get_refer_code.*

class GetReferCodeActivity : AppCompatActivity() {

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_refer_code)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My Ref. Code"

        // The code field is prefilled from P.getUserId, so the user's code and their id are the
        // same string, and applyRefCode compares against that value.
        edtCopyRefCodeId.setText(P.getUserId(this).toString())

        btnCopyCodeId.setOnClickListener {

            setClipboard(this, edtCopyRefCodeId.text.toString())
        }

        btnApplyId.setOnClickListener {

            applyRefCode()
        }

        btnShareAppId.setOnClickListener {

            actionShare()
        }

    }

    fun actionShare() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The text is the shareMessage string, the package name, the refShare string and the user
        // id joined with no separators, so any spacing has to come from the string resources.
        val message = (getString(R.string.shareMessage)
                + applicationContext.packageName + (getString(R.string.refShare))
                + P.getUserId(this).toString())
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        sharingIntent.type = getString(R.string.text_plain)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi, Check Out Me!")
        startActivity(sharingIntent)
    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)
        Utils.showSuccessDialog(this, "Successfully Copied.")
        clipboard.setPrimaryClip(clip)
    }

    private fun applyRefCode() {

        val pId: String = P.getUserId(this).toString()
        val pName: String =
            P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val pMobile: String =
            P.getUserMobile(this)!!

        // Only an exactly empty field is rejected here; whitespace-only input goes on to the
        // self-referral check and the request.
        if (edtApplyCodeId.text.toString() == "") {

            edtApplyCodeId.error = "Valid Input Required."
            edtApplyCodeId.requestFocus()
        } else {

            // This blocks self-referral. With user id 42 the field shows "42", and entering "42"
            // gives the Invalid Referral Code dialog without any request.
            if (P.getUserId(this).toString() != edtApplyCodeId.text.toString()) {

                progressBarDialog.isCancelable = false
                progressBarDialog.show(supportFragmentManager, "Dialog")

                // Parameters go positionally as id, mobile, full name, then the code being
                // applied; the order must match what Rester.API.APPLYREFCODE expects.
                Rester.execute(
                    this@GetReferCodeActivity,
                    Rester.API.APPLYREFCODE,
                    arrayOf(pId, pMobile, pName, edtApplyCodeId.text.toString()),
                    { jo ->
                        val status = U.getIntJ(jo, C.KEY_STATUS)
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        val msg = U.getStringJ(jo, C.KEY_MSG)

                        if (status == 200) {
                            progressBarDialog.dismiss()
                            Utils.showSuccessDialog(this, msg)
                        } else {
                            progressBarDialog.dismiss()
                            Utils.showErrorDialog(this, msg)
                        }
                    }, {
                        progressBarDialog.dismiss()
                        Utils.showErrorDialog(
                            this,
                            "Server Error."
                        )
                    }, false, object :
                        Rester.NoInternetSilentCallBack {
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            // Unlike the other screens here, this callback also tells the user the
                            // connection is missing instead of only dismissing the spinner.
                            if (!isNetOn) {
                                progressBarDialog.dismiss()
                                Utils.showErrorDialog(
                                    this@GetReferCodeActivity,
                                    "Check your internet connection."
                                )
                            }
                        }
                    })
            } else {
                Utils.showErrorDialog(this, "Invalid Referral Code.")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar Up arrow acts as Back, and the call still falls through to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
