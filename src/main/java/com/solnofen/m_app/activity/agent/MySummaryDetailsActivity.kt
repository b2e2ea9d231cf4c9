/*
 * Shows one summary record (CID, left sale, right sale, earning and statement) passed in by the
 * launching screen. onCreate reads these five strings from the intent extras and writes each into
 * its own text view. Besides this, it sets up the action bar and fetches the database handle.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.CIDListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyCID

class MySummaryDetailsActivity : AppCompatActivity() {

    private lateinit var db: AppDb
    lateinit var listMyCID: List<MyCID>
    var cidListAdapter: CIDListAdapter? = null
    val progressBarDialog = ProgressBarDialog()

    var cidMy: String = ""
    var cid_: String = ""
    var LEFT_SALE: String = ""
    var RIGHT_SALE: String = ""
    var EARNING: String = ""
    var STATEMENT: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_summary_details)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Summary Details"

        db = AppDb.getInstance(this@MySummaryDetailsActivity)!!


        // Every one of these five extras must be present, because the !! throws a
        // NullPointerException if any of them is missing. The caller therefore has to put all five
        // keys into the intent.
        cid_ = intent.getStringExtra("CID")!!
        LEFT_SALE = intent.getStringExtra("LEFT_SALE")!!
        RIGHT_SALE = intent.getStringExtra("RIGHT_SALE")!!
        EARNING = intent.getStringExtra("EARNING")!!
        STATEMENT = intent.getStringExtra("STATEMENT")!!


        findViewById<AppCompatTextView>(R.id.txtCidId).text = cid_
        findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text = LEFT_SALE
        findViewById<AppCompatTextView>(R.id.txtRightSaleId).text = RIGHT_SALE
        findViewById<AppCompatTextView>(R.id.txtEarningId).text = EARNING
        findViewById<AppCompatTextView>(R.id.txtStatementId).text = STATEMENT


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Pressing the Up arrow does the same as a Back press.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
