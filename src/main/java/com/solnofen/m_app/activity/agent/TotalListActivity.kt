/*
 * Shows a fixed list of five transaction-type labels in a vertical RecyclerView, and the action
 * bar's up arrow goes back. onCreate sets the layout and title before calling init, so the
 * RecyclerView exists when init looks it up.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.ListAdapter

class TotalListActivity : AppCompatActivity() {

    /**
     * Assigned only in init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeList: java.util.ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.totalList)
        init()
    }

    fun init(){
        typeList= ArrayList()
        typeList.add("Cash In")
        typeList.add("Cash Out")
        typeList.add("Send Money")
        typeList.add("Received")
        typeList.add("Payment")

        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager= LinearLayoutManager(this)
        val listAdapter=ListAdapter(this,typeList)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter=listAdapter
    }

    /**
     * The home arrow triggers back navigation, but the call still falls through to the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
