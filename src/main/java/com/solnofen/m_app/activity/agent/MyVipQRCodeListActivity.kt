/*
 * Fetches the current user's VIP QR code entries and shows them in a list under the fixed title
 * "General QR Code". onCreate opens the Room database, gives the RecyclerView a linear layout
 * manager and calls init. init shows a non-cancelable progress dialog and calls Rester.execute
 * with GETVIPQRCODE and a single parameter. On status 200 the data array becomes Welcome rows,
 * which are written through the DAO and shown through the adapter; an empty list, another status
 * or an error shows the not-available text instead.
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
import com.solnofen.m_app.adapter.WelcomeSpecialListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Welcome
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class MyVipQRCodeListActivity : AppCompatActivity() {

    private lateinit var db: AppDb
    /**
     * Assigned only in the status 200 branch of init, before setFavouriteAdapter reads it.
     */
    lateinit var listWelcome: List<Welcome>
    var welcomeListAdapter: WelcomeSpecialListAdapter? = null
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qrcode_list)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title is fixed here and is not read from the intent.
        supportActionBar!!.title = "General QR Code"

        // Initialize the room DB instance
        db = AppDb.getInstance(this@MyVipQRCodeListActivity)!!

        // Initialize the RecyclerView
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager = LinearLayoutManager(this@MyVipQRCodeListActivity)


        // Runs after db and the layout manager are set, because the response callback uses both.
        init()
    }

    /**
     * Puts text on the clipboard as a plain-text clip labelled "Copied text.", showing the success
     * dialog before the clip is set.
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)

        Utils.showSuccessDialog(this@MyVipQRCodeListActivity, "Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }

    private fun init() {
        val pd = ProgressDialog(this@MyVipQRCodeListActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The only request parameter is the result of P.getUserBasicCid as a string; no QR type is
        // sent.
        Rester.execute(this@MyVipQRCodeListActivity,
            Rester.API.GETVIPQRCODE, arrayOf(P.getUserBasicCid(this@MyVipQRCodeListActivity).toString()),

            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                    listWelcome = Welcome.parseWelcomes(data)
                    val welcomeDao = db.welcomeDao()
                    // The DAO's delete runs before insertAll, so the newly parsed rows are written
                    // after it.
                    welcomeDao.delete()
                    pd.dismiss()
                    welcomeDao.insertAll(listWelcome)

                    // With no rows no adapter is set, so the list keeps whatever adapter it had,
                    // which is none on the first load.
                    if (listWelcome.isEmpty()) {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                    } else {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.GONE
                        setFavouriteAdapter()
                    }
                } else {
                    // A non-200 status leaves listWelcome unassigned, so setFavouriteAdapter must
                    // not be reached from this branch.
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                    pd.dismiss()
                }
            }, { error: Throwable? ->
                pd.dismiss()
                // On a request error the dialog is closed first and the not-available text is
                // shown in place of the list.
                findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
            }, true, object : Rester.NoInternetSilentCallBack {
                // When online, the response or error callback closes the dialog, so only the
                // offline case is handled here.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }

                }

            }

        )

    }

    private fun setFavouriteAdapter() {
        // The adapter is kept in welcomeListAdapter and receives the same list that was just
        // written to the database.
        welcomeListAdapter = WelcomeSpecialListAdapter(this@MyVipQRCodeListActivity, listWelcome as ArrayList<Welcome>)

        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = welcomeListAdapter

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
         // The toolbar's up arrow acts like the back button; the result of super is still returned
         // for every item.
         if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
