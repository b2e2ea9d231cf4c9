/*
 * Shows the user's team commission rows in a table-style list under a computed total. onCreate
 * attaches an adapter over an empty list, then init() fetches TEAMCOMMISSION for the user id, adds
 * the parsed TeamCommissionModel rows to that same adapter and sums their net_pay into the total
 * label. total() is a separate request to TEAMCOMMISSIONTOTAL that writes the same label in its
 * own format. If both requests run, the label shows whichever response is handled last.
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
import com.solnofen.m_app.adapter.tableview.TableViewTeamCommissionAdapter
import com.solnofen.m_app.model.TeamCommissionModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

class TeamComissionActivity : AppCompatActivity() {
    private var total_amount: Int = 0
    var tableViewTeamCommissionAdapter: TableViewTeamCommissionAdapter? = null
    val progressBarDialog = ProgressBarDialog()
    var mGson = Gson()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_comission)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.teamCommission)

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        // An adapter over an empty list is attached first, so init()'s callback can add rows to
        // this instance instead of creating a new one.
        tableViewTeamCommissionAdapter = TableViewTeamCommissionAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewTeamCommissionAdapter
        init()

    }

    private fun total() {
        Rester.execute(this,
            Rester.API.TEAMCOMMISSIONTOTAL,
            arrayOf<Any>(
                P.getUserId(this).toString()
            ),
            { jo: JSONObject ->

                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                // The data object is read before the status check, so it is fetched even for
                // responses that are then ignored.
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // An empty total_amount string is shown as "0.00". Any other value goes
                    // through getDoubleJ and Double.toString, so 1500 appears as "1500.0" rather
                    // than "1500.00".
                    if ((U.getStringJ(data, "total_amount")) == "") {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 0.00"
                    } else {
                        val total_point = U.getDoubleJ(data, "total_amount").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: $total_point"


                    }
                } else {
                    // Any status other than 200 falls back to the zero label rather than showing
                    // an error.
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 0.00"
                }
            })
    }

    private fun init() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.TEAMCOMMISSION,
            arrayOf<Any>(
                P.getUserId(this).toString()
            ),
            { jo: JSONObject ->

                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                // The data array is read before the status check, so it is also read for non-200
                // responses that ignore it.
                val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val teamCommissionList = TeamCommissionModel.parseTeamCommissionModels(data)
                    // Rows are passed to addUniquely on the existing adapter rather than replacing
                    // its contents.
                    tableViewTeamCommissionAdapter?.addUniquely(teamCommissionList)
                    pd.dismiss()
                    // The running sum starts at 0.0, so an empty list yields a total of 0.0.
                    var mt = 0.0
                    teamCommissionList.forEach {
                        mt = mt +it.net_pay.toDouble()
                    }
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total ${"\u09f3"}${Math.round(mt * 100) / 100.0}"

                } else {
                    // On a non-200 status a fixed "Not Found" error is shown, and any rows and
                    // total already on screen stay as they are.
                    Utils.showErrorDialog(this, "Not Found")
                    pd.dismiss()
                }
            },
            { pd.dismiss() },
            true,

            object : Rester.NoInternetSilentCallBack {
                // The request error callback above only dismisses the dialog. Here the dialog is
                // also dismissed when there is no connection.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is routed through the back dispatcher, so any registered back callbacks get to
            // handle it before the activity finishes.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
