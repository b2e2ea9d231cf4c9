/*
 * Lists the user's Royal product stock without a points total. onCreate inflates
 * activity_current_stock_royal, sets the title and calls init. init sends the STOCKROYAL request
 * with the user's cid while a progress dialog is up. On a 200 status, the JSON data array is
 * parsed into CurrentStockModel items and shown through CurrentRoyalStockListAdapter. Any other
 * status, a request failure, or a no-network signal shows an error or simply closes the dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.CurrentRoyalStockListAdapter
import com.solnofen.m_app.model.CurrentStockModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class CurrentStockRoyalActivity : AppCompatActivity() {
    lateinit var typeList: ArrayList<String>
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_stock_royal)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Royal Product Stock")
        init()

    }

    fun init() {
        // The RecyclerView is nested in the container with recyclerViewId, so both lookups are
        // needed. Its layout manager is set before any adapter exists.
        findViewById<View>(R.id.recyclerViewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Because this dialog is not cancellable, each response branch must dismiss it.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.STOCKROYAL,
            arrayOf<Any>(
                P.getUserBasicCid(this@CurrentStockRoyalActivity).toString()
            ), { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                // Only status 200 fills the list. Any other status shows the server's msg in an
                // error dialog.
                if (status == 200) {
                    val currentStockModelList: List<CurrentStockModel> =
                        CurrentStockModel.parseCurrentStockModels(
                            data
                        )

                    // Unlike the other stock screens, no point total is computed here. The parsed
                    // items go straight to the Royal adapter.
                    val listAdapter = CurrentRoyalStockListAdapter(
                        this@CurrentStockRoyalActivity,
                        currentStockModelList
                    )
                    findViewById<View>(R.id.recyclerViewId)
                        .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = listAdapter
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            {
                // This is the failure callback. It shows a fixed "Server Error." text rather than
                // a server message.
                Utils.showErrorDialog(
                    this@CurrentStockRoyalActivity,
                    "Server Error."
                )
                pd.dismiss()
            },
            true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // The dialog is dismissed only when the network is off. When it is on, the
                    // response callbacks close it.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home arrow triggers the back dispatcher, and the superclass result is still
            // returned.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }
}
