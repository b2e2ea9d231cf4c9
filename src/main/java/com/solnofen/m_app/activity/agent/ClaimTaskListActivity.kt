/*
 * Lists the claim task records of the logged-in user in a RecyclerView, loading them from the
 * server. onCreate sets up the list with an empty adapter and then calls init. init sends the
 * request behind a blocking progress dialog and passes the parsed rows to that adapter. total
 * fills the total amount text from a separate request keyed by user id.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.tableview.TableViewClaimTaskAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.ClaimTaskListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class ClaimTaskListActivity : AppCompatActivity() {

    /**
     * Created empty in onCreate and filled by init's response; it is nullable, so calls on it are
     * skipped while it is null.
     */
    var tableViewPSGAdapter: TableViewClaimTaskAdapter?=null

    private lateinit var db: AppDb
    var distId:String=""
    var deptName:String=""


    val progressBarDialog = ProgressBarDialog()
    var mGson: Gson = Gson()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_task_list)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        supportActionBar!!.title = "Royal Grab History"

        // The adapter starts with an empty mutable list, so the list can render before the server
        // answers; rows arrive later through addUniquely.
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        tableViewPSGAdapter = TableViewClaimTaskAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewPSGAdapter

        // The !! makes onCreate throw if getInstance returns null.
        db = AppDb.getInstance(this)!!

        init()
    }


    /**
     * Sends the user id rather than the basic cid used by init, and writes one of two texts into
     * txtTotalAmountId.
     */
    private fun total(){

        Rester.execute(
            this@ClaimTaskListActivity,
            Rester.API.PRODUCTSELLGENERATIONTOTAL,
            arrayOf(P.getUserId(this@ClaimTaskListActivity).toString()),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                if (status == 200) {
                    // An empty total_amount string gets the fixed 00.00 text, the same as a
                    // non-200 status; any other value is read as a number and printed without
                    // fixed decimals.
                    if (U.getStringJ(data, "total_amount") == "") {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: ${"00.00"}"

                    }else{
                        var totalPoint = U.getDoubleJ(data, "total_amount").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: ${totalPoint}"
                    }

                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: ${"00.00"}"
                }

            }
        )
    }

    private fun init() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // The user cannot cancel the dialog, so every result path below must dismiss it: success,
        // a non-200 status, the error callback and the no-internet notice.
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this@ClaimTaskListActivity,
            Rester.API.CLAIMTASKLISTGET,
            arrayOf(P.getUserBasicCid(this@ClaimTaskListActivity).toString()),
            {jo:JSONObject->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                if(status == 200){
                    // The data array is parsed into ClaimTaskListModel rows and handed to the
                    // adapter through a null-safe call.
                    val productSellGenerationList=ClaimTaskListModel.parseClaimTaskListModels(data)
                    tableViewPSGAdapter?.addUniquely(productSellGenerationList)
                    pd.dismiss()
                }else{
                    // A non-200 status leaves the rows already shown and opens an error dialog.
                    Utils.showErrorDialog(this,"Not Found.")
                    pd.dismiss()
                }

            },
            {
                pd.dismiss()
            },true,object:Rester.NoInternetSilentCallBack{
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only a no-connection notice closes the dialog here; when the network is on,
                    // the request's own callbacks close it.
                    if(!isNetOn){
                        pd.dismiss()
                    }
                }

            })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button acts as Back, and the item is still passed to the superclass.
        if(item?.itemId==android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
