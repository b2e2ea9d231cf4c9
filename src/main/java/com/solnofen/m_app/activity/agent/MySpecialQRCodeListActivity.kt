/*
 * Loads the user's special QR code entries from the server, stores them as the new local cache and
 * lists them vertically. onCreate prepares the action bar, the database handle and a linear
 * RecyclerView, then calls init. init shows a progress dialog that cannot be cancelled and sends
 * the request. On a 200 response the callback replaces the cached rows, then either shows the "not
 * available" text or builds the list adapter through setFavouriteAdapter. Errors and a missing
 * network only close the dialog; setClipboard separately copies text and confirms it with a
 * success dialog.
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

class MySpecialQRCodeListActivity : AppCompatActivity() {

    private lateinit var db: AppDb
    /**
     * Set only inside the success callback, so it is uninitialised until a 200 response is parsed;
     * setFavouriteAdapter relies on that having happened.
     */
    lateinit var listWelcome: List<Welcome>
    var welcomeListAdapter: WelcomeSpecialListAdapter? = null
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qrcode_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Royal QR Code"

        db = AppDb.getInstance(this@MySpecialQRCodeListActivity)!!

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewFavouriteId)
        recyclerView.layoutManager = LinearLayoutManager(this@MySpecialQRCodeListActivity)

        // Called after the layout manager is in place, since the response handler attaches an
        // adapter to the same RecyclerView.
        init()

    }

    /**
     * Copies text as a plain-text clip with a fixed label. The success dialog is shown before
     * setPrimaryClip is called, so it appears even if the copy then throws.
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)
        Utils.showSuccessDialog(this@MySpecialQRCodeListActivity,"Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }

    private fun init() {

        // Shown before the request starts and closed by whichever callback fires. With
        // setCancelable(false) the user cannot dismiss it manually.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The request carries the user's basic CID as its single string argument. The callbacks
        // that follow handle the JSON response, an error, and the network status.
        Rester.execute(
                this@MySpecialQRCodeListActivity,
                Rester.API.GETSPECIALQRCODE,
                arrayOf<Any>(P.getUserBasicCid(this).toString())

        , {  jo: JSONObject ->



            val status = U.getIntJ(jo, C.KEY_STATUS)

            // Any status other than 200 skips parsing and caching and only shows the "not
            // available" message.
            if (status == 200) {

                listWelcome = Welcome.parseWelcomes(
                        U.getJSONArrayJ(
                                jo,
                                C.KEY_DATA
                        )
                )

                // replace the cached list with the fresh one
                val dblistWelcome = db.welcomeDao()
                // The old rows are cleared before the new ones are inserted, so the table mirrors
                // this response exactly, even when the list is empty.
                dblistWelcome.delete()
                pd.dismiss()
                dblistWelcome.insertAll(listWelcome)

                // An empty successful result shows the same message as a failure and leaves the
                // RecyclerView without a new adapter.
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

        }, {



            // A failed request only closes the dialog; what is on screen stays as it was.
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
        // Receives the parsed list directly through an ArrayList cast, so the adapter and the
        // activity share the same list object.
        welcomeListAdapter = WelcomeSpecialListAdapter(
                this@MySpecialQRCodeListActivity, listWelcome as ArrayList<Welcome>
        )
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = welcomeListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow does the same as the system Back action.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
