/*
 * Shows a summary of account figures for a CID and lets the user switch between the CIDs linked to
 * the stored user. On start it sends two requests through Rester. GETMYCID returns the list of
 * linked CIDs, which is cached in the local database and read back to fill a spinner. MYSUMMARY
 * returns one record whose fields are written into a fixed set of text views. Picking a real
 * spinner entry stores its value in cidMy and repeats MYSUMMARY for that CID. The Back button
 * reloads the user's own CID. The Show button passes whatever CID the txtCidId view currently
 * displays to the details screen.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.CIDListAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomCIDSpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyCID
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

class MySummaryActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before init runs, because the GETMYCID success callback writes to and
     * reads from this database.
     */
    private lateinit var db: AppDb
    /**
     * Assigned only inside the GETMYCID success branch with status 200, so reading it before such
     * a response has arrived would throw for an uninitialized lateinit property.
     */
    lateinit var listMyCID : List<MyCID>
    val progressBarDialog= ProgressBarDialog()
    var cidListAdapter : CIDListAdapter? =null
    /**
     * CID chosen in the spinner. It starts empty and is overwritten on every selection, including
     * the placeholder. cidSummary sends it as the only request parameter, so it must be set before
     * that method runs.
     */
    var cidMy = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_summary)
        // The double-bang assertions require the activity theme to supply an action bar. The home
        // arrow enabled here is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Summary")

        // getInstance is typed nullable, and the assertion turns a null result into a crash at
        // startup.
        db = AppDb.getInstance(this)!!

        // init fills the spinner and sets the self-point row's visibility. FirstCidSummary fills
        // the summary views for the user's own CID. Each sends its own request and updates
        // different views from its callback.
        init()
        FirstCidSummary()


        // Opens the details screen for the CID shown in txtCidId. After a failed summary load that
        // view reads "0000", and that value is what gets sent.
        findViewById<AppCompatButton>(R.id.btnShowId).setOnClickListener {

            showSummary()

        }

        // Reloads the summary for the stored basic CID. The spinner keeps its current selection,
        // so the spinner and the displayed CID can disagree afterwards.
        findViewById<AppCompatButton>(R.id.btnBackId).setOnClickListener {


            FirstCidSummary()


        }


    }
    /**
     * Sets the self-point row visibility from the stored user status, then requests the CID list
     * that feeds the spinner.
     */
    private fun init() {

        // Status "0" shows the self-point row and status "1" hides it. Any other value leaves the
        // visibility set in the layout.
        if(P.getUserStatus(this).toString()=="0"){
            findViewById<LinearLayoutCompat>(R.id.ltSelfPointId).visibility = View.VISIBLE
        } else if(P.getUserStatus(this).toString()=="1"){

            findViewById<LinearLayoutCompat>(R.id.ltSelfPointId).visibility = View.GONE
        }

        // The stored basic CID is the sole parameter. The error lambda below is empty, so a failed
        // request leaves the spinner without an adapter.
        Rester.execute(
            this,
            Rester.API.GETMYCID, arrayOf(
                P.getUserBasicCid(this).toString(),
            ),
            {jo ->

                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        // Only a status of 200 reaches this point. Any other status is ignored,
                        // and neither the cache nor the spinner changes.
                        listMyCID = MyCID.parseMyCids(U.getJSONArrayJ(jo, C.KEY_DATA))

                        val dblistCid= db.myCIDDao()
                        // The cached list is replaced. delete runs before insertAll so that the
                        // rows read back afterwards come from this response.
                        dblistCid.delete()
                        dblistCid.insertAll(listMyCID)
                        // An empty list leaves the spinner without an adapter, so no selection
                        // listener is installed and cidSummary can never be reached.
                        if(listMyCID.isNotEmpty()) {
                            // The spinner is built from what the DAO returns, not from listMyCID,
                            // so it reflects the cached table after the insert.
                            val listDept = db.myCIDDao().allMyCid()
                            initDepartmentValue(listDept)
                        }
                    }
                }
            ,{},true, object : Rester.NoInternetSilentCallBack{
                // Nothing happens on a connectivity change for this request, and no progress
                // dialog is open here, so nothing needs dismissing.
                override fun notifyHasInternet(isNetOn: Boolean) {

                }
            })

    }

    /**
     * Forwards the displayed CID text under the extra key "CID". The receiving activity must read
     * the same key.
     */
    private fun showSummary() {
        val cidChoose=findViewById<AppCompatTextView>(R.id.txtCidId).text.toString()
        val intent= Intent(this, MySummaryDetailsTableActivity::class.java)
        intent.putExtra("CID", cidChoose)
        startActivity(intent)
    }

    /**
     * Position 0 is the "Search By CID" placeholder that initDepartmentValue inserts. Selecting it
     * shows an error dialog and returns false, while any later position returns true.
     */
    private fun formValidationCid(): Boolean {

        if (findViewById<AppCompatSpinner>(R.id.spinnerCidId).selectedItemPosition == 0) {
            Utils.showErrorDialog(this, "Please Select CID..")
            return false
        }


        return true
    }

    /**
     * Loads the summary for the stored basic CID, regardless of the spinner's selection.
     */
    private fun FirstCidSummary() {

        // The dialog cannot be cancelled by the user, so every outcome below dismisses it
        // explicitly: success, a status other than 200, the error callback, and the offline
        // notification. Any new branch must dismiss it too, or the screen stays blocked.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this,
            Rester.API.MYSUMMARY, arrayOf(
                P.getUserBasicCid(this).toString(),
            ),
            {jo ->


                val status = U.getIntJ(jo, C.KEY_STATUS)
                // The message is read on every response but shown only when the status is not 200.
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)


                if (status == 200) {

                    // Auto_no becomes the CID that the Show button later sends. The four fields
                    // set here are written as returned, with no replacement of "null".
                    findViewById<AppCompatTextView>(R.id.txtCidId).text = U.getStringJ(data, "Auto_no")
                    findViewById<AppCompatTextView>(R.id.txtNameId).text = U.getStringJ(data, "dist_first_name")+" "+
                                     U.getStringJ(data, "dist_last_name")
                    findViewById<AppCompatTextView>(R.id.txtDidId).text = U.getStringJ(data, "distributor_id")
                    findViewById<AppCompatTextView>(R.id.txtContactId).text = U.getStringJ(data, "contact")

                    // Each field from here on is compared with the literal text "null" and shows
                    // "0" in that case. For example, an orbit of "null" displays "0", while an
                    // orbit of "5" displays "5".
                    if(U.getStringJ(data, "Position") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtPositionId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtPositionId).text = U.getStringJ(data, "Position")
                    }



                    if(U.getStringJ(data, "sponsor_id") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtSponsorId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtSponsorId).text = U.getStringJ(data, "sponsor_id")
                    }

                    if(U.getStringJ(data, "orbit") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtOrbitId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtOrbitId).text = U.getStringJ(data, "orbit")
                    }
                    if(U.getStringJ(data, "self_point") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtSelfPointId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtSelfPointId).text = U.getStringJ(data, "self_point")
                    }
                    if(U.getStringJ(data, "LEFT_SALE") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text = U.getStringJ(data, "LEFT_SALE")
                    }
                    if(U.getStringJ(data, "RIGHT_SALE") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtRightSaleId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtRightSaleId).text = U.getStringJ(data, "RIGHT_SALE")
                    }
                    if(U.getStringJ(data, "LEFTCARRY") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtLeftCarryId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtLeftCarryId).text = U.getStringJ(data, "LEFTCARRY")
                    }
                    if(U.getStringJ(data, "RIGHTCARRY") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtRightCarryId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtRightCarryId).text = U.getStringJ(data, "RIGHTCARRY")
                    }
                    if(U.getStringJ(data, "LEFTDUE") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtLeftDueId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtLeftDueId).text = U.getStringJ(data, "LEFTDUE")
                    }
                    if(U.getStringJ(data, "RIGHTDUE") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtRightDueId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtRightDueId).text = U.getStringJ(data, "RIGHTDUE")
                    }
                    if(U.getStringJ(data, "current_stmt_left") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtCurrentStmtLeftId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtCurrentStmtLeftId).text = U.getStringJ(data, "current_stmt_left")
                    }
                    if(U.getStringJ(data, "current_stmt_right") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtCurrentStmtRightId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtCurrentStmtRightId).text = U.getStringJ(data, "current_stmt_right")
                    }
                    if(U.getStringJ(data, "more_required_left") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtLeftRequireId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtLeftRequireId).text = U.getStringJ(data, "more_required_left")
                    }
                    if(U.getStringJ(data, "more_required_right") == "null"){
                        findViewById<AppCompatTextView>(R.id.txtRightRequireId).text ="0"
                    } else{
                        findViewById<AppCompatTextView>(R.id.txtRightRequireId).text = U.getStringJ(data, "more_required_right")
                    }



                  // The dialog is dismissed only after every view has been written.
                  pd.dismiss()

                } else {
                    // On a status other than 200, the server message is shown and the views are
                    // reset. The CID shows "0000", the name, distributor, contact and position
                    // show empty text, and the numeric fields show "0".
                    Utils.showErrorDialog(this, msg)
                    findViewById<AppCompatTextView>(R.id.txtCidId).text="0000"
                    findViewById<AppCompatTextView>(R.id.txtNameId).text=""
                    findViewById<AppCompatTextView>(R.id.txtDidId).text=""
                    findViewById<AppCompatTextView>(R.id.txtContactId).text=""
                    findViewById<AppCompatTextView>(R.id.txtPositionId).text=""
                    findViewById<AppCompatTextView>(R.id.txtSponsorId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtOrbitId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtSelfPointId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtRightSaleId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtLeftCarryId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtRightCarryId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtLeftDueId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtRightDueId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtCurrentStmtLeftId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtCurrentStmtRightId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtLeftRequireId).text="0"
                    findViewById<AppCompatTextView>(R.id.txtRightRequireId).text="0"
                    pd.dismiss()

                }

            },
            { error ->
                Utils.showErrorDialog(this, "Server Error.")
                // Transport or server failures show a fixed message instead of the response
                // message.
                pd.dismiss()
            }
            ,true, object : Rester.NoInternetSilentCallBack{
                // The dialog is closed only when the connection is reported off. When it is on,
                // one of the callbacks above closes it.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if(!isNetOn){
                        pd.dismiss()
                    }
                }
            })

    }
        /**
         * Identical rendering to FirstCidSummary, except the request parameter comes from cidMy,
         * the spinner's choice. A change to field handling in one method has to be repeated in the
         * other to keep both paths showing the same data.
         */
        private fun cidSummary() {

            val cidNo= findViewById<AppCompatTextView>(R.id.txtCidId).text.toString()

            val pd = ProgressDialog(this)
            pd.setMessage(getString(R.string.loading))
            pd.setCancelable(false)
            pd.show()

            // cidMy is sent as is, so this call depends on the spinner listener having set it
            // first.
            Rester.execute(
                this,
                Rester.API.MYSUMMARY, arrayOf(
                    cidMy.toString(),

                    ),

                {jo ->


                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)


                    if (status == 200) {

                        // The response's Auto_no overwrites txtCidId, so the Show button
                        // afterwards opens details for the CID picked in the spinner.
                        findViewById<AppCompatTextView>(R.id.txtCidId).text = U.getStringJ(data, "Auto_no")
                        findViewById<AppCompatTextView>(R.id.txtNameId).text = U.getStringJ(data, "dist_first_name")+" "+
                                         U.getStringJ(data, "dist_last_name")
                        findViewById<AppCompatTextView>(R.id.txtDidId).text = U.getStringJ(data, "distributor_id")
                        findViewById<AppCompatTextView>(R.id.txtContactId).text = U.getStringJ(data, "contact")

                        // Same "null" to "0" replacement as in FirstCidSummary, field for field.
                        if(U.getStringJ(data, "Position") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtPositionId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtPositionId).text = U.getStringJ(data, "Position")
                        }



                        if(U.getStringJ(data, "sponsor_id") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtSponsorId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtSponsorId).text = U.getStringJ(data, "sponsor_id")
                        }

                        if(U.getStringJ(data, "orbit") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtOrbitId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtOrbitId).text = U.getStringJ(data, "orbit")
                        }
                        if(U.getStringJ(data, "self_point") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtSelfPointId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtSelfPointId).text = U.getStringJ(data, "self_point")
                        }
                        if(U.getStringJ(data, "LEFT_SALE") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text = U.getStringJ(data, "LEFT_SALE")
                        }
                        if(U.getStringJ(data, "RIGHT_SALE") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtRightSaleId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtRightSaleId).text = U.getStringJ(data, "RIGHT_SALE")
                        }
                        if(U.getStringJ(data, "LEFTCARRY") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtLeftCarryId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtLeftCarryId).text = U.getStringJ(data, "LEFTCARRY")
                        }
                        if(U.getStringJ(data, "RIGHTCARRY") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtRightCarryId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtRightCarryId).text = U.getStringJ(data, "RIGHTCARRY")
                        }
                        if(U.getStringJ(data, "LEFTDUE") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtLeftDueId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtLeftDueId).text = U.getStringJ(data, "LEFTDUE")
                        }
                        if(U.getStringJ(data, "RIGHTDUE") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtRightDueId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtRightDueId).text = U.getStringJ(data, "RIGHTDUE")
                        }
                        if(U.getStringJ(data, "current_stmt_left") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtCurrentStmtLeftId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtCurrentStmtLeftId).text = U.getStringJ(data, "current_stmt_left")
                        }
                        if(U.getStringJ(data, "current_stmt_right") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtCurrentStmtRightId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtCurrentStmtRightId).text = U.getStringJ(data, "current_stmt_right")
                        }
                        if(U.getStringJ(data, "more_required_left") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtLeftRequireId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtLeftRequireId).text = U.getStringJ(data, "more_required_left")
                        }
                        if(U.getStringJ(data, "more_required_right") == "null"){
                            findViewById<AppCompatTextView>(R.id.txtRightRequireId).text ="0"
                        } else{
                            findViewById<AppCompatTextView>(R.id.txtRightRequireId).text = U.getStringJ(data, "more_required_right")
                        }



                        // Dismissed only after all views are filled, matching the success path of
                        // FirstCidSummary.
                        pd.dismiss()

                    } else {
                        // The same reset as FirstCidSummary. The CID view shows "0000" even though
                        // a different CID was requested, and the spinner keeps its selection.
                        Utils.showErrorDialog(this, msg)
                        findViewById<AppCompatTextView>(R.id.txtCidId).text="0000"
                        findViewById<AppCompatTextView>(R.id.txtNameId).text=""
                        findViewById<AppCompatTextView>(R.id.txtDidId).text=""
                        findViewById<AppCompatTextView>(R.id.txtContactId).text=""
                        findViewById<AppCompatTextView>(R.id.txtPositionId).text=""
                        findViewById<AppCompatTextView>(R.id.txtSponsorId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtOrbitId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtSelfPointId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtLeftSaleId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtRightSaleId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtLeftCarryId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtRightCarryId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtLeftDueId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtRightDueId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtCurrentStmtLeftId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtCurrentStmtRightId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtLeftRequireId).text="0"
                        findViewById<AppCompatTextView>(R.id.txtRightRequireId).text="0"
                        pd.dismiss()

                    }

                },
                { error ->
                    Utils.showErrorDialog(this, "Server Error.")
                    // Reached on request failure. The dialog must still be closed here because it
                    // was made non-cancelable.
                    pd.dismiss()
                }
                ,true, object : Rester.NoInternetSilentCallBack{
                    // As in FirstCidSummary, only the offline notification closes the dialog here.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if(!isNetOn){
                            pd.dismiss()
                        }
                    }
                })
    }
    /**
     * Inserts a placeholder at index 0 and then attaches the adapter, so every real CID sits one
     * position later than in the DAO result. The cast requires the DAO to return a
     * java.util.ArrayList, otherwise it throws ClassCastException.
     */
    private fun initDepartmentValue(listDept: List<MyCID>) {
        (listDept as ArrayList<MyCID>).add(0, MyCID("0", "Search By CID", "Search By CID"))
        val customDepartmentSpinAdapter = CustomCIDSpinAdapter(this, R.layout.ms__list_item, listDept as ArrayList<MyCID>)
        findViewById<AppCompatSpinner>(R.id.spinnerCidId).adapter = customDepartmentSpinAdapter

        // A Spinner usually reports its initial selection, position 0 here, once the adapter is
        // attached and laid out, so this callback runs at least once without a user tap.
        findViewById<AppCompatSpinner>(R.id.spinnerCidId).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Set for every selection, the placeholder included, so cidMy can hold the
                // placeholder text after the user returns to position 0.
                cidMy = listDept[position].myCid.toString()

                // The placeholder was built with "Search By CID" in two of its three constructor
                // arguments. The summary request is skipped only when the selected value equals
                // that text, which stops the initial automatic callback from firing a request.
                if (cidMy != "Search By CID") {
                    cidSummary()
                }

            }

            // When nothing is selected, cidMy keeps its last value and no request is made.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    }

    /**
     * The home arrow enabled in onCreate is routed to the back action. super is still called, and
     * its return value is passed back for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }




}
