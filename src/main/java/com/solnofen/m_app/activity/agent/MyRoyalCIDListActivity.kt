/*
 * Fetches the signed-in user's Royal CID records from the server, replaces the locally cached copy
 * with them, and shows them in a one-column list. onCreate sets up the action bar, the database
 * handle and the RecyclerView layout, then calls init. init shows a blocking progress dialog and
 * sends the request. A 200 response rewrites the cache and then either shows the "not available"
 * text or attaches an adapter through setFavouriteAdapter; the error and network-status callbacks
 * only close the dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.RoyalCIDListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyRoyalCID
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject

class MyRoyalCIDListActivity : AppCompatActivity() {

    private lateinit var db: AppDb
    /**
     * Assigned only in the success callback of init, and setFavouriteAdapter reads it, so the
     * adapter can be built only after a 200 response has arrived.
     */
    lateinit var listMyCID: List<MyRoyalCID>
    var cidListAdapter: RoyalCIDListAdapter? = null
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_royal_cid_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "My Royal CID"

        db = AppDb.getInstance(this@MyRoyalCIDListActivity)!!

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewFavouriteId)
        // A span count of 1 makes the grid lay items out as a single column.
        recyclerView.layoutManager = GridLayoutManager(this@MyRoyalCIDListActivity, 1)


        // Runs after the layout manager is set, because the response callback may attach an
        // adapter to this RecyclerView.
        init()

    }

    private fun init() {

        // Not cancelable, so Back cannot close it; one of the three callbacks below has to dismiss
        // it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The only request argument is the user's basic CID as a string. It is followed by the
        // response callback, the error callback, a flag and a network-status listener.
        Rester.execute(
                this@MyRoyalCIDListActivity,
                Rester.API.GETMYROYALCID,
                arrayOf<Any>(P.getUserBasicCid(this).toString())

        , {  jo: JSONObject ->

            val status = U.getIntJ(jo, C.KEY_STATUS)

            // Only status 200 counts as success; any other value shows the "not available" text
            // and leaves the cached table untouched.
            if (status == 200) {

                listMyCID = MyRoyalCID.parseMyRoyalCids(
                        U.getJSONArrayJ(
                                jo,
                                C.KEY_DATA
                        )
                )

                // replace the cached list with the fresh one
                val dblistCid = db.myRoyalCIDDao()
                // Deleting before inserting leaves the table holding exactly the server's current
                // list, so an empty response also empties the cache.
                dblistCid.delete()
                pd.dismiss()
                dblistCid.insertAll(listMyCID)

                // A successful but empty response shows the same message as a failed one, and no
                // adapter is attached.
                if (listMyCID.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.GONE

                    setFavouriteAdapter()

                }

            } else {

                findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE

                pd.dismiss()

            }

        }, {



            // On a request error the list and the message view are left as they were.
            pd.dismiss()
        },true,object:Rester.NoInternetSilentCallBack{
            override fun notifyHasInternet(isNetOn: Boolean) {

                // The dialog is dismissed here only when the network is off. Otherwise the
                // response or error callback dismisses it.
                if (!isNetOn) {

                    pd.dismiss()

                }

            }
        })

    }


    private fun setFavouriteAdapter() {
        // The adapter is given the parsed list itself, cast to ArrayList, not a copy.
        cidListAdapter = RoyalCIDListAdapter(
                this@MyRoyalCIDListActivity, listMyCID as ArrayList<MyRoyalCID>
        )
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = cidListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow behaves like a Back press.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
