/*
 * Shows a fixed vertical list of five transaction type labels, passed to ListAdapter in the order
 * they are added. The screen title comes from the intent extra under Constants.title, and the
 * action bar's up arrow acts as back.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.ListAdapter
import com.solnofen.m_app.utils.Constants
import kotlinx.android.synthetic.main.activity_grbcom.*

class GRBcomActivity : AppCompatActivity() {

    lateinit var typeList: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grbcom)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title depends on the launching intent carrying this extra.
        supportActionBar!!.setTitle(intent.getStringExtra(Constants.title))
        init()
    }


    fun init() {
        // A new list is built on every init call, so its contents stay the same five entries in
        // this order.
        typeList = ArrayList()
        typeList.add("Cash In")
        typeList.add("Cash Out")
        typeList.add("Send Money")
        typeList.add("Received")
        typeList.add("Payment")
        // The list uses a vertical LinearLayoutManager because none is configured in code before
        // this.
        recyclerViewTransListId.layoutManager = LinearLayoutManager(this)
        val listAdapter = ListAdapter(this, typeList)
        recyclerViewTransListId.adapter = listAdapter
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up arrow in the action bar goes back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
