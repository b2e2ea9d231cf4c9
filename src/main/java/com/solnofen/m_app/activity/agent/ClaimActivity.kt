/*
 * Shows the claim tasks for the "royal_cid" passed in the launching intent. onCreate sets up the
 * action bar and then calls init, which requests MYCLAIMTASK for that id under a blocking progress
 * dialog. On a 200 status it parses the data array into ClaimTaskModel items and binds a new
 * ClaimTaskAdapter; any other status shows the server's message. A separate total method fills a
 * "Total Withdraw" text view from the WITHRDRAWTOTAL request for the logged-in user.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.ClaimTaskAdapter
import com.solnofen.m_app.model.ClaimTaskModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class ClaimActivity : AppCompatActivity() {
    /**
     * Holds the id read from the intent in onCreate; init sends it as the request argument and
     * passes it to the adapter.
     */
    var royalCid: String = ""
    var transferList: ArrayList<ClaimTaskModel>? = null
    var withdrawListAdapter: ClaimTaskAdapter? = null
    lateinit var typeList: ArrayList<String>

    var suggestions = ArrayList<ClaimTaskModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Royal Grab")
        // The extra is required: if it is missing, the !! throws a NullPointerException before
        // init runs and before any request is made.
        royalCid = intent.getStringExtra("royal_cid")!!
        init()
    }

    fun init() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // The dialog cannot be cancelled, so each status branch below, a failed request and a
        // missing connection dismiss it.
        pd.show()
        Rester.execute(
            this,
            Rester.API.MYCLAIMTASK,
            arrayOf(royalCid.toString()),
            { jo ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // Only status 200 counts as success; any other value is reported through the
                // C.KEY_MSG text that was read just above.
                when (U.getIntJ(jo, C.KEY_STATUS)) {
                    200 -> {
                        pd.dismiss()
                        val arr = U.getJSONArrayJ(jo, C.KEY_DATA)
                        transferList = ClaimTaskModel.parseClaimTaskModels(arr)

                        // This assigns a reference, not a copy, so suggestions and transferList
                        // point to the same list instance.
                        suggestions = transferList!!

                        // Each successful load builds a new adapter, so calling init again
                        // replaces the rows instead of adding to them.
                        withdrawListAdapter = ClaimTaskAdapter(
                            this,
                            transferList!!,
                            royalCid
                        )
                        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter
                    }
                    else -> {
                        pd.dismiss()
                        Utils.showErrorDialog(this, msg)
                    }
                }
            },
            {
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Uses the user id from P, not royalCid. A non-200 status or an empty "total_amount" string
     * shows 0.00. Otherwise the value is read as a Double and printed with toString, so 12.5 shows
     * as "Total Withdraw: 12.5".
     */
    private fun total() {
        Rester.execute(
            this,
            Rester.API.WITHRDRAWTOTAL,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jo ->
                val withdrawTotalCount = U.getIntJ(jo, C.KEY_STATUS)
                val withdrawTotal = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (withdrawTotalCount == 200) {
                    if (U.getStringJ(withdrawTotal, "total_amount") == "") {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: 0.00")
                    } else {
                        val totalPoint =
                            U.getDoubleJ(withdrawTotal, "total_amount").toString()

                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: " + totalPoint)
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: 0.00")
                }
            }
        )
    }

    /**
     * The toolbar home arrow acts like Back, and the event is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
