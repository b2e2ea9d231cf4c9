/*
 * Lists the user's MRP product stock with a grand total of points. It follows the same flow as
 * CurrentStockActivity but sends the STOCKWISEMRPDATA request. onCreate reuses the
 * activity_current_stock layout, sets the title and calls init. init shows a progress dialog and
 * sends the request with the user's cid. The JSON reply is parsed into CurrentStockModel items for
 * CurrentStockListAdapter, and point times qty is summed into the total label. Every outcome path
 * closes the dialog.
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
import com.solnofen.m_app.adapter.agent.CurrentStockListAdapter
import com.solnofen.m_app.model.CurrentStockModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class CurrentStockMrpActivity : AppCompatActivity() {
    lateinit var typeList: ArrayList<String>
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_stock)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("MRP Product Stock")
        init()

    }

    fun init() {
        // The RecyclerView is found inside the container view with recyclerViewId. A vertical
        // layout manager is attached before the request starts.
        findViewById<View>(R.id.recyclerViewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Back cannot dismiss this dialog, so the success, error and no-internet branches each
        // dismiss it themselves.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.STOCKWISEMRPDATA,
            arrayOf<Any>(
                P.getUserBasicCid(this@CurrentStockMrpActivity).toString()
            ), { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                // A status other than 200 is treated as failure, and the server's msg is shown in
                // an error dialog.
                if (status == 200) {
                    val currentStockModelList: List<CurrentStockModel> =
                        CurrentStockModel.parseCurrentStockModels(
                            data
                        )
                    val listAdapter = CurrentStockListAdapter(
                        this@CurrentStockMrpActivity,
                        currentStockModelList
                    )
                    findViewById<View>(R.id.recyclerViewId)
                        .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = listAdapter
                    // The total is accumulated as a Double. For example, items with point 5.0 and
                    // qty 2 plus point 0.5 and qty 6 give 10.0 + 3.0 = 13.0, displayed as "Total
                    // Point: 13.0". An empty list shows 0.0.
                    var total = 0.0
                    for (stock in currentStockModelList) {
                        total += stock.point * stock.qty
                    }
                    findViewById<AppCompatTextView>(R.id.txtGrandTotalPointId).text = "Total Point: $total"
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            {
                // This is the request's failure callback. It shows a fixed message instead of
                // anything from a server reply.
                Utils.showErrorDialog(
                    this@CurrentStockMrpActivity,
                    "Server Error."
                )
                pd.dismiss()
            },
            true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // The dialog closes only on the no-network signal. Otherwise, the other
                    // callbacks are responsible for closing it.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Pressing the home arrow routes through the back dispatcher, then falls through to
            // the superclass handler.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }
}
