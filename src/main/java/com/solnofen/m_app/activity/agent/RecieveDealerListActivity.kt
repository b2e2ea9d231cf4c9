/*
 * Shows an agent the dealer-point records they received, with the summed amount of those records
 * and their current point balance. onCreate starts two Rester requests, both keyed by the stored
 * user cid. total() fills the balance text. init() fills the RecyclerView and the amount total.
 * The loaded rows are kept in suggestions as the unfiltered source. inFilter and outFilter rebuild
 * transferList from that source and attach a fresh adapter.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.DealerPointReceiveListAdapter
import com.solnofen.m_app.data.entity.DealerPoint
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject
import java.util.Locale

class RecieveDealerListActivity : AppCompatActivity() {
    var withdrawListAdapter: DealerPointReceiveListAdapter? = null
    /**
     * Holds the rows now shown. After loading, or after an empty or "0" filter, it is the same
     * list object as suggestions.
     */
    var transferList: ArrayList<DealerPoint>? = null
    /**
     * Holds the unfiltered rows from the last successful load. It stays empty until then, so a
     * filter applied before the response produces an empty list.
     */
    var suggestions: ArrayList<DealerPoint> = ArrayList()
    lateinit var typeList: ArrayList<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_point_receive_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Dealer Point Receive List")
        total()
        init()
    }

    fun init() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager =
            LinearLayoutManager(this)
        // The dialog cannot be cancelled by the user, so each branch of the callback dismisses it
        // itself.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.RECEIVEDEALERLIST,
            arrayOf<Any?>(P.getUserBasicCid(this).toString()),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    pd.dismiss()
                    val jsonArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                    transferList = DealerPoint.parseDealerPoint(jsonArray)
                    // The filters never add to this shared list; they assign a new ArrayList to
                    // transferList instead, so suggestions keeps every loaded row.
                    suggestions = transferList!!
                    // A second parse of the same array yields a separate list that is used only
                    // for summing, so the total always covers the full response.
                    val withdrawTableModelList = DealerPoint.parseDealerPoint(jsonArray)
                    withdrawListAdapter = DealerPointReceiveListAdapter(this, (transferList)!!)
                    findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
                        withdrawListAdapter
                    // Each amnt string is parsed as a double and added. For example, "100.5" and
                    // "49.5" give 150.0, shown as "Total: 150.00".
                    var total = 0.00
                    for (element in withdrawTableModelList) {
                        val s = element.amnt
                        total += s!!.toDouble()
                    }
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text =
                        "Total: " + String.format("%.2f", total)
                } else {
                    pd.dismiss()
                    // For any status other than 200, only this dialog is shown, and the list and
                    // total keep whatever the layout holds.
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                        .setContentText("Data Not Found...").setCustomImage(R.drawable.pmm)
                        .show()
                }
            }
        )
    }

    private fun total() {
        Rester.execute(
            this,
            Rester.API.DEALERCURRENTPOINT,
            arrayOf<Any?>(P.getUserBasicCid(this).toString()),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // The data key is read as a JSON object holding the wallet field, despite the
                // variable name.
                val jsonArray = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // An empty dealer_point_wallet string is shown as the fixed text 0.00 instead
                    // of being parsed.
                    if (U.getStringJ(jsonArray, "dealer_point_wallet")
                            .equals("")
                    ) {
                        findViewById<AppCompatTextView>(R.id.txtTotalPointId).text =
                            "My Point: 0.00"
                    } else {
                        // Double.toString adds no fixed decimals, so a balance of 1500 shows as
                        // "My Point: 1500.0", unlike the "0.00" fallbacks.
                        val totalPoint =
                            U.getDoubleJ(jsonArray, "dealer_point_wallet").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalPointId).text =
                            "My Point: $totalPoint"
                    }
                } else {
                    // Any status other than 200 also shows a zero balance.
                    findViewById<AppCompatTextView>(R.id.txtTotalPointId).text =
                        "My Point: 0.00"
                }
            }
        )
    }

    /**
     * Empty text or "0" restores the full list. Otherwise it keeps the rows whose basic_cid
     * contains the text, comparing in lowercase under the default locale; for example, "ab"
     * matches "XAB12".
     */
    fun inFilter(id: String) {
        if (id.isEmpty() || id == "0") {
            transferList = suggestions
        } else {
            transferList = ArrayList<DealerPoint>()
            for (e in suggestions) {
                if (e.basic_cid!!.lowercase(Locale.getDefault())
                        .contains(id.lowercase(Locale.getDefault()))
                ) {
                    transferList!!.add(e)
                }
            }
        }
        // A new adapter is built on every call instead of updating the existing one.
        withdrawListAdapter = DealerPointReceiveListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
            withdrawListAdapter
    }

    /**
     * Uses the same source list, field and matching as inFilter, so the same text gives the same
     * rows.
     */
    fun outFilter(id: String) {
        if (id.isEmpty() || id == "0") {
            transferList = suggestions
        } else {
            transferList = ArrayList<DealerPoint>()
            for (e in suggestions) {
                if (e.basic_cid!!.lowercase(Locale.getDefault())
                        .contains(id.lowercase(Locale.getDefault()))
                ) {
                    transferList!!.add(e)
                }
            }
        }
        withdrawListAdapter = DealerPointReceiveListAdapter(this, transferList!!)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
            withdrawListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow goes through the back dispatcher, and then control still falls
                // through to super, whose result is returned.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
