/*
 * Shows install commission data for the signed-in user: a total amount in a text view and a list
 * of bonus rows below it. onCreate calls total() and then init(). Each method sends its own
 * request keyed by P.getUserBasicCid and updates a different view, so neither result depends on
 * the other. Only init() shows a ProgressDialog, and only its response builds an
 * InstallBonusListAdapter, creating a new adapter from the parsed rows rather than filling an
 * existing one. The C and U helpers used here come from the restOthers.utils package.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.InstallBonusListAdapter
import com.solnofen.m_app.model.InstallBonusModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class InstallComActivity : AppCompatActivity() {

    lateinit var typeList: ArrayList<String>

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install_com)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.appInstallCom)

        total()
        init()
    }

    /**
     * Fills txtTotalAmountId from INSTALLCOMTOTAL, whose data field is read as an object rather
     * than an array. An empty total_amount string and any non-200 status both show "Total Amount:
     * 0.00". Otherwise the value is read again as a double and printed with Kotlin's default
     * Double formatting, so 1250.5 appears as "Total Amount: 1250.5" and not with two decimals.
     * Only a success callback is passed, and no progress dialog is shown.
     */
    private fun total() {
        Rester.execute(this, Rester.API.INSTALLCOMTOTAL,
            arrayOf("${P.getUserBasicCid(this)}" ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    if(U.getStringJ(data, "total_amount") == ""){
                            findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Amount: 0.00")
                    }else{
                        val totalPoint = "${U.getDoubleJ(data, "total_amount")}"
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Amount: ${totalPoint}")
                    }
                }else{
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Amount: 0.00")
                }
            })
    }

    /**
     * The RecyclerView is found inside the view with id recyclerViewId, and the same two-step
     * lookup is repeated when the adapter is set. The layout manager is attached before the
     * request so the list is ready when the adapter arrives.
     */
    fun init() {
        findViewById<View>(R.id.recyclerViewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
            .setLayoutManager(LinearLayoutManager(this))

        val pd = ProgressDialog(this)
        pd.setMessage(this.getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.INSTALLCOM,
            arrayOf("${P.getUserBasicCid(this)}" ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // On a non-200 status the server's own message is shown, instead of the fixed
                // texts used on the other screens.
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                if (status == 200) {
                    val installBonusModelList: ArrayList<InstallBonusModel> = InstallBonusModel.parseInstallBonusModels(data)
                    // Each success builds a new adapter from the whole parsed list, passing this
                    // activity as context, and replaces whatever adapter the RecyclerView held
                    // before.
                    val listAdapter = InstallBonusListAdapter(this, installBonusModelList)
                    findViewById<View>(R.id.recyclerViewId)
                        .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
                        .setAdapter(listAdapter)

                    pd.dismiss()
                } else{
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }

            }, {
                // This failure callback shows "Server Error." before clearing the progress dialog.
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            true,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * The Up arrow triggers back navigation, and the superclass result is returned unchanged.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
