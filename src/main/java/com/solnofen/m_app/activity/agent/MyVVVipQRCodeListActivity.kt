/*
 * Lists the Royal QR-code entries for the signed-in user. onCreate opens the AppDb instance and
 * sets up the RecyclerView, then init fetches the entries through Rester using the CID from P. A
 * 200 response is parsed into Welcome entities, which replace every row in the local welcome table
 * and are then shown through setFavouriteAdapter. An empty result or any other status shows the
 * not-available label instead, while a failed request or a missing connection only closes the
 * progress dialog. setClipboard copies text as a plain-text clip and shows a success dialog.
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

class MyVVVipQRCodeListActivity : AppCompatActivity() {

    private lateinit var db: AppDb
    lateinit var listWelcome: List<Welcome>
    var welcomeListAdapter: WelcomeSpecialListAdapter? = null
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qrcode_list)


        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        supportActionBar!!.title = "Royal(5c 100P) QrCode"

        // AppDb.getInstance is asserted non-null. db must be ready before the success callback
        // writes to it.
        db = AppDb.getInstance(this)!!

        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager = LinearLayoutManager(this)
        init()
    }

    /**
     * The success dialog is shown before setPrimaryClip is called. The clip label is fixed, and
     * text may be null.
     */
    private fun setClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied text.", text)
        Utils.showSuccessDialog(this,"Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }

    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(

            this,
            Rester.API.GETVVVIPQRCODE,

            arrayOf(
                P.getUserBasicCid(this).toString(),
            ),

            {

                // The single request argument is the user's CID turned into a string.
                if (U.getIntJ(it, C.KEY_STATUS) == 200) {
                    listWelcome = Welcome.parseWelcomes(U.getJSONArrayJ(it, C.KEY_DATA))
                    val dblistWelcome = db.welcomeDao()
                    // The whole welcome table is cleared first, so the insert leaves only this
                    // response's rows, with no duplicates from earlier loads.
                    dblistWelcome.delete()
                    pd.dismiss()
                    dblistWelcome.insertAll(listWelcome)
                    if (listWelcome.isEmpty()) {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.GONE
                        setFavouriteAdapter()
                    }

                }
                else {
                    // Non-200 statuses show the not-available label without any error message. The
                    // list keeps whatever adapter it had before.
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility = View.VISIBLE
                    pd.dismiss()


                }

            },

            {
                // On a failed request the dialog is closed and nothing is shown to the user.
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }
    private fun setFavouriteAdapter() {
        // Depends on init having set listWelcome first. The cast succeeds only if parseWelcomes
        // returned an ArrayList, and a cast never copies the list.
        welcomeListAdapter = WelcomeSpecialListAdapter(this, listWelcome as ArrayList<Welcome>)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = welcomeListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Pressing the action bar's home button acts like the back key.
                onBackPressed()
            }

        }

        return super.onOptionsItemSelected(item)
    }


}
