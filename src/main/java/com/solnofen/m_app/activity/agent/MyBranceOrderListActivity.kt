/*
 * Fetches the branch order list for the user from P.getUserBasicCid and shows it in a table-style
 * RecyclerView. onCreate attaches an empty TableViewMyBranchOrderListAdapter and then calls init.
 * init shows a progress dialog and requests MYBRANCHORDERLIST. On status 200 the data array is
 * parsed into MyBranchOrderListModel items and passed to the adapter. Any other status shows an
 * error dialog, and the failure and offline callbacks only close the dialog.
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
import com.solnofen.m_app.adapter.tableview.TableViewMyBranchOrderListAdapter
import com.solnofen.m_app.model.MyBranchOrderListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils

class MyBranceOrderListActivity : AppCompatActivity() {

    var tableViewUpperLeftCidAdapter: TableViewMyBranchOrderListAdapter? = null
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()
    var mGson: Gson = Gson()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.solnofen.m_app.R.layout.activity_my_branch_order_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(com.solnofen.m_app.R.string.myBranchOrderList)

        // The adapter is attached while still empty, before init starts the request, so the list
        // already has an adapter while data is loading.
        findViewById<RecyclerView>(com.solnofen.m_app.R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)

        tableViewUpperLeftCidAdapter = TableViewMyBranchOrderListAdapter(this, arrayListOf())
        findViewById<RecyclerView>(com.solnofen.m_app.R.id.recyclerViewGenealogyId).adapter = tableViewUpperLeftCidAdapter

        init()
    }

    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(com.solnofen.m_app.R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.MYBRANCHORDERLIST, arrayOf<Any>(
                P.getUserBasicCid(
                    this
                ).toString()
            ),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // The data array is read before the status is checked but is parsed only on status
                // 200. C and U here come from the app's utils package, not from the
                // restOthers.utils versions used by MyApprovedOrdersActivity.
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // On each successful load, clear runs before addUniquely is handed the newly
                    // parsed list.
                    tableViewUpperLeftCidAdapter?.clear()
                    val upperLeftMostCidModelList =
                        MyBranchOrderListModel.parseMyBranchOrderListModels(
                            data
                        )
                    tableViewUpperLeftCidAdapter?.addUniquely(
                        upperLeftMostCidModelList
                    )
                    // The dialog is dismissed only after the rows are handed to the adapter.
                    pd.dismiss()
                } else {

                    pd.dismiss()
                    Utils.showErrorDialog(this, "Not Found..")
                }
            },
            { pd.dismiss() },
            true,
            object : Rester.NoInternetSilentCallBack {
                // This callback closes the dialog only when it reports no network. With a
                // connection, the success and failure lambdas above are the ones that dismiss it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Home goes back, and the method still returns the superclass result rather than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
