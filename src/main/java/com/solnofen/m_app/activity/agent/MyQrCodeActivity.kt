/*
 * Shows an agent's combined wallet balance and a spinner of merchant entries, then opens the QR
 * code list for the entry the user picks. onCreate starts two independent requests one after the
 * other: one for the balance and one for the list. Each request has its own non-cancelable
 * progress dialog, and the responses may arrive in either order. The list response fills the
 * spinner through initPackValue. Each later real selection stores the chosen Marchent fields and
 * launches MyVVipQRCodeListActivity with its title and id as extras.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomMarchentSpinAdapter
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C.KEY_DATA
import com.solnofen.m_app.restOthers.utils.C.KEY_MSG
import com.solnofen.m_app.restOthers.utils.C.KEY_STATUS
import com.solnofen.m_app.restOthers.utils.P.getUserBasicCid
import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getJSONArrayJ
import com.solnofen.m_app.restOthers.utils.U.getJSONObjectJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils

class MyQrCodeActivity : AppCompatActivity() {

    /**
     * Holds the last real spinner selection; it is reset to null when the placeholder at position
     * 0 is selected.
     */
    private var  marchent : Marchent? = null
    var dealerID = 0
    var dealerName : String? = null
    var packId :Int? = null
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qr_code)
        // The !! calls throw if the activity theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My QR Code")

        init()
        getMarchentList()
    }

    /**
     * Fetches the balance for the stored user cid and writes it into txtMainWallId. The dialog is
     * dismissed on every outcome: success, error status, request failure or no connection.
     */
    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this,
            Rester.API.CUSTOLDBALANCE,
            arrayOf<Any>(getUserBasicCid(this).toString()),
            { jo ->

                val status = getIntJ(jo, KEY_STATUS)
                val msg = getStringJ(jo, KEY_MSG)
                val data = getJSONObjectJ(jo, KEY_DATA)
                if (status == 200) {
                    // The text is the sum of the Comission and c_wallet fields as a Double turned
                    // into a string, so 12.5 and 7.5 show as 20.0.
                    findViewById<TextView>(R.id.txtMainWallId).text = "" + (getDoubleJ(
                        data,
                        "Comission"
                    ) + getDoubleJ(data, "c_wallet"))
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            { err ->
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only the offline case dismisses here; when the network is on, the success or
                    // error callback dismisses the dialog instead.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Loads the list with no request parameters; only a 200 status fills the spinner, and any
     * other status shows a fixed error message.
     */
    private fun getMarchentList(){
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this,
            Rester.API.PACKLIST,
            null,
            { jo ->

                val status = getIntJ(jo, KEY_STATUS)
                val data = getJSONArrayJ(jo, KEY_DATA)
                if (status == 200) {
                    val marchentList = Marchent.parseLevels(data)
                    initPackValue(marchentList)
                    pd.dismiss()
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Somthing went wrong!!")
                }
            },
            { err ->
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })

    }

    /**
     * The cast requires the parsed list to be an ArrayList at runtime. Inserting into that same
     * list keeps spinner positions and positionList indices aligned, so position 3 maps to the
     * third real merchant.
     */
    private fun initPackValue(positionList: List<Marchent>) {

        // The first entry is a placeholder prompt, not a real merchant
        (positionList as ArrayList<Marchent>).add(0, Marchent(0, getString(R.string.selectQr), "",0))

        val adapter = CustomMarchentSpinAdapter(this, R.layout.ms__list_item, positionList)
        findViewById<AppCompatSpinner>(R.id.spinnerPackId).adapter = adapter
        findViewById<AppCompatSpinner>(R.id.spinnerPackId).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // The spinner reports an initial selection of position 0 when the adapter is attached,
            // so the placeholder stops the screen from navigating on its own; only positions above
            // 0 launch the list screen.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    marchent = positionList[position]
                    dealerID = positionList[position].merchant_id
                    // packId receives the same merchant_id as dealerID, and its string form is
                    // sent as the qrCodeType extra.
                    packId = positionList[position].merchant_id
                    dealerName = positionList[position].area_title
                    val intent = Intent(this@MyQrCodeActivity, MyVVipQRCodeListActivity::class.java)
                    intent.putExtra(Constants.title, dealerName)
                    intent.putExtra(Constants.qrCodeType, packId.toString())
                    startActivity(intent)
                } else {
                    marchent = null
                }
            }
        }
    }


    /**
     * The home arrow acts like back; the call to super still decides the returned value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
