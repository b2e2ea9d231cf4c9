/*
 * Lists BelowRightMostCidModel rows fetched with one server request keyed by the user's basic CID.
 * onCreate installs an empty adapter before init() runs. init() blocks the screen with a
 * non-cancelable progress dialog until a reply path dismisses it, and hands the parsed rows to
 * that same adapter.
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
import com.solnofen.m_app.adapter.tableview.TableViewBelowRightCidAdapter
import com.solnofen.m_app.model.BelowRightMostCidModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils

class BelowRightMostCIDActivity : AppCompatActivity() {

    var tableViewUpperLeftCidAdapter: TableViewBelowRightCidAdapter? = null
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()
    var mGson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_below_right_most_cid)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.belowRightMostCid)

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        // Created empty so the list has an adapter before the reply; init() adds rows to this
        // instance.
        tableViewUpperLeftCidAdapter = TableViewBelowRightCidAdapter(java.util.ArrayList())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewUpperLeftCidAdapter

        init()
    }

    private fun init() {
        // Every reply path below dismisses this dialog itself because it cannot be cancelled. Only
        // the non-200 path also tells the user, and it uses a fixed message, not the server's.
        val pd = ProgressDialog(this@BelowRightMostCIDActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.BELOWRIGHTMOSTCID,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jsonObject ->
                val status = U.getIntJ(jsonObject, C.KEY_STATUS)
                val data = U.getJSONArrayJ(jsonObject, C.KEY_DATA)
                if (status == 200) {
                    val belowRightMostCidModels =
                        BelowRightMostCidModel.parseBelowRightMostCidModels(data)
                    tableViewUpperLeftCidAdapter?.addUniquely(belowRightMostCidModels)

                    pd.dismiss()
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this@BelowRightMostCIDActivity, "Something Wrong.")
                }
            },
            {
                // The error callback closes the dialog without showing any message.
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Offline is the only case handled here; otherwise the dialog waits for the
                    // success or error callback.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow calls onBackPressed, and super's result is returned for every item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
