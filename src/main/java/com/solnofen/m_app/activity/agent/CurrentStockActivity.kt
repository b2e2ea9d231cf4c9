/*
 * Fetches the signed-in user's stock from the server and lists it with a grand total of points.
 * onCreate sets up the action bar and calls init. init prepares the list, shows a progress dialog
 * and sends one STOCKWISEDATA request keyed by the user's cid. On success, the data array is
 * parsed into CurrentStockModel items for CurrentStockListAdapter, and point times qty is summed
 * into the total label. The success, error and no-network paths all dismiss the dialog.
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

class CurrentStockActivity : AppCompatActivity() {
    lateinit var typeList: ArrayList<String>
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_stock)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("EDP/DBP Current Stock")
        init()

    }

    fun init() {
        // The RecyclerView sits inside the view with recyclerViewId, so it is looked up within
        // that container. Its layout manager is set here, before any adapter exists.
        findViewById<View>(R.id.recyclerViewId)
            .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The user cannot cancel this dialog, so each callback branch below has to call dismiss or
        // the dialog stays on screen.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.STOCKWISEDATA,
            arrayOf<Any>(
                P.getUserBasicCid(this@CurrentStockActivity).toString()
            ), { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                // Only status 200 counts as success. Any other status shows the server's msg text
                // in an error dialog instead of a list.
                if (status == 200) {
                    val currentStockModelList: List<CurrentStockModel> =
                        CurrentStockModel.parseCurrentStockModels(
                            data
                        )
                    val listAdapter = CurrentStockListAdapter(
                        this@CurrentStockActivity,
                        currentStockModelList
                    )
                    findViewById<View>(R.id.recyclerViewId)
                        .findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = listAdapter
                    // Each item adds point times qty. For example, items (2.5, 4) and (1.0, 3)
                    // give 10.0 + 3.0 = 13.0, shown as "Total Point: 13.0". An empty list shows
                    // 0.0.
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
                Utils.showErrorDialog(
                    this@CurrentStockActivity,
                    "Server Error."
                )
                pd.dismiss()
            },
            true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // The dialog is dismissed only when there is no network. When isNetOn is true,
                    // it is left for the success or error callback to close.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home arrow behaves like the back button, and the super result is still
            // returned.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }
}
