/*
 * Lists one level of the logged-in user's sponsor tree in a three-column grid. The level number
 * comes from the "data" intent extra. sponsorTreeData asks Rester for the whole tree and then
 * picks the array that matches that level. Levels 1 to 4 are parsed with First_level into
 * FirstSponsorTreeAdapter, while level 5 is parsed with Fifth_level and shown through
 * FifthSponsorTreeAdapter instead. A failed status or a thrown error shows an error dialog, and
 * every callback path dismisses the blocking progress dialog.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.sponsorAdapter.FifthSponsorTreeAdapter
import com.solnofen.m_app.adapter.agent.sponsorAdapter.FirstSponsorTreeAdapter
import com.solnofen.m_app.model.spnosorTree.Fifth_level
import com.solnofen.m_app.model.spnosorTree.First_level
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import java.util.ArrayList

class SponsorListActivity : AppCompatActivity() {
    /**
     * Holds the selected level, 1 to 5. A missing extra gives 0, which reaches the else branch and
     * leaves an empty grid.
     */
    var data: Int? = null
    val progressBarDialog = ProgressBarDialog()
    var firstSponsorTreeAdapter: FirstSponsorTreeAdapter? = null
    var fifthSponsorTreeAdapter: FifthSponsorTreeAdapter?=null
    var mGson = Gson();
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsor_list)
        data = intent.getIntExtra("data", 0)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.sponsorList)

        // The grid manager is set once here and stays the same when the level-5 branch swaps the
        // adapter.
        findViewById<RecyclerView>(R.id.recyclerView1Id).layoutManager =
            GridLayoutManager(this, 3)

        sponsorTreeData()
    }

    /**
     * The default argument is read when the call is made; the !! throws if P returns no basic cid
     * for this context.
     */
    private fun sponsorTreeData(basicCid: String = P.getUserBasicCid(this)!!) {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()


        // One request returns all five levels; the level is chosen only after the response
        // arrives.
        Rester.execute(
            this, Rester.API.SPONSORTREE,
            arrayOf<Any?>(basicCid),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // A fresh, empty adapter is attached before any parsing, so a status of 200
                    // always replaces whatever list was shown before.
                    firstSponsorTreeAdapter = FirstSponsorTreeAdapter(this,ArrayList())
                    findViewById<RecyclerView>(R.id.recyclerView1Id).adapter = firstSponsorTreeAdapter

                    // All five arrays are read from data whatever level is selected; only the
                    // chosen one is parsed.
                    val firstLevel = U.getJSONArrayJ(data,"first_level")
                    val secondLevel = U.getJSONArrayJ(data,"second_level")
                    val thirdLevel = U.getJSONArrayJ(data,"third_level")
                    val fouthLevel = U.getJSONArrayJ(data,"fourth_level")
                    val fifthLevel = U.getJSONArrayJ(data,"fifth_level")

                    // the level passed in the intent selects which part of the tree is shown
                    when (this@SponsorListActivity.data) {
                        // For example, data = 1 parses first_level into First_level items and adds
                        // them to the adapter attached above.
                        1 -> {
                            val firstLevelList: ArrayList<First_level> = First_level.parseLevels(firstLevel)
                            firstSponsorTreeAdapter?.addUniquely(firstLevelList)

                            pd.dismiss()
                        }
                        2 -> {
                            // Levels 2 to 4 reuse the First_level parser and the same adapter as
                            // level 1.
                            val secondLevelList: ArrayList<First_level> = First_level.parseLevels(secondLevel)
                            firstSponsorTreeAdapter?.addUniquely(secondLevelList)
                            pd.dismiss()
                        }
                        3 -> {
                            val thirdLevelList: ArrayList<First_level> = First_level.parseLevels(thirdLevel)
                            firstSponsorTreeAdapter?.addUniquely(thirdLevelList)
                            pd.dismiss()
                        }
                        4 -> {
                            val fouthLevelList: ArrayList<First_level> = First_level.parseLevels(fouthLevel)
                            firstSponsorTreeAdapter?.addUniquely(fouthLevelList)
                            pd.dismiss()
                        }
                        5 -> {
                            // Fifth level uses its own model type, so it needs a different
                            // adapter.
                            val fifthLevelList: ArrayList<Fifth_level> = Fifth_level.parseLevels(fifthLevel)
                            // Logs how many fifth-level entries arrived.
                            Lg.d("ok",""+fifthLevel.length().toString())
                            val fifthSponsorTreeAdapter = FifthSponsorTreeAdapter(this,fifthLevelList)
                            // Replaces the FirstSponsorTreeAdapter set a few lines above, so only
                            // fifth-level items are displayed.
                            findViewById<RecyclerView>(R.id.recyclerView1Id).adapter = fifthSponsorTreeAdapter
                            pd.dismiss()

                        }
                        else -> pd.dismiss()
                    }

                } else {
                    // The message shown comes from the response's msg field.
                    Utils.showErrorDialog(
                        this,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
                    pd.dismiss()
                }
            }, { e: Throwable ->
                Lg.d("SponsorListActivity", e.toString())
                // The user always sees the same fixed text; the throwable itself is only logged.
                Utils.showErrorDialog(
                    this,
                    "Server Error."
                )
                pd.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                // Closes the dialog only when the flag reports no network; otherwise the response
                // callbacks close it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }

            })

    }


    /**
     * The home item is the Up arrow enabled in onCreate; it behaves like Back, then the call still
     * goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
