/*
 * Shows summary figures for a CID (left and right totals, dues, carry position, statement and an
 * id) fetched through the SUMMARYTOTAL request. On creation it asks for the user's basic CID
 * totals and, separately, loads that user's CID list through GETMYCID. The list replaces the local
 * table and is read back into a spinner. Picking an entry stores its CID in cidMy and repeats the
 * totals request for it through total2, so cidMy is the only state passed from the spinner to that
 * request.
 */
package com.solnofen.m_app.activity.agent

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner

import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.CIDListAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomCIDSpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.dao.CIDDao
import com.solnofen.m_app.data.entity.MyCID
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class SummaryActivity : AppCompatActivity() {
    /**
     * Assigned only in init's success callback, so reading it before that response arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listMyCID: List<MyCID>
    var cidListAdapter: CIDListAdapter? = null
    private lateinit var db: AppDb
    /**
     * Empty until the spinner reports a selection; total2 sends it as the request argument and
     * shows it again when the request fails.
     */
    var cidMy = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_summary)
        // The !! makes this throw if the activity's theme provides no action bar.
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.title = "Summary"


        // Must be set before init runs, because init's callback reads db to store and reload the
        // CID list.
        db = AppDb.getInstance(this)!!
        // Shows the basic CID at once; total's callback later replaces it with auto_id on success
        // or with the same CID on failure.
        findViewById<TextView>(R.id.textView).text = P.getUserBasicCid(this).toString()
