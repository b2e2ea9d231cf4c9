/*
 * Screen for looking up a team summary by CID, orbit and team side (FULL, LEFT or RIGHT), shown as
 * a horizontally scrolling list with a row count. onCreate builds the side spinner, hides the
 * result table and starts myCid, which loads the user's CIDs from the server into the local
 * database and then fills the CID spinner. The two spinner listeners write the shared fields cidMy
 * and teamType, which formValidation checks and init sends. The search button calls init only
 * after validation passes. The table and total label start hidden, are hidden again before every
 * request and on each failure path, and are shown only on a status-200 reply.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.CIDListAdapter
import com.solnofen.m_app.adapter.agent.SummaryTeamDetailsOrbitWiseAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomCIDSpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomPositionSpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyCID
import com.solnofen.m_app.model.SummaryTeamDetailsOrbitWiseModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject
import java.util.Locale

class SummaryTeamDetailsOrbitWiseActivity : AppCompatActivity() {

    lateinit var typeList: ArrayList<String>
    /**
     * Set by the side spinner: 1, 2 or 3 for FULL, LEFT or RIGHT, and 0 for the placeholder row.
     */
    var typePosition: Int? = null
    /**
     * Set by the CID spinner and sent as the first request parameter; while it is null,
     * formValidation blocks the search.
     */
    var cidMy: String? = null
    /**
     * Side string sent as the third request parameter; it is null while the placeholder row is
     * selected.
     */
    var teamType: String? = null
    /**
     * Assigned only in myCid's success callback; reading it earlier throws because it is lateinit.
     */
    lateinit var listMyCID: List<MyCID>
    val progressBarDialog = ProgressBarDialog()
    var cidListAdapter: CIDListAdapter? = null
    /**
     * Gets a new adapter on each successful search, replacing the previous rows.
     */
    lateinit var rv_my_summary_details_recycler: RecyclerView
    /**
     * Must be set before myCid runs, because myCid's response callback writes to it.
     */
    lateinit var db: AppDb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_summary__team_details_orbit_wise_scroll)
        // The !! assumes the theme supplies an action bar; without one, onCreate throws a
        // NullPointerException.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Summary Team Orbit Wise")
        db = AppDb.getInstance(this)!!

        // arrayListOf gives a real ArrayList, which initPositionValue needs because it casts its
        // argument.
        initPositionValue(arrayListOf("FULL", "LEFT", "RIGHT"))

        rv_my_summary_details_recycler = findViewById(R.id.rv_summary_details_recycler)
        rv_my_summary_details_recycler.setLayoutManager(LinearLayoutManager(this))
        val hsTableId = findViewById<HorizontalScrollView>(R.id.hsTableId)
        // The table and total stay hidden until a search succeeds.
        hsTableId.setVisibility(View.GONE)
        val txtGrandTotalPointId = findViewById<TextView>(R.id.txtGrandTotalPointId)
        txtGrandTotalPointId.setVisibility(View.GONE)
        txtGrandTotalPointId.text = "Total: " + String.format("%d", 0)
        // The request is asynchronous, so the CID spinner stays empty until the reply arrives.
        myCid()
        findViewById<AppCompatButton>(R.id.btnSearchId).setOnClickListener {
            if (formValidation()) {
                init()
            }
        }
    }

    /**
     * Inserts the prompt at index 0 of the caller's own list, giving [prompt, FULL, LEFT, RIGHT].
     * The listener indexes that same list, so spinner positions and list indices match. Passing a
     * MutableList that is not an ArrayList fails the cast with a ClassCastException.
     */
    private fun initPositionValue(positionList: MutableList<String>) {
        val customPositionSpinAdapter = CustomPositionSpinAdapter(
            this,
            R.layout.ms__list_item,
            (positionList as ArrayList<String>).also {
                it.add(
                    0,
                    getString(R.string.selectOrbitType)
                )
            }
        )
        val spinner = findViewById<AppCompatSpinner>(R.id.spinnerPositionId)
        spinner.adapter = customPositionSpinAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Lg.d("POSITION", positionList[position])
                // Example: position 2 holds "LEFT", which lowercases to "left", so teamType
                // becomes "LEFT" and typePosition becomes 2.
                typePosition = when {
                    positionList[position].lowercase(Locale.getDefault()) == "full" -> {
                        teamType = "FULL"
                        1
                    }

                    positionList[position].lowercase(Locale.getDefault()) == "left" -> {
                        teamType = "LEFT"
                        2
                    }

                    positionList[position].lowercase(Locale.getDefault()) == "right" -> {
                        teamType = "RIGHT"
                        3
                    }

                    else -> {
                        teamType = null
                        0
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Handle nothing selected if needed
            }
        }
    }


    //Form Validation...
    private fun formValidation(): Boolean {
        // Only an empty field is rejected; a field holding only spaces passes.
        if ("${findViewById<AppCompatEditText>(R.id.edtOrbitId).text}" == "") {
            findViewById<AppCompatEditText>(R.id.edtOrbitId).error =
                "Please type valid orbit.."
            findViewById<AppCompatEditText>(R.id.edtOrbitId).requestFocus()
            return false
        } else if (cidMy == null) {
            SweetAlertDialog(
                this,
                SweetAlertDialog.CUSTOM_IMAGE_TYPE
            )
                .setTitleText("Hello..")
                .setContentText("Please Select CID...")
                .setCustomImage(R.drawable.pmm)
                .show()
            return false
        } else if (teamType == null) {
            SweetAlertDialog(
                this,
                SweetAlertDialog.CUSTOM_IMAGE_TYPE
            )
                .setTitleText("Hello..")
                .setContentText("Please Select Team Type...")
                .setCustomImage(R.drawable.pmm)
                .show()
            return false
        } else {
            return true
        }
    }

    /**
     * Asks the server for the CIDs linked to the user's stored basic CID; on status 200 it
     * replaces the local CID table and builds the spinner from it.
     */
    private fun myCid() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.GETMYCID,
            arrayOf(
                "${
                    P.getUserBasicCid(this)
                }"
            ), { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The dialog is not cancelable, so every path (success, other status, error,
                    // no network) dismisses it.
                    pd.dismiss()
                    listMyCID = MyCID.parseMyCids(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    // insert db
                    val dblistCid = db.myCIDDao()
                    // The table is cleared before insertAll, so it holds only the latest reply and
                    // no stale rows.
                    dblistCid.delete()
                    dblistCid.insertAll(listMyCID)

                    // With an empty reply no spinner is built, so cidMy stays null and every
                    // search is blocked.
                    if (listMyCID.isNotEmpty()) {
                        // The spinner is filled from the rows read back from the database, not
                        // from listMyCID; initDepartmentValue casts this list to ArrayList.
                        val listDept = db.myCIDDao().allMyCid()
                        initDepartmentValue(listDept)
                    }
                } else {
                    // A status other than 200 closes the dialog without telling the user.
                    pd.dismiss()
                }
            },
            { _: Throwable ->
                pd.dismiss()
                Utils.showErrorDialog(
                    this,
                    "Server Error."
                )
            },
            true, object : Rester.NoInternetSilentCallBack {
                // Only closes the dialog when there is no connection.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Puts a placeholder entry at index 0 of the given list and attaches it to the CID spinner.
     * The listener reads the same list by position, so the indices line up.
     */
    internal fun initDepartmentValue(listDept: MutableList<MyCID>) {
        val customDepartmentSpinAdapter = CustomCIDSpinAdapter(
            this, R.layout.ms__list_item,
            (listDept as ArrayList<MyCID>).also {
                it.add(0, MyCID("0", "Select CID", "Select CID"))
            }
        )
        val spinner = findViewById<AppCompatSpinner>(R.id.spinnerCidId)
        spinner.adapter = customDepartmentSpinAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A string template turns a null myCid into the text "null", so cidMy is never
                // null straight after this line.
                cidMy = "${listDept[position].myCid}"
                // cidMy is reset to null only when the selected entry's myCid is exactly the text
                // "Select CID".
                if(cidMy == "Select CID"){
                    cidMy=null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Handle nothing selected if needed
            }
        }
    }

    /**
     * Resets the table and total to their hidden, zero state, then requests the summary using the
     * current cidMy, orbit text and teamType.
     */
    fun init() {
        val hsTableId =
            findViewById<HorizontalScrollView>(R.id.hsTableId)
        hsTableId.visibility = View.GONE
        val txtGrandTotalPointId = findViewById<TextView>(R.id.txtGrandTotalPointId)
        txtGrandTotalPointId.setVisibility(View.GONE)
        txtGrandTotalPointId.setText("Total: " + String.format("%d", 0))
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The parameters go in the order CID, orbit, team type; if teamType were null, the
        // template would send the text "null".
        Rester.execute(
            this,
            Rester.API.SUMMARYTEAMORBITDETAILS,
            arrayOf(
                "$cidMy",
                "${findViewById<AppCompatEditText>(R.id.edtOrbitId).text}",
                "$teamType"
            ), { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                // The message and data are read before the status check; msg is shown only when
                // the status is not 200.
                if (status == 200) {
                    val hsTableId =
                        findViewById<HorizontalScrollView>(R.id.hsTableId)
                    hsTableId.visibility = View.VISIBLE
                    val txtGrandTotalPointId = findViewById<TextView>(R.id.txtGrandTotalPointId)
                    txtGrandTotalPointId.setVisibility(View.VISIBLE)
                    val mySummaryDetailsTableModelList =
                        SummaryTeamDetailsOrbitWiseModel.parseSummaryTeamDetailsOrbitWiseModels(data)
                    val listAdapter = SummaryTeamDetailsOrbitWiseAdapter(
                        this@SummaryTeamDetailsOrbitWiseActivity,
                        mySummaryDetailsTableModelList
                    )
                    // A new adapter is built on each successful search rather than updating the
                    // old one.
                    rv_my_summary_details_recycler.setAdapter(listAdapter)
                    pd.dismiss()
                    // For an empty result, the table is shown and then hidden again, and the user
                    // gets a "Data Not Found!" dialog.
                    if (mySummaryDetailsTableModelList.isEmpty()) {
                        val hsTableId =
                            findViewById<HorizontalScrollView>(R.id.hsTableId)
                        hsTableId.visibility = View.GONE
                        val txtGrandTotalPointId =
                            findViewById<TextView>(R.id.txtGrandTotalPointId)
                        txtGrandTotalPointId.setVisibility(View.GONE)
                        txtGrandTotalPointId.setText("Total: " + String.format("%d", 0))
                        SweetAlertDialog(
                            this@SummaryTeamDetailsOrbitWiseActivity,
                            SweetAlertDialog.CUSTOM_IMAGE_TYPE
                        )
                            .setTitleText("Hello..")
                            .setContentText("Data Not Found!")
                            .setCustomImage(R.drawable.pmm)
                            .show()
                    }
                    // The total counts rows and does not add up any field; three rows give "Total:
                    // 3", and an empty result gives 0 on a hidden label.
                    var totalGrandPoint = 0
                    for (list in mySummaryDetailsTableModelList) {
                        totalGrandPoint++
                    }
                    txtGrandTotalPointId.setText("Total: " + String.format("%d", totalGrandPoint))
                } else {
                    val hsTableId = findViewById<HorizontalScrollView>(R.id.hsTableId)
                    hsTableId.setVisibility(View.GONE)
                    val txtGrandTotalPointId = findViewById<TextView>(R.id.txtGrandTotalPointId)
                    txtGrandTotalPointId.setVisibility(View.GONE)
                    txtGrandTotalPointId.text = "Total: " + String.format("%d", 0)
                    Utils.showErrorDialog(
                        this,
                        msg
                    )
                    pd.dismiss()
                }
            },
            { throwable: Throwable? ->

                Utils.showErrorDialog(
                    this,
                    "Server Error."
                )
                val hsTableId = findViewById<HorizontalScrollView>(R.id.hsTableId)
                hsTableId.setVisibility(View.GONE)
                val txtGrandTotalPointId =
                    findViewById<TextView>(R.id.txtGrandTotalPointId)
                txtGrandTotalPointId.setVisibility(View.GONE)
                txtGrandTotalPointId.text = "Total: " + String.format("%d", 0)
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                // The table and total are hidden whether or not there is a connection; only
                // closing the dialog depends on isNetOn.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                    val hsTableId = findViewById<HorizontalScrollView>(R.id.hsTableId)
                    hsTableId.setVisibility(View.GONE)
                    val txtGrandTotalPointId =
                        findViewById<TextView>(R.id.txtGrandTotalPointId)
                    txtGrandTotalPointId.setVisibility(View.GONE)
                    txtGrandTotalPointId.setText("Total: " + String.format("%d", 0))
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so it behaves like the
            // system back button.
            android.R.id.home -> this.onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
