/*
 * Lists the user's stock transfer details with a grand total of points. onCreate sets up the
 * action bar and calls init, which requests the detail rows for the user's basic cid and parses
 * them into models. It binds those models to the list and sums point times quantity into the total
 * label, while a blocking progress dialog stays up until a reply, a failure or a no-network
 * signal. A separate routine fetches a total computed by the server and writes it to the same
 * label.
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
import com.solnofen.m_app.adapter.agent.StockTransferDetailsListAdapter
import com.solnofen.m_app.model.StockTransferDetailsModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class StockTransferDetailsActivity : AppCompatActivity() {


        lateinit var typeList: ArrayList<String>
    val progressBarDialog =ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_transfer_details)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.stockTransferDetails)

        init()

    }

    private fun total() {

        // toString turns the cid into text, so a missing cid is sent as the string "null"; the
        // same holds in init.
        Rester.execute(this, Rester.API.STOCKTRANSFERDETAILSDATATOTAL, arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            var data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200){

                // An empty total_point shows 0.00. Any other value is read as a double and printed
                // by Kotlin's toString, so 12.5 shows "Total Point: 12.5". A status other than 200
                // also shows 0.00.
                if (U.getStringJ(data,"total_point") == ""){
                    findViewById<AppCompatTextView>(R.id.txtGrandTotalPointId).text = "Total Point: 0.00"
                }else {
                    var total = U.getDoubleJ(data, "total_point").toString()
                    findViewById<AppCompatTextView>(R.id.txtGrandTotalPointId).text = "Total Point: " + total
                }

            } else {

                findViewById<AppCompatTextView>(R.id.txtGrandTotalPointId).text = "Total Point: 0.00"
            }
        })

    }


    fun init(){


        // The RecyclerView is looked up inside its containing view. It gets a layout manager
        // before any adapter arrives, because a RecyclerView lays out nothing without one.
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager = LinearLayoutManager(this)

        val pd = ProgressDialog(this)
        (getString(R.string.loading)).also { pd.setMessage(it) }
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.STOCKTRANSFERDETAILSDATA, arrayOf<Any>(P.getUserBasicCid(this).toString()), { jo ->


            val status = U.getIntJ(jo, C.KEY_STATUS)
            val msg = U.getStringJ(jo, C.KEY_MSG)
            // In this reply data is read as a JSON array, unlike the object read for the total.
            val data = U.getJSONArrayJ(jo, C.KEY_DATA)
            if (status == 200){
                val stockTransferDetailsModelList  = StockTransferDetailsModel.parseStockTransferDetailsModels(data)

                val listAdapter =
                    StockTransferDetailsListAdapter(this, stockTransferDetailsModelList)

                findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter = listAdapter

                // Sums point times qty over all rows. For example, rows (2.5, 4) and (1.0, 3) give
                // 10.0 + 3.0 = 13.0, shown as "Total Point: 13.0" with no fixed decimals.
                var total = 0.0
                for (it in stockTransferDetailsModelList) {


                    total += (it.point * it.qty)

                }
                findViewById<AppCompatTextView>(R.id.txtGrandTotalPointId).text = "Total Point: " + total

                pd.dismiss()
            }else {

                // A reply with a status other than 200 shows the server's own message, while the
                // failure callback below shows a fixed text.
                Utils.showErrorDialog(this,msg)
                pd.dismiss()
            }


        }, { fail: Throwable? ->

            Utils.showErrorDialog(this,"Server Error.")
            pd.dismiss()

        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {

                    pd.dismiss()
                }
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            // The home arrow goes through the back dispatcher, and the superclass result is still
            // returned.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
