/*
 * Fetches the user's CID list from the server using the stored basic CID, replaces the local
 * database copy with it, and shows it in a two-column grid. onCreate gets the database and sets
 * the grid layout before init sends the request, because the response callback writes to db and
 * attaches the adapter. A progress dialog that cannot be cancelled stays up until the success
 * path, the error handler or the no-internet callback dismisses it. listMyCID is assigned only on
 * a 200 status, and setFavouriteAdapter reads it, so it must run after that assignment.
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
import com.solnofen.m_app.adapter.CIDListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyCID
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U

class MyCIDListActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before init runs, since the response callback writes the fresh list
     * through it.
     */
    private lateinit var db: AppDb

    val progressBarDialog = ProgressBarDialog()

    /**
     * lateinit, so reading it before a successful 200 response throws
     * UninitializedPropertyAccessException; only setFavouriteAdapter reads it, and only after the
     * success path assigns it.
     */
    lateinit var listMyCID: List<MyCID>
    var cidListAdapter: CIDListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_cid_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.my_cid_list)

        // The !! turns a null instance into a NullPointerException here at startup instead of
        // inside the network callback.
        db = AppDb.getInstance(this)!!

        // Two spans per row, so 5 CIDs fill 3 rows with a single cell in the last row.
        val layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager = layoutManager

        init()

    }


    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.GETMYCID, arrayOf("${P.getUserBasicCid(this)}"),
                { jo ->
                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        listMyCID = MyCID.parseMyCids(U.getJSONArrayJ(jo, C.KEY_DATA))
                        // Replace the locally cached CIDs with the fresh list
                        val dblistCid = db.myCIDDao()
                        // Clearing before inserting means CIDs the server no longer returns do not
                        // remain in the cache.
                        dblistCid.delete()
                        pd.dismiss()
                        dblistCid.insertAll(listMyCID)
                        // An empty response still empties the cache and shows the not-available
                        // label instead of attaching an adapter.
                        if (listMyCID.isEmpty()) {
                            findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE

                        } else {
                            findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.GONE
                            setFavouriteAdapter()
                        }
                    } else {
                        // On any status other than 200 the cached rows stay untouched and
                        // listMyCID stays unassigned.
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                        pd.dismiss()
                    }
                },
                errorHandler = { pd.dismiss() },
                showInternetDialogSilently = true,
                noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                    // Dismisses the dialog only when there is no connection; otherwise the
                    // response or error callback dismisses it.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            pd.dismiss()
                        }
                    }
                }
        )
    }

    private fun setFavouriteAdapter() {
        // The adapter is given the parsed list object itself, cast to ArrayList.
        cidListAdapter = CIDListAdapter(this, listMyCID as ArrayList<MyCID>)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = cidListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow acts like the back button, and the item still goes on to the
            // superclass.
            android.R.id.home ->
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


}
