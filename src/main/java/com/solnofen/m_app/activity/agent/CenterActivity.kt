/*
 * Runs a form screen that gathers package codes, CIDs, a pack, a product, a side position and an
 * NID photo, then hands each submission to a callback object behind a confirmation dialog.
 * onCreate prefills fields, asks the server for a statement number and wires the four QR
 * checkboxes, then init starts the entry-status check, the product sync, the pack list and the
 * pickers. Server replies and spinner listeners write shared nullable fields (proIdNew, pro_idOld,
 * packId, existOrNot), which the formValidation methods read before a submit is allowed. Scanner
 * and image picker results come back through onActivityResult, keyed by the request-code fields.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.CustomNewProductSpinAdapter
import com.solnofen.m_app.adapter.CustomOldProductSpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomMarchentSpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomPositionSpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ReturnMode
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.ImageUtil
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import com.solnofen.m_app.view.barcode_reader.BarcodeReaderActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.File
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Acts as its own date-set listener for the birthday picker and as the one click listener for the
 * four QR checkboxes, so onDateSet and onClick both belong to this screen's state.
 */
class CenterActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, View.OnClickListener {
    /**
     * Pack entry chosen in spinnerPackId; set to null when the placeholder row at position 0 is
     * picked.
     */
    private var marchent: Marchent? = null
    /**
     * Holds the chosen pack's merchant_id; formValidation and formValidation1 both refuse to pass
     * while it is null.
     */
    var packId: Int? = null
    /**
     * Product id chosen in spinnerProductId, or null for the placeholder row; written by the
     * listener in initOldMemProductValue.
     */
    internal var pro_idOld: Int? = null
    /**
     * Product id chosen in spinnerProduct1Id, or null for the placeholder row; formValidation
     * requires it to be non-null.
     */
    internal var proIdNew: Int? = null
    /**
     * Copied from the chosen pack's merchant_id, the same value packId receives.
     */
    var dealerID = 0
    /**
     * Request code that onActivityResult compares to find barcode results; it has to differ from
     * the image request codes 1 and 2.
     */
    private val BARCODE_READER_ACTIVITY_REQUEST = 1208
    /**
     * Result of the last position check: 0 or 1 when the server names a side, null otherwise;
     * formValidation blocks submission while it is null.
     */
    var existOrNot: Int? = null
    /**
     * "Left" or "Right", set together with existOrNot from the position check reply.
     */
    var sideName: String? = null

    /**
     * Set in onCreate before init runs, so syncProductByCategory and initCheckBox can reach the
     * product DAO.
     */
    private var db: AppDb? = null
    var dealerName: String? = null

    /**
     * One dialog instance shared by the basic CID check and checkPosition; each shows it before
     * its request and dismisses it in the reply handlers.
     */
    val progressBarDialog = ProgressBarDialog()
    /**
     * Path of the compressed NID image written by setProfileImage and read by uploadNidPic; empty
     * until an image is picked.
     */
    private var imagePath: String = ""
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    private val REQUEST_DELETE_IMAGE = 3

    /**
     * Year, month and day of the birthday, stored as strings by onDateSet; month and day are
     * always two characters.
     */
    var year: String? = null
    var monthOfYear: String? = null
    var dayOfMonth: String? = null
    /**
     * Birthday formatted as year-month-day, shown in txtbirthdayId.
     */
    var selectedDate: String? = null
    /**
     * Code built by generateDID from the birthday parts and the two names.
     */
    var didId: String? = null

