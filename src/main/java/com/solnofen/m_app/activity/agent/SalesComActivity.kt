/*
 * Shows a fixed, vertically scrolling list of five transaction type labels, with the screen title
 * taken from the launching intent. onCreate sets up the action bar and then calls init, which
 * builds the labels and attaches a ListAdapter over them.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.ListAdapter
import com.solnofen.m_app.utils.Constants

class SalesComActivity : AppCompatActivity() {

    /**
     * Filled in init; the order of the add calls sets the order shown, with "Cash In" first and
     * "Payment" fifth.
     */
    lateinit var typeList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_com)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title comes from the intent extra under Constants.title and is null if the extra is
        // absent.
        supportActionBar!!.setTitle(intent.getStringExtra(Constants.title))

        init()

    }

    fun init() {

        typeList = ArrayList()
        typeList.add("Cash In")
        typeList.add("Cash Out")
        typeList.add("Send Money")
        typeList.add("Received")
        typeList.add("Payment")

        // The layout manager is set before the adapter is attached to the same RecyclerView.
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)
        val listAdapter = ListAdapter(this, typeList)
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = listAdapter

    }

    /** menu action bar  */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like Back, and the superclass handler still runs.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
