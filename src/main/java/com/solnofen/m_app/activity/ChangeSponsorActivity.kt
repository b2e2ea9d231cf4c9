/*
 * Drives an admin screen whose buttons either open other screens or send one request each through
 * Rester, reading the values straight from the layout's text fields. Each action button first runs
 * a form check that flags and focuses the first empty required field, and the request runs only
 * when that check returns true. Every request shows a non-cancelable progress dialog. Rester then
 * answers through a success callback, an error callback and an offline check, and each of these
 * paths dismisses the dialog and shows a SweetAlert message. Lookups by CID or mobile fill labels
 * and prefill the edit fields that the change actions read, the four table searches replace the
 * adapter of one shared list, and successful changes call clearFields to empty the form.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.BlogSearchActivity
import com.solnofen.m_app.adapter.agent.SearchByCidTableDataAdapter
import com.solnofen.m_app.model.SearchByCidModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants

/**
 * Every action rereads its inputs from the views when its button is tapped, so text edited after a
 * lookup is what gets sent, not the values the lookup returned.
 */
class ChangeSponsorActivity : AppCompatActivity() {
    var oldPin = ""; var entryPosition: Int? = null
    /**
     * The shared results list for the four table searches. onCreate assigns it before any listener
     * can fire, which the lateinit needs, and each search swaps in a new adapter rather than
     * updating the old one.
     */
    lateinit var rv_my_summary_details_recycler: RecyclerView
    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_sponsor)
        // The !! assumes the theme supplies an action bar, and onCreate throws here if it does
        // not. Enabling home-as-up makes the bar's arrow send android.R.id.home, which
        // onOptionsItemSelected handles.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Admin Dashboard"
        rv_my_summary_details_recycler = findViewById(R.id.rv_summary_details_recycler)
        // A RecyclerView lays out no rows until it has a layout manager, so this must be set
        // before any table search attaches an adapter.
        rv_my_summary_details_recycler.layoutManager = LinearLayoutManager(this)

        // Navigation buttons: the two blog screens get a title extra under Constants.title, while
        // the print, product list and change product screens start with no extras.
        findViewById<AppCompatButton>(R.id.btnMerchantSearchId).setOnClickListener {
            val intent = Intent(this, BlogSearchActivity::class.java)
            intent.putExtra(Constants.title, "Merchant Search")
            startActivity(intent) }

        findViewById<AppCompatButton>(R.id.btnPrintWithdraw).setOnClickListener {
            val blogActi = Intent(this, PrintViewActivity::class.java)
            startActivity(blogActi) }

        findViewById<AppCompatButton>(R.id.btnProductPaginationId).setOnClickListener {
            val intent = Intent(this, BlogActivity::class.java)
            intent.putExtra(Constants.title, "Merchant List")
            startActivity(intent) }

        findViewById<AppCompatButton>(R.id.btnProductSearchListId).setOnClickListener {
            val fundTransfer = Intent(this, ProductListAdminActivity::class.java)
            startActivity(fundTransfer) }

        findViewById<AppCompatButton>(R.id.btnProductSearchTableId).setOnClickListener {
            val changeProductIntent = Intent(this, ChangeProductActivity::class.java)
            startActivity(changeProductIntent) }

        // The action buttons below all follow one shape: run a validator and call the request
        // method only on true. Sponsor change, DID merge and mobile change all use formValidation,
        // because each sends the same two fields, edtOldPinId then edNewPinId.
        findViewById<AppCompatButton>(R.id.btnChangeSponsorId).setOnClickListener { if (formValidation()) { sponsorChange() } }

        findViewById<AppCompatButton>(R.id.btnDidMergeId).setOnClickListener { if (formValidation()) { mergeDid() } }

        findViewById<AppCompatButton>(R.id.btnChangeNumberId).setOnClickListener { if (formValidation()) { mobileNoChange() } }

        findViewById<AppCompatButton>(R.id.btnChangeNameId).setOnClickListener { if (formValidationName()) { nameChange() } }

        findViewById<AppCompatButton>(R.id.btnChangeDidId).setOnClickListener { if (formValidationDid()) { didChange() } }

        // CID lookup and upgrade check edtCidId through formValidationCid, while mobile lookup and
        // mobile removal both check edtMobileNoId.
        findViewById<AppCompatButton>(R.id.btnSearchId).setOnClickListener { if (formValidationCid()) { initSearch() } }

        findViewById<AppCompatButton>(R.id.btnSearchMobileId).setOnClickListener { if (formValidationMobile()) { initSearchByMobile() } }

        // The password button checks the same field, edtCidId, as the CID lookup, through its own
        // validator.
        findViewById<AppCompatButton>(R.id.btnChangePasswordId).setOnClickListener { if (formValidationPassword()) { passwordChange() } }

        findViewById<AppCompatButton>(R.id.btnRemoveMobileId).setOnClickListener { if (formValidationMobile()) { removeMobileNum() } }

        findViewById<AppCompatCheckBox>(R.id.withdrawChkId).setOnClickListener {
            // A CompoundButton toggles before its click listener runs, so isChecked here is
            // already the new state. Checked shows the withdraw button, and unchecked sets GONE,
            // which hides it and frees its layout space.
            if (findViewById<AppCompatCheckBox>(R.id.withdrawChkId).isChecked) { findViewById<AppCompatButton>(R.id.btnWithdrawId).visibility = View.VISIBLE } else { findViewById<AppCompatButton>(R.id.btnWithdrawId).visibility = View.GONE }
        }

        // Withdrawal goes through a confirmation dialog instead of a form validator, and
        // withdrawUpdate reads edtCidId as it stands when Yes is tapped.
        findViewById<AppCompatButton>(R.id.btnWithdrawId).setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to withdraw?")
            builder.setTitle("Please Confirm!!") // Set the alert dialog title
            // Because the dialog is not cancelable, back or an outside tap cannot close it. Only
            // Yes, which starts the request, or No, which just closes the dialog, ends it.
            builder.setCancelable(false)
            builder.setPositiveButton("Yes") { _, _ -> withdrawUpdate() }
            builder.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        // Refresh empties only the fields that clearFields lists. The lookup labels and the
        // results list keep their content.
        findViewById<AppCompatButton>(R.id.btnRefreshId).setOnClickListener { clearFields() }

        findViewById<AppCompatButton>(R.id.btnUpgradeId).setOnClickListener { if (formValidationCid()) { upgradeCid() } }

        // All four table buttons check only edtSearchByCidId, and each method sends that one value
        // to a different endpoint with identical response handling.
        findViewById<AppCompatButton>(R.id.btnSearchDataId).setOnClickListener { if (formValidationSearchByCid()) { searchByCidTable() } }

        findViewById<AppCompatButton>(R.id.btnSearchDataQrUnusedId).setOnClickListener { if (formValidationSearchByCid()) { searchQrCodeByUnusedTable() } }

        findViewById<AppCompatButton>(R.id.btnSearchDataQrUsedId).setOnClickListener { if (formValidationSearchByCid()) { searchQrCodeByUsedTable() } }

        findViewById<AppCompatButton>(R.id.btnOtpId).setOnClickListener { if (formValidationSearchByCid()) { otpTable() } }

    }
    /**
     * Fetches rows from LASTOTPTABLEDATA for the value in edtSearchByCidId and shows them in the
     * shared list. searchByCidTable and the two QR searches repeat this flow line for line with
     * only the API key changed, so a change to the response shape must be made in all four.
     */
    private fun otpTable() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        // With setCancelable(false) the user cannot dismiss the spinner, so every callback passed
        // to Rester below must call pd.dismiss(). A path without that call would leave the screen
        // blocked behind the dialog.
        pd.setCancelable(false)
        pd.show()

        // The arguments, in order, are this activity, the endpoint key, the request values as a
        // string array, the success callback that receives the response as it, the error callback,
        // a flag passed as true, and the offline check.
        Rester.execute(this, Rester.API.LASTOTPTABLEDATA, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtSearchByCidId).text.toString()
        ), {
            // The response carries a status number, a message and a data array. The message is
            // read up front because the non-200 branch shows it verbatim.
            val status = U.getIntJ(it, C.KEY_STATUS)
            val msg = U.getStringJ(it, C.KEY_MSG)
            val data = U.getJSONArrayJ(it, C.KEY_DATA)

            // Only status 200 counts as success. Any other value goes to the else branch and shows
            // the server's message, even though the reply itself arrived.
            if (status == 200) {
                val mySummaryDetailsTableModelList =
                    SearchByCidModel.parseSearchByCidModels(data)

                // A fresh adapter replaces whatever an earlier table search set, so the old rows
                // disappear even when this result is empty.
                val listAdapter =
                    SearchByCidTableDataAdapter(this,
                        mySummaryDetailsTableModelList)
                rv_my_summary_details_recycler.adapter = listAdapter
                rv_my_summary_details_recycler.visibility = View.VISIBLE
                // The spinner is dismissed before the empty-data alert, so the spinner is already
                // gone when the alert appears.
                pd.dismiss()

                // An empty result still leaves the list visible with no rows, and this alert tells
                // the user why.
                if (mySummaryDetailsTableModelList.isEmpty()) {
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..").setContentText("Data Not Found!")
                        .setCustomImage(R.drawable.pmm).show()
                }
            } else {
                // On a non-200 status the list keeps the adapter and visibility from the previous
                // search, so the old rows stay on screen under this message.
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText(msg).setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            }
        }, {
            // On the error path no response fields are read, so only a fixed generic message can
            // be shown.
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong..").setCustomImage(R.drawable.pmm).show()
            pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                // Rester calls this before every request: true means online, and nothing is shown.
                if (it) return@NoInternetSilentCallBack
                // Built on the progress dialog's context rather than this. pd was created from
                // this activity, so the alert appears over the same screen.
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            }
        )
    }
    /**
     * Follows the same flow as otpTable, against SEARCHBYCIDTABLEDATA and with the same
     * edtSearchByCidId value.
     */
    private fun searchByCidTable() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHBYCIDTABLEDATA, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtSearchByCidId).text.toString()
        ), {
            val status = U.getIntJ(it, C.KEY_STATUS)
            val msg = U.getStringJ(it, C.KEY_MSG)
            val data = U.getJSONArrayJ(it, C.KEY_DATA)

            // For example, status 200 with a data array of three items gives three list rows and
            // no alert. Status 200 with an empty array leaves a visible but empty list and shows
            // Data Not Found!
            if (status == 200) {
                val mySummaryDetailsTableModelList =
                    SearchByCidModel.parseSearchByCidModels(data)

                val listAdapter =
                    SearchByCidTableDataAdapter(this,
                        mySummaryDetailsTableModelList)
                rv_my_summary_details_recycler.adapter = listAdapter
                rv_my_summary_details_recycler.visibility = View.VISIBLE
                pd.dismiss()

                if (mySummaryDetailsTableModelList.isEmpty()) {
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..").setContentText("Data Not Found!")
                        .setCustomImage(R.drawable.pmm).show()
                }
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText(msg).setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong..").setCustomImage(R.drawable.pmm).show()
            pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Follows the same flow against SEARCHBYQRCODEUNUSEDTABLEDATA. The rows go through the same
     * SearchByCidModel parser and the same adapter as the CID table.
     */
    private fun searchQrCodeByUnusedTable() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHBYQRCODEUNUSEDTABLEDATA, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtSearchByCidId).text.toString()
        ), {
            val status = U.getIntJ(it, C.KEY_STATUS)
            val msg = U.getStringJ(it, C.KEY_MSG)
            val data = U.getJSONArrayJ(it, C.KEY_DATA)

            if (status == 200) {
                val mySummaryDetailsTableModelList =
                    SearchByCidModel.parseSearchByCidModels(data)

                val listAdapter =
                    SearchByCidTableDataAdapter(this,
                        mySummaryDetailsTableModelList)
                rv_my_summary_details_recycler.adapter = listAdapter
                rv_my_summary_details_recycler.visibility = View.VISIBLE
                pd.dismiss()

                if (mySummaryDetailsTableModelList.isEmpty()) {
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..").setContentText("Data Not Found!")
                        .setCustomImage(R.drawable.pmm).show()
                }
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText(msg).setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong..").setCustomImage(R.drawable.pmm).show()
            pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Mirrors the unused QR search, against SEARCHBYQRCODEUSEDTABLEDATA. Both QR searches read
     * edtSearchByCidId, not a separate QR field.
     */
    private fun searchQrCodeByUsedTable() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHBYQRCODEUSEDTABLEDATA, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtSearchByCidId).text.toString()
        ), {
            val status = U.getIntJ(it, C.KEY_STATUS)
            val msg = U.getStringJ(it, C.KEY_MSG)
            val data = U.getJSONArrayJ(it, C.KEY_DATA)

            if (status == 200) {
                val mySummaryDetailsTableModelList =
                    SearchByCidModel.parseSearchByCidModels(data)

                val listAdapter =
                    SearchByCidTableDataAdapter(this,
                        mySummaryDetailsTableModelList)
                rv_my_summary_details_recycler.adapter = listAdapter
                rv_my_summary_details_recycler.visibility = View.VISIBLE
                pd.dismiss()

                if (mySummaryDetailsTableModelList.isEmpty()) {
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..").setContentText("Data Not Found!")
                        .setCustomImage(R.drawable.pmm).show()
                }
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText(msg).setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong..").setCustomImage(R.drawable.pmm).show()
            pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Sends edtMobileNoId to REMOVEMOBILENOS. On success it calls clearFields, which does not
     * touch edtMobileNoId, so the removed number stays in its box.
     */
    private fun removeMobileNum() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.REMOVEMOBILENOS, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtMobileNoId).text.toString()
        ), {
            // Change requests are judged by status alone, and on 200 no data field is read.
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("Removed Successfully...")
                    .setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText(U.getStringJ(it,C.KEY_MSG))
                    .setCustomImage(R.drawable.pmm).show()
            }
        }, {
            // The alert is shown first, and pd.dismiss() runs after the chained show() on the same
            // line.
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Empties the two pin fields, edtMemCidId, edtDidId, edtContactNoId and both name fields.
     * edtCidId, edtMobileNoId and edtSearchByCidId are never touched, so buttons that need only
     * those fields can be pressed again without retyping.
     */
    private fun clearFields() {
        findViewById<TextInputEditText>(R.id.edtOldPinId).setText("");
        findViewById<AppCompatEditText>(R.id.edNewPinId).setText("");
        findViewById<AppCompatEditText>(R.id.edtMemCidId).setText("");
        findViewById<AppCompatEditText>(R.id.edtDidId).setText("");
        findViewById<AppCompatEditText>(R.id.edtContactNoId).setText("");
        findViewById<AppCompatEditText>(R.id.edtFirstNameId).setText("");
        findViewById<AppCompatEditText>(R.id.edtLastNameId).setText("")
    }
    /**
     * Sends only the CID from edtCidId to CHANGEPASSWORDSS. No password value is read from the
     * screen.
     */
    private fun passwordChange() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGEPASSWORDSS, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtCidId).text.toString()
        ), {
            // On 200 the success alert is shown, the spinner is dismissed, and then clearFields
            // empties the form. On any other status the form is left as typed so the user can
            // correct it.
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText("Password Changed Successfully...").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Sends edtCidId to UPGRADEMANUAL. The server message is read before the status check because
     * the success text embeds it.
     */
    private fun upgradeCid() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.UPGRADEMANUAL, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtCidId).text.toString()
        ), {
            val msg = U.getStringJ(it, C.KEY_MSG)
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                // For example, a message of ABC gives "CID ABC is Upgraded Successfully...". On
                // failure the else branch shows the same message on its own.
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText("CID $msg is Upgraded Successfully...")
                    .setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Only the confirmation dialog's Yes button calls this. It sends edtCidId to WITHDRAWUPDATE
     * and, unlike the other change methods, does not call clearFields on success.
     */
    private fun withdrawUpdate() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.WITHDRAWUPDATE, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtCidId).text.toString()
        ), {
            val status = U.getStringJ(it, C.KEY_MSG)
            val data = U.getJSONObjectJ(it, C.KEY_DATA)
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                // Reads withdraw_mem_total from the data object and puts it in front of the
                // success text. For example, a value of 5 gives "5 Completed Successfully...".
                val withdraw_mem_total = U.getStringJ(U.getJSONObjectJ(it, C.KEY_DATA), "withdraw_mem_total")
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText("$withdraw_mem_total Completed Successfully...")
                    .setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Sends edtCidId then edtDidId to CHANGEDID, the same two fields that formValidationDid
     * requires. A lookup prefills edtDidId with the member's current DID, ready for editing.
     */
    private fun didChange() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGEDID, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtCidId).text.toString(), findViewById<AppCompatEditText>(R.id.edtDidId).text.toString()
        ), {
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("DID Changed Successfully...").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                // clearFields empties edtDidId, so another DID change needs a new value typed in
                // or a fresh lookup.
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Sends CID, first name and last name to CHANGEMOBILENAME in that order, and
     * formValidationName requires all three. A lookup prefills the two name fields from fname and
     * lname.
     */
    private fun nameChange() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGEMOBILENAME, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtCidId).text.toString(), findViewById<AppCompatEditText>(R.id.edtFirstNameId).text.toString(), findViewById<AppCompatEditText>(R.id.edtLastNameId).text.toString()
        ), {
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("Name Changed Successfully...").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Sends the two pin fields, edtOldPinId then edNewPinId, to CHANGEMOBILENUMBER. No mobile
     * field is read, so the values in those two boxes are what the endpoint receives.
     */
    private fun mobileNoChange() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGEMOBILENUMBER, arrayOf(
            findViewById<TextInputEditText>(R.id.edtOldPinId).text.toString(), findViewById<AppCompatEditText>(R.id.edNewPinId).text.toString()
        ), {
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("Mobile No. Changed Successfully...").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Takes the same two inputs in the same order as mobileNoChange and sends them to MERGEDID.
     */
    private fun mergeDid() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.MERGEDID, arrayOf(
            findViewById<TextInputEditText>(R.id.edtOldPinId).text.toString(), findViewById<AppCompatEditText>(R.id.edNewPinId).text.toString()
        ), {
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("DID Merged Successfully...").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Takes the same two inputs again and sends them to CHANGESPONSOR. The three pin-field methods
     * differ only in endpoint and success text, so each endpoint receives edtOldPinId first and
     * edNewPinId second.
     */
    private fun sponsorChange() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGESPONSOR, arrayOf(
            findViewById<TextInputEditText>(R.id.edtOldPinId).text.toString(), findViewById<AppCompatEditText>(R.id.edNewPinId).text.toString()
        ), {
            if (U.getIntJ(it,C.KEY_STATUS)==200) {
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("Sponsor Changed Successfully...").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
                clearFields()
            }else{
                pd.dismiss()
                SweetAlertDialog(this,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..").setContentText(U.getStringJ(it,C.KEY_MSG)).setCustomImage(R.drawable.pmm).show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong!").setCustomImage(R.drawable.pmm).show();pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Looks up a member by edtMobileNoId through SEARCHBYMOBILEDATA. Here data is read as a single
     * object, not as an array as in the table searches.
     */
    private fun initSearchByMobile() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHBYMOBILEDATA, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtMobileNoId).text.toString()
        ), {
            val status = U.getIntJ(it, C.KEY_STATUS)
            val msg = U.getStringJ(it, C.KEY_MSG)
            // This is read even when status is not 200, but only the 200 branch uses it.
            val dataEle = U.getJSONObjectJ(it, C.KEY_DATA)
            if (status == 200) {
                // Each line sets a heading label and the matching value from the data object, for
                // the keys name, cust_mobile, cid and did.
                findViewById<TextView>(R.id.textView1Id).setText("Name"); findViewById<TextView>(R.id.textViewNamId).text = U.getStringJ(dataEle,"name")
                findViewById<TextView>(R.id.textView2Id).setText("Mobile"); findViewById<TextView>(R.id.textViewMobNo).text = U.getStringJ(dataEle,"cust_mobile")
                findViewById<TextView>(R.id.textView3Id).setText("CID"); findViewById<TextView>(R.id.textViewId).text = U.getStringJ(dataEle,"cid")
                findViewById<TextView>(R.id.textView4Id).setText("DID"); findViewById<TextView>(R.id.textViewDid).text = U.getStringJ(dataEle,"did")
                // Prefills the edit fields that the change actions read: cid into edtMemCidId, did
                // into edtDidId, and fname and lname into the name fields. didChange and
                // nameChange read edtCidId, not edtMemCidId, so after a mobile lookup edtCidId
                // still has to be filled.
                findViewById<AppCompatEditText>(R.id.edtMemCidId).setText(U.getStringJ(dataEle,"cid"))
                findViewById<AppCompatEditText>(R.id.edtDidId).setText(U.getStringJ(dataEle,"did"))
                findViewById<AppCompatEditText>(R.id.edtFirstNameId).setText(U.getStringJ(dataEle,"fname"))
                findViewById<AppCompatEditText>(R.id.edtLastNameId).setText(U.getStringJ(dataEle,"lname"))
                pd.dismiss()
            } else {
                // On a non-200 status the labels and fields keep the previous lookup's values, and
                // only the server message is shown.
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..").setContentText(msg).setCustomImage(R.drawable.pmm).show();pd.dismiss()
            }
        },   {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong").setCustomImage(R.drawable.pmm).show()
            pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * The CID counterpart of initSearchByMobile: it reads edtCidId, calls SEARCHBYCIDDATA and maps
     * the fields the same way. The key typed in edtCidId stays there, so a name or DID change can
     * follow straight away.
     */
    private fun initSearch() {
        //API calling
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHBYCIDDATA, arrayOf(
            findViewById<AppCompatEditText>(R.id.edtCidId).text.toString()
        ), {
            val status = U.getIntJ(it, C.KEY_STATUS)
            val msg = U.getStringJ(it, C.KEY_MSG)
            val dataEle = U.getJSONObjectJ(it, C.KEY_DATA)
            if (status == 200) {
                findViewById<TextView>(R.id.textView1Id).setText("Name"); findViewById<TextView>(R.id.textViewNamId).text = U.getStringJ(dataEle, "name")
                findViewById<TextView>(R.id.textView2Id).setText("Mobile"); findViewById<TextView>(R.id.textViewMobNo).text = U.getStringJ(dataEle,"cust_mobile")
                findViewById<TextView>(R.id.textView3Id).setText("CID"); findViewById<TextView>(R.id.textViewId).text = U.getStringJ(dataEle,"cid")
                findViewById<TextView>(R.id.textView4Id).setText("DID"); findViewById<TextView>(R.id.textViewDid).text = U.getStringJ(dataEle,"did")
                findViewById<AppCompatEditText>(R.id.edtMemCidId).setText(U.getStringJ(dataEle,"cid"))
                findViewById<AppCompatEditText>(R.id.edtDidId).setText(U.getStringJ(dataEle,"did"))
                findViewById<AppCompatEditText>(R.id.edtFirstNameId).setText(U.getStringJ(dataEle,"fname"))
                findViewById<AppCompatEditText>(R.id.edtLastNameId).setText(U.getStringJ(dataEle,"lname"))
                // Only this lookup hides the results list. The table searches show it again when
                // they set a new adapter.
                rv_my_summary_details_recycler.visibility = View.GONE
                pd.dismiss()
            } else {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..").setContentText(msg).setCustomImage(R.drawable.pmm).show();pd.dismiss()
            }
        },   {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                .setContentText("Something went wrong").setCustomImage(R.drawable.pmm).show()
            pd.dismiss()
        },
            true,
            Rester.NoInternetSilentCallBack {
                if (it) return@NoInternetSilentCallBack
                SweetAlertDialog(pd.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("Hello..")
                    .setContentText("No Internet!").setCustomImage(R.drawable.pmm).show()
                pd.dismiss()
            })
    }
    /**
     * Rejects only an empty string, so whitespace passes. On failure the field shows the error and
     * takes focus.
     */
    private fun formValidationCid(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtCidId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtCidId).error = "Please enter CID..."
            findViewById<AppCompatEditText>(R.id.edtCidId).requestFocus()
            return false
        }
        return true
    }
    private fun formValidationMobile(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtMobileNoId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtMobileNoId).error = "Please enter Mobile No..."
            findViewById<AppCompatEditText>(R.id.edtMobileNoId).requestFocus()
            return false
        }
        return true
    }
    /**
     * Performs the same check on edtCidId as formValidationCid, and differs only in the
     * capitalisation of the message.
     */
    private fun formValidationPassword(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtCidId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtCidId).error = "Please enter cid..."
            findViewById<AppCompatEditText>(R.id.edtCidId).requestFocus()
            return false
        }
        return true
    }
    /**
     * Checks edtOldPinId first, then edNewPinId, and returns at the first empty one, so only one
     * error shows at a time. Both fields get the same message.
     */
    private fun formValidation(): Boolean {
        if (findViewById<TextInputEditText>(R.id.edtOldPinId).text.toString().isEmpty()) {
            findViewById<TextInputEditText>(R.id.edtOldPinId).error = "Please enter id.."
            findViewById<TextInputEditText>(R.id.edtOldPinId).requestFocus()
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.edNewPinId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edNewPinId).error = "Please enter id.."
            findViewById<AppCompatEditText>(R.id.edNewPinId).requestFocus()
            return false
        }
        return true
    }
    /**
     * Checks CID, first name and last name in that order and stops at the first empty one.
     */
    private fun formValidationName(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtCidId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtCidId).error = "Please enter CID.."
            findViewById<AppCompatEditText>(R.id.edtCidId).requestFocus()
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.edtFirstNameId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtFirstNameId).error = "Please enter first name.."
            findViewById<AppCompatEditText>(R.id.edtFirstNameId).requestFocus()
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.edtLastNameId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtLastNameId).error = "Please enter last name.."
            findViewById<AppCompatEditText>(R.id.edtLastNameId).requestFocus()
            return false
        }
        return true
    }
    /**
     * Checks edtDidId before edtCidId, the reverse of the order didChange sends them in. With both
     * fields empty, only the DID field is flagged.
     */
    private fun formValidationDid(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtDidId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtDidId).error = "Please enter DID.."
            findViewById<AppCompatEditText>(R.id.edtDidId).requestFocus()
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.edtCidId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtCidId).error = "Please enter CID.."
            findViewById<AppCompatEditText>(R.id.edtCidId).requestFocus()
            return false
        }
        return true
    }
    /**
     * All four table buttons share this check.
     */
    private fun formValidationSearchByCid(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtSearchByCidId).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.edtSearchByCidId).error = "Please enter cid.."
            findViewById<AppCompatEditText>(R.id.edtSearchByCidId).requestFocus()
            return false
        }
        return true
    }
    /**
     * The up arrow triggers onBackPressed, and the method then still falls through to super and
     * returns its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
