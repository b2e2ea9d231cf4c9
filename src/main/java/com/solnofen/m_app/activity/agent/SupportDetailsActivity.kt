/*
 * Reads one support row from the local database and fills four text views from it; nothing is
 * fetched over the network.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.R
import com.solnofen.m_app.data.AppDb

/**
 * One support request: the row SupportListActivity kept in the support table, found by the "id" extra
 * (a String), with its token, department, state, message and the reply.
 */
class SupportDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_details)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.supportDetails)

        val id = intent.getStringExtra("id")
        // All rows are loaded and matched by comparing each id's string form with the extra, so an
        // id of 7 matches the extra "7". No match, or no extra, finishes the screen before
        // anything is shown.
        val support = AppDb.getInstance(this)!!.supportDao().allMyWelcome().find { it.id.toString() == id } ?: return finish()
        findViewById<TextView>(R.id.txtSubjectId).text = support.subject
        findViewById<TextView>(R.id.txtTicketId).text = getString(R.string.support_ticket, support.ticket_no,
            support.category, if (support.support_status == "0") "Pending" else "Completed")
        findViewById<TextView>(R.id.txtMessageId).text = support.message
        findViewById<TextView>(R.id.txtReplyId).text = support.replay
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
