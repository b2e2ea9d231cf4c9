/*
 * Shows the customer's shop and cash wallet balances. onCreate sets the layout and an Up button,
 * shows a progress dialog the user cannot cancel, and calls Rester with CUSTSHOPWALLET and the
 * string form of P.getUserBasicCid(this). On status 200, two data fields go into two labelled
 * TextViews. Any other status shows the server's message in an error dialog, and a throwable shows
 * a fixed "Server Error." dialog. The success, failure, throwable and offline paths each dismiss
 * that dialog, because nothing else closes it.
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

class CustShopWalletActivity : AppCompatActivity() {
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cust_shop_wallet)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setTitle("My Wallet")

        val pd =  ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
                this,
                Rester.API.CUSTSHOPWALLET,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == 200) {
                        // Each balance is appended to its own label as text. The shop value comes
                        // from current_s_wallet and the cash value from current_c_wallet, and the
                        // two are never added together.
                        findViewById<TextView>(R.id.txtShopWalletId).text = "Shop Wallet " + U.getDoubleJ(data, "current_s_wallet")
                        findViewById<TextView>(R.id.txtCurrentBalanceId).text = "Cash Wallet " + U.getDoubleJ(data, "current_c_wallet")
                        pd.dismiss()
                    } else {
                        Utils.showErrorDialog(this, msg)
                        pd.dismiss()
                    }
                },
                { t: Throwable? ->
                    Utils.showErrorDialog(this, "Server Error.")
                    // The throwable is not inspected, so every transport failure shows the same
                    // message.
                    pd.dismiss()
                },
                true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        // The dialog is closed only when the network is reported off; otherwise
                        // the response or throwable callback closes it.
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
