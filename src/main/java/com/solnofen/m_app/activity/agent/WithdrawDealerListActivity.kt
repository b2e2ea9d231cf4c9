/*
 * Loads a dealer's withdraw records from a remote call keyed by the user's cid and lists them in a
 * RecyclerView, with a summed total below. init runs from onCreate, shows a blocking progress
 * dialog and fills the list and total in the response callback. The filter methods narrow the
 * shown list by withdraw user id. They read from suggestions, which holds data only after that
 * callback has run.
 */
package com.solnofen.m_app.activity.agent

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.WithdrawDealerListAdapter
import com.solnofen.m_app.data.entity.Withdraw
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import java.util.Locale

class WithdrawDealerListActivity : AppCompatActivity() {
    var withdrawListAdapter: WithdrawDealerListAdapter? = null
    /**
     * Full unfiltered result set. The filters build new lists from it and never modify it, so
     * clearing a filter can restore every row.
     */
    var suggestions: ArrayList<Withdraw> = ArrayList()
    /**
     * List currently bound to the adapter. It is null until the first response arrives.
     */
    var transferList: ArrayList<Withdraw>? =null

    lateinit var  typeList: ArrayList<String>
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_dealer_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Withdraw List (Dealer)"

        init()
    }

    fun init() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)

        // The dialog cannot be cancelled and is dismissed in both the 200 and the error branch of
        // the callback.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()


        Rester.execute(this@WithdrawDealerListActivity, Rester.API.WITHDRAWDEALERLIST, arrayOf(P.getUserBasicCid(this).toString()), { jsonResponse ->
            if (U.getIntJ(jsonResponse, C.KEY_STATUS) == 200) {

                pd.dismiss()

                transferList = Withdraw.parseWithdraw(U.getJSONArrayJ(jsonResponse, C.KEY_DATA))
                // suggestions now points to the same object as transferList. This stays harmless
                // because the filters assign a fresh ArrayList to transferList instead of editing
                // it.
                suggestions = transferList!!

                // A second, separate parse of the same data, used only to compute the total.
                var withdrawTableModelList = Withdraw.parseWithdraw(U.getJSONArrayJ(jsonResponse, C.KEY_DATA))
                withdrawListAdapter = WithdrawDealerListAdapter(this@WithdrawDealerListActivity, transferList!!)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter


                // Each amount string is parsed as a Double and summed, e.g. "10.5" and "4.25" give
                // 14.75, shown as "Total: 14.75". A null amount or a non-numeric string throws.
                val total = withdrawTableModelList.fold(0.0) { sum,e -> sum + e.amount!!.toDouble()}
                // String.format uses the default locale, so the decimal separator may be a comma.
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total: ${String.format("%.2f",total)}"
            } else {
                pd.dismiss()
                Utils.showErrorDialog(this@WithdrawDealerListActivity, "Not Found!!")
            }
        })
    }

    /**
     * Asks the server for a precomputed total and writes it to the same text view. An empty
     * total_amount or a non-200 status shows "Total Withdraw: 0.00".
     */
    private fun total() {
        Rester.execute(this@WithdrawDealerListActivity, Rester.API.WITHRDRAWTOTAL, arrayOf(P.getUserBasicCid(this).toString()), {
            val status = U.getIntJ(it, C.KEY_STATUS)
            val data = U.getJSONObjectJ(it, C.KEY_DATA)

            if (status == 200) {
                if (U.getStringJ(data, "total_amount") == "") {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"
                } else {
                    // Double.toString is used here, so 12.5 shows as "12.5", not with two fixed
                    // decimals as in init.
                    val totalPoint: String = U.getDoubleJ(data, "total_amount").toString()
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: $totalPoint"
                }
            } else {
                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Withdraw: 0.00"
            }
        })
    }


    /**
     * Case-insensitive substring match on withdrawUserId, e.g. "ab" matches "XAB12". An empty id
     * or "0" restores the full list. A new adapter is created on each call, and a null
     * withdrawUserId throws.
     */
    fun inFilter(id:String){
        if (!id.isEmpty()&& id!= "0"){
            transferList = ArrayList()

            for(player in suggestions){
                if (player.withdrawUserId!!.lowercase(Locale.getDefault()).contains(id.lowercase(Locale.getDefault()))){
                    transferList!!.add(player)
                }
            }
        }else{
            transferList = suggestions
        }

        withdrawListAdapter = WithdrawDealerListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter
    }

    /**
     * Same matching and reset rules as inFilter.
     */
    fun outFilter(id:String){
        if (!id.isEmpty()&& id!= "0"){
            transferList = ArrayList()

            for(player in suggestions){
                if (player.withdrawUserId!!.lowercase(Locale.getDefault()).contains(id.lowercase(Locale.getDefault()))){
                    transferList!!.add(player)
                }
            }
        }else{
            transferList = suggestions
        }

        withdrawListAdapter = WithdrawDealerListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = withdrawListAdapter
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow acts as back. The call still falls through to super, and
                // its result is returned.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
