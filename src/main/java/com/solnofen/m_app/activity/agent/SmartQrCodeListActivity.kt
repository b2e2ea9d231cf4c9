/*
 * Fetches this user's Smart QR code entries from the server, stores them through the welcome DAO
 * and lists them on screen. onCreate sets up the action bar, the database handle and the list's
 * layout manager, then calls init. init shows a blocking progress dialog and sends the request.
 * The success callback parses the data array into listWelcome, calls delete and then insertAll on
 * the DAO, and either shows the empty-state text or attaches an adapter through
 * setFavouriteAdapter. A request error also shows the empty-state text. setFavouriteAdapter
 * depends on listWelcome having been assigned first.
 */
package com.solnofen.m_app.activity.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.app.ProgressDialog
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
import com.solnofen.m_app.adapter.WelcomeSpecialListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Welcome
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class SmartQrCodeListActivity : AppCompatActivity() {

    /**
     * Assigned only in the success callback of init; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var listWelcome: List<Welcome>
    var welcomeListAdapter: WelcomeSpecialListAdapter? = null
    private lateinit var db: AppDb
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qrcode_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Smart QR Code")

        // The non-null assertion makes onCreate throw if getInstance returns null; db must be set
        // before init, because the response callback uses it.
        db = AppDb.getInstance(this)!!
        // The layout manager is set once here, so the adapter attached later from the callback can
        // lay out rows right away.
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager = LinearLayoutManager(this)

        init()
    }

    /**
     * Wraps the text in a plain-text clip labelled "Copied text.", shows the success dialog, then
     * places the clip on the system clipboard.
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)
        Utils.showSuccessDialog(this, "Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }

    private fun init() {

        // The dialog cannot be cancelled, so it stays up until a status response or an error
        // arrives, or the no-internet callback reports offline.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The only request argument is the user's basic cid as a string; the second lambda handles
        // request errors, and the last object handles connectivity reports.
        Rester.execute(this, Rester.API.GETSMARTQRCODE,
            arrayOf(P.getUserBasicCid(this).toString()),
            { jo ->

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    listWelcome = Welcome.parseWelcomes(U.getJSONArrayJ(jo, C.KEY_DATA))
                    val dblistWelcome = db.welcomeDao()
                    // The DAO's delete runs before insertAll, and the dialog is dismissed between
                    // the two calls.
                    dblistWelcome.delete()
                    pd.dismiss()
                    dblistWelcome.insertAll(listWelcome)
                    // If the data array has zero items, the empty-state text is shown and no
                    // adapter is attached.
                    if (listWelcome.isEmpty()) {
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
            {
                // On a request error, the empty-state text is shown as well, so the screen is not
                // left blank.
                findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                // Only an offline report dismisses the dialog; when online, the response or error
                // callback dismisses it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    private fun setFavouriteAdapter() {
        // Each call builds a new adapter over the current listWelcome and replaces any earlier one
        // on the list.
        welcomeListAdapter = WelcomeSpecialListAdapter(this, listWelcome as ArrayList<Welcome>)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = welcomeListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow behaves like Back; the superclass result is still returned for every item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
