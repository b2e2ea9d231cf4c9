/*
 * Shows one sponsor's details. It reads the sponsor id from the launching intent and requests the
 * details through Rester while a blocking progress dialog is shown. When the response status is
 * 200, Gson maps the data object into LeftAndRight, and four text views are filled from it. The
 * success, non-200, error and no-internet callbacks each dismiss the dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.model.LeftAndRight
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U

class SponsorDetailsActivity : AppCompatActivity() {
    var mGson = Gson()
        val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsor_details)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.sponsorDetails)
        init()
    }
    private fun init() {
        // A missing extra gives 0, and that 0 is still sent to the server as the string "0".
        val basicCid = intent.getIntExtra(C.KEY_SPONSOR_CID, 0)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The dialog can't be cancelled by the user, so only the callbacks below can close it; a
        // path that skipped dismiss would leave the screen blocked.
        pd.setCancelable(false)
        pd.show()
        // The id is passed as the only element of the argument array.
        Rester.execute(this, Rester.API.SPONSORDETAILS,
            arrayOf<Any>(basicCid.toString()), { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                // Any other status only closes the dialog, so the views keep their layout
                // defaults.
                if (status == 200) {
                    val leftAndRight = mGson.fromJson(data.toString(), LeftAndRight::class.java)
                    findViewById<AppCompatTextView>(R.id.txtCIDId).setText(leftAndRight.getAutoNo())
                    // First and last name are joined with one space, for example "Ann" and "Lee"
                    // become "Ann Lee".
                    findViewById<AppCompatTextView>(R.id.txtNameId).setText(leftAndRight.getDistFirstName() + " "
                            + leftAndRight.getDistLastName()
                    )
                    findViewById<AppCompatTextView>(R.id.positionId).setText(leftAndRight.getPosition())
                    findViewById<AppCompatTextView>(R.id.txtContactId).setText(leftAndRight.getContact())
                    pd.dismiss()
                } else {
                    pd.dismiss()
                }
            }, { throwable ->
                pd.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                // Only a false flag dismisses the dialog here; when the network is on, the
                // response callbacks close it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }

            })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the Up arrow enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Falls through to super even after handling Up, so the return value is whatever the base
        // class gives.
        return super.onOptionsItemSelected(item)
    }

}
