/*
 * Loads a dealer's pending withdraw requests, shows them in a RecyclerView and sums their amounts
 * into a total label. On create, init sends one request keyed by the user id. On status 200, the
 * parsed list becomes both the list on screen and the unfiltered source held in suggestions.
 * inFilter and outFilter each rebuild the shown list from suggestions by a case-insensitive
 * substring match on withdrawUserId, then attach a new adapter. total asks a separate endpoint for
 * a server-side total.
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
import com.solnofen.m_app.adapter.agent.WithdrawDealerArroveListAdapter
import com.solnofen.m_app.data.entity.Withdraw
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import java.util.ArrayList
import java.util.Locale

class WithdrawDealerApproveListActivity : AppCompatActivity() {

    /**
     * Null until the first successful response; after that it holds whichever list the adapter
     * shows, either suggestions itself or a filtered copy.
     */
    var transferList: ArrayList<Withdraw>? = null
    lateinit var typeList: ArrayList<String>

    /**
     * Unfiltered source for both filters; after loading it is the same list object as
     * transferList, not a copy.
     */
    var suggestions = ArrayList<Withdraw>()
    var withdrawListAdapter: WithdrawDealerArroveListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_dealer_approve_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Approve Withdraw Balance"

        init()
    }


    fun init() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)

        // Not cancelable, so the dialog stays until a response arrives; both branches dismiss it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.WITHDRAWDEALERAPPROVELIST, arrayOf(P.getUserId(this)), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                pd.dismiss()
                transferList = Withdraw.parseWithdraw(U.getJSONArrayJ(jo, C.KEY_DATA))
                // Shares the reference, so every later filter reads the full loaded list.
                suggestions = transferList!!

                // Parsed a second time from the same array; the total sums this list, so it covers
                // every row whatever the later filtering.
                val withdrawTableModelList = Withdraw.parseWithdraw(U.getJSONArrayJ(jo, C.KEY_DATA))
                withdrawListAdapter = WithdrawDealerArroveListAdapter(this, transferList!!)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter

                // Amounts are strings, so "10.5" and "4.25" sum to 14.75, shown as "Total: 14.75";
                // a null amount throws here.
                var calculation_total = 0.0
                for (ord in withdrawTableModelList) {
                    calculation_total += ord.amount!!.toDouble()
                }
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total: ${String.format("%.2f",calculation_total)}"

            } else {
                pd.dismiss()
                Utils.showErrorDialog(this, "Not Found!!")
            }
        })
    }

    private fun total() {
        Rester.execute(
            this, Rester.API.WITHRDRAWTOTAL, arrayOf(
                P.getUserBasicCid(this)
                    .toString()
            ), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                // An empty total_amount is shown as 0.00, the same as a non-200 status.
                if (U.getStringJ(data, "total_amount") == "") {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"
                } else {
                    val totalPoint = U.getDoubleJ(data, "total_amount").toString() + ""
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: $totalPoint"
                }
            } else {
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"
            }
        })
    }

    fun inFilter(id: String) {
        // Empty input or "0" resets to the full list instead of matching.
        if (id.isEmpty() || id == "0") {
            transferList = suggestions

        } else {
            transferList = ArrayList()
            for (bean in suggestions ) {
                // Both sides are lower-cased with the default locale, so "ab" matches "XAB12"; a
                // row with a null withdrawUserId throws.
                if (bean.withdrawUserId!!.toLowerCase(Locale.getDefault()).contains(id.toLowerCase(
                        Locale.getDefault()))) {
                    transferList!!.add(bean)
                }
            }

        }
        // A new adapter is built on every filter call rather than updating the existing one.
        withdrawListAdapter = WithdrawDealerArroveListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter

    }

    /**
     * Same matching as inFilter, on the same field.
     */
    fun outFilter(id: String) {
        if (id.isEmpty() || id == "0") {
            transferList = suggestions
        } else {
            transferList = ArrayList()
            for (bean in suggestions) {
                if (bean.withdrawUserId!!.toLowerCase(Locale.getDefault()).contains(id.toLowerCase(
                        Locale.getDefault()))) {
                    transferList!!.add(bean)
                }
            }
        }
        withdrawListAdapter = WithdrawDealerArroveListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        // Home is handled by onBackPressed, but the call still returns the superclass result.
        return super.onOptionsItemSelected(item)

    }

}
