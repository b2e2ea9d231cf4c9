/*
 * Shows the signed-in user's guest list in a vertical RecyclerView. onCreate attaches an empty
 * TableViewMyGuestAdapter to the list and then calls init(), which sends one MYGUEST request keyed
 * by P.getUserBasicCid. On a 200 status the data array is parsed into MyGuestModel rows and handed
 * to the adapter's addUniquely. A blocking, non-cancelable ProgressDialog spans the request and is
 * dismissed on each outcome: success, a non-200 status, the second callback, or an offline report.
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
import com.solnofen.m_app.adapter.tableview.TableViewMyGuestAdapter
import com.solnofen.m_app.model.MyGuestModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class GuestListActivity : AppCompatActivity() {
    var tableViewUpperLeftCidAdapter: TableViewMyGuestAdapter? = null

    val progressBarDialog = ProgressBarDialog()

    var mGson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_guest)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Guest List")

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId)
            .setLayoutManager(LinearLayoutManager(this))

        // The adapter starts empty so the list can be attached before any response arrives; this
        // assignment must come before init() because init()'s callback writes into this field.
        tableViewUpperLeftCidAdapter = TableViewMyGuestAdapter(mutableListOf<MyGuestModel>())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId)
            .setAdapter(tableViewUpperLeftCidAdapter)

        init()
    }


    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(this.getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The only request argument is the basic cid read from P, turned into a string by the
        // template.
        Rester.execute(this, Rester.API.MYGUEST,
            arrayOf("${P.getUserBasicCid(this)}" ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                // Any status other than 200 dismisses the progress dialog and then shows the fixed
                // "Not Found.." error.
                if (status == 200) {
                    val upperLeftMostCidModelList: ArrayList<MyGuestModel> = MyGuestModel.parseMyGuestModels(data)
                    // Rows are passed through addUniquely rather than replacing the list; the ?.
                    // call skips the update when the field is null.
                    tableViewUpperLeftCidAdapter?.addUniquely(upperLeftMostCidModelList)
                    pd.dismiss()
                } else{
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Not Found..")
                }
            }, {
                pd.dismiss()
            },
            true,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                // Only an offline report dismisses the dialog here; when isNetOn is true nothing
                // happens in this method, leaving dismissal to the callbacks above.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }
    /**
     * Treats the toolbar Up arrow as back navigation and still returns the superclass result.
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
