/*
 * Shows a fixed list of three notification strings, read from string resources, in a vertical
 * scrolling list with a back arrow in the action bar. onCreate inflates the data-bound layout and
 * then calls init. init sets up the action bar and the layout manager, then calls fillData, which
 * builds the list and hands it to NotificationAdapter.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.account.NotificationAdapter
import com.solnofen.m_app.databinding.ActivityNotificationBinding
import com.solnofen.m_app.interfaceClass.ListItemClickInterface

class NotificationListActivity : AppCompatActivity(), ListItemClickInterface {
    val activity: Activity = this
    val TAG: String = NotificationListActivity::class.java.simpleName
    var binding: ActivityNotificationBinding? = null
    var notificationAdapter: NotificationAdapter?= null
     var listNotification: MutableList<String>?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before init runs, because init and fillData dereference it with
        // !!.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_notification)
        init()
    }

    fun init() {
        // supportActionBar!! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.dummy_notification)
        binding!!.commanRecyclerview.recyclerViewId.layoutManager = LinearLayoutManager(activity)
        fillData()
    }

    fun fillData(){
        // Each call builds a new list and a new adapter instead of appending, so calling fillData
        // again still shows the same three entries.
        listNotification = ArrayList()
        listNotification!!.add(resources.getString(R.string.dummy_noti1))
        listNotification!!.add(resources.getString(R.string.dummy_noti2))
        listNotification!!.add(resources.getString(R.string.dummy_noti3))
        notificationAdapter = NotificationAdapter(activity, listNotification)
        binding!!.commanRecyclerview.recyclerViewId.adapter = notificationAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After handling the home arrow, the call still falls through to the superclass, whose
            // result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemsSelectedClick(position: Int, type: String?) {

    }
}
