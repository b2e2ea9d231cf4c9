/*
 * Shows the user's reference generation bonus as a total amount label plus a list of
 * SponsorFeeModel rows, each filled from its own server request keyed by the user's basic CID.
 * onCreate installs an empty adapter, then starts total() and init() one after the other. Neither
 * call waits for the other, so either reply may arrive first.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.tableview.TableViewReferenceGenerationBonusAdapter
import com.solnofen.m_app.model.SponsorFeeModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class AppSpnBonusActivity : AppCompatActivity() {

    var tableViewReferenceGenerationBonusAdapter: TableViewReferenceGenerationBonusAdapter? = null
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_spn_bonus)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Reference Generation Bonus(RGB)")

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        // Created empty so the RecyclerView is wired before any data exists; init() later adds
        // rows to this same instance through the field.
        tableViewReferenceGenerationBonusAdapter = TableViewReferenceGenerationBonusAdapter(java.util.ArrayList())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewReferenceGenerationBonusAdapter

        total()
        init()
    }

    /**
     * Only a success lambda is passed, so the label is written only when that lambda runs, and no
     * progress dialog is shown here.
     */
    private fun total() {
        Rester.execute(
            this,
            Rester.API.SPONSORBONUSTOTAL,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // An empty total_amount string and any status other than 200 both fall back to
                    // the fixed text 0.00.
                    if(U.getStringJ(data, "total_amount") == ""){
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 0.00"

                    }else{

                        // The number is turned to text with toString and no formatting, so 1250.5
                        // shows as Total Amount: 1250.5, not padded to two places like the
                        // fallback.
                        val totalPoint=U.getDoubleJ(data, "total_amount").toString()
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: $totalPoint"
                    }

                } else {
                    findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 0.00"
                }
            })
    }

    private fun init() {
        // The dialog cannot be cancelled, so each reply path below (success, non-200, error
        // callback, offline notice) must dismiss it itself, or the screen stays blocked.
        val pd = ProgressDialog(this@AppSpnBonusActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.SPONSORBONUS,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jsonObject ->
                val status = U.getIntJ(jsonObject, C.KEY_STATUS)
                val msg = U.getStringJ(jsonObject, C.KEY_MSG)
                val data = U.getJSONArrayJ(jsonObject, C.KEY_DATA)
                if (status == 200) {
                    val sponsorFeeModels =
                        SponsorFeeModel.parseSponsorFeeModels(data)
                    tableViewReferenceGenerationBonusAdapter?.addUniquely(sponsorFeeModels)

                    pd.dismiss()
                } else {
                    // A non-200 status shows the server's own message.
                    Utils.showErrorDialog(this@AppSpnBonusActivity, msg)
                    pd.dismiss()
                }
            },
            {
                Utils.showErrorDialog(this@AppSpnBonusActivity, "Server Error.")
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // When isNetOn is true the dialog is left for the callbacks above to close.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back; super's result is still returned for every item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
