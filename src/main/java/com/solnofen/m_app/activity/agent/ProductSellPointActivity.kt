/*
 * Fetches the user's left and right sale point figures once in onCreate and writes them into eight
 * text views. A non-cancelable progress dialog covers the request. It is dismissed on a 200
 * status, on any other status after showing the server's message, on request failure after showing
 * Server Error., and when no network is reported. Nothing refreshes the figures while the activity
 * stays open.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.solnofen.m_app.R
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.C.KEY_DATA
import com.solnofen.m_app.restOthers.utils.C.KEY_MSG
import com.solnofen.m_app.restOthers.utils.C.KEY_STATUS
import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getJSONObjectJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import com.solnofen.m_app.utils.Utils

class ProductSellPointActivity : AppCompatActivity() {

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_sell_point)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Product Sell Point(L/R)"

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.PRODUCTSELLPOINT,
            arrayOf(P.getUserId(this).toString()),
            { jo ->
                val status = jo.getIntJ(KEY_STATUS)
                // The message is read before the status check so that the error branch can show
                // the server's own text.
                val msg = jo.getStringJ(KEY_MSG)
                val data = jo.getJSONObjectJ(KEY_DATA)
                when (status) {
                    200 -> {
                        // Each figure is read with getDoubleJ and shown through Double.toString,
                        // so 250 appears as 250.0, with no currency sign or rounding.
                        findViewById<AppCompatTextView>(R.id.txtTotalLeftSaleId).text = data.getDoubleJ("total_left_sale").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalRightSaleId).text = data.getDoubleJ("total_right_sale").toString()

                        findViewById<AppCompatTextView>(R.id.txtCurrentLeftlId).text =  data.getDoubleJ("current_left").toString()
                        findViewById<AppCompatTextView>(R.id.txtCurrentRightId).text = data.getDoubleJ("current_right").toString()

                        findViewById<AppCompatTextView>(R.id.txtLeftDueId).text = data.getDoubleJ("left_due").toString()
                        findViewById<AppCompatTextView>(R.id.txtRightDueId).text =  data.getDoubleJ("right_due").toString()

                        findViewById<AppCompatTextView>(R.id.txtTotalEarnId).text = data.getDoubleJ("total_earn").toString()
                        findViewById<AppCompatTextView>(R.id.txtLeftEarnId).text = data.getDoubleJ("left_earn").toString()

                        pd.dismiss()
                    }
                    else -> {
                        Utils.showErrorDialog(this, msg)
                        pd.dismiss()
                    }
                }

            },
            {
                // Reached when the request itself fails, as opposed to returning a non-200 status.
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            true, noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                // Offline is not reported with a dialog here; the callback only dismisses the
                // progress dialog.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when(id){
            android.R.id.home ->{
                // Home calls onBackPressed, then the superclass result is returned.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
