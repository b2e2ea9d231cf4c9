/*
 * Shows the user's primary QR code entries. On creation it sets up the action bar and the list,
 * then init requests the entries from the server using the user's basic CID. A successful response
 * is parsed into Welcome rows, which replace the local welcome table, and then either a "not
 * available" message or the list is shown. A non-cancelable progress dialog stays up until a
 * callback dismisses it.
 */
package com.solnofen.m_app.activity.agent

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
import android.app.ProgressDialog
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
import org.json.JSONObject

class PrimaryQrCodeListActivity : AppCompatActivity() {

    private lateinit var db: AppDb
    /**
     * Assigned only in the success callback; setFavouriteAdapter reads it and must run after that
     * assignment.
     */
    lateinit var listWelcome: List<Welcome>
    var welcomeListAdapter: WelcomeSpecialListAdapter? = null


    val progressBarDialog = ProgressBarDialog()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qrcode_list)


        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Primary QR Code")
        db = AppDb.getInstance(this)!!
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).setLayoutManager(LinearLayoutManager(this))
        init()

    }


    /**
     * Shows the success dialog first and then places the text on the system clipboard under the
     * label "Copied text.".
     */
    private fun setClipboard(
        context: Context,
        text: String?
    ) {
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)
        Utils.showSuccessDialog(this, "Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }

    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The CID is sent as a string, as the only request argument.
        Rester.execute(this, Rester.API.GETPRIMARYQRCODE, arrayOf(P.getUserBasicCid(this).toString()),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    listWelcome = Welcome.parseWelcomes(U.getJSONArrayJ(jo, C.KEY_DATA))
                    val dblistWelcome = db.welcomeDao()
                    // Deleting before inserting leaves the table holding only the rows from the
                    // latest response.
                    dblistWelcome.delete()
                    pd.dismiss()
                    dblistWelcome.insertAll(listWelcome)

                    // An empty list shows the message and does not attach an adapter.
                    if (listWelcome.isEmpty()) findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                    else {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.GONE
                        setFavouriteAdapter()
                    }


                } else {
                    // A non-200 status and a failed request both show the not-available message,
                    // but the local table is left unchanged.
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                    pd.dismiss()
                }
            }, {
                findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                pd.dismiss()
            }, true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With no network, only the dialog is dismissed; the message stays hidden.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }


    private fun setFavouriteAdapter() {
        // The cast works only if parseWelcomes returns an ArrayList; any other List type throws
        // ClassCastException here.
        welcomeListAdapter = WelcomeSpecialListAdapter(this, listWelcome as ArrayList<Welcome>)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = welcomeListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
