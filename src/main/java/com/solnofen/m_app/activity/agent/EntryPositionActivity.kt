/*
 * Collects a sponsor CID, a placement CID and a Left/Right position, checks them, and sends them
 * through Rester.execute with ENTRYPOSITION. The spinner listener set up in initPositionValue
 * writes entryPosition. formValidation reads it, and the save button's handler then sends it with
 * the stored mobile number and both text fields. A non-cancelable ProgressBarDialog covers the
 * request. It is closed on every status branch, on the failure callback, and when the no-internet
 * callback reports no network. On status 200 the screen also finishes.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomPositionSpinAdapter
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import org.json.JSONObject
import java.util.Locale

class EntryPositionActivity : AppCompatActivity() {
    /**
     * Only the spinner listener sets this: 1 for a "left" label in any case, 0 for any other real
     * item, and null for the placeholder at index 0. formValidation refuses to submit while it is
     * null.
     */
    var entryPosition: Int? = null
    /**
     * One dialog instance is reused for every submission; it is shown before each request and
     * closed only by the callbacks.
     */
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_position)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.setEntry))
        val positionList = ArrayList<String>()
        positionList.add("Left")
        positionList.add("Right")
        // initPositionValue inserts the placeholder at index 0, so the list becomes [placeholder,
        // Left, Right] and spinner positions 1 and 2 are Left and Right.
        initPositionValue(positionList)
        // This is read once here and captured by the click handler, so every submission from this
        // screen sends the same value.
        val mobileNo = P.getUserMobile(this)
        findViewById<AppCompatButton>(R.id.btnSaveId).setOnClickListener(View.OnClickListener {
            if (formValidation()) {
                // With this off, back presses and outside taps cannot close the dialog, so only
                // the callbacks below close it.
                progressBarDialog.isCancelable = false
                progressBarDialog.show(supportFragmentManager, "Dialog")
                // Parameters go in this order: mobile number, sponsor CID text, placement CID
                // text, then entryPosition as "1" or "0". formValidation has already ruled out
                // null, so "null" is never sent. String.format("%s", …) turns each Editable into
                // its String.
                Rester.execute(this@EntryPositionActivity,
                    Rester.API.ENTRYPOSITION,
                    arrayOf<Any>(
                        mobileNo!!,
                        String.format("%s", findViewById<TextInputEditText>(R.id.edtSponsorCIDId).text),
                        String.format("%s", findViewById<AppCompatEditText>(R.id.edtPlcMntCIDid).text),
                        entryPosition.toString()
                    ),
                    { jo: JSONObject ->
                        when (U.getIntJ(jo, C.KEY_STATUS)) {
                            // On success the response message is shown as a toast, the dialog is
                            // closed and the activity finishes.
                            200 -> {
                                D.showToastLong(
                                    this@EntryPositionActivity,
                                    U.getStringJ(jo, C.KEY_MSG)
                                )
                                progressBarDialog.dismiss()
                                finish()
                            }
                            // 406 and every other status do the same thing: the response message
                            // appears in an error dialog and the screen stays open with the
                            // entered values.
                            406 -> {
                                Utils.showErrorDialog(
                                    this@EntryPositionActivity,
                                    U.getStringJ(jo, C.KEY_MSG)
                                )
                                progressBarDialog.dismiss()
                            }
                            else -> {
                                progressBarDialog.dismiss()
                                Utils.showErrorDialog(
                                    this@EntryPositionActivity,
                                    U.getStringJ(jo, C.KEY_MSG)
                                )
                            }
                        }
                    },
                    { error: Throwable? ->
                        progressBarDialog.dismiss()
                        // The Throwable is not inspected; a fixed toast is shown for every
                        // failure.
                        D.showToastLong(this@EntryPositionActivity, "Something Wrong.")
                    }, true,
                    object : Rester.NoInternetSilentCallBack {
                        // Only a false flag closes the dialog here; with the network on, the
                        // callbacks above close it.
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            if (!isNetOn) {
                                progressBarDialog.dismiss()
                            }
                        }
                    })
            }
        })
    }

    /**
     * Changes the caller's list by inserting the placeholder at index 0, then binds it to the
     * spinner. The listener looks labels up in positionList by index, so it relies on the adapter
     * showing this same list in the same order.
     */
    private fun initPositionValue(positionList: ArrayList<String>) {
        positionList.add(0, getString(R.string.selectPos))
        val customPositionSpinAdapter = CustomPositionSpinAdapter(
            this,
            R.layout.ms__list_item,
            positionList
        )
        findViewById<AppCompatSpinner>(R.id.spinnerPositionId).adapter = customPositionSpinAdapter
        findViewById<AppCompatSpinner>(R.id.spinnerPositionId).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // 1 for left, 0 for right, null while the placeholder item is selected
                entryPosition = if (position != 0) {
                    // The label decides the value, not the index: Left at position 1 gives 1, and
                    // Right at position 2 gives 0.
                    if (positionList[position].lowercase(Locale.getDefault()) == "left") 1 else 0
                } else {
                    null
                }
            }

            // Nothing is done, so entryPosition keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty sponsor CID, then empty
     * placement CID, then no position. Text fields get an inline error and focus, while the
     * spinner case shows a dialog instead. Only the length is tested, so whitespace-only text
     * passes.
     */
    private fun formValidation(): Boolean {
        if (findViewById<TextInputEditText>(R.id.edtSponsorCIDId).text.toString().length == 0) {
            findViewById<TextInputEditText>(R.id.edtSponsorCIDId).error = "Please enter your Sponsor CID."
            findViewById<TextInputEditText>(R.id.edtSponsorCIDId).requestFocus()
            return false
        } else if (findViewById<AppCompatEditText>(R.id.edtPlcMntCIDid).text.toString().length == 0) {
            findViewById<AppCompatEditText>(R.id.edtPlcMntCIDid).error = "Please enter your Placement CID."
            findViewById<AppCompatEditText>(R.id.edtPlcMntCIDid).requestFocus()
            return false
        } else if (entryPosition == null) {
            Utils.showErrorDialog(this, "Please select your placement position.")
            findViewById<AppCompatSpinner>(R.id.spinnerPositionId).requestFocus()
            return false
        }
        return true
    }

    /**
     * The up arrow behaves like back, and the call still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
