/*
 * Shows the user's favourite products. It fetches them from the server, replaces the local
 * favourite table with the result, and lists them in a RecyclerView. A non-cancelable progress
 * dialog opens in onCreate, and each fetch outcome dismisses it: success, non-200 status, the
 * error callback, or no network. Removing an item goes from the adapter's listener to a second
 * request, which deletes the local row only after a 200 status.
 */
package com.solnofen.m_app.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.FavouriteListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class FavouriteListActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before init runs, because the fetch's success handler uses it.
     */
    private lateinit var db: AppDb

    var favouriteListAdapter : FavouriteListAdapter ?= null
    /**
     * Set only on a 200 response; setFavouriteAdapter reads it, so it runs only after that point.
     */
    lateinit var listFavourite : List<Favourite>

    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourite_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.account_Favourite)
        // Not cancelable, so the dialog stays up until one of init's callbacks dismisses it.
        progressBarDialog.isCancelable=false
        progressBarDialog.show(supportFragmentManager, "Dialog")
        db= AppDb.getInstance(this)!!
        findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).layoutManager =LinearLayoutManager(this)

        init()
    }

    private fun init() {

        // Sends the user id as the only argument; the object at the end dismisses the dialog when
        // Rester reports no network.
        Rester.execute(this, Rester.API.GETFAVOURITE, arrayOf<Any>(P.getUserId(this)),
            { jo: JSONObject ->
                when {
                    U.getIntJ(jo, C.KEY_STATUS) == 200 -> {
                        listFavourite = Favourite.parseFavourites(U.getJSONArrayJ(jo, C.KEY_DATA))
                        val dblistFavourite= db.favouriteDao()
                        // Clears the whole table before inserting, so the local copy matches the
                        // server list exactly, even when that list is empty.
                        dblistFavourite.delete()
                        progressBarDialog.dismiss()
                        dblistFavourite.insertAll(listFavourite)
                        if (listFavourite.isEmpty()){
                            findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                        }else{
                            findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.GONE
                            setFavouriteAdapter()
                        }

                    }else -> {
                        // Any status other than 200 leaves the table untouched and only shows the
                        // not-available text.
                        findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                        progressBarDialog.dismiss()
                    }
                }
        } , {
                findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                progressBarDialog.dismiss()
            }, true,
            object: Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if(!isNetOn) progressBarDialog.dismiss()
                }
            }
        )
    }

     private fun setFavouriteAdapter(){
         // The cast requires parseFavourites to return an ArrayList; any other List type throws
         // ClassCastException here.
         favouriteListAdapter = FavouriteListAdapter(this, listFavourite as ArrayList<Favourite>)
         findViewById<RecyclerView>(R.id.recyclerViewFavouriteId).adapter = favouriteListAdapter
         favouriteListAdapter!!.setRemoveFavouriteListener {
             removeFavorite(it)
         }
       }
     private fun removeFavorite(favourite: Favourite) {
        val proId = favourite.productId!!
        val uid = P.getUserId(this)
        Rester.execute(this, Rester.API.REMOVEFAVOURITE,
            arrayOf<Any>(uid, proId),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // Only a 200 status deletes the local row; in both cases the server's message is
                // shown in a dialog.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    db.favouriteDao().deleteFavouriteByProductId(proId)
                    Utils.showSuccessDialog(this,msg)

                }else{

                    Utils.showErrorDialog(this,msg)
                }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button, and the event is still passed to
        // super.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
