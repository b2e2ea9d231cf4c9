/*
 * Shows a customer's old balance. onCreate sets the layout and an Up button, puts up a progress
 * dialog the user cannot cancel, and calls Rester with CUSTOLDBALANCE and the string form of
 * P.getUserBasicCid(this) as the only argument. The response handler reads the status, message and
 * data from the JSON. On status 200 it writes the total of two data fields into one TextView;
 * otherwise it shows the message in an error dialog. The response, throwable and no-internet
 * callbacks each dismiss the same dialog, since nothing else closes it.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class CustOldBalActivity : AppCompatActivity() {
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cust_old_bal)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setTitle("Old Balance")

        val pd =  ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
                this,
                Rester.API.CUSTOLDBALANCE,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo: JSONObject ->

                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == 200) {
                        // The addition sits inside the parentheses, so the two fields are summed
                        // before the empty string turns the result into text. For example,
                        // Comission 12.5 and c_wallet 7.5 display as one total of 20, not as the
                        // two numbers side by side.
                        findViewById<TextView>(R.id.txtMainWallId).text = "" + (U.getDoubleJ(data, "Comission") + U.getDoubleJ(data, "c_wallet"))
                        pd.dismiss()
                    } else {
                        // Any status other than 200 shows the server's own message rather than
                        // fixed text.
                        Utils.showErrorDialog(this, msg)
                        pd.dismiss()
                    }
                },
                { t: Throwable? ->
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        // The dialog is dismissed here only when there is no network; when isNetOn
                        // is true it stays until a response or throwable arrives.
                        if (!isNetOn) {
                            pd.dismiss()
                        }
                    }
                }
        )
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
