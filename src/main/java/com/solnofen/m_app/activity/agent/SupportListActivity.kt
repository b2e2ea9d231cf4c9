/*
 * Loads the signed-in user's support entries from the server, caches them in the local database
 * and lists them. onCreate sets up the action bar and a vertical RecyclerView, opens the database,
 * then calls init(). init() shows a blocking progress dialog and calls the MYSUPPORT endpoint with
 * the user's basic cid. On status 200 the data array is parsed into Support entities, which
 * replace the whole cached table. The screen then shows either the "not available" text or an
 * adapter over the list. db has to be assigned before init() runs, because the response callback
 * writes through it.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.MySupportListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Support
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

class SupportListActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before init() starts the request whose callback uses it.
     */
    private lateinit var db: AppDb
    var supportListAdapter: MySupportListAdapter? = null
    /**
     * Lateinit and assigned only in the status-200 branch of init(), so reading it earlier throws;
     * setFavouriteAdapter is called only after that assignment.
     */
    lateinit var listSupport: List<Support>

    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_support_list)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.supportList)

        // getInstance returns a nullable value, and the !! makes onCreate throw instead of
        // continuing without a database.
        db = AppDb.getInstance(this)!!
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager = LinearLayoutManager(this)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // The home case still falls through to the superclass and returns its result rather than
        // returning true itself.
        return super.onOptionsItemSelected(item)
    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard =
            context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)
        // The success dialog is shown before the clip is actually placed on the clipboard.
        Utils.showSuccessDialog(this, "Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }

    private fun init() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // Not cancelable, so every outcome of the request has to call dismiss.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.MYSUPPORT,
            arrayOf<Any>(
                P.getUserBasicCid(this).toString()
            ),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                // Only status 200 counts as success; any other status is shown as "not available"
                // with no message.
                if (status == 200) {


                    val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)

                    listSupport = Support.parseSupport(data)
                    // Replace the cached support list with the fresh one
                    val dblistSupport = db.supportDao()
                    // The delete runs before insertAll, so the cache holds exactly the latest
                    // server list and entries dropped on the server disappear locally.
                    dblistSupport.delete()
                    pd.dismiss()

                    dblistSupport.insertAll(listSupport)

                    // For an empty list no adapter is attached, so the RecyclerView keeps whatever
                    // adapter it already had, which is none on a first load.
                    if (listSupport.isEmpty()) {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.GONE

                        setFavouriteAdapter()
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                    pd.dismiss()
                }
            },
            { pd.dismiss() },
            true,

            object : Rester.NoInternetSilentCallBack {
                // On a network failure the error callback above only dismisses the dialog, leaving
                // the list blank and the empty text hidden. Here the dialog is also dismissed when
                // there is no connection.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    private fun setFavouriteAdapter() {
        // The cast succeeds only if parseSupport returns an ArrayList at runtime. A plain
        // read-only List would throw ClassCastException here.
        supportListAdapter = MySupportListAdapter(this, listSupport as ArrayList<Support>)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = supportListAdapter
    }
}
