/*
 * Lists incentive records for the signed-in user. onCreate attaches an empty
 * TableViewIncentiveAdapter to the RecyclerView and then calls init(), which shows a
 * non-cancelable ProgressDialog and sends an INCENTIVE request keyed by P.getUserId. A 200 status
 * turns the data array into IncentiveModel rows that the adapter receives through addUniquely, and
 * any other status shows a "Not Found" error dialog. Every outcome path, including the second
 * callback and an offline report, dismisses the progress dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.tableview.TableViewIncentiveAdapter
import com.solnofen.m_app.model.IncentiveModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class IncentiveActivity : AppCompatActivity() {
    var tableViewIncentiveAdapter: TableViewIncentiveAdapter? = null

    val progressBarDialog = ProgressBarDialog()

    var mGson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incentive)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.incentive)

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId)
            .setLayoutManager(LinearLayoutManager(this))

        // The adapter is created empty here and filled later by init()'s callback, so this
        // assignment has to run before init().
        tableViewIncentiveAdapter = TableViewIncentiveAdapter(mutableListOf<IncentiveModel>())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId)
            .setAdapter(tableViewIncentiveAdapter)

        init()
    }

    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(this.getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // This request is keyed by the user id from P, whereas the guest list and install screens
        // send the basic cid.
        Rester.execute(this, Rester.API.INCENTIVE,
            arrayOf("${P.getUserId(this)}" ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                if (status == 200) {
                    val incentiveList: ArrayList<IncentiveModel> = IncentiveModel.parseIncentiveModels(data)
                    tableViewIncentiveAdapter?.addUniquely(incentiveList)
                    pd.dismiss()
                } else{
                    // On a non-200 status the error dialog is opened first and the progress dialog
                    // is dismissed after it.
                    Utils.showErrorDialog(this, "Not Found")
                    pd.dismiss()
                }
            }, {
                // This second callback takes no arguments and only clears the progress dialog, so
                // no message is shown on this path.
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up is routed through the back-press dispatcher, so any registered back callbacks
                // receive the event.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
