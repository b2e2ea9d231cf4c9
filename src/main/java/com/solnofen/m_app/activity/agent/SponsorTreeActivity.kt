/*
 * Shows the sponsor tree screen, where five level labels each open SponsorListActivity with their
 * level number, 1 to 5, in the int extra "data". It also keeps lists and adapters for the first
 * three levels, a step that pushes each list into its adapter, an RxJava wrapper around that step,
 * and a sponsor tree request keyed by the user's basic cid. A blocking progress dialog stays up
 * until that request replies, fails or reports no network.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.sponsorAdapter.FirstSponsorTreeAdapter
import com.solnofen.m_app.adapter.agent.sponsorAdapter.SecondSponsorTreeAdapter
import com.solnofen.m_app.adapter.agent.sponsorAdapter.ThirdSponsorTreeAdapter
import com.solnofen.m_app.model.spnosorTree.First_level
import com.solnofen.m_app.model.spnosorTree.Second_level
import com.solnofen.m_app.model.spnosorTree.Third_level
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import io.reactivex.Completable
import org.json.JSONObject

class SponsorTreeActivity : AppCompatActivity() {

    /**
     * Each level list pairs with the adapter declared after it, and the sync step reads them in
     * those pairs; all stay null until assigned.
     */
    var firstLevelList: List<First_level>? = null
    var firstSponsorTreeAdapter: FirstSponsorTreeAdapter?= null

    var secondLevelList: List<Second_level>? = null
    var secondSponsorTreeAdapter: SecondSponsorTreeAdapter?=null


    var thirdLevelList: List<Third_level>? = null
    var thirdSponsorTreeAdapter: ThirdSponsorTreeAdapter?=null

    var mGson = Gson()

    var firstLevel: String? = null
    var secondLevel: String? = null
    var thirdLevel: String? = null

    val progressBarDialog =ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsor_tree)

        // The !! needs the theme to supply an action bar, or these calls throw; home-as-up sends
        // the toolbar arrow to onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.sponsor_tree)

        // All five labels start the same list screen and differ only in the number put in "data",
        // e.g. the third label sends 3.
        findViewById<AppCompatTextView>(R.id.txtFirstLevelId).setOnClickListener {
            val intent = Intent(this,SponsorListActivity::class.java)
            intent.putExtra("data",1)
            startActivity(intent)
        }
        findViewById<AppCompatTextView>(R.id.txtSecondLevelId).setOnClickListener {
            val intent = Intent(this,SponsorListActivity::class.java)
            intent.putExtra("data",2)
            startActivity(intent)
        }
        findViewById<AppCompatTextView>(R.id.txtThirdLevelId).setOnClickListener {
            val intent = Intent(this,SponsorListActivity::class.java)
            intent.putExtra("data",3)
            startActivity(intent)
        }
        findViewById<AppCompatTextView>(R.id.txtFourthLevelId).setOnClickListener {
            val intent = Intent(this,SponsorListActivity::class.java)
            intent.putExtra("data",4)
            startActivity(intent)
        }
        findViewById<AppCompatTextView>(R.id.txtFifthLevelId).setOnClickListener {
            val intent = Intent(this,SponsorListActivity::class.java)
            intent.putExtra("data",5)
            startActivity(intent)
        }

    }

    /**
     * Defers the sync until subscription; fromCallable runs it on the subscribing thread and turns
     * a thrown exception into onError.
     */
    private fun initializeAsync(): Completable {


        return Completable.fromCallable {
            return@fromCallable syncNecessaryData()
        }
    }

    /**
     * Each ?. skips a null adapter. At runtime each non-null list must be an ArrayList or the cast
     * throws ClassCastException, while a null list passes through as null.
     */
    private fun syncNecessaryData() {
        firstSponsorTreeAdapter?.addUniquely(firstLevelList as ArrayList<First_level>?)
        secondSponsorTreeAdapter?.addUniquely(secondLevelList as ArrayList<Second_level>?)
        thirdSponsorTreeAdapter?.addUniquely(thirdLevelList as ArrayList<Third_level>?)
    }

    /**
     * The default argument reads the stored cid with !!, so a call without an argument throws when
     * no cid is stored.
     */
    private fun sponsorTreeData(basicCid: String = P.getUserBasicCid(this)!!) {
        val pd = ProgressDialog(this)
        (getString(R.string.loading)).also { pd.setMessage(it) }
        // The dialog cannot be cancelled, so every callback path below has to dismiss it or it
        // stays on screen.
        pd.setCancelable(false)
        pd.show()

        // The cid is the only request argument; the last callback dismisses the dialog only when
        // it reports that the network is off.
        Rester.execute(this, Rester.API.SPONSORTREE, arrayOf<Any>(basicCid), { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                pd.dismiss()
            } else {

                pd.dismiss()
            }
        }, { fail: Throwable? ->
            pd.dismiss()

        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts as back, and the superclass result is still returned.
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
