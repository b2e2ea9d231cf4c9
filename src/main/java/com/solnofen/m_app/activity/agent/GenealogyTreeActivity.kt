/*
 * Shows the user's genealogy: a header with the user's CID and the CIDs on its left and right, and
 * a list of tree rows held by a table adapter. onCreate attaches an empty adapter and then starts
 * two separate requests, both keyed by the stored basic CID: myPositonData fills the header and
 * init fills the list. When the adapter's edit dialog returns text, updateResult reloads only the
 * list for that CID and leaves the header as it was. Each list load shows a non-cancelable
 * progress dialog, which each of its response paths dismisses.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.tableview.TableViewAdapter
import com.solnofen.m_app.model.GenealogyModel
import com.solnofen.m_app.model.TreeData
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implementing the adapter's edit-dialog listener lets text submitted in that dialog reach
 * updateResult.
 */
class GenealogyTreeActivity : AppCompatActivity(), TableViewAdapter.EditDialogListener {
    var tableViewAdapter: TableViewAdapter? = null
    var mGson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geneology_tree)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.genealogyTree)

        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        // The list starts empty; rows arrive only through the list-load callbacks, which clear the
        // adapter and then add the parsed rows.
        tableViewAdapter = TableViewAdapter(this, ArrayList())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewAdapter
        // The header request shows no progress dialog and runs alongside the list request, so
        // either result may arrive first.
        myPositonData()

        init()
    }

    /**
     * Loads the list for the logged-in user's stored CID; because the dialog cannot be cancelled,
     * each of the success, error and offline callbacks dismisses it.
     */
    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.GENEALOGYTREE,
            arrayOf("${P.getUserBasicCid(this)}"),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                // Only status 200 replaces the rows; any other status keeps the current list and
                // just closes the dialog.
                if (status == 200) {
                    // Clearing first keeps rows from an earlier load out of the new list.
                    tableViewAdapter?.clear()
                    val genealogyTreeList = GenealogyModel.parseGenealogyModels(data)
                    tableViewAdapter?.addUniquely(genealogyTreeList)
                    pd.dismiss()
                } else {
                    pd.dismiss()
                }
            },
            {
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            object : Rester.NoInternetSilentCallBack {
                // Only the offline case dismisses the dialog here.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }
    /**
     * Same request and handling as init, but for a CID given by the caller rather than the stored
     * one.
     */
    private fun initGenealogyTree(basicCid: String) {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.GENEALOGYTREE,
            arrayOf(basicCid),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                val data: JSONArray = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    tableViewAdapter?.clear()
                    val genealogyTreeList = GenealogyModel.parseGenealogyModels(data)
                    tableViewAdapter?.addUniquely(genealogyTreeList)
                    pd.dismiss()
                } else {
                    pd.dismiss()
                }
            },
            {
                pd.dismiss()
            },
            showInternetDialogSilently = true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    /**
     * The default argument applies !! to the stored CID, so a null value throws before any request
     * is made.
     */
    private fun myPositonData(basicCid: String = P.getUserBasicCid(this)!!) {
        Rester.execute(
            this,
            Rester.API.TREEDATA,
            arrayOf(basicCid),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // Gson maps the data object onto TreeData; for example, autoNo 1024 gives the
                    // header "CID NO : 1024".
                    val treeData: TreeData = mGson.fromJson(data.toString(), TreeData::class.java)
                    findViewById<AppCompatTextView>(R.id.txtMyCIDId).text = buildString {
                        append("CID NO : ")
                        append(treeData.autoNo)
                    }
                    // Matching is case-insensitive, so "Left" or "LEFT" fills the left label;
                    // entries with a null or other position are ignored, and if two entries share
                    // a side, the later one wins.
                    treeData.leftAndRight?.forEach {
                        if (it.position?.lowercase() == "left") {
                            findViewById<AppCompatTextView>(R.id.txtLeftCIDId).text = it.autoNo
                        } else if (it.position?.lowercase() == "right") {
                            findViewById<AppCompatTextView>(R.id.txtRightCIDId).text = it.autoNo
                        }
                    }
                }
            },
            {
            },
            showInternetDialogSilently = true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {}
            }
        )
    }

    /**
     * The Up arrow acts as back, and the call still falls through to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard first; a null input leaves the list unchanged, and any other string, even
     * an empty one, is sent as the CID.
     */
    override fun updateResult(inputText: String?) {
        U.hideKeyboard(this)
        if (inputText != null) {
            initGenealogyTree(inputText)
        }
    }
}
