/*
 * Admin screen that edits product records and member identifiers by sending form values through
 * Rester.execute and reporting each outcome in SweetAlertDialog popups. onCreate wires every
 * button: navigation buttons open other screens, while action buttons first run a validation
 * method that flags the first empty field and only then call a request method. Each request method
 * shows a non-cancelable ProgressDialog and passes Rester.execute an API constant, the field
 * values as a string array, a success handler, a failure handler, a true flag and a no-internet
 * callback built around that same dialog. For the add and change requests, a returned status of
 * 200 shows a success popup and clears the product form; any other status shows the message text
 * from the response. When the launching intent carries a pro_id extra, that product is looked up
 * as soon as the screen opens.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.BlogSearchActivity
import com.solnofen.m_app.pagination.MyProductsActivity
import com.solnofen.m_app.pagination.MyProductsTableViewActivity
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import kotlinx.android.synthetic.main.activity_change_product.*
import org.json.JSONObject

class ChangeProductActivity : AppCompatActivity() {
    var oldPin: String = ""
    /**
     * Product id taken from the launching intent. It holds the four-character text "null" when the
     * extra is missing, and onCreate tests for exactly that text.
     */
    var proId: String = ""
    val progressBarDialog = ProgressBarDialog()
    var entryPosition: Int? = null
    /**
     * Assigned in onCreate after the initial product lookup has been started; reading it before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var rv_my_summary_details_recycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view properties such as edtIdId are looked up in this layout, so this call
        // must come before any of them is touched, including the setText a few lines below.
        setContentView(R.layout.activity_change_product)
        // The !! throws a NullPointerException if the theme provides no action bar. The up arrow
        // enabled here is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Admin Product")

        // The cast yields null when the extra is absent, and null.toString() gives "null". For
        // example, an intent without pro_id leaves proId as "null", so the lookup below is
        // skipped, while pro_id = "57" leaves "57" and starts it. A real id spelled "null" would
        // be skipped as well.
        proId = (intent.getStringExtra("pro_id") as String?).toString()
        if (proId != "null") {
            // initDataSearch sends proId itself rather than the field text, so the request does
            // not depend on edtIdId being filled first. The setText only displays the id, which
            // lets the Search and Change Product buttons reuse it afterwards.
            initDataSearch()
            edtIdId.setText(proId)
        }
        rv_my_summary_details_recycler = findViewById(R.id.rv_summary_details_recycler)
        // A RecyclerView shows no items until it has a layout manager; this one stacks rows
        // vertically.
        rv_my_summary_details_recycler.layoutManager = LinearLayoutManager(this)

        // Of the navigation buttons, Merchant Search and Merchant List pass a title under
        // Constants.title. The print, product list and product table screens open with no extras.
        btnMerchantSearchId.setOnClickListener {
            val intent = Intent(this, BlogSearchActivity::class.java)
            intent.putExtra(Constants.title, "Merchant Search")
            startActivity(intent)
        }

        btnPrintWithdraw.setOnClickListener {
            val intent = Intent(this, PrintViewActivity::class.java)
            startActivity(intent)
        }

        btnProductPaginationId.setOnClickListener {
            val intent = Intent(this, BlogActivity::class.java)
            intent.putExtra(Constants.title, "Merchant List")
            startActivity(intent)
        }

        btnProductSearchListId.setOnClickListener {
            val intent = Intent(this, MyProductsActivity::class.java)
            startActivity(intent)
        }

        btnProductSearchTableId.setOnClickListener {
            val intent = Intent(this, MyProductsTableViewActivity::class.java)
            startActivity(intent)
        }

        //SponsorChange
        btnChangeSponsorId.setOnClickListener {
            // Sponsor change, DID merge and mobile change share formValidation, so all three need
            // both edtOldPinId and edNewPinId filled. Each then sends the same two values in the
            // same order: old first, new second.
            if (formValidation()) {
                sponsorChange()
            }
        }
        //DidMerge
        btnDidMergeId.setOnClickListener {
            if (formValidation()) {
                mergeDid()
            }
        }
        //MobileNoChange
        btnChangeNumberId.setOnClickListener {
            if (formValidation()) {
                mobileNoChange()
            }
        }
        //ProductChangeName
        btnChangeProductId.setOnClickListener {
            // Updating needs the ID field plus all thirteen product fields, because
            // productUpdateData sends every one of them.
            if (formValidationName()) {
                productUpdateData()
            }
        }
        //SearchProductData
        btnSearchId.setOnClickListener {
            // Searching by ID uses the typed ID. The automatic lookup in onCreate uses the intent
            // value instead.
            if (formValidationCid()) {
                initSearch()
            }
        }
        //SearchByMobile
        btnSearchMobileId.setOnClickListener {
            if (formValidationMobile()) {
                initSearchByMobile()
            }
        }
        //btnChangePassword
        btnChangePasswordId.setOnClickListener {
            // The click only runs the check, so its only visible effect is the error and focus
            // placed on an empty ID field. No request follows.
            formValidationPassword()
        }
        //btnRemoveMobile
        btnRemoveMobileId.setOnClickListener {
            // The same check that guards search-by-mobile. Here its result is not acted on, so an
            // empty mobile field is flagged and nothing else happens.
            formValidationMobile()
        }
        //btnWithdrawalChk
        withdrawChkId.setOnClickListener {
            // GONE, unlike INVISIBLE, also frees the button's layout space. Because the button
            // starts the withdraw confirmation, that confirmation is reachable only while the box
            // is ticked.
            if (withdrawChkId.isChecked) {
                btnWithdrawId.visibility = View.VISIBLE
            } else {
                btnWithdrawId.visibility = View.GONE
            }
        }
        //btnWithdrawal
        btnWithdrawId.setOnClickListener {
            // setCancelable(false) stops the back key and outside taps from closing the dialog, so
            // it closes only through Yes or No. The Yes lambda adds no action of its own.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to withdraw?")
            builder.setTitle("Please Confirm!!")
            builder.setCancelable(false)
            builder.setPositiveButton("Yes") { _, _ ->
            }
            builder.setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
        //ProductAddNewData
        btnSaveNewProductId.setOnClickListener {
            if (formValidationNew()) {
                productNewAddData()
            }
        }
        //btnRefresh
        btnRefreshId.setOnClickListener {
            // Refresh empties the ID and the thirteen product fields. The pin, mobile and
            // search-by-cid fields keep their text.
            clearFields()
        }
        //btnUpgrade
        btnUpgradeId.setOnClickListener {
            formValidationCid()
        }
        //btnSearch
        btnSearchDataId.setOnClickListener {
            // The search, QR unused, QR used and OTP buttons all run the same edtSearchByCidId
            // check and ignore its result, so each click at most marks that field as empty.
            formValidationSearchByCid()
        }
        //btnSearchQrUnused
        btnSearchDataQrUnusedId.setOnClickListener {
            formValidationSearchByCid()
        }
        //btnSearchQrUsed
        btnSearchDataQrUsedId.setOnClickListener {
            formValidationSearchByCid()
        }
        //btnSearchOtp
        btnOtpId.setOnClickListener {
            formValidationSearchByCid()
        }
    }

    /**
     * Also called after every successful add or change. It clears only the product form, so after
     * a sponsor change, for example, the old and new pin fields still hold their values.
     */
    private fun clearFields() {
        edtIdId.setText("")
        edtProductNameId.setText("")
        edtDescriptionId.setText("")
        edtMrpId.setText("")
        edtDpId.setText("")
        edtEdpId.setText("")
        edtCostPriceId.setText("")
        edtSLId.setText("")
        edtCatId.setText("")
        edtPointId.setText("")
        edtStatusId.setText("")
        edtShowStatusId.setText("")
        edtActiveStatusId.setText("")
        edtDBPStatusId.setText("")
    }

    /**
     * Creates a product without an ID, so the array sent has thirteen values. formValidationNew
     * has already ensured that none of them is empty.
     */
    private fun productNewAddData() {
        // A non-cancelable dialog blocks taps on the form while the request runs. That is why
        // every path (success, failure and the no-internet callback, which receives pd) must end
        // up dismissing it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // Values travel as a plain positional array: name, description, MRP, DP, EDP, cost price,
        // SL, category, point, status, show status, active status and DBP status. Reordering the
        // entries changes what each slot carries.
        Rester.execute(this, Rester.API.ADDNEWPRODUCTDATA, arrayOf(
            edtProductNameId.text.toString(),
            edtDescriptionId.text.toString(),
            edtMrpId.text.toString(),
            edtDpId.text.toString(),
            edtEdpId.text.toString(),
            edtCostPriceId.text.toString(),
            edtSLId.text.toString(),
            edtCatId.text.toString(),
            edtPointId.text.toString(),
            edtStatusId.text.toString(),
            edtShowStatusId.text.toString(),
            edtActiveStatusId.text.toString(),
            edtDBPStatusId.text.toString()
        ), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText("Product Updated Successfully...")
                        .setCustomImage(R.drawable.pmm)
                        .show()
                pd.dismiss()
                // Clearing after success leaves a blank form ready for the next entry. The else
                // branch keeps the text so the user can correct it and resend.
                clearFields()
            } else {
                pd.dismiss()
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText(U.getStringJ(jo, C.KEY_MSG))
                        .setCustomImage(R.drawable.pmm)
                        .show()
            }
        }, {
            // The second lambda runs when the request itself fails. It shows a fixed message,
            // since there is no response body to read.
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            pd.dismiss()
        }, true, ProductNewAddDataNoInternetCallback(pd))
    }

    /**
     * The same flow as productNewAddData, except that the ID from edtIdId goes first, giving
     * fourteen values, so the product to change is named by whatever ID the form currently shows.
     */
    private fun productUpdateData() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The ID comes first, followed by the thirteen product fields in the same order the add
        // request uses.
        Rester.execute(this, Rester.API.CHANGEPRODUCTDATA, arrayOf(
            edtIdId.text.toString(),
            edtProductNameId.text.toString(),
            edtDescriptionId.text.toString(),
            edtMrpId.text.toString(),
            edtDpId.text.toString(),
            edtEdpId.text.toString(),
            edtCostPriceId.text.toString(),
            edtSLId.text.toString(),
            edtCatId.text.toString(),
            edtPointId.text.toString(),
            edtStatusId.text.toString(),
            edtShowStatusId.text.toString(),
            edtActiveStatusId.text.toString(),
            edtDBPStatusId.text.toString()
        ), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText("Product Updated Successfully...")
                        .setCustomImage(R.drawable.pmm)
                        .show()
                pd.dismiss()
                clearFields()
            } else {
                pd.dismiss()
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText(U.getStringJ(jo, C.KEY_MSG))
                        .setCustomImage(R.drawable.pmm)
                        .show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            pd.dismiss()
        }, true, ProductUpdateDataNoInternetCallback(pd))
    }

    /**
     * Sends the pin pair under CHANGEMOBILENUMBER. The request body is identical to mergeDid and
     * sponsorChange; only the API constant and the success text differ.
     */
    private fun mobileNoChange() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGEMOBILENUMBER, arrayOf(
            edtOldPinId.text.toString(),
            edNewPinId.text.toString()
        ), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText("Mobile No. Changed Successfully...")
                        .setCustomImage(R.drawable.pmm)
                        .show()
                // After success, clearFields empties the product form, not the two pin fields that
                // were sent.
                pd.dismiss()
                clearFields()
            } else {
                pd.dismiss()
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText(U.getStringJ(jo, C.KEY_MSG))
                        .setCustomImage(R.drawable.pmm)
                        .show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            pd.dismiss()
        }, true, MobileNoChangeNoInternetCallback(pd))
    }

    /**
     * The same two-value request as mobileNoChange, sent under MERGEDID.
     */
    private fun mergeDid() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.MERGEDID, arrayOf(
            edtOldPinId.text.toString(),
            edNewPinId.text.toString()
        ), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText("DID Merged Successfully...")
                        .setCustomImage(R.drawable.pmm)
                        .show()
                pd.dismiss()
                clearFields()
            } else {
                pd.dismiss()
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText(U.getStringJ(jo, C.KEY_MSG))
                        .setCustomImage(R.drawable.pmm)
                        .show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            pd.dismiss()
        }, true, MergeDidNoInternetCallback(pd))
    }

    /**
     * The same two-value request as mobileNoChange, sent under CHANGESPONSOR.
     */
    private fun sponsorChange() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CHANGESPONSOR, arrayOf(
            edtOldPinId.text.toString(),
            edNewPinId.text.toString()
        ), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText("Sponsor Changed Successfully...")
                        .setCustomImage(R.drawable.pmm)
                        .show()
                pd.dismiss()
                clearFields()
            } else {
                pd.dismiss()
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText(U.getStringJ(jo, C.KEY_MSG))
                        .setCustomImage(R.drawable.pmm)
                        .show()
            }
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            pd.dismiss()
        }, true, SponsorChangeNoInternetCallback(pd))
    }

    /**
     * Sends only the typed mobile number. The success handler ignores the response and just closes
     * the progress dialog, so no status check or popup follows a reply.
     */
    private fun initSearchByMobile() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHBYMOBILEDATA, arrayOf(
            edtMobileNoId.text.toString()
        ), { _: JSONObject ->
            pd.dismiss()
        }, {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Hello..")
                .setContentText("Something went wrong")
                .setCustomImage(R.drawable.pmm)
                .show()
            pd.dismiss()
        }, true, InitSearchByMobileNoInternetCallback(pd))
    }

    /**
     * Runs from onCreate when the intent carries an ID. It uses SEARCHPRODUCTDATA, like
     * initSearch, but the reply goes to InitDataSearchResponseHandler, which receives the dialog
     * and this activity.
     */
    private fun initDataSearch() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // proId is already a String, so toString returns the same text.
        Rester.execute(this, Rester.API.SEARCHPRODUCTDATA, arrayOf(
            proId.toString()
        ), InitDataSearchResponseHandler(pd, this), {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Hello..")
                .setContentText("Something went wrong")
                .setCustomImage(R.drawable.pmm)
                .show()
            pd.dismiss()
        }, true, InitDataSearchNoInternetCallback(pd))
    }

    /**
     * Search started from the button. It sends the current edtIdId text under SEARCHPRODUCTDATA
     * and hands the reply, the dialog and this activity to InitSearchResponseHandler.
     */
    private fun initSearch() {

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SEARCHPRODUCTDATA, arrayOf(
                edtIdId.text.toString()
        ), InitSearchResponseHandler(pd, this), {
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong")
                    .setCustomImage(R.drawable.pmm)
                    .show()
            pd.dismiss()
        }, true, InitSearchNoInternetCallback(pd))
    }

    /**
     * isEmpty does not trim, so an ID made only of spaces passes and is sent as typed.
     */
    private fun formValidationCid(): Boolean {
        return when {
            edtIdId.text.toString().isEmpty() -> {
                edtIdId.error = "Please enter ID..."
                edtIdId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Gates search-by-mobile and also backs the remove-mobile button. As with the other checks,
     * only emptiness is tested, not format or length.
     */
    private fun formValidationMobile(): Boolean {
        return when {
            edtMobileNoId.text.toString().isEmpty() -> {
                edtMobileNoId.error = "Please enter Mobile No..."
                edtMobileNoId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Checks the same edtIdId field as formValidationCid, with a lowercase message.
     */
    private fun formValidationPassword(): Boolean {
        return when {
            edtIdId.text.toString().isEmpty() -> {
                edtIdId.error = "Please enter id..."
                edtIdId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * The when stops at the first empty field, so with both pins empty only edtOldPinId is
     * flagged. Once that is filled, the next click flags edNewPinId.
     */
    private fun formValidation(): Boolean {
        return when {
            edtOldPinId.text.toString().isEmpty() -> {
                edtOldPinId.error = "Please enter id.."
                edtOldPinId.requestFocus()
                false
            }
            edNewPinId.text.toString().isEmpty() -> {
                edNewPinId.error = "Please enter id.."
                edNewPinId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * The checks run in form order and stop at the first empty field. For example, with name and
     * description filled but MRP empty, only edtMrpId gets the error and focus, and the method
     * returns false without looking at the fields below it.
     */
    private fun formValidationNew(): Boolean {
        return when {
            edtProductNameId.text.toString().isEmpty() -> {
                edtProductNameId.error = "Please enter product name.."
                edtProductNameId.requestFocus()
                false
            }
            edtDescriptionId.text.toString().isEmpty() -> {
                edtDescriptionId.error = "Please enter description.."
                edtDescriptionId.requestFocus()
                false
            }
            edtMrpId.text.toString().isEmpty() -> {
                edtMrpId.error = "Please enter MRP.."
                edtMrpId.requestFocus()
                false
            }
            edtDpId.text.toString().isEmpty() -> {
                edtDpId.error = "Please enter DP.."
                edtDpId.requestFocus()
                false
            }
            edtEdpId.text.toString().isEmpty() -> {
                edtEdpId.error = "Please enter EDP.."
                edtEdpId.requestFocus()
                false
            }
            edtCostPriceId.text.toString().isEmpty() -> {
                edtCostPriceId.error = "Please enter Cost Price.."
                edtCostPriceId.requestFocus()
                false
            }
            edtSLId.text.toString().isEmpty() -> {
                edtSLId.error = "Please enter SL.."
                edtSLId.requestFocus()
                false
            }
            edtCatId.text.toString().isEmpty() -> {
                edtCatId.error = "Please enter Cat Id.."
                edtCatId.requestFocus()
                false
            }
            edtPointId.text.toString().isEmpty() -> {
                edtPointId.error = "Please enter Point.."
                edtPointId.requestFocus()
                false
            }
            edtStatusId.text.toString().isEmpty() -> {
                edtStatusId.error = "Please enter Status.."
                edtStatusId.requestFocus()
                false
            }
            edtShowStatusId.text.toString().isEmpty() -> {
                edtShowStatusId.error = "Please enter Show Status.."
                edtShowStatusId.requestFocus()
                false
            }
            edtActiveStatusId.text.toString().isEmpty() -> {
                edtActiveStatusId.error = "Please enter Active Status.."
                edtActiveStatusId.requestFocus()
                false
            }
            edtDBPStatusId.text.toString().isEmpty() -> {
                edtDBPStatusId.error = "Please enter DBP Status.."
                edtDBPStatusId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * The same chain as formValidationNew with the ID checked first, so an empty ID is reported
     * before any product field.
     */
    private fun formValidationName(): Boolean {
        return when {
            edtIdId.text.toString().isEmpty() -> {
                edtIdId.error = "Please enter ID.."
                edtIdId.requestFocus()
                false
            }
            edtProductNameId.text.toString().isEmpty() -> {
                edtProductNameId.error = "Please enter product name.."
                edtProductNameId.requestFocus()
                false
            }
            edtDescriptionId.text.toString().isEmpty() -> {
                edtDescriptionId.error = "Please enter description.."
                edtDescriptionId.requestFocus()
                false
            }
            edtMrpId.text.toString().isEmpty() -> {
                edtMrpId.error = "Please enter MRP.."
                edtMrpId.requestFocus()
                false
            }
            edtDpId.text.toString().isEmpty() -> {
                edtDpId.error = "Please enter DP.."
                edtDpId.requestFocus()
                false
            }
            edtEdpId.text.toString().isEmpty() -> {
                edtEdpId.error = "Please enter EDP.."
                edtEdpId.requestFocus()
                false
            }
            edtCostPriceId.text.toString().isEmpty() -> {
                edtCostPriceId.error = "Please enter Cost Price.."
                edtCostPriceId.requestFocus()
                false
            }
            edtSLId.text.toString().isEmpty() -> {
                edtSLId.error = "Please enter SL.."
                edtSLId.requestFocus()
                false
            }
            edtCatId.text.toString().isEmpty() -> {
                edtCatId.error = "Please enter Cat Id.."
                edtCatId.requestFocus()
                false
            }
            edtPointId.text.toString().isEmpty() -> {
                edtPointId.error = "Please enter Point.."
                edtPointId.requestFocus()
                false
            }
            edtStatusId.text.toString().isEmpty() -> {
                edtStatusId.error = "Please enter Status.."
                edtStatusId.requestFocus()
                false
            }
            edtShowStatusId.text.toString().isEmpty() -> {
                edtShowStatusId.error = "Please enter Show Status.."
                edtShowStatusId.requestFocus()
                false
            }
            edtActiveStatusId.text.toString().isEmpty() -> {
                edtActiveStatusId.error = "Please enter Active Status.."
                edtActiveStatusId.requestFocus()
                false
            }
            edtDBPStatusId.text.toString().isEmpty() -> {
                edtDBPStatusId.error = "Please enter DBP Status.."
                edtDBPStatusId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Checks the description before the ID. When both are empty, edtDescriptionId is the one
     * flagged.
     */
    private fun formValidationDid(): Boolean {
        return when {
            edtDescriptionId.text.toString().isEmpty() -> {
                edtDescriptionId.error = "Please enter Description.."
                edtDescriptionId.requestFocus()
                false
            }
            edtIdId.text.toString().isEmpty() -> {
                edtIdId.error = "Please enter ID.."
                edtIdId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * The single check shared by the search, QR and OTP buttons.
     */
    private fun formValidationSearchByCid(): Boolean {
        return when {
            edtSearchByCidId.text.toString().isEmpty() -> {
                edtSearchByCidId.error = "Please enter cid.."
                edtSearchByCidId.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow from the action bar behaves like the back key.
            android.R.id.home -> onBackPressed()
        }
        // super still runs after handling home, and its result is what this method returns for
        // every item.
        return super.onOptionsItemSelected(item)
    }
}
