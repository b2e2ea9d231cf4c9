/*
 * Asks the server for notices once, in onCreate. Only on status 200 does it attach an adapter
 * built from the response's data array; any other status shows the server's message in a long
 * toast and leaves the list without an adapter.
 */
package com.solnofen.m_app.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.NoticeListAdapter
import com.solnofen.m_app.data.entity.Notice
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U

/** The shop's notices (NOTICE) in a list; Home's offer item and the account tab open it. */
class NoticeListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_recyclerview)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.noticeList)
        val list = findViewById<RecyclerView>(R.id.recyclerViewId)
        list.layoutManager = LinearLayoutManager(this)

        // NOTICE takes no arguments; the lambda receives the response JSON, from which status,
        // data and message are read.
        Rester.execute(this, Rester.API.NOTICE, arrayOf<Any>()) { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                list.adapter = NoticeListAdapter(this, Notice.parseNotices(U.getJSONArrayJ(jo, C.KEY_DATA)))
            } else {
                D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up behaves like Back; super's result is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