    /**
     * Builds the screen and the action bar, prefills the CID and mobile fields, starts the
     * statement request and registers the checkbox listeners before init runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_center)
        // The non-null assertions need a theme that provides an action bar; without one this line
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.addMoreCenter)
        // Must run before init, whose product sync and checkbox setup read db.
        db = AppDb.getInstance(this)

        // Prefills from the stored user values; formValidation later requires the mobile field to
        // still equal P.getUserMobile.
        findViewById<AppCompatEditText>(R.id.edtCIDId).setText(P.getUserBasicCid(this))
        findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).setText(P.getUserMobile(this))

        // Fills edtStatementId from the server. Only a success callback is passed, so a failed
        // request leaves the field as it was.
        Rester.execute(
            this,
            Rester.API.STATEMENTID,
            null,
            { jo: JSONObject ->

                val status = U.getIntJ(jo, C.KEY_STATUS)

                val data = U.getJSONObjectJ(
                    jo,
                    C.KEY_DATA
                )

                if (status == 200) {
                    // An empty "id" in data is treated as no statement yet, so the field starts at
                    // "1"; otherwise the "statement" value is shown as received, for example 12
                    // shows "12".
                    if (U.getStringJ(data, "id") == "") {
                        findViewById<AppCompatEditText>(R.id.edtStatementId).setText("1")
                    } else {

                        val stateMaxId = U.getIntJ(data, "statement")
                        findViewById<AppCompatEditText>(R.id.edtStatementId).setText(stateMaxId.toString())


                    }
                } else {
                    // Any status other than 200 also falls back to "1".
                    findViewById<AppCompatEditText>(R.id.edtStatementId).setText("1")
                }
            }
        )

        // Starting state: the first button of each submit pair is shown and the second hidden; the
        // QR check replies and EntryCheck can change this later.
        findViewById<AppCompatButton>(R.id.btnSubmitNewId).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.btnSubmitNew2Id).visibility = View.GONE

        // Single and multi checkboxes of both sections share onClick, which picks the action by
        // view id.
        findViewById<AppCompatCheckBox>(R.id.ck_single)
            .setOnClickListener(this)
        findViewById<AppCompatCheckBox>(R.id.ck_multi)
            .setOnClickListener(this)

        findViewById<AppCompatButton>(R.id.btnSubmitId).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.btnSubmit2Id).visibility = View.GONE

        findViewById<AppCompatCheckBox>(R.id.ck_single2)
            .setOnClickListener(this)
        findViewById<AppCompatCheckBox>(R.id.ck_multi2)
            .setOnClickListener(this)


        // Runs last, after every view listener above is attached.
        init()
    }

    /**
     * Asks the server whether entries are open. When entry_st is 0, all four submit buttons are
     * hidden and a dialog is shown; any other value, or a non-200 status, leaves the buttons
     * untouched.
     */
    private fun EntryCheck() {
        Rester.execute(
            this,
            Rester.API.ENTRYSTATUS,
            null,
            { jo: JSONObject ->

                val status = U.getIntJ(jo, C.KEY_STATUS)

                val data = U.getJSONObjectJ(
                    jo,
                    C.KEY_DATA
                )

                if (status == 200) {
                    // The int is compared through its string form, which matches exactly when
                    // entry_st is 0.
                    if (U.getIntJ(data, "entry_st").toString() == "0") {
                        findViewById<AppCompatButton>(R.id.btnSubmitNewId).visibility = View.GONE
                        findViewById<AppCompatButton>(R.id.btnSubmitNew2Id).visibility =
                            View.GONE
                        findViewById<AppCompatButton>(R.id.btnSubmitId).visibility = View.GONE
                        findViewById<AppCompatButton>(R.id.btnSubmit2Id).visibility = View.GONE
                        Utils.showSuccessDialog(this, "এন্ট্রি এখন বন্ধ আছে।")
                    }
                }
            }
        )
    }

