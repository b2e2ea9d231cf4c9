/*
 * Lists the sponsor bonus claim task records of the logged-in user, together with their total
 * amount. onCreate sets up the list with an empty adapter and makes the total text visible. It
 * then starts two requests: total writes the total text, and init loads the rows behind a blocking
 * progress dialog. Both requests send the user's basic cid. Only init shows a progress dialog or
 * an error dialog.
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
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.tableview.TableViewClaimTaskSponsorIncomeAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.ClaimTaskListModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class ClaimTaskSponsorListActivity : AppCompatActivity() {

    var tableViewPSGAdapter: TableViewClaimTaskSponsorIncomeAdapter?=null

    private lateinit var db: AppDb
    var distId:String=""
    var deptName:String=""


    val progressBarDialog = ProgressBarDialog()
    var mGson: Gson = Gson()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same layout as the claim task list, so the view ids below come from that
        // layout.
        setContentView(R.layout.activity_claim_task_list)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        supportActionBar!!.title = "Royal Grab Sponsor Bonus History"

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        tableViewPSGAdapter = TableViewClaimTaskSponsorIncomeAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewPSGAdapter

        db = AppDb.getInstance(this)!!

        // The total view is made visible before total writes into it.
        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).visibility=View.VISIBLE

        // total is started before init, but its callback only sets the text view, so the list
        // request does not depend on it.
        total()
        init()
    }


    private fun total(){

        Rester.execute(
            this@ClaimTaskSponsorListActivity,
            Rester.API.CLAIMTASKLISTGETSPONSORTOTAL,
            arrayOf(P.getUserBasicCid(this@ClaimTaskSponsorListActivity).toString()),


            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // Here data is read as an object that holds total_amount, while init reads data as
                // an array.
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                if (status == 200) {

                    // The total_amount string is shown without parsing, so an empty value leaves
                    // the label with no number; only a non-200 status gives 00.00.
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text =
                        "Total Amount: ${U.getStringJ(data, "total_amount")}"

                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: ${"00.00"}"
                }

            }
        )
    }

    private fun init() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // The dialog cannot be cancelled, so each result path below dismisses it, including the
        // error callback and the offline notice.
        pd.show()

        Rester.execute(this@ClaimTaskSponsorListActivity,
            Rester.API.CLAIMTASKLISTGETSPONSOR,
            arrayOf(P.getUserBasicCid(this@ClaimTaskSponsorListActivity).toString()),
            {jo:JSONObject->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)

                if(status == 200){
                    // The same ClaimTaskListModel parser as the plain claim list is used, and the
                    // rows go to the sponsor income adapter.
                    val productSellGenerationList=ClaimTaskListModel.parseClaimTaskListModels(data)
                    tableViewPSGAdapter?.addUniquely(productSellGenerationList)
                    pd.dismiss()
                }else{
                    // A non-200 status keeps any rows already shown and reports Data Not Found.
                    Utils.showErrorDialog(this,"Data Not Found.")
                    pd.dismiss()
                }

            },
            {
                pd.dismiss()
            },true,object:Rester.NoInternetSilentCallBack{
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // The dialog is closed only when the notice says the network is off.
                    if(!isNetOn){
                        pd.dismiss()
                    }
                }

            })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button acts as Back, and the item still goes on to the superclass.
        if(item?.itemId==android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
