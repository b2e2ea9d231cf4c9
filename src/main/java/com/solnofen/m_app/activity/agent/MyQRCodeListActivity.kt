/*
 * Fetches the user's welcome QR code entries, replaces the locally stored welcome rows with them
 * and shows them in a vertical list. onCreate sets up the action bar and the layout manager, then
 * init sends the request. On success the stored rows are deleted, the new list is inserted, and
 * either the empty-state text or an adapter is shown.
 */
package com.solnofen.m_app.activity.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.WelcomeListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Welcome
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class MyQRCodeListActivity : AppCompatActivity() {
    private lateinit var db:AppDb
    val progressBarDialog = ProgressBarDialog()
    /**
     * Assigned only in the success callback. setFavouriteAdapter reads it, so that method must run
     * after the assignment, as it does when called from that callback.
     */
    lateinit var listWelcome: List<Welcome>
    var welcomeListAdapter: WelcomeListAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qrcode_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Welcome QR Code")
        db= AppDb.getInstance(this)!!
        // The layout manager is set before init, so the adapter attached later in the callback
        // already has one.
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager= LinearLayoutManager(this)
        init()

    }
    /**
     * Puts the text on the system clipboard as a plain-text clip with a fixed label. The success
     * dialog is shown before the clip is set.
     */
    private fun setClipboard(context: Context, text: String) {
        var clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var clip = ClipData.newPlainText("Copied text.", text)
        Utils.showSuccessDialog(this,"Successfully Copied!!")
        clipboard.setPrimaryClip(clip)
    }
    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The single request argument is the user's cid converted to a string.
        Rester.execute(this@MyQRCodeListActivity,Rester.API.GETQRCODE, arrayOf(P.getUserBasicCid(this).toString()),{jo->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                listWelcome = Welcome.parseWelcomes(U.getJSONArrayJ(jo, C.KEY_DATA))
                // Deleting before inserting makes the stored rows exactly match the server list.
                // An empty list leaves the table empty. A non-200 result or the second callback
                // leaves the stored rows untouched and only shows the not-available text.
                val dblistWelcome=db.welcomeDao()
                dblistWelcome.delete()
                pd.dismiss()
                dblistWelcome.insertAll(listWelcome)
                 if (listWelcome!!.isEmpty())
                 {
                     findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                 }
                 else
                 {
                     findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.GONE
                     setFavouriteAdapter()
                 }
            }
            else
            {
                findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                pd.dismiss()
            }
        },{
            findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
            pd.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })
    }

    private fun setFavouriteAdapter() {
        // The cast requires parseWelcomes to return an ArrayList. Any other List type would throw
        // a ClassCastException.
        welcomeListAdapter= WelcomeListAdapter(this,listWelcome as ArrayList<Welcome>)
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter=welcomeListAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var id=item!!.itemId
        when(id)
        {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
