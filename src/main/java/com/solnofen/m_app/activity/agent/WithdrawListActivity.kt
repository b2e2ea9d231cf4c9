/*
 * Shows the current user's withdrawal records in a list with a summed total. onCreate sets up the
 * action bar and calls init. init blocks the screen with a progress dialog while Rester fetches
 * the list, then parses it into Withdraw objects and fills the RecyclerView and total label.
 * suggestions keeps the unfiltered result, and inFilter and outFilter rebuild transferList from
 * it, so they only narrow anything after init's callback has run. total writes the same label from
 * a separate request.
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
import com.solnofen.m_app.adapter.agent.WithdrawListAdapter
import com.solnofen.m_app.data.entity.Withdraw
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject
import java.util.Locale

class WithdrawListActivity : AppCompatActivity() {
    /**
     * Holds whatever list the adapter currently shows, either all records or a filtered subset.
     */
    var transferList: ArrayList<Withdraw>? = null
    lateinit var typeList: ArrayList<String>
    /**
     * Holds the full fetched list that every filter pass starts from; it is never replaced by a
     * filtered result.
     */
    var suggestions: ArrayList<Withdraw> = ArrayList()

    var withdrawListAdapter: WithdrawListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.withdrwCom)
        init()
    }

    public fun init() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).setLayoutManager(LinearLayoutManager(this))

        //progress start
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // The dialog cannot be cancelled, so each branch of the callback must dismiss it or the
        // screen stays blocked.
        pd.show()

        Rester.execute(
            this, Rester.API.WITHDRAWLIST, P.getUserId(this)
        ) { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    pd.dismiss()
                    transferList = Withdraw.parseWithdraw(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    // This is the same list object, not a copy. Filters later assign a new list to
                    // transferList, so suggestions keeps every record.
                    suggestions = transferList!!
                    // The data array is parsed a second time into a separate list used only for
                    // the sum. The total therefore covers all records and is not recomputed when a
                    // filter runs.
                    val withdrawTableModelList = Withdraw.parseWithdraw(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    withdrawListAdapter = WithdrawListAdapter(this, transferList!!)
                    findViewById<RecyclerView>(R.id.recyclerViewTransListId).setAdapter(
                        withdrawListAdapter
                    )
                    var total = 0.0
                    for (withdrawModel in withdrawTableModelList) {

                        // A null amount throws here. For example, amounts 10 and 2.5 give the
                        // label "Total: 12.50".
                        total += withdrawModel.amount!!.toDouble()
                    }
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total: ${"%.2f".format(total)}")
                } else {
                    pd.dismiss()
                    // Any status other than 200 shows an error dialog and leaves the list
                    // unchanged.
                    Utils.showErrorDialog(this, "Not Found!!")
                }
            }

    }

    private fun total() {
        Rester.execute(this, Rester.API.WITHRDRAWTOTAL, P.getUserBasicCid(this).toString()
        ) { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                // The data object is read before the status is checked.
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // An empty total_amount string shows 0.00 instead of parsing a number.
                    if ((U.getStringJ(data, "total_amount")).equals("")) {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: 0.00")
                    } else {
                        val totalPoint = U.getDoubleJ(data, "total_amount").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: $totalPoint")
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).setText("Total Withdraw: 0.00")
                }
            }
    }

    fun inFilter(id: String) {
        // An empty id or "0" restores the full list. Otherwise the match is a case-insensitive
        // substring test, so "ab" matches a withdrawUserId of "XAB12". A record with a null
        // withdrawUserId throws.
        if (id.isEmpty() || id == "0") {
            transferList = suggestions
        } else {
            transferList = ArrayList()
            for (model in suggestions) {
                if (model.withdrawUserId!!.toLowerCase(Locale.getDefault()).contains(id.toLowerCase(
                        Locale.getDefault()))
                )
                    transferList!!.add(model)
            }
        }
        withdrawListAdapter =
            WithdrawListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).setAdapter(
            withdrawListAdapter
        )
    }

    /**
     * Uses the same matching and reset rules as inFilter.
     */
    fun outFilter(id: String) {
        if (id.isEmpty() || id == "0") {
            transferList = suggestions
        } else {
            transferList = ArrayList()
            for (model in suggestions) {
                if (model.withdrawUserId!!.toLowerCase(Locale.getDefault()).contains(id.toLowerCase(
                        Locale.getDefault())))
                    transferList!!.add(model)
            }
        }
        withdrawListAdapter =
            WithdrawListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter
    }

    //---------Back button action perform------------
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow acts as the back button. The super result is still returned
            // afterwards.
            android.R.id.home -> this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
