/*
 * Shows a member tree of up to seven slots: the root in node1, its left and right children in
 * node2 and node3, and their children in node4 to node7. onCreate shows a progress dialog and
 * calls firstTreeData with the stored basic cid. The search button and the dialog callback
 * updateResult first reset the slots, then call searchTreeData. Each top-level response fills
 * node1 to node3, dismisses the progress dialog and calls nextTreeData once per child, and each of
 * those requests fills two lower slots. Clicking a filled slot opens InformationDialog through
 * showData, and loadGeneration lets nextTreeData drop responses that belong to an earlier search.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.solnofen.m_app.InformationDialog
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.model.LeftAndRight
import com.solnofen.m_app.model.TreeData
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import de.blox.graphview.BaseGraphAdapter
import de.blox.graphview.Node
import de.blox.graphview.ViewHolder
import kotlinx.android.synthetic.main.activity_tree.*
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Locale

class TreeActivity : AppCompatActivity(), InformationDialog.EditDialogListener {

    protected var adapter: BaseGraphAdapter<ViewHolder>? = null
    private var currentNode: Node? = null
    var informationDialog: InformationDialog? = null
    private var nodeCount = 1
    /**
     * Incremented at the start of each searchTreeData. nextTreeData captures it before its request
     * and applies the response only if the value is still the same. For example, search A sets it
     * to 1 and search B sets it to 2, so a late grandchild response captured under 1 is ignored.
     * firstTreeData does not change it, so the first load runs under 0.
     */
    private var loadGeneration = 0
    var mGson = Gson()

    /**
     * One dialog instance serves every load. It is shown in onCreate and before each search, and
     * it is dismissed on success, on a non-OK status, in the failure callback and when no
     * connection is reported.
     */
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tree)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.tree)


        // Not cancelable, so the user cannot close it while the first tree request is still
        // pending.
        progressBarDialog.isCancelable=false
        progressBarDialog.show(supportFragmentManager, "Dialog")

        btnShowId.setOnClickListener {
            // Empty input sends no request; it only marks the field with an error and focuses it.
            if(edtSearch.text.toString().length > 0) {
                progressBarDialog.isCancelable = false
                progressBarDialog.show(supportFragmentManager, "Dialog")
                U.hideKeyboard(this)
                // Listeners are cleared before the images and labels are reset, so slots from the
                // previous tree cannot open dialogs with old data while the new request runs.
                // Slots are not hidden, so a slot missing from the new response stays visible with
                // the default image and a fixed label.
                nodeClickdisable()
                nodeImageDefaults()
                searchTreeData(edtSearch.text.toString())
            } else{
                edtSearch.setError("Please enter basic cid.")
                edtSearch.requestFocus()
            }
        }

        // The stored cid is converted with toString, so a null stored value would be sent as the
        // text "null".
        firstTreeData(P.getUserBasicCid(this).toString())

    }

    /**
     * Passes two arguments to SEARCHTREEDATA: the stored user basic cid, asserted non-null with
     * !!, and the searched cid. The response is drawn into node1 to node3 exactly as in
     * firstTreeData.
     */
    private fun searchTreeData(basicCid: String) {
        loadGeneration++
        Rester.execute(
            this,
            Rester.API.SEARCHTREEDATA,
            arrayOf(P.getUserBasicCid(this)!!,basicCid),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == HttpURLConnection.HTTP_OK) {


                    // The whole data object is mapped onto TreeData by Gson. Its leftAndRight list
                    // supplies the second level of the tree.
                    val treeData = mGson.fromJson(data.toString(), TreeData::class.java)

                    node1.setVisibility(View.VISIBLE)
                    node1.findViewById<AppCompatTextView>(R.id.textView).text=treeData.autoNo
                    node1.findViewById<AppCompatImageView>(R.id.imageview)
                        .setImageResource(R.drawable.ic_businessman)
                    // The lambda captures this response's treeData, so clicking the root opens the
                    // dialog for the tree that was loaded last.
                    node1.setOnClickListener(View.OnClickListener {

                        showData(treeData, null)

                    })

                    val leftRight = treeData.leftAndRight

                    // The dialog is dismissed before the children are processed, so the grandchild
                    // requests started below run with no progress dialog showing.
                    progressBarDialog.dismiss()
                    if (leftRight != null) {
                        for (positionData in leftRight) {

                            // Position is compared in lower case, so "LEFT" and "Left" both match.
                            // An entry whose position is neither left nor right, or is null, falls
                            // to the else branch and opens an empty dialog at once, one per such
                            // entry.
                            if (positionData.position?.lowercase(Locale.ROOT) == "left") {

                                node2.setVisibility(View.VISIBLE)
                                node2.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                node2.findViewById<AppCompatImageView>(R.id.imageview)
                                    .setImageResource(R.drawable.ic_businessman)
                                node2.setOnClickListener(View.OnClickListener {

                                    showData(null, positionData)

                                })

                                // Each child starts its own request, so two children lead to two
                                // requests in parallel. Their order of arrival does not matter,
                                // because each one writes only to its own pair of slots.
                                nextTreeData(positionData)

                            } else if (positionData.position?.lowercase(Locale.getDefault()) == "right") {

                                node3.setVisibility(View.VISIBLE)
                                node3.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                node3.findViewById<AppCompatImageView>(R.id.imageview)
                                    .setImageResource(R.drawable.ic_businessman)
                                node3.setOnClickListener(View.OnClickListener {
                                    showData(null, positionData)
                                })
                                nextTreeData(positionData)

                            } else {
                                showData(null, null)
                            }
                        }

                    }
                } else {
                    // A non-OK status shows the server's message and then closes the progress
                    // dialog.
                    Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    progressBarDialog.dismiss()
                }

            },
            {
                // Failure callback: only the progress dialog is closed, and nothing else is shown.
                progressBarDialog.dismiss()
            },
            true, object : Rester.NoInternetSilentCallBack {
                // When Rester reports no connection, the progress dialog is closed and no error is
                // shown.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        progressBarDialog.dismiss()
                    }
                }
            })
    }

    /**
     * Uses TREEDATA with the single cid and leaves loadGeneration unchanged. On a non-OK status it
     * only dismisses the progress dialog, without the error dialog that searchTreeData shows.
     */
    private fun firstTreeData(basicCid: String) {
        Rester.execute(
            this,
            Rester.API.TREEDATA,
            arrayOf(basicCid),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == HttpURLConnection.HTTP_OK) {


                    val treeData = mGson.fromJson(data.toString(), TreeData::class.java)

                    node1.setVisibility(View.VISIBLE)
                    node1.findViewById<AppCompatTextView>(R.id.textView).text=treeData.autoNo
                    node1.findViewById<AppCompatImageView>(R.id.imageview)
                        .setImageResource(R.drawable.ic_businessman)
                    node1.setOnClickListener(View.OnClickListener {

                        showData(treeData, null)

                    })


                    val leftRight = treeData.leftAndRight
                    progressBarDialog.dismiss()
                    if (leftRight != null) {
                        for (positionData in leftRight) {

                            // Same position matching and slot filling as in searchTreeData. Each
                            // left or right child goes on to nextTreeData.
                            if (positionData.position?.lowercase(Locale.getDefault()) == "left") {

                                node2.setVisibility(View.VISIBLE)
                                node2.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                node2.findViewById<AppCompatImageView>(R.id.imageview)
                                    .setImageResource(R.drawable.ic_businessman)
                                node2.setOnClickListener(View.OnClickListener {

                                    showData(null, positionData)

                                })
                                nextTreeData(positionData)

                            } else if (positionData.position?.lowercase(Locale.getDefault()) == "right") {

                                node3.setVisibility(View.VISIBLE)
                                node3.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                node3.findViewById<AppCompatImageView>(R.id.imageview)
                                    .setImageResource(R.drawable.ic_businessman)
                                node3.setOnClickListener(View.OnClickListener {
                                    showData(null, positionData)
                                })
                                nextTreeData(positionData)

                            } else {
                                showData(null, null)
                            }
                        }

                    }
                } else progressBarDialog.dismiss()

            },
            {
                progressBarDialog.dismiss()
            },
            true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        progressBarDialog.dismiss()
                    }
                }
            })
    }

    // Loads the children of a second-level node: left child into nodes 4/5, right child into nodes 6/7.
    private fun nextTreeData(positionData1: LeftAndRight) {
        // Captured before the request is sent, so the check in the callback compares against the
        // generation that was current when this child was requested.
        val generation = loadGeneration
        // position is converted with toString, so a null position becomes "null", matches neither
        // branch and sends no request.
        if (positionData1.position.toString().lowercase(Locale.getDefault()) == "left") {
            // Only a success callback is passed here, so no failure or no-connection handling is
            // supplied for grandchild requests.
            Rester.execute(
                this,
                Rester.API.TREEDATA,
                arrayOf(positionData1.autoNo.toString()),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // A response is applied only if the status is OK and no newer search has
                    // started since the request was made. Otherwise it is ignored and leaves no
                    // trace in the slots.
                    if (status == HttpURLConnection.HTTP_OK && generation == loadGeneration) {

                        val treeData = mGson.fromJson(data.toString(), TreeData::class.java)

                        val leftRight = treeData.leftAndRight

                        if (leftRight != null) {
                            for (positionData in leftRight) {

                                if (positionData.position?.lowercase(Locale.getDefault()) == "left") {

                                    // The left child of the left child goes in node4, and its
                                    // right child goes in node5 below.
                                    node4.setVisibility(View.VISIBLE)
                                    node4.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                    node4.findViewById<AppCompatImageView>(R.id.imageview)
                                        .setImageResource(R.drawable.ic_businessman)
                                    node4.setOnClickListener(View.OnClickListener {
                                        showData(null, positionData)
                                    })

                                } else if (positionData.position?.lowercase(Locale.getDefault()) == "right") {

                                    node5.setVisibility(View.VISIBLE)
                                    node5.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                    node5.findViewById<AppCompatImageView>(R.id.imageview)
                                        .setImageResource(R.drawable.ic_businessman)
                                    node5.setOnClickListener(View.OnClickListener {
                                        showData(null, positionData)
                                    })

                                } else {
                                    showData(null, null)
                                }
                            }

                        }
                    }
                })
        } else if (positionData1.position.toString().lowercase(Locale.getDefault()) == "right"){
            Rester.execute(
                this,
                Rester.API.TREEDATA,
                arrayOf(positionData1.autoNo.toString()),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == HttpURLConnection.HTTP_OK && generation == loadGeneration) {

                        val treeData = mGson.fromJson(data.toString(), TreeData::class.java)

                        val leftRight = treeData.leftAndRight

                        if (leftRight != null) {
                            for (positionData in leftRight) {

                                if (positionData.position?.lowercase(Locale.getDefault()) == "left") {

                                    // The left child of the right child goes in node6, and its
                                    // right child goes in node7 below.
                                    node6.setVisibility(View.VISIBLE)
                                    node6.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                    node6.findViewById<AppCompatImageView>(R.id.imageview)
                                        .setImageResource(R.drawable.ic_businessman)
                                    node6.setOnClickListener(View.OnClickListener {
                                        showData(null, positionData)
                                    })


                                } else if (positionData.position?.lowercase(Locale.getDefault()) == "right") {

                                    node7.setVisibility(View.VISIBLE)
                                    node7.findViewById<AppCompatTextView>(R.id.textView).text=positionData.autoNo
                                    node7.findViewById<AppCompatImageView>(R.id.imageview)
                                        .setImageResource(R.drawable.ic_businessman)
                                    node7.setOnClickListener(View.OnClickListener {
                                        showData(null, positionData)
                                    })


                                } else {
                                    // An unmatched position under the right child opens the
                                    // information dialog as the other branches do.
                                    showData(null, null)
                                }
                            }

                        }
                    }
                })
        }


    }

    /**
     * Each call creates a new InformationDialog and stores it in informationDialog, replacing the
     * earlier reference. Callers pass either the root TreeData or a single LeftAndRight. The first
     * two branches pass both arguments as received, and the last passes two nulls.
     */
    private fun showData(treeData: TreeData?, leftAndRight: LeftAndRight?) {
        if (leftAndRight != null) {

            informationDialog = InformationDialog(treeData, leftAndRight)
            informationDialog!!.show(supportFragmentManager, "Information Dialog")

        } else if (treeData != null) {

            informationDialog = InformationDialog(treeData, leftAndRight)
            informationDialog!!.show(supportFragmentManager, "Information Dialog")

        } else {

            informationDialog = InformationDialog(null, null)
            informationDialog!!.show(supportFragmentManager, "Information Dialog")

        }
    }

    /**
     * Hides all seven node slots and the three bigTree views.
     */
    private fun nodeVisibility() {
        node1.setVisibility(View.GONE)
        node2.setVisibility(View.GONE)
        node3.setVisibility(View.GONE)
        node4.setVisibility(View.GONE)
        node5.setVisibility(View.GONE)
        node6.setVisibility(View.GONE)
        node7.setVisibility(View.GONE)
        bigTree2Id.setVisibility(View.GONE)
        bigTreeId.setVisibility(View.GONE)
        bigTree3Id.setVisibility(View.GONE)
    }

    /**
     * Resets every slot to the question_man image and a fixed label text. It changes neither
     * visibility nor listeners.
     */
    private fun nodeImageDefaults() {
        node1.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        node2.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        node3.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        node4.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        node5.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        node6.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)
        node7.findViewById<AppCompatImageView>(R.id.imageview)
            .setImageResource(R.drawable.question_man)


        node1.findViewById<AppCompatTextView>(R.id.textView).text=("00000")
        node2.findViewById<AppCompatTextView>(R.id.textView).text=("00000")
        node3.findViewById<AppCompatTextView>(R.id.textView).text=("00000")
        node4.findViewById<AppCompatTextView>(R.id.textView).text=("00000")
        node5.findViewById<AppCompatTextView>(R.id.textView).text=("00000")
        node6.findViewById<AppCompatTextView>(R.id.textView).text=("00000")
        node7.findViewById<AppCompatTextView>(R.id.textView).text=("00000")



    }

    /**
     * Removes the click listener from all seven slots, so none of them opens a dialog until a
     * response sets it again.
     */
    fun nodeClickdisable() {
        node1.setOnClickListener(null)
        node2.setOnClickListener(null)
        node3.setOnClickListener(null)
        node4.setOnClickListener(null)
        node5.setOnClickListener(null)
        node6.setOnClickListener(null)
        node7.setOnClickListener(null)
    }

    /**
     * The home arrow in the action bar acts as back navigation. The call to super still runs
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed() // Implemented by activity
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Callback from InformationDialog.EditDialogListener. It runs the same reset steps as the
     * search button, then searches for the returned text. A null input skips the request. The text
     * is also put in the search field, so a later button press repeats that search.
     */
    override fun updateResult(inputText: String?) {

        progressBarDialog.isCancelable = false
        progressBarDialog.show(supportFragmentManager, "Dialog")
        U.hideKeyboard(this)
        nodeClickdisable()
        nodeImageDefaults()

        if (inputText != null) {
            searchTreeData(inputText)
        }
        edtSearch.setText(inputText)

    }


}
