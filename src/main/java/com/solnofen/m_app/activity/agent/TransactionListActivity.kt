/*
 * Shows the signed-in user's transfers in a list and lets two cards narrow it to incoming or
 * outgoing ones. onCreate sets up the action bar and calls init, which wires the card listeners
 * and starts one request whose response fills both transferList and suggestions from the same data
 * array. suggestions stays the full set, and each filter rebuilds transferList from it and
 * installs a fresh adapter, so filters replace each other rather than stack. A card tapped before
 * the response arrives filters an empty suggestions list.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.TransactionListAdapter
import com.solnofen.m_app.data.entity.Transfer
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import java.util.Locale

class TransactionListActivity : AppCompatActivity() {

    /**
     * The list currently shown; null until the response or a filter assigns it.
     */
    var transferList: ArrayList<Transfer>? = null
    var transactionListAdapter: TransactionListAdapter? = null
    /**
     * Full unfiltered result that both filters read from; starts empty, so filtering before the
     * response yields an empty list.
     */
    var suggestions: ArrayList<Transfer> = ArrayList()
    var suggestionsClone: List<Transfer> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_list)

        // The `!!` requires the activity's theme to supply an action bar, otherwise onCreate
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.transacList)

        init()
    }

    fun init() {


        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager =
            LinearLayoutManager(this)

        // Incoming tab: filters on the user's CID as receiver, fills the incoming card green with
        // white text and resets the outgoing card to gray with red text.
        findViewById<CardView>(R.id.cardIn).setOnClickListener {

            inFilter(P.getUserBasicCid(this).toString())
            findViewById<CardView>(R.id.cardIn1).setCardBackgroundColor(
                resources.getColor(
                    R.color.green
                )
            )
            findViewById<AppCompatTextView>(R.id.transInId).setTextColor(
                resources.getColor(
                    R.color.white
                )
            )

            findViewById<CardView>(R.id.cardOut1).setCardBackgroundColor(
                resources.getColor(
                    R.color.gray_transparent
                )
            )
            findViewById<AppCompatTextView>(R.id.transOutId).setTextColor(
                resources.getColor(
                    R.color.red
                )
            )
        }
        // Outgoing tab mirrors the incoming one: filters on the CID as sender, turns the outgoing
        // card red and resets the incoming card to gray with green text.
        findViewById<CardView>(R.id.outCard).setOnClickListener {

            outFilter(P.getUserBasicCid(this).toString())
            findViewById<CardView>(R.id.cardOut1).setCardBackgroundColor(
                resources.getColor(
                    R.color.red
                )
            )
            findViewById<AppCompatTextView>(R.id.transOutId).setTextColor(
                resources.getColor(
                    R.color.white
                )
            )

            findViewById<CardView>(R.id.cardIn1).setCardBackgroundColor(
                resources.getColor(
                    R.color.gray_transparent
                )
            )
            findViewById<AppCompatTextView>(R.id.transInId).setTextColor(
                resources.getColor(
                    R.color.green
                )
            )


        }


        // Sends the user id as the only argument; the callback acts only on status 200, so any
        // other status leaves the list and adapter unchanged.
        Rester.execute(
            this,
            Rester.API.TRANSACTIONLIST,
            arrayOf(P.getUserId(this)),
            { jo ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    transferList = Transfer.parseTransfer(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    // Parsed a second time, so suggestions is a separate list from the one passed
                    // to the first adapter.
                    suggestions = Transfer.parseTransfer(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )

                    transactionListAdapter =
                        TransactionListAdapter(
                            this,
                            transferList!!

                        )

                    findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
                        transactionListAdapter
                }
            })
    }

    /**
     * An empty id or "0" disables filtering, so every transfer is shown.
     */
    fun inFilter(id: String) {
        if (id.isNotEmpty() && id != "0") {
            transferList = ArrayList()
            for (p in suggestions) {
                // Case-insensitive exact match, so the CID "1001" keeps receiver id "1001" but not
                // "11001". A null receiverId throws here.
                if (p.receiverId!!.lowercase(Locale.getDefault())
                        .equals(id.lowercase(Locale.getDefault()))
                ) {
                    transferList!!.add(p)
                }
            }
        } else {
            // Shows suggestions itself, not a copy, so this adapter and later filters read the
            // same list.
            transferList = suggestions
        }
        // A new adapter is built and set on every call instead of updating the existing one.
        transactionListAdapter =
            TransactionListAdapter(
                this, transferList!!

            )

        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
            transactionListAdapter

    }

    /**
     * Same matching as inFilter but on senderId; a null senderId throws during the loop.
     */
    fun outFilter(id: String) {
        if (id.isNotEmpty() && id != "0") {
            transferList = ArrayList()
            for (p in suggestions) {
                if (p.senderId!!.lowercase(Locale.getDefault())
                        .equals(id.lowercase(Locale.getDefault()))
                ) {
                    transferList!!.add(p)
                }
            }
        } else {
            transferList = suggestions
        }
        transactionListAdapter =
            TransactionListAdapter(
                this, transferList!!

            )

        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter =
            transactionListAdapter

    }


    /**
     * The Up arrow behaves like Back; the result of super is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