// total and init start two separate requests, so their callbacks may run in either order.
total()
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun total() {
        // The dialog cannot be cancelled and is dismissed in both branches of the callback, so it
        // stays up until that callback runs.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.SUMMARYTOTAL, arrayOf(P.getUserBasicCid(this).toString()), { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                // Any status other than 200 resets every field to 0 or NONE and shows an error
                // dialog.
                if (status == 200) {
                    // Each count is read as an int and printed inside the label, e.g. total_left
                    // 12 gives "Left Total (12)"; carry_pos alone is read as a string.
                    val totalLeft=U.getIntJ(data,"total_left").toString()
                    findViewById<TextView>(R.id.textLeftTotal).text = "Left Total ($totalLeft)"
                    val totalRight=U.getIntJ(data,"total_right").toString()
                    findViewById<TextView>(R.id.textRightTotal).text = "Right Total ($totalRight)"
                    val leftDue=U.getIntJ(data,"left_due").toString()
                    findViewById<TextView>(R.id.textLeftDue).text = "Left Due ($leftDue)"
                    val rightDue=U.getIntJ(data,"right_due").toString()
                    findViewById<TextView>(R.id.textRightDue).text = "Right Due ($rightDue)"
                    val carryPos=U.getStringJ(data,"carry_pos")
                    findViewById<TextView>(R.id.textCarryPos).text = "Carry Pos. ($carryPos)"
                    val updateStmt=U.getIntJ(data,"update_stmt").toString()
                    findViewById<TextView>(R.id.textStatement).text = "Stmt ($updateStmt)"
                    val autoId=U.getIntJ(data,"auto_id").toString()
                    // The header shows the auto_id the server returned, not the CID that was sent.
                    findViewById<TextView>(R.id.textView).text = autoId
                    pd.dismiss()
                } else {
                    findViewById<TextView>(R.id.textLeftTotal).text = "0"
                    findViewById<TextView>(R.id.textRightTotal).text = "0"
                    findViewById<TextView>(R.id.textLeftDue).text = "0"
                    findViewById<TextView>(R.id.textRightDue).text = "0"
                    findViewById<TextView>(R.id.textCarryPos).text = "NONE"
                    findViewById<TextView>(R.id.textStatement).text = "NONE"
                    // On failure the header goes back to the basic CID that was requested.
                    findViewById<TextView>(R.id.textView).text = P.getUserBasicCid(this).toString()
                    pd.dismiss()


                    Utils.showErrorDialog(this, "Not Found!!")
                }
            }


        )
    }
    /**
     * Same display logic as total, but requests and falls back to cidMy, the CID last chosen in
     * the spinner.
     */
    @SuppressLint("SetTextI18n")
    private fun total2() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.SUMMARYTOTAL, arrayOf(cidMy), { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                if (status == 200) {
                    val totalLeft=U.getIntJ(data,"total_left").toString()
                    findViewById<TextView>(R.id.textLeftTotal).text = "Left Total ($totalLeft)"
                    val totalRight=U.getIntJ(data,"total_right").toString()
                    findViewById<TextView>(R.id.textRightTotal).text = "Right Total ($totalRight)"
                    val leftDue=U.getIntJ(data,"left_due").toString()
                    findViewById<TextView>(R.id.textLeftDue).text = "Left Due ($leftDue)"
                    val rightDue=U.getIntJ(data,"right_due").toString()
                    findViewById<TextView>(R.id.textRightDue).text = "Right Due ($rightDue)"
                    val carryPos=U.getStringJ(data,"carry_pos")
                    findViewById<TextView>(R.id.textCarryPos).text = "Carry Pos. ($carryPos)"
                    val updateStmt=U.getIntJ(data,"update_stmt").toString()
                    findViewById<TextView>(R.id.textStatement).text = "Stmt ($updateStmt)"
                    val autoId=U.getIntJ(data,"auto_id").toString()
                    findViewById<TextView>(R.id.textView).text = autoId
                    pd.dismiss()
                } else {
                    findViewById<TextView>(R.id.textLeftTotal).text = "0"
                    findViewById<TextView>(R.id.textRightTotal).text = "0"
                    findViewById<TextView>(R.id.textLeftDue).text = "0"
                    findViewById<TextView>(R.id.textRightDue).text = "0"
                    findViewById<TextView>(R.id.textCarryPos).text = "NONE"
                    findViewById<TextView>(R.id.textStatement).text = "NONE"
                    findViewById<TextView>(R.id.textView).text = cidMy
                    pd.dismiss()


                    Utils.showErrorDialog(this, "Not Found!!")
                }
            }


        )
    }

    /**
     * Fetches the user's CID list; only a 200 status changes the table or the spinner.
     */
    private fun init() {
        Rester.execute(
            this,
            Rester.API.GETMYCID,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The !! throws if parseMyCids returns null for the data array.
                    listMyCID = MyCID.parseMyCids(U.getJSONArrayJ(jo, C.KEY_DATA))!!
                    val dblistCid: CIDDao = db.myCIDDao()
                    // Clearing before inserting makes the table hold exactly the rows from this
                    // response.
                    dblistCid.delete()
                    dblistCid.insertAll(listMyCID)
                    if (listMyCID.isNotEmpty()) {
                        // The spinner is filled from the rows read back from the table, not from
                        // listMyCID directly.
                        val listDept = db.myCIDDao().allMyCid()
                        initDepartmentValue(listDept)
                    }
                }
            },
            {},
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {}
            })
    }

    private fun initDepartmentValue(listDept: List<MyCID>) {
        // The cast needs the DAO to return an ArrayList, and list and listDept are the same
        // object, so the insert below also shifts listDept.
        val list = listDept as ArrayList<MyCID?>
        // Placeholder entry shown first in the spinner
        list.add(0, MyCID("0", "Search By CID", "Search By CID"))
        val customDepartmentSpinAdapter = CustomCIDSpinAdapter(
            this,
            R.layout.ms__list_item, list as ArrayList<MyCID>
        )
        findViewById<AppCompatSpinner>(R.id.spinnerCidId).adapter = customDepartmentSpinAdapter
        findViewById<AppCompatSpinner>(R.id.spinnerCidId).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Because listDept already holds the placeholder at index 0, spinner positions
                // match its indexes: position 0 is the placeholder and position 1 is the first
                // stored CID.
                cidMy = listDept[position].myCid.toString()
                // Only an entry whose myCid equals this text is skipped; every other selection
                // starts a new totals request.
                if (cidMy != "Search By CID") {
                        total2()
                        // Set right away so the header shows the chosen CID while the request
                        // runs; total2's callback then overwrites it.
                        findViewById<TextView>(R.id.textView).text = cidMy
                }
            }
        }
    }
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The up button acts as back, and the call still falls through to the superclass
                // result below.
                onBackPressed()

            }
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
