/*
 * Fetches the records for the signed-in user's basic CID from the UPPERLEFTMOSTCID endpoint and
 * shows them in a table-style list. onCreate attaches an empty adapter to the RecyclerView before
 * init sends the request, so the success callback only has to pass parsed rows to that adapter. A
 * non-cancelable progress dialog covers the request and is closed on every outcome.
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
import com.solnofen.m_app.adapter.tableview.TableViewUpperLeftCidAdapter
import com.solnofen.m_app.model.UpperLeftMostCidModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class UpperLeftMostCIDActivity : AppCompatActivity() {

    var tableViewUpperLeftCidAdapter: TableViewUpperLeftCidAdapter?=null
    val progressBarDialog = ProgressBarDialog()
    var mGson: Gson=Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upper_left_most_cid)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.upperLeftMostCid)
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)

        // Starts empty, so the list shows no rows until a response with status 200 arrives.
        tableViewUpperLeftCidAdapter= TableViewUpperLeftCidAdapter(ArrayList())

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter=tableViewUpperLeftCidAdapter

        init()

    }

    private fun init(){

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The CID is sent in its toString form.
        Rester.execute(this, Rester.API.UPPERLEFTMOSTCID, arrayOf<Any>(P.getUserBasicCid(this).toString()),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // The data array is read before the status is checked, but it is parsed only when
                // the status is 200.
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {

                    val upperLeftMostCidModelList = UpperLeftMostCidModel.parseUpperLeftMostCidModels(data)
                    // Rows go through addUniquely on the adapter created in onCreate rather than
                    // replacing its contents.
                    tableViewUpperLeftCidAdapter?.addUniquely(upperLeftMostCidModelList)
                    pd.dismiss()
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Something Wrong.")
                }
            }, {
                // A request error only closes the dialog with no message, whereas a non-200 status
                // also shows an error dialog.
                pd.dismiss()
            },
                true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                // Without a connection the dialog is closed and nothing else happens.
                if (!isNetOn) pd.dismiss()
            }
        }
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
