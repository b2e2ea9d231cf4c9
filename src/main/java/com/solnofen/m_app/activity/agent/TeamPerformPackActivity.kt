/*
 * Fetches the team performance package rows for the user's basic cid and lists them. The screen
 * uses a custom toolbar view with its own title and back button rather than the action bar title.
 * init() sets the layout manager on the RecyclerView nested inside recyclerViewId, shows a
 * blocking progress dialog and calls TEAMPERFORMPACK. On status 200 a new adapter is attached over
 * the parsed rows. Otherwise the server's message is shown, a request failure shows "Server
 * Error.", and a missing connection only closes the dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.TeamPerformPackListAdapter
import com.solnofen.m_app.model.TeamPerformPackModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

class TeamPerformPackActivity : AppCompatActivity() {
    val progressBarDialog = ProgressBarDialog()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_perform_pack)
        // Both toolbar views are looked up inside R.id.c_toolbar, so the layout must contain that
        // view with c_tv_title and c_btn_back as children.
        findViewById<View>(R.id.c_toolbar).findViewById<TextView>(R.id.c_tv_title).text = "Team Performance Package(Apps)"
        findViewById<View>(R.id.c_toolbar).findViewById<ImageButton>(R.id.c_btn_back).setOnClickListener {
            onBackPressed()
        }
        init()
    }

    fun init() {
        // The RecyclerView sits inside the view with id recyclerViewId and is found through it.
        // Its layout manager is set before the request, so the adapter attached later can lay out
        // immediately.
        findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).layoutManager =
            LinearLayoutManager(this)


        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.TEAMPERFORMPACK,
            arrayOf<Any>(
                P.getUserBasicCid(this).toString()
            ),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                // msg is read for every response but only used in the error branch.
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val teamPerformPackModel = TeamPerformPackModel.parseTeamPerformPackModels(data)
                    // Each successful response builds a fresh adapter, replacing any previous one
                    // instead of merging rows.
                    val listAdapter = TeamPerformPackListAdapter(this, teamPerformPackModel)
                    findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId).adapter =
                        listAdapter
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(this, msg)
                    pd.dismiss()
                }
            },
            {
                // A failed request shows a fixed message because there is no server response to
                // take one from.
                Utils.showErrorDialog(this, "Server Error.")
                pd.dismiss()
            },
            true,

            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // With no connection the dialog is dismissed without any error dialog.
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handles an Up item from the options menu the same way as the custom back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
