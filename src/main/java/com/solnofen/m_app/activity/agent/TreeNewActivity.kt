/*
 * Shows a seven-slot binary team tree: a root (node1), its two children (node2, node3) and four
 * grandchildren (node4 and node5 under node2, node6 and node7 under node3), filled from network
 * responses. On start, firstData loads the logged-in user's own tree. The search button or a
 * dialog's "Show Team" button calls searchTeamData, which re-roots the tree at another cid. Both
 * loaders fill slots 1 to 3 and then start secondNextData and thirdNextData for each child
 * present; these fill the grandchild slots. treeGeneration is shared by these calls so that
 * grandchild responses from an earlier tree are dropped, and tapping a filled slot calls
 * memberData to show that member's profile.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.solnofen.m_app.InformationDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.model.LeftAndRight
import com.solnofen.m_app.model.TreeNewData
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import de.blox.graphview.BaseGraphAdapter
import de.blox.graphview.Node
import de.blox.graphview.ViewHolder
import org.json.JSONObject
import java.util.Locale

class TreeNewActivity : AppCompatActivity(), InformationDialog.EditDialogListener {

    var informationDialog: InformationDialog? = null
    private var currentNode: Node? = null
    private var nodeCount = 1
    /**
     * Incremented once per searchTeamData call. secondNextData and thirdNextData copy it when they
     * send a request and ignore the response if it has changed by then. Example: search A sets it
     * to 1 and its grandchild request captures 1; search B then sets it to 2; when A's grandchild
     * reply arrives, 1 != 2, so B's slots 4 to 7 are not overwritten with A's members.
     */
    private var treeGeneration = 0
    var mGson = Gson()

    protected var adapter: BaseGraphAdapter<ViewHolder>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_tree)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.tree)

        // Only empty text is rejected, so input made only of spaces is still sent. Before the
        // request, listeners are cleared and every slot is reset to its placeholder, so a tap
        // during loading does nothing and no old cid stays on screen.
        findViewById<AppCompatButton>(R.id.btnShowId).setOnClickListener {

            if (findViewById<AppCompatEditText>(R.id.edtSearch).text.toString().length > 0) {
                U.hideKeyboard(this@TreeNewActivity)
                nodeClickdisable()
                nodeImageDefaults()
                // The first argument is the cid typed in the field, used as the new root. The
                // second is the logged-in user's own basic cid, read from P.
                searchTeamData(
                    findViewById<AppCompatEditText>(R.id.edtSearch).text.toString(),
                    P.getUserBasicCid(this@TreeNewActivity).toString()
                )
            } else {
                findViewById<AppCompatEditText>(R.id.edtSearch).error = "Please enter basic cid."
                findViewById<AppCompatEditText>(R.id.edtSearch).requestFocus()
            }
        }

        // Runs on every onCreate, so recreating the activity reloads the user's own tree from
        // scratch.
        firstData()
    }

    /**
     * Fetches one member's profile by basic_code and shows it in a dialog that cannot be
     * cancelled. A blocking progress dialog is shown first and is dismissed on each exit path:
     * success, non-200 status, request failure and a no-network notice.
     */
    private fun memberData(basic_code: String) {
        val pd = ProgressDialog(this@TreeNewActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.MEMBERPROFILEDATA, arrayOf(basic_code),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                // Only status 200 counts as success; any other status shows the server's msg in an
                // error dialog and shows no profile.
                if (status == 200) {
                    val builder = AlertDialog.Builder(this)
                    // Each line of the message is read from its own key in data. The CID line uses
                    // the same Auto_no value that "Show Team" later uses as the new root.
                    builder.setMessage(
                        "CID: " + U.getStringJ(
                            data,
                            "Auto_no"
                        )
                                + "\n"
                                + "Mobile No.: " + U.getStringJ(
                            data,
                            "contact"
                        )
                                + "\n"
                                + "Sponsor ID: " + U.getStringJ(
                            data,
                            "sponsor_id"
                        )
                                + "\n"
                                + "DID: " + U.getStringJ(
                            data,
                            "distributor_id"
                        )
                                + "\n"
                                + "Position: " + U.getStringJ(
                            data,
                            "Position"
                        )
                                + "\n"
                                + "Introducer ID: " + U.getStringJ(
                            data,
                            "Intro_id"
                        )
                    )
                    builder.setIcon(R.drawable.ic_persons)
                    builder.setTitle(
                        U.getStringJ(
                            data,
                            "dist_first_name"
                        ) + " " + U.getStringJ(data, "dist_last_name")
                    )
                    builder.setCancelable(false)
                    builder.setPositiveButton("Show Team",
                        DialogInterface.OnClickListener { dialog, id ->
                            nodeClickdisable()
                            nodeImageDefaults()
                            searchTeamData(
                                U.getStringJ(
                                    data,
                                    "Auto_no"
                                ), P.getUserBasicCid(this).toString()
                            )
                        }
                    )
                    builder.setNegativeButton("Close",
                        DialogInterface.OnClickListener { dialog, id -> dialog.cancel() }
                    )
                    val alertDialog = builder.create()
                    alertDialog.show()
                    // Dismissed only after the profile dialog is on screen, so there is no gap
                    // between the two dialogs.
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(
                        this@TreeNewActivity,
                        msg
                    )
                    pd.dismiss()
                }
            }, { throwable: Throwable? ->
                Utils.showErrorDialog(
                    this@TreeNewActivity,
                    "Something went wrong.."
                )
                // The throwable is not shown; the user always gets the same generic message.
                pd.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                // Dismisses only when isNetOn is false; when the network is up, the success or
                // error callback dismisses the dialog.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Loads the tree rooted at the logged-in user's cid, fills slots 1 to 3 and then starts the
     * grandchild loads. It does not touch treeGeneration, so the grandchild requests it starts
     * capture the current value.
     */
    private fun firstData() {
        val pd = ProgressDialog(this@TreeNewActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // FIRSTTREEDATA takes only the user's own cid. Re-rooted trees use FINALTREEDATA with two
        // parameters instead.
        Rester.execute(this, Rester.API.FIRSTTREEDATA, arrayOf(P.getUserBasicCid(this).toString()),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    findViewById<View>(R.id.node1).visibility = View.VISIBLE
                    findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView)
                        .setText(U.getStringJ(data, "Auto_no"))
                    findViewById<View>(R.id.node1).findViewById<AppCompatImageView>(R.id.imageview)
                        .setImageResource(R.drawable.ic_persons)

                    // Unlike the other slots, node1's first listener builds the dialog from the
                    // data already loaded and makes no new request. Its "Show Team" button
                    // re-roots at the user's own Auto_no.
                    findViewById<View>(R.id.node1).setOnClickListener {
                        AlertDialog.Builder(this).also {
                            it.setIcon(R.drawable.ic_persons)
                            it.setTitle(
                                U.getStringJ(
                                    data,
                                    "dist_first_name"
                                ) + " " + U.getStringJ(
                                    data,
                                    "dist_last_name"
                                )
                            )
                            it.setCancelable(false)
                            it.setPositiveButton("Show Team",
                                DialogInterface.OnClickListener { dialog, id ->
                                    nodeClickdisable()
                                    nodeImageDefaults()
                                    searchTeamData(
                                        U.getStringJ(
                                            data,
                                            "Auto_no"
                                        ), P.getUserBasicCid(this).toString()
                                    )
                                }
                            )
                            it.setNegativeButton("Close",
                                DialogInterface.OnClickListener { dialog, id ->
                                    dialog.cancel()
                                }
                            )
                        }.create().show()
                    }
                    // a missing child comes back as the text "null"
                    val twoCid: String = U.getStringJ(data, "Two_CID")
                    val threeCid: String = U.getStringJ(data, "Three_CID")
                    // A slot is made visible and filled only when its child exists. Each listener
                    // captures the cid string, so a tap fetches that child's profile.
                    if (twoCid != "null") {
                        findViewById<View>(R.id.node2).visibility = View.VISIBLE
                        findViewById<View>(R.id.node2).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Two_CID"))
                        findViewById<View>(R.id.node2).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node2).setOnClickListener {
                            memberData(twoCid)
                        }
                    }
                    if (threeCid != "null") {
                        findViewById<View>(R.id.node3).visibility = View.VISIBLE
                        findViewById<View>(R.id.node3).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Three_CID"))
                        findViewById<View>(R.id.node3).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node3).setOnClickListener {
                            memberData(threeCid)
                        }
                    }
                    // Grandchild loads start only after both child slots are filled, with one
                    // request for each child present. The two requests run in parallel and may
                    // finish in any order, which works because they write to separate slots (4 and
                    // 5 versus 6 and 7).
                    if (twoCid != "null") {
                        secondNextData(twoCid)
                    }
                    if (threeCid != "null") {
                        thirdNextData(threeCid)
                    }
                    // Dismissed right after the grandchild requests are sent, so the progress
                    // dialog closes before slots 4 to 7 arrive.
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(
                        this@TreeNewActivity,
                        msg
                    )
                    pd.dismiss()
                }
            }, { throwable: Throwable? ->
                Utils.showErrorDialog(this@TreeNewActivity, "Something went wrong..")
                pd.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Fills slots 4 and 5 with the two children of the member in slot 2. It shows no progress
     * dialog, and its errors appear as dialogs without blocking the screen.
     */
    private fun secondNextData(basic_code: String) {
        // Captured before the request goes out; see the generation check in the response handler.
        val generation = treeGeneration
        Rester.execute(this,
            Rester.API.FINALTREEDATA,
            arrayOf(basic_code, P.getUserBasicCid(this).toString()),
            fill@{ jo: JSONObject ->
                if (generation != treeGeneration) return@fill
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // Replaces node1's listener with a profile fetch. The cid is read from node1's
                    // text at tap time, not captured now. In the firstData flow, this replaces the
                    // local dialog described there. thirdNextData sets the same listener, so the
                    // order of arrival makes no difference.
                    findViewById<View>(R.id.node1).setOnClickListener {
                        memberData(findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView).text.toString())
                    }
                    val twoCid: String = U.getStringJ(data, "Two_CID")
                    val threeCid: String = U.getStringJ(data, "Three_CID")
                    if (twoCid != "null") {
                        findViewById<View>(R.id.node4).visibility = View.VISIBLE
                        findViewById<View>(R.id.node4).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Two_CID"))
                        findViewById<View>(R.id.node4).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node4).setOnClickListener {
                            memberData(twoCid)
                        }
                    }
                    if (threeCid != "null") {
                        findViewById<View>(R.id.node5).visibility = View.VISIBLE
                        findViewById<View>(R.id.node5).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Three_CID"))
                        findViewById<View>(R.id.node5).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node5).setOnClickListener {
                            memberData(threeCid)
                        }
                    }
                } else {
                    Utils.showErrorDialog(
                        this@TreeNewActivity,
                        msg
                    )
                }
            }, { throwable: Throwable? ->
                Utils.showErrorDialog(this@TreeNewActivity, "Something went wrong..")
            }, true, object : Rester.NoInternetSilentCallBack {
                // Nothing to dismiss, because this loader shows no progress dialog.
                override fun notifyHasInternet(isNetOn: Boolean) {
                }
            })
    }

    /**
     * Fills slots 6 and 7 with the two children of the member in slot 3. It mirrors secondNextData
     * step for step, including the generation check and resetting node1's listener.
     */
    private fun thirdNextData(basic_code: String) {
        val generation = treeGeneration
        Rester.execute(this,
            Rester.API.FINALTREEDATA,
            arrayOf(basic_code, P.getUserBasicCid(this).toString()),
            fill@{ jo: JSONObject ->
                if (generation != treeGeneration) return@fill
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // Same listener that secondNextData installs. Whichever of the two replies
                    // arrives first sets it, and the result is the same.
                    findViewById<View>(R.id.node1).setOnClickListener {
                        memberData(findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView).text.toString())
                    }
                    val twoCid: String = U.getStringJ(data, "Two_CID")
                    val threeCid: String = U.getStringJ(data, "Three_CID")
                    if (twoCid != "null") {
                        findViewById<View>(R.id.node6).visibility = View.VISIBLE
                        findViewById<View>(R.id.node6).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Two_CID"))
                        findViewById<View>(R.id.node6).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node6).setOnClickListener {
                            memberData(twoCid)
                        }
                    }
                    if (threeCid != "null") {
                        findViewById<View>(R.id.node7).visibility = View.VISIBLE
                        findViewById<View>(R.id.node7).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Three_CID"))
                        findViewById<View>(R.id.node7).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node7).setOnClickListener {
                            memberData(threeCid)
                        }
                    }
                } else {
                    Utils.showErrorDialog(
                        this@TreeNewActivity,
                        msg
                    )
                }
            }, { throwable: Throwable? ->
                Utils.showErrorDialog(this@TreeNewActivity, "Something went wrong..")
            }, true, object : Rester.NoInternetSilentCallBack {
                // Empty, because no progress dialog is shown for this request.
                override fun notifyHasInternet(isNetOn: Boolean) {
                }
            })
    }

    /**
     * Re-roots the tree at basic_code and fills slots 1 to 3 from a FINALTREEDATA reply, which has
     * the same shape as a grandchild reply plus Auto_no for the root. my_cid is passed as the
     * second request parameter.
     */
    private fun searchTeamData(basic_code: String, my_cid: String) {
        // Incremented before the request so that any grandchild replies from a previous tree that
        // are still in flight see a different value and return early.
        treeGeneration++
        val pd = ProgressDialog(this@TreeNewActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.FINALTREEDATA, arrayOf(basic_code, my_cid),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // The root's cid comes from the response's Auto_no. node1's listener reads
                    // that cid back from its text view when tapped.
                    findViewById<View>(R.id.node1).visibility = View.VISIBLE
                    findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView)
                        .setText(U.getStringJ(data, "Auto_no"))
                    findViewById<View>(R.id.node1).findViewById<AppCompatImageView>(R.id.imageview)
                        .setImageResource(R.drawable.ic_persons)
                    findViewById<View>(R.id.node1).setOnClickListener {
                        memberData(findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView).text.toString())
                    }
                    val twoCid: String = U.getStringJ(data, "Two_CID")
                    val threeCid: String = U.getStringJ(data, "Three_CID")
                    if (twoCid != "null") {
                        findViewById<View>(R.id.node2).visibility = View.VISIBLE
                        findViewById<View>(R.id.node2).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Two_CID"))
                        findViewById<View>(R.id.node2).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node2).setOnClickListener {
                            memberData(twoCid)
                        }
                    }
                    if (threeCid != "null") {
                        findViewById<View>(R.id.node3).visibility = View.VISIBLE
                        findViewById<View>(R.id.node3).findViewById<AppCompatTextView>(R.id.textView)
                            .setText(U.getStringJ(data, "Three_CID"))
                        findViewById<View>(R.id.node3).findViewById<AppCompatImageView>(R.id.imageview)
                            .setImageResource(R.drawable.ic_persons)
                        findViewById<View>(R.id.node3).setOnClickListener {
                            memberData(threeCid)
                        }
                    }
                    // As in firstData, grandchild loads are started only after slots 2 and 3 are
                    // filled, and they capture the generation set at the top of this method.
                    if (twoCid != "null") {
                        secondNextData(twoCid)
                    }
                    if (threeCid != "null") {
                        thirdNextData(threeCid)
                    }
                    // Dismissed before slots 4 to 7 are filled; those slots show their placeholder
                    // until their own replies arrive.
                    pd.dismiss()
                } else {
                    Utils.showErrorDialog(
                        this@TreeNewActivity,
                        msg
                    )
                    pd.dismiss()
                }

            }, { throwable: Throwable? ->
                Utils.showErrorDialog(this@TreeNewActivity, "Something went wrong..")
                // Any failure gets the same message. Slots reset before the request keep their
                // placeholder.
                pd.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Sends SEARCHTREEDATA with the user's cid first and basic_code second, which is the reverse
     * of the order in searchTeamData. The data is parsed with TreeNewData.parseTreeNewModels, and
     * only the first model's autoNo is shown, in node1.
     */
    private fun searchTreeData(basic_code: String) {
        Rester.execute(this,
            Rester.API.SEARCHTREEDATA,
            arrayOf(P.getUserBasicCid(this)!!, basic_code),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val treeData =
                        TreeNewData.parseTreeNewModels(
                            data
                        )
                    findViewById<View>(R.id.node1).visibility = View.VISIBLE
                    findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView)
                        .setText(treeData[0].autoNo.toString())
                    findViewById<View>(R.id.node1).findViewById<AppCompatImageView>(R.id.imageview)
                        .setImageResource(R.drawable.ic_persons)
                } else {
                    Utils.showErrorDialog(
                        this@TreeNewActivity,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
                }
            }, { throwable: Throwable? ->
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                }
            })
    }

    /**
     * Requests TREEDATA for basic_code and shows the first parsed model's autoNo in node1. A
     * status other than 200 and a request failure both leave the screen unchanged and show no
     * message.
     */
    private fun firstTreeData(basic_code: String) {
        Rester.execute(this, Rester.API.TREEDATA, arrayOf(basic_code),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val treeData =
                        TreeNewData.parseTreeNewModels(
                            data
                        )
                    findViewById<View>(R.id.node1).visibility = View.VISIBLE
                    findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView)
                        .setText(treeData[0].autoNo.toString())
                    findViewById<View>(R.id.node1).findViewById<AppCompatImageView>(R.id.imageview)
                        .setImageResource(R.drawable.ic_persons)
                }
            }, { throwable: Throwable? ->
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                }
            })
    }

    /**
     * Chooses a branch by comparing position, lowercased with the default locale, against "left"
     * and "right", so "Left" and "LEFT" match. Any other value sends no request. Both branches
     * send the same TREEDATA request keyed by autoNo.
     */
    private fun nextTreeData(positionData: LeftAndRight) {
        if (positionData.position.toString().lowercase(Locale.getDefault()) == "left") {
            // Uses the Rester.execute form that takes only a success callback, with no error or
            // no-network callback.
            Rester.execute(this, Rester.API.TREEDATA, arrayOf(positionData.autoNo.toString()),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == 200) {
                        TreeNewData.parseTreeNewModels(
                            data
                        )
                    }
                })
        } else if (positionData.position.toString().lowercase(Locale.getDefault()) == "right") {
            Rester.execute(
                this,
                Rester.API.TREEDATA,
                arrayOf(positionData.autoNo.toString()),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == 200) {
                        TreeNewData.parseTreeNewModels(
                            data
                        )
                    }
                })
        }
    }

    /**
     * Hides all seven slots and the three tree images together.
     */
    private fun nodeVisibility() {
        findViewById<View>(R.id.node1).visibility = View.GONE
        findViewById<View>(R.id.node2).visibility = View.GONE
        findViewById<View>(R.id.node3).visibility = View.GONE
        findViewById<View>(R.id.node4).visibility = View.GONE
        findViewById<View>(R.id.node5).visibility = View.GONE
        findViewById<View>(R.id.node6).visibility = View.GONE
        findViewById<View>(R.id.node7).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.bigTree2Id).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.bigTreeId).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.bigTree3Id).visibility = View.GONE
    }

    /**
     * Resets every slot to the question_man image and the text "00000" but leaves visibility as it
     * is. Slots made visible by an earlier tree therefore stay visible with this placeholder when
     * the new tree has no member for them.
     */
    private fun nodeImageDefaults() {
        findViewById<View>(R.id.node1).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node2).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node3).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node4).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node5).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node6).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node7).findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        findViewById<View>(R.id.node1).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
        findViewById<View>(R.id.node2).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
        findViewById<View>(R.id.node3).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
        findViewById<View>(R.id.node4).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
        findViewById<View>(R.id.node5).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
        findViewById<View>(R.id.node6).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
        findViewById<View>(R.id.node7).findViewById<AppCompatTextView>(R.id.textView)
            .setText("00000")
    }

    /**
     * Removes every slot's click listener so that taps during loading do nothing. The loaders
     * attach listeners again only for node1 and the slots they fill, so placeholder slots stay
     * untappable.
     */
    fun nodeClickdisable() {
        findViewById<View>(R.id.node1).setOnClickListener(null)
        findViewById<View>(R.id.node2).setOnClickListener(null)
        findViewById<View>(R.id.node3).setOnClickListener(null)
        findViewById<View>(R.id.node4).setOnClickListener(null)
        findViewById<View>(R.id.node5).setOnClickListener(null)
        findViewById<View>(R.id.node6).setOnClickListener(null)
        findViewById<View>(R.id.node7).setOnClickListener(null)
    }

    /**
     * The action bar's up arrow acts like the back button. The call still falls through to super,
     * so the result comes from the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Callback from InformationDialog. It resets the slots and puts the returned text into the
     * search field but does not start a search; the user still has to press the search button.
     */
    override fun updateResult(inputText: String?) {
        U.hideKeyboard(this)
        nodeClickdisable()
        nodeImageDefaults()
        findViewById<AppCompatEditText>(R.id.edtSearch).setText(inputText)
    }
}