    /**
     * Clears the local product table, then fetches the products of category 59 and, on status 200,
     * stores them and rebuilds spinnerProduct1Id; initCheckBox reads the same category id from the
     * table.
     */
    private fun syncProductByCategory() {
        // Showing progress dialog before making http request
        val cat_id = 59
        // Non-cancelable, so the user waits until a reply, error or no-internet handler dismisses
        // it; pd is passed to those handlers for that reason.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        if (db != null) {
            // The delete runs before the request is sent, so the table stays empty when the
            // request does not succeed, until a later sync refills it.
            if (db!!.productDao() != null) {
                db!!.productDao().delete()
            }
        }
        Rester.execute(
            this,
            Rester.API.PRODUCTBYCATEGORY,
            arrayOf<Any>(cat_id),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    // Turns the data array into the product list that is both stored and shown.
                    val product = Product.parseProduct(
                        U.getJSONArrayJ(jo, C.KEY_DATA)
                    )
                    Lg.d("OK", jo.toString())
                    if (db != null) {
                        if (db!!.productDao() != null) {
                            // Stored before initNewMemProductValue prepends its placeholder row to
                            // this same list, so insertAll receives only the parsed products.
                            db!!.productDao().insertAll(product)
                        }
                    }

                    initNewMemProductValue(product)
                    pd.dismiss()
                } else {
                    // A non-200 reply only closes the dialog; the spinner keeps whatever it held
                    // before.
                    pd.dismiss()
                }
            },
            SyncProductErrorHandler(pd, this),
            true,
            SyncProductNoInternetCallback(pd)
        )
    }

    /**
     * Asks the server about the code in edtW_P_C_1Id; QRCodeCheckSuccess then shows the single or
     * multi submit button by the code's total_center. QRCodeCheck2 is the same call for edtW_P_C_Id.
     */
    private fun QRCodeCheck() {
        // Showing progress dialog before making http request
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Sends the current text of edtW_P_C_1Id, which formValidation3 has already checked is not
        // empty.
        Rester.execute(
            this,
            Rester.API.QRCODECHECK,
            arrayOf<Any>(findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).getText().toString()),
            QRCodeCheckSuccess(pd, this),
            QRCodeCheckError(pd),
            true,
            QRCodeCheckNoInternet(pd)
        )
    }

    /**
     * Called only from onClick, after formValidation4 has confirmed edtW_P_C_Id is filled.
     */
    private fun QRCodeCheck2() {
        // Showing progress dialog before making http request
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this,
            Rester.API.QRCODECHECK,
            arrayOf<Any>(findViewById<TextInputEditText>(R.id.edtW_P_C_Id).getText().toString()),
            QRCodeCheck2Success(pd, this),
            QRCodeCheck2Error(pd),
            true,
            QRCodeCheck2NoInternet(pd)

        )
    }

    /**
     * The single and multi boxes of a section run the same validation and the same server check,
     * so the reply, not the box that was clicked, decides which submit button shows. A click fires
     * whether the box becomes checked or unchecked, so each click repeats the check.
     */
    override fun onClick(view: View) {
        when (view.id) {

            //        Single checkbox
            R.id.ck_single -> {
                if (formValidation3()) {
                    QRCodeCheck()
                } else {
                    // Unticks the box when no code is scanned, so it never stays ticked without a
                    // code to check.
                    findViewById<AppCompatCheckBox>(R.id.ck_single).setChecked(
                        false
                    )
                }
            }
            R.id.ck_single2 -> {
                if (formValidation4()) {
                    QRCodeCheck2()
                } else {
                    findViewById<AppCompatCheckBox>(R.id.ck_single2).setChecked(
                        false
                    )
                }
            }

            //        Multi checkbox
            R.id.ck_multi -> {
                if (formValidation3()) {
                    QRCodeCheck()
                } else {
                    findViewById<AppCompatCheckBox>(R.id.ck_multi).setChecked(
                        false
                    )
                }
            }
            R.id.ck_multi2 -> {
                if (formValidation4()) {
                    QRCodeCheck2()
                } else {
                    findViewById<AppCompatCheckBox>(R.id.ck_multi2).setChecked(
                        false
                    )
                }
            }
        }
    }

    /**
     * The up arrow acts like the back button; the result of the super call is still returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Starts the entry check and the product sync, then wires every button, the date picker, the
     * spinners and the member-type checkboxes. The order matters: the product sync clears the
     * table before initCheckBox reads it.
     */
    private fun init() {
        EntryCheck()
        syncProductByCategory()
        val now = Calendar.getInstance()
        // One picker instance, opened at today's date, is shared by the button and the birthday
        // text; its result reaches onDateSet.
        val dpd = DatePickerDialog.newInstance(
            this,
            now.get(Calendar.YEAR),  // Initial year selection
            now.get(Calendar.MONTH),  // Initial month selection
            now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        )
        findViewById<AppCompatButton>(R.id.btnDatePickerId).setOnClickListener {
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }
        findViewById<AppCompatTextView>(R.id.txtbirthdayId).setOnClickListener {
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }
        findViewById<AppCompatButton>(R.id.btnGenerateDIDId).setOnClickListener {
            generateDID()
        }

        // Removes any fragment held in fm_container before opening the scanner.
        // commitAllowingStateLoss keeps the commit from throwing if the activity state has already
        // been saved.
        findViewById<AppCompatButton>(R.id.btnScanId).setOnClickListener {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fm_container)
            if (fragment != null) {
                fragmentTransaction.remove(fragment)
            }
            fragmentTransaction.commitAllowingStateLoss()
            launchBarCodeActivity()
        }
        // Same as btnScanId; onActivityResult writes the scanned value into both code fields
        // whichever button started the scan.
        findViewById<AppCompatButton>(R.id.btnScanNewId).setOnClickListener {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fm_container)
            if (fragment != null) {
                fragmentTransaction.remove(fragment)
            }
            fragmentTransaction.commitAllowingStateLoss()
            launchBarCodeActivity()
        }

        findViewById<AppCompatButton>(R.id.btnCheckId).setOnClickListener {
            // A blank basic CID makes the button do nothing, with no message shown.
            if (findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString() != "") {
                U.hideKeyboard(this)
                progressBarDialog.setCancelable(false)
                progressBarDialog.show(supportFragmentManager, "Dialog")
                // The three Verify handlers receive the activity so they can act on this screen
                // once the CID check answers.
                Rester.execute(
                    this,
                    Rester.API.CHECKBASICECID,
                    arrayOf<Any>(
                        findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString()
                    ),
                    VerifySuccess(this),
                    VerifyError(this),
                    true,
                    VerifyNoInternet(this)
                )
            }

        }

        // Each submit button sends its own request after confirmation. The btnSubmit pair (old
        // member) is gated by formValidation1 and the btnSubmitNew pair (new center) by formValidation.
        findViewById<AppCompatButton>(R.id.btnSubmitId).setOnClickListener {
            if (formValidation1()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?", UpgradeOldProfileCallback(this)
                )
            }
        }
        // Second button of the old-member pair; it uses the same validation as btnSubmitId but a
        // different upgrade callback.
        findViewById<AppCompatButton>(R.id.btnSubmit2Id).setOnClickListener {
            if (formValidation1()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?", UpgradeOldMultiProfileCallback(this)
                )
            }
        }
        findViewById<AppCompatButton>(R.id.btnSubmitNewId).setOnClickListener {
            val user_id = P.getUserId(this)
            if (formValidation()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?", AddMoreCenterCallback(this)
                )
            }
        }

        // Second button of the new-center pair; unlike btnSubmitNewId, its callback receives the
        // user id.
        findViewById<AppCompatButton>(R.id.btnSubmitNew2Id).setOnClickListener {
            val user_id = P.getUserId(this)
            if (formValidation()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?", UpgradeCallback(this, user_id)
                )
            }
        }

        // Opens a dialog offering camera or gallery for the NID photo; both paths end in
        // onActivityResult and then setProfileImage.
        findViewById<AppCompatButton>(R.id.btnNidImgPicId).setOnClickListener {
            val dialog = MaterialDialog(this).customView(
                R.layout.dialog_image_option,
                null,
                true,
                false,
                false
            )
            val v: View = dialog.getCustomView()
            val btnCamera: LinearLayout = v.findViewById(R.id.btnCamera)
            val btnGallery: LinearLayout = v.findViewById(R.id.btnGallery)
            val removeButton: AppCompatButton = v.findViewById(R.id.btnRemovePhotoId)
            btnCamera.setOnClickListener {
                // Camera capture reports back under REQUEST_IMAGE_CAPTURE.
                ImagePicker.cameraOnly().start(this, REQUEST_IMAGE_CAPTURE)
                dialog.dismiss()
            }
            // The layout's remove-photo button is hidden, so only camera and gallery are offered.
            removeButton.visibility = View.GONE
            btnGallery.setOnClickListener {
                // Gallery selection is limited to one image and hides the camera tile; it reports
                // back under REQUEST_GALLERY_IMAGE.
                ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL)
                    .toolbarFolderTitle(getString(R.string.folder))
                    .toolbarImageTitle(getString(R.string.tap_to_select))
                    .toolbarArrowColor(Color.WHITE)
                    .limit(1)
                    .single()
                    .showCamera(false)
                    .toolbarArrowColor(ContextCompat.getColor(this, R.color.white))
                    .start(REQUEST_GALLERY_IMAGE)
                dialog.dismiss()
            }
            dialog.show()
        }




        // initPositionValue prepends a placeholder, so spinner positions become 0 placeholder, 1
        // Left, 2 Right.
        val positionList = arrayListOf("Left", "Right")
        initPositionValue(positionList)
        getMarchentList()
        initCheckBox()
    }

    /**
     * Starts in new-member mode and makes the two member checkboxes behave as a pair: ticking one
     * shows its layout, hides the other and unticks the other box. Unticking a box by hand changes
     * nothing, because only the checked branch acts.
     */
    private fun initCheckBox() {
        // Runs after syncProductByCategory has called delete, so the spinner is filled again when
        // the product request succeeds.
        val productList = db?.productDao()?.productListByCategoryId(59)
        if (productList != null) {
            initNewMemProductValue(productList)
        }

        // Ticked before its listener is attached, so this first setChecked does not trigger the
        // listener.
        findViewById<AppCompatCheckBox>(R.id.chkNewMemberId).setChecked(true)
        findViewById<LinearLayoutCompat>(R.id.layoutNewMemberId).setVisibility(View.VISIBLE)
        findViewById<LinearLayoutCompat>(R.id.layoutOldMemberId).setVisibility(View.GONE)
        findViewById<AppCompatCheckBox>(R.id.chkNewMemberId)
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    findViewById<LinearLayoutCompat>(R.id.layoutOldMemberId).setVisibility(View.GONE)
                    findViewById<LinearLayoutCompat>(R.id.layoutNewMemberId).setVisibility(View.VISIBLE)
                    findViewById<AppCompatCheckBox>(R.id.chkOldMemberId).setChecked(false)
                    // Reloads the stored products each time new-member mode is chosen again,
                    // rebuilding spinnerProduct1Id from the table.
                    val productList = db?.productDao()?.productListByCategoryId(59)
                    if (productList != null) {
                        initNewMemProductValue(productList)
                    }
                }
            }

        findViewById<AppCompatCheckBox>(R.id.chkOldMemberId)
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    findViewById<LinearLayoutCompat>(R.id.layoutOldMemberId).setVisibility(View.VISIBLE)
                    findViewById<LinearLayoutCompat>(R.id.layoutNewMemberId).setVisibility(View.GONE)
                    findViewById<AppCompatCheckBox>(R.id.chkNewMemberId).setChecked(false)
                }
            }
    }

    /**
     * Prepends a placeholder product to the caller's list and binds it to spinnerProductId. The
     * cast means the passed list must be an ArrayList, and it is changed in place.
     */
    private fun initOldMemProductValue(productList: List<Product>) {
        val productList1 = productList as ArrayList<Product>
        // The placeholder has id 0 and the select_product label, with zero or empty values in
        // every other field.
        productList1.add(
            0,
            Product(
                0,
                getString(R.string.select_product),
                "",
                "",
                0,
                "",
                "",
                "",
                0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, "", 0.0, 0, 0, 0.0, 0.0,
                "",
                "",
                "",
                "",
                "",
                0,
                0,
                "",
                "",
                0.0,
                0.0,
                0.0,
                0,
                0.0, 0, 0, 0, 0, 0
            )
        )
        val productAdapter: CustomOldProductSpinAdapter? = this.let {
            CustomOldProductSpinAdapter(
                it,
                R.layout.ms__list_item,
                productList as ArrayList<Product>
            )
        }

        findViewById<AppCompatSpinner>(R.id.spinnerProductId).setAdapter(productAdapter)
        findViewById<AppCompatSpinner>(R.id.spinnerProductId).setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Because the placeholder sits at index 0, spinner positions line up with list
                // indexes; position 3, for example, reads productList[3], the third parsed
                // product.
                if (position != 0) {
                    pro_idOld = productList[position].pro_id
                } else {
                    pro_idOld = null
                }

            }
        })
    }

    /**
     * Same pattern as initOldMemProductValue, but for spinnerProduct1Id and proIdNew. The incoming
     * list is modified in place, and the local name shadows the parameter.
     */
    private fun initNewMemProductValue(productList: List<Product>) {
        val productList = productList as ArrayList<Product>
        productList.add(
            0,
            Product(
                0,
                getString(R.string.select_product),
                "",
                "",
                0,
                "",
                "",
                "",
                0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, "", 0.0, 0, 0, 0.0, 0.0,
                "",
                "",
                "",
                "",
                "",
                0,
                0,
                "",
                "",
                0.0,
                0.0,
                0.0,
                0,
                0.0, 0, 0, 0, 0, 0
            )
        )
        val productAdapter: CustomNewProductSpinAdapter? = this.let {
            CustomNewProductSpinAdapter(
                it,
                R.layout.ms__list_item,
                productList
            )
        }

        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).setAdapter(productAdapter)
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Position 0 is the placeholder, so it clears proIdNew and formValidation then
                // asks the user to pick a product.
                if (position != 0) {
                    proIdNew = productList[position].pro_id
                } else {
                    proIdNew = null
                }

            }
        })
    }

    /**
     * Loads the pack list from the server and passes it to initPackValue while a non-cancelable
     * dialog blocks the screen.
     */
    private fun getMarchentList() {
        // Showing progress dialog before making http request
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()
        // A status other than 200 dismisses the dialog and shows an error. A failed request or
        // no internet also dismisses the dialog.
        Rester.execute(this, Rester.API.PACKLIST, null, { jo: JSONObject ->

            val status = U.getIntJ(jo, C.KEY_STATUS)

            val data = U.getJSONArrayJ(
                jo,
                C.KEY_DATA
            )
            when (status) {
                200 -> {
                    // Marchent.parseLevels turns the data array into the spinner rows.
                    val marchentList = Marchent.parseLevels(data)
                    initPackValue(marchentList)
                    pd.dismiss()
                }
                else -> {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Somthing went wrong!!")
                }
            }

        }, {
            pd.dismiss()
            Utils.showErrorDialog(this, "Somthing went wrong!!")
        }, false, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })
    }

    /**
     * Prepends a placeholder pack and binds the list to spinnerPackId. A non-placeholder pick
     * copies merchant_id into both dealerID and packId and area_title into dealerName.
     */
    private fun initPackValue(positionList: List<Marchent>) {
        val posList = positionList as ArrayList<Marchent>
        posList.add(
            0,
            Marchent(
                0,
                getString(R.string.selectPack),
                "",
                0
            )
        )
        val positionAdapter: CustomMarchentSpinAdapter? =
            this.let { CustomMarchentSpinAdapter(it, R.layout.ms__list_item, positionList) }

        findViewById<AppCompatSpinner>(R.id.spinnerPackId).setAdapter(positionAdapter)
        findViewById<AppCompatSpinner>(R.id.spinnerPackId)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder row inserted above, so real packs start at
                    // index 1.
                    if (position != 0) {
                        marchent = positionList[position]
                        dealerID = positionList[position].merchant_id
                        packId = positionList[position].merchant_id
                        dealerName = positionList[position].area_title
                    } else {
                        marchent = null
                    }
                }
            })
    }

    /**
     * Prepends the select-position label to the incoming list in place, then hands that same list
     * and this activity to PositionSelectedListener.
     */
    private fun initPositionValue(positionList: List<String>) {

        val posList = positionList as ArrayList<String>
        posList.add(
            0,
            getString(R.string.selectPos)
        )
        val positionAdapter: CustomPositionSpinAdapter? =
            this.let { CustomPositionSpinAdapter(it, R.layout.ms__list_item, positionList) }

        findViewById<AppCompatSpinner>(R.id.spinnerPositionId).setAdapter(positionAdapter)
        findViewById<AppCompatSpinner>(R.id.spinnerPositionId)
            .setOnItemSelectedListener(PositionSelectedListener(posList, this))
    }

    /**
     * Asks the server about a side under the introducer CID, sending the CID and the spinner
     * position as a string. The side stored in existOrNot comes from the reply data, not from
     * itemPosition.
     */
    internal fun checkPosition(itemPosition: Int) {
        if (findViewById<AppCompatEditText>(R.id.edtIntroCIDId).getText().toString() != "") {
            progressBarDialog.setCancelable(false)
            progressBarDialog.show(supportFragmentManager, "Dialog")
            // Progress dialog goes up only when an introducer CID is present; each reply path
            // below dismisses it.
            Rester.execute(
                this,
                Rester.API.CHECKPOSITION,
                arrayOf<Any>(
                    findViewById<AppCompatEditText>(R.id.edtIntroCIDId).getText().toString(),
                    itemPosition.toString()
                ),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    U.getJSONObjectJ(jo, C.KEY_DATA)
                    // A 200 status means the position is not free
                    if (status == 200) {
                        progressBarDialog.dismiss()
                        // On 200 the server message is shown as an error and existOrNot keeps its
                        // earlier value.
                        Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    } else {
                        progressBarDialog.dismiss()
                        Utils.showSuccessDialog(this, U.getStringJ(jo, C.KEY_MSG))
                        // Reply data "0" gives existOrNot 0 and Left, "1" gives 1 and Right; any
                        // other value sets existOrNot to null, which formValidation rejects.
                        if (U.getStringJ(jo, C.KEY_DATA) == "0") {
                            existOrNot = 0
                            sideName = "Left"
                        } else if (U.getStringJ(jo, C.KEY_DATA) == "1") {
                            existOrNot = 1
                            sideName = "Right"
                        } else {
                            existOrNot = null
                        }
                    }
                },
                {
                    progressBarDialog.dismiss()
                    Utils.showErrorDialog(this, "Server Error.")
                },
                false,
                object : Rester.NoInternetSilentCallBack {
                    // With no connection the dialog is closed and the user is told to check the
                    // internet.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            progressBarDialog.dismiss()
                            Utils.showErrorDialog(
                                this@CenterActivity,
                                "Please check your internet connection."
                            )
                        }
                    }
                }
            )
        } else {
            // Without an introducer CID no request is sent; only this dialog appears.
            Utils.showErrorDialog(this, "Please Enter Introducer CID.")
        }
    }

    /**
     * Starts the scanner with the given flags; its result comes back to onActivityResult under
     * BARCODE_READER_ACTIVITY_REQUEST.
     */
    private fun launchBarCodeActivity() {
        val launchIntent: Intent =
            BarcodeReaderActivity.getLaunchIntent(
                this,
                true, false
            )
        startActivityForResult(
            launchIntent,
            BARCODE_READER_ACTIVITY_REQUEST
        )
    }

    /**
     * Dispatches scanner and image-picker results by request code. Any result that is not
     * RESULT_OK, a cancelled photo pick included, shows the scanning toast and returns before any
     * branch runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(this, "error in  scanning", Toast.LENGTH_SHORT).show()
            return
        }
        if (requestCode == BARCODE_READER_ACTIVITY_REQUEST && data != null) {
            // The non-null assertion requires the scanner to put a barcode under
            // KEY_CAPTURED_BARCODE; a missing extra throws here.
            val barcode: Barcode =
                data.getParcelableExtra(BarcodeReaderActivity.KEY_CAPTURED_BARCODE)!!


            Toast.makeText(this, barcode.rawValue, Toast.LENGTH_SHORT).show()
            // The raw value fills both code fields, so both form sections see the same scanned
            // code.
            findViewById<TextInputEditText>(R.id.edtW_P_C_Id).setText(barcode.rawValue)
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).setText(barcode.rawValue)
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The assertion requires the picker result to hold at least one image.
            val image: Image = ImagePicker.getFirstImageOrNull(data)!!
            setProfileImage(image)
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val image: Image = ImagePicker.getFirstImageOrNull(data)!!
            setProfileImage(image)
        }
    }

    /**
     * Sends the NID image at imagePath as a multipart part named "userfile", together with the
     * user id as a plain-text part. Status 200 shows the updated message and 406 shows the
     * server's message; any other status shows nothing.
     */
    internal fun uploadNidPic() {
        val file = File(imagePath)
        // The file part uses a wildcard media type, so it carries no specific image type.
        val requestFile: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)

        //Create MultipartBody.Part using file request-body,file name and part name
        val fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("userfile", file.name, requestFile)
        val userIdRequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            P.getUserId(this).toString()
        )

        System.out.println("fileToUpload:" + fileToUpload + " userIdRequestBody:" + userIdRequestBody)


        Rester.execute(
            this, Rester.API.UPDATE_USER_NID_IMAGE,
            arrayOf<Any>(
                fileToUpload, userIdRequestBody
            ), { jo: JSONObject ->

                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)

                when (status) {
                    200 -> {
                        val data = U.getJSONObjectJ(
                            jo, C.KEY_DATA
                        )
                        D.showSnackLongMsg(
                            this,
                            getString(R.string.updated)
                        )
                    }
                    406 -> {
                        D.showSnackLongMsg(
                            this,
                            msg
                        )
                    }
                }
            }
        )
    }

    /**
     * Compresses the picked image, keeps the compressed path in imagePath for uploadNidPic, and
     * shows it in imgNidId with the shared placeholder options.
     */
    private fun setProfileImage(image: Image) {
        imagePath = ImageUtil.compressImage(image.path, this)
        Glide.with(this)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .asBitmap()
            .load(imagePath)
            .into(findViewById<AppCompatImageView>(R.id.imgNidId))
    }

    /**
     * The picker's month is zero-based, so 1 is added first. Prefixing "0" and keeping the last
     * two characters pads single digits: 0 becomes 1 and then "01", while day 17 gives "017" and
     * then "17".
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear1: Int, dayOfMonth1: Int) {
        val monthOfYear = monthOfYear1 + 1
        this.dayOfMonth = ("0" + dayOfMonth1).takeLast(2)
        this.monthOfYear = ("0" + monthOfYear).takeLast(2)
        this.year = year.toString()
        // $year here is the Int parameter and $dayOfMonth the field just set, because the
        // parameters carry a trailing 1.
        selectedDate = "$year-${this.monthOfYear}-$dayOfMonth"
        findViewById<AppCompatTextView>(R.id.txtbirthdayId).text = selectedDate
    }


    /**
     * When formValidationDID passes, builds didId as "PPRB", then the last two year digits, the
     * month and the day, then the first three letters of the last name and of the first name,
     * uppercased. Whitespace is removed first, so a first name "ab cd" becomes "abcd" and
     * contributes "ABC".
     */
    private fun generateDID() {

        if (formValidationDID()) {
            val firstName = findViewById<AppCompatEditText>(R.id.edtFirstNameId).text.toString()
                .replace("\\s".toRegex(), "")
            val lastName = findViewById<AppCompatEditText>(R.id.edtLastNameId).text.toString()
                .replace("\\s".toRegex(), "")
            // The non-null assertions rely on onDateSet having run, which sets all three fields
            // together.
            val year2c = year!!.takeLast(2)
            val monthIntParse = monthOfYear!!.takeLast(2)
            val day2c = dayOfMonth!!.takeLast(2)
            // take(3) returns fewer letters when the name without spaces is shorter, since the
            // length check in formValidationDID counts spaces too.
            val lname3c = lastName.take(3).toUpperCase()
            val fname3C = firstName.take(3).toUpperCase()
            didId = "PPRB$year2c$monthIntParse$day2c$lname3c$fname3C"
        }
    }

    /**
     * Checks in order: first name present and longer than two characters, then last name the same
     * way, then a birthday shown. The first failure marks the field or shows a dialog and returns
     * false.
     */
    private fun formValidationDID(): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edtFirstNameId).text.toString()
                .equals("")
        ) {
            findViewById<AppCompatEditText>(R.id.edtFirstNameId).error =
                "Please type your valid First Name"
            findViewById<AppCompatEditText>(R.id.edtFirstNameId).requestFocus()
            return false
        } else if (findViewById<AppCompatEditText>(R.id.edtFirstNameId).text.toString()
                .length <= 2
        ) {
            findViewById<AppCompatEditText>(R.id.edtFirstNameId).error =
                "First name must have three characters"
            findViewById<AppCompatEditText>(R.id.edtFirstNameId).requestFocus()
            return false
        } else if (findViewById<AppCompatEditText>(R.id.edtLastNameId).text.toString()
                .equals("")
        ) {
            findViewById<AppCompatEditText>(R.id.edtLastNameId).error =
                "Please type your valid Last Name"
            findViewById<AppCompatEditText>(R.id.edtLastNameId).requestFocus()
            return false

        } else if (findViewById<AppCompatEditText>(R.id.edtLastNameId).text.toString()
                .length <= 2
        ) {
            findViewById<AppCompatEditText>(R.id.edtLastNameId).error =
                "Last name must have three characters"
            findViewById<AppCompatEditText>(R.id.edtLastNameId).requestFocus()
            return false
        } else if (findViewById<AppCompatTextView>(R.id.txtbirthdayId).text.equals("")) {
            Utils.showErrorDialog(this, "Please pick your birthday.");
            return false
        }
        return true
    }

    /**
     * Gate for the new-center submit buttons. It checks in order the scanned code, CID, statement
     * number, introducer CID, a side from checkPosition, a pack, the sponsor CID, a product and
     * the mobile number, and returns false at the first failure.
     */
    private fun formValidation(): Boolean {

        if (findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text.toString()
                .equals("")
        ) {
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).error =
                "Please Scan QR Code.."
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).requestFocus()
            return false
        } else if (findViewById<AppCompatEditText>(R.id.edtCIDId).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please Check Basic CID.");
            return false

        } else if (findViewById<AppCompatEditText>(R.id.edtStatementId).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please Check statement No.");
            return false

        } else if (findViewById<AppCompatEditText>(R.id.edtIntroCIDId).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please enter Introducer CID.");
            return false
        } else if (existOrNot == null) {
            Utils.showErrorDialog(this, "Your position is not available.");
            return false

        } else if (packId == null) {
            Utils.showErrorDialog(this, "Please select package...");
            return false

        } else if (findViewById<AppCompatEditText>(R.id.edtSponsorCIDId).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please enter your Sponsor CID.");
            return false

        } else if (proIdNew == null) {
            Utils.showErrorDialog(this, "Please select your product.");
            return false

        } else if (findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please enter valid number.");
            return false

        } else if (!findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).text.toString()
                .equals(P.getUserMobile(this))
        ) {
            Utils.showErrorDialog(this, "Please enter valid number.");
            return false

        }

        return true
    }

    /**
     * Gate for the old-member submit buttons. It checks the basic CID, a valid mobile per
     * Utils.isInvalidPhoneNumber, the sponsor CID, an NID of at least 10 characters, a product, a
     * pack and the scanned code in edtW_P_C_1Id.
     */
    private fun formValidation1(): Boolean {
        if (findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please type your CID Number.");
            return false
        } else if (Utils.isInvalidPhoneNumber(
                findViewById<TextInputEditText>(
                    R.id.edtMobileNoId
                ).text.toString()
            )
        ) {
            findViewById<TextInputEditText>(R.id.edtMobileNoId).error =
                "Please type your valid Mobile Number."
            findViewById<TextInputEditText>(R.id.edtMobileNoId).requestFocus()
            return false
        } else if (findViewById<AppCompatEditText>(R.id.edtSponsorCIDId).text.toString()
                .equals("")
        ) {
            Utils.showErrorDialog(this, "Please enter your Sponsor CID.");
            return false
        } else if (findViewById<AppCompatEditText>(R.id.edtNidCode1Id).text.toString()
                .equals("")
        ) {
            findViewById<AppCompatEditText>(R.id.edtNidCode1Id).error =
                "Please type your NID No."
            findViewById<AppCompatEditText>(R.id.edtNidCode1Id).requestFocus()
            return false
        } else if (
            findViewById<AppCompatEditText>(R.id.edtNidCode1Id).text.toString().length < 10
        ) {
            findViewById<AppCompatEditText>(R.id.edtNidCode1Id).error =
                "Please type minimum 10 digit."
            findViewById<AppCompatEditText>(R.id.edtNidCode1Id).requestFocus()
            return false

        } else if (findViewById<AppCompatSpinner>(R.id.spinnerProductId).getSelectedItemPosition() == 0) {
            Utils.showErrorDialog(this, "Please Select Product.");
            return false

        } else if (packId == null) {
            Utils.showErrorDialog(this, "Please select package...");
            return false

        } else if (findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text.toString()
                .equals("")
        ) {
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).error =
                "Please Scan your package code."
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).requestFocus()
            return false
        }
        return true
    }

    /**
     * Used by ck_single and ck_multi; only the edtW_P_C_1Id code must be filled before QRCodeCheck
     * runs.
     */
    private fun formValidation3(): Boolean {
        if (findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text.toString()
                .equals("")
        ) {
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).error =
                "Please Scan QR Code.."
            findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).requestFocus()
            return false

        }
        return true
    }

    /**
     * Counterpart of formValidation3 for ck_single2 and ck_multi2, checking edtW_P_C_Id before
     * QRCodeCheck2.
     */
    private fun formValidation4(): Boolean {

        if (findViewById<TextInputEditText>(R.id.edtW_P_C_Id).text.toString()
                .equals("")
        ) {
            findViewById<TextInputEditText>(R.id.edtW_P_C_Id).error =
                "Please Scan QR Code.."
            findViewById<TextInputEditText>(R.id.edtW_P_C_Id).requestFocus()
            return false


        }
        return true
    }

}
