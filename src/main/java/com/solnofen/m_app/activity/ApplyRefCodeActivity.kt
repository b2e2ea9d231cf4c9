/*
 * Lets a signed-in user submit a referral code and reports the server's answer in a dialog.
 * applyRefCode gathers the stored user id, full name and mobile number, plus the device id and
 * device details. It checks the entered code and only then shows a non-cancelable progress dialog
 * and sends the request through Rester. Each outcome path dismisses that dialog before showing its
 * own success or error dialog: a server reply, a thrown error or no connection.
 */
package com.solnofen.m_app.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.Utils

class ApplyRefCodeActivity : AppCompatActivity() {

    /**
     * Shared by applyRefCode and all of its callbacks, each of which dismisses it.
     */
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_ref_code)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Ref.Code")

        val btnApply = findViewById<AppCompatButton>(R.id.btnApplyId)
        btnApply.setOnClickListener {
            applyRefCode()
        }
    }

    private fun applyRefCode() {
        val userId =  P.getUserId(this).toString()
        val name =  P.getUserFirstName(this)+" "+P.getUserLastName(this)
        // !! throws if no mobile number is stored; these values are read before the entered code
        // is checked.
        val phone =  P.getUserMobile(this)!!
        val deviceId =  U.getDeviceId(this)
        val deviceInfo = U.getDeviceDetailsJSONString(this)

        // Checks run in order: an empty code marks the field with an error, and a code equal to
        // the user's own id is rejected, so neither case reaches the server.
        if (findViewById<AppCompatEditText>(R.id.edtApplyCodeId).text.toString().equals("")){
            findViewById<AppCompatEditText>(R.id.edtApplyCodeId).setError("Valid Input Required.")
            findViewById<AppCompatEditText>(R.id.edtApplyCodeId).requestFocus()
        }else if (P.getUserId(this).toString().equals(findViewById<AppCompatEditText>(R.id.edtApplyCodeId).text.toString())){
            Utils.showErrorDialog(this,"Invalid Referral Code.")
        }else{
            progressBarDialog.setCancelable(false)
            progressBarDialog.show(supportFragmentManager,"Dialog")
            // Arguments go in the order user id, phone, name, entered code, device id, device
            // details.
            Rester.execute(
                this,
                Rester.API.APPLYREFCODE,
                arrayOf(
                    userId,phone,name, findViewById<AppCompatEditText>(R.id.edtApplyCodeId).text.toString(),deviceId,deviceInfo),
                { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    U.getJSONObjectJ(jo, C.KEY_DATA)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    // Only status 200 counts as success; for example, a reply with status 400
                    // shows its msg text in an error dialog instead.
                    if (status==200){
                        progressBarDialog.dismiss()
                        Utils.showSuccessDialog(this,msg)
                    }else{
                        progressBarDialog.dismiss()
                        Utils.showErrorDialog(this,msg)
                    }

                },{throwable ->
                    progressBarDialog.dismiss()
                    Utils.showErrorDialog(this ,"Server Error.")

                },false,object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn){
                            progressBarDialog.dismiss()
                            Utils.showErrorDialog(this@ApplyRefCodeActivity ,"Check your internet connection.")
                        }
                    }

                })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
