/*
 * Collects the details for upgrading a member, either a new member prefilled from intent extras or
 * an existing one identified by CID, and sends each upgrade through Rester after a confirmation
 * dialog. onCreate fills the name and mobile fields, requests a statement id, sets the starting
 * visibility of the submit buttons and QR checkboxes, then calls init. init checks entry status,
 * reloads one product category into the local database and the product spinners, wires the buttons
 * and fills the pack and position spinners. Spinner listeners, the date picker and the position
 * check write shared fields such as pro_idNew, pro_idOld, marchent, dealerID, existOrNot and the
 * birthday parts, which generateDID and the validation methods read later. Barcode, camera and
 * gallery results come back through onActivityResult and fill the package code fields or the NID
 * preview.
 */
package com.solnofen.m_app.activity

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.google.android.gms.vision.barcode.Barcode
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
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.ImageUtil
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils
import com.solnofen.m_app.view.barcode_reader.BarcodeReaderActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import kotlinx.android.synthetic.main.activity_upgrade_ecommerce.*

import java.io.File
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the date-set listener for the birthday picker and as the click listener for the four QR
 * checkboxes, so both are routed through onDateSet and onClick below.
 */
class UpgradeEcommerceActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener,
    View.OnClickListener {
    /**
     * Read from the intent with a default of 0, so after onCreate this holds 0 rather than null
     * when the extra is missing.
     */
    internal var order_id: Int? = 0
    internal var login_id: Int? = 0
    /**
     * Read with a default of 0.0 when the intent carries no value.
     */
    internal var total_pv: Double? = 0.toDouble()
    /**
     * Product id chosen in spinnerProduct1Id; reset to null whenever the placeholder row at
     * position 0 is selected.
     */
    internal var pro_idNew: Int? = null
    /**
     * Product id chosen in spinnerProductId; null while its placeholder row is selected.
     */
    internal var pro_idOld: Int? = null
    private var db: AppDb? = null
    /**
     * Pack chosen in spinnerPackNewId, or null while the placeholder row is selected.
     */
    private var marchent: Marchent? = null
    /**
     * Kept apart from the image request codes 1 and 2 so onActivityResult can tell a barcode
     * result from a picked image.
     */
    private val BARCODE_READER_ACTIVITY_REQUEST = 1208
    /**
     * One dialog instance shared by the CID check and checkPosition; each path that shows it must
     * dismiss it in every callback branch, or it stays on screen and blocks input because it is
     * made non-cancelable.
     */
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()
    /**
     * packId and dealerID both take the selected pack's merchant_id. Choosing the placeholder
     * again clears only marchent, so these three keep the last real selection.
     */
    var packId: Int? = null
    var dealerID: Int = 0
    var dealerName: String? = null
    /**
     * Stays null until checkPosition gets a non-200 reply whose data is "0" or "1"; formValidation
     * refuses a new-member submit while it is null.
     */
    var existOrNot: Int? = null
    /**
     * Set to "Left" for 0 and "Right" for 1. It is not cleared when existOrNot is reset to null.
     */
    var sideName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_ecommerce)

        // The !! makes onCreate throw if the theme supplies no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Add Member"

        db = AppDb.getInstance(this)

        // Missing extras fall back to 0 or 0.0; the three string extras may be null.
        order_id = intent.getIntExtra(Constants.orderId, 0)
        login_id = intent.getIntExtra(Constants.login_id, 0)
        val first_name = intent.getStringExtra(Constants.first_name)
        val last_name = intent.getStringExtra(Constants.last_name)
        val mobile_no = intent.getStringExtra(Constants.mobile_no)
        total_pv = intent.getDoubleExtra(Constants.total_pv, 0.0)

        edtFirstNameId.setText(first_name)
        edtLastNameId.setText(last_name)
        edtMobileNo1Id.setText(mobile_no)

        // Fills edtStatementId from the server. A 200 reply with a non-empty id gives the
        // statement number, for example an int 57 becomes "57"; an empty id or any other status
        // falls back to "1". Only a success callback is passed here.
        Rester.execute(this, Rester.API.STATEMENTID, null, { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)

            if (status == 200) {

                if (U.getStringJ(data, "id") == "") {
                    edtStatementId.setText("1")
                } else {
                    val stateMaxId: String? = U.getIntJ(data, "statement").toString()
                    edtStatementId.setText(stateMaxId)
                }

            } else {
                edtStatementId.setText("1")
            }
        })

        // Starts with only the new-member submit button visible. The other three submit buttons
        // and all four QR checkboxes are hidden here, but their click listeners are still
        // attached.
        btnSubmitNewId.visibility = View.VISIBLE
        btnSubmitNew2Id.visibility = View.GONE

        ck_single.visibility = View.GONE
        ck_multi.visibility = View.GONE

        ck_single.setOnClickListener(this)
        ck_multi.setOnClickListener(this)

        btnSubmitId.visibility = View.GONE
        btnSubmit2Id.visibility = View.GONE

        ck_single2.visibility = View.GONE
        ck_multi2.visibility = View.GONE

        ck_single2.setOnClickListener(this)
        ck_multi2.setOnClickListener(this)

        // Runs after the visibility setup above, so when EntryCheck later reports that entry is
        // closed, its hiding of the submit buttons is not undone by these lines.
        init()
    }

    /**
     * Loads the pack list behind a non-cancelable dialog and hands the parsed Marchent list to
     * initPackValueNew. The dialog is dismissed on each outcome: success, non-200 status, request
     * error and no connection.
     */
    private fun getMarchentList() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.PACKLIST, null, { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONArrayJ(jo, C.KEY_DATA)

            if (status == 200) {

                // initPackValueNew casts this list to ArrayList and inserts a placeholder at index
                // 0, so the list parseLevels returns must be mutable.
                val marchentList = Marchent.parseLevels(data)

                initPackValueNew(marchentList)

                pd.dismiss()

            } else {
                pd.dismiss()

                Utils.showErrorDialog(this, "Something went wrong!!")
            }
        }, { error ->
            pd.dismiss()

            Utils.showErrorDialog(this, "Server Error.")
        }, false, object : Rester.NoInternetSilentCallBack {
            // Acts only when the connection is reported off; when it is on, this callback does
            // nothing and the request callbacks take over.
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()

                    Utils.showErrorDialog(
                        this@UpgradeEcommerceActivity,
                        "Please check your internet connection."
                    )
                }
            }
        })
    }

    /**
     * Checks whether upgrades are open. Only a 200 reply whose entry_st is 0 hides all four submit
     * buttons and shows the fixed message; any other value or status leaves the buttons as they
     * are. The int is turned to a string before comparing it with "0".
     */
    private fun EntryCheck() {
        Rester.execute(this, Rester.API.ENTRYSTATUS, null, { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)

            if (status == 200) {
                if (U.getIntJ(data, "entry_st").toString() == "0") {
                    btnSubmitNewId.visibility = View.GONE
                    btnSubmitNew2Id.visibility = View.GONE
                    btnSubmitId.visibility = View.GONE
                    btnSubmit2Id.visibility = View.GONE
                    Utils.showSuccessDialog(this, "প্রোফাইল আপগ্রেড এখন বন্ধ আছে।")
                }
            }
        })
    }

    /**
     * Sends the code in edtW_P_C_1Id for checking behind a non-cancelable dialog; the dialog is
     * handed to all three handler objects, and the activity is handed to the response handler.
     */
    private fun QRCodeCheck() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.QRCODECHECK, arrayOf<Any>(
                edtW_P_C_1Id.text.toString()
            ),
            QRCodeCheckResponseHandler(pd, this),
            QRCodeCheckErrorHandler(pd),
            true, QRCodeCheckNoInternetCallback(pd)
        )
    }

    /**
     * Same request as QRCodeCheck, but it sends the code from edtW_P_C_Id and uses its own set of
     * handler objects.
     */
    private fun QRCodeCheck2() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.QRCODECHECK, arrayOf<Any>(
                edtW_P_C_Id.text.toString()
            ),
            QRCodeCheck2ResponseHandler(pd, this),
            QRCodeCheck2ErrorHandler(pd),
            true, QRCodeCheck2NoInternetCallback(pd)
        )
    }

    /**
     * Each pair of checkboxes shares one validation and one request: ck_single and ck_multi need
     * edtW_P_C_1Id filled, ck_single2 and ck_multi2 need edtW_P_C_Id. When validation fails, the
     * clicked box is unchecked again, so it never stays ticked without a request having been sent.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ck_single -> if (formValidation3()) {
                QRCodeCheck()
            } else {
                ck_single.isChecked = false
            }
            R.id.ck_single2 -> if (formValidation4()) {
                QRCodeCheck2()
            } else {
                ck_single2.isChecked = false
            }
            R.id.ck_multi -> if (formValidation3()) {
                QRCodeCheck()
            } else {
                ck_multi.isChecked = false
            }
            R.id.ck_multi2 -> if (formValidation4()) {
                QRCodeCheck2()
            } else {
                ck_multi2.isChecked = false
            }
        }
    }

    /**
     * The home arrow goes through the back dispatcher, and the super result is still returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * EntryCheck and syncProductByCategory start their requests before any listener is wired. The
     * date picker is built once, opened on today's date, and the same instance is shown by both
     * btnDatePickerId and txtbirthdayId.
     */
    private fun init() {
        EntryCheck()
        syncProductByCategory()

        val now = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
            this,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )

        btnDatePickerId.setOnClickListener {
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }

        txtbirthdayId.setOnClickListener {
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }

        btnGenerateDIDId.setOnClickListener {
            generateDID()
        }

        // Removes any fragment in fm_container before the scanner starts. commitAllowingStateLoss
        // lets the commit go through even after the state has been saved. Both scan buttons run
        // the same steps, and the result fills both package code fields.
        btnScanId.setOnClickListener {
            val fragmentManager: FragmentManager? = supportFragmentManager
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            val fragment = fragmentManager.findFragmentById(
                R.id.fm_container
            )
            if (fragment != null) {
                fragmentTransaction.remove(fragment)
            }
            fragmentTransaction.commitAllowingStateLoss()

            launchBarCodeActivity()
        }

        btnScanNewId.setOnClickListener {
            val fragmentManager: FragmentManager? = supportFragmentManager
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            val fragment = fragmentManager.findFragmentById(
                R.id.fm_container
            )
            if (fragment != null) {
                fragmentTransaction.remove(fragment)
            }
            fragmentTransaction.commitAllowingStateLoss()

            launchBarCodeActivity()
        }

        // An empty CID field does nothing and shows no message. Otherwise the keyboard is hidden
        // and the shared dialog blocks input while CHECKBASICECID runs with the CID text.
        btnCheckId.setOnClickListener {
            if (edtBasicCidId.text.toString() != "") {
                U.hideKeyboard(this)
                progressBarDialog.isCancelable = false
                progressBarDialog.show(supportFragmentManager, "Dialog")

                Rester.execute(
                    this, Rester.API.CHECKBASICECID, arrayOf<Any>(
                        edtBasicCidId.text.toString()
                    ),
                    VerifyResponseHandler(this),
                    VerifyErrorHandler(this),
                    true, VerifyNoInternetCallback(this)
                )
            }
        }

        // The old-member submit buttons are both gated by formValidation1; they differ only in the
        // callback the confirmation dialog runs, one for single and one for multi.
        btnSubmitId.setOnClickListener {
            if (formValidation1()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?",
                    UpgradeOldProfileCallback(this)
                )
            }
        }

        btnSubmit2Id.setOnClickListener {
            if (formValidation1()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?",
                    UpgradeOldMultiProfileCallback(this)
                )
            }
        }

        // The new-member submit buttons are gated by formValidation. The multi variant also passes
        // the current user id to its callback.
        btnSubmitNewId.setOnClickListener {
            val user_id: Int = P.getUserId(this)
            if (formValidation()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?",
                    UpgradeNewEcommerceProfileCallback(this)
                )
            }
        }

        btnSubmitNew2Id.setOnClickListener {
            val user_id: Int = P.getUserId(this)
            if (formValidation()) {
                D.showConfirmationDialog(
                    this,
                    "Are you Sure want to Upgrade?",
                    UpgradeNewMultiProfileCallback(this, user_id)
                )
            }
        }

        // Builds a choice dialog for the NID photo with its remove button hidden. Camera results
        // use REQUEST_IMAGE_CAPTURE and gallery results use REQUEST_GALLERY_IMAGE. The gallery
        // picker is limited to one image in single mode with no camera tile, and the dialog closes
        // as soon as either picker starts.
        btnNidImgPicId.setOnClickListener {
            val dialog = MaterialDialog(this)
                .customView(R.layout.dialog_image_option, scrollable = true)
            val v = dialog.getCustomView()
            val btnCamera = v.findViewById<LinearLayout>(R.id.btnCamera)
            val btnGallery = v.findViewById<LinearLayout>(R.id.btnGallery)
            val removeButton = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)
            btnCamera.setOnClickListener {
                ImagePicker.cameraOnly().start(this, REQUEST_IMAGE_CAPTURE)
                dialog.dismiss()
            }
            removeButton.visibility = View.GONE
            btnGallery.setOnClickListener {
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

        // arrayListOf gives the mutable ArrayList that initPositionValue casts to, so its
        // placeholder puts "Left" at position 1 and "Right" at position 2.
        initCheckBox()
        initPositionValue(arrayListOf("Left", "Right"))
        getMarchentList()
    }

    /**
     * Replaces the locally stored products with those of the fixed category 59 and fills both
     * product spinners from the reply.
     */
    private fun syncProductByCategory() {

        val cat_id: Int = 59

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The DAO delete runs before the request is sent, not inside the callback, so it happens
        // even when the request later fails.
        db?.productDao()?.delete()

        Rester.execute(this, Rester.API.PRODUCTBYCATEGORY, arrayOf<Any>(cat_id), { jo ->

            val status: Int = U.getIntJ(jo, C.KEY_STATUS)

            if (status == 200) {
                // insertAll runs before initNewMemProductValue adds its placeholder to this same
                // list, so the placeholder row is never stored. A non-200 status only closes the
                // dialog and leaves the spinners unfilled.
                val product = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))

                Lg.d("OK", jo.toString())

                db?.productDao()?.insertAll(product)

                initNewMemProductValue(product)

                pd.dismiss()
            } else {
                pd.dismiss()
            }
        },
            SyncProductErrorCallback(pd, this), true, SyncProductNoInternetCallback(pd)
        )
    }

    /**
     * Path of the compressed NID image, set by setProfileImage and read by uploadNidPic; it stays
     * empty until an image is picked.
     */
    private var imagePath: String = ""
    /**
     * Codes 1 and 2 separate camera and gallery results in onActivityResult; the barcode scanner
     * uses 1208.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    private val REQUEST_DELETE_IMAGE = 3

    /**
     * Uploads the image at imagePath as the multipart part "userfile", keeping the file's own
     * name, together with the user id sent as plain text. A 200 reply shows the updated message, a
     * 406 reply shows the server's message, and other statuses show nothing. Only a success
     * callback is passed.
     */
    internal fun uploadNidPic() {

        val file = File(imagePath)
        val requestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
        val fileToUpload = MultipartBody.Part.createFormData("userfile", file.name, requestBody)
        val userIdRequestBody: RequestBody =
            P.getUserId(this).toString().toRequestBody("text/plain".toMediaTypeOrNull())
        println("fileToUpload:$fileToUpload userIdRequestBody:$userIdRequestBody")
        Rester.execute(
            this,
            Rester.API.UPDATE_USER_NID_IMAGE,
            arrayOf<Any>(fileToUpload, userIdRequestBody),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                when (status) {
                    200 -> {
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        D.showSnackLongMsg(this, getString(R.string.updated))
                    }
                    406 -> {
                        D.showSnackLongMsg(this, msg)

                    }
                }
            }
        )
    }

    /**
     * Compresses the picked image, stores the new path in imagePath and shows it in imgNidId with
     * a placeholder. It does not start an upload.
     */
    private fun setProfileImage(image: Image) {
        imagePath = ImageUtil.compressImage(image.path, this)
        Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .asBitmap()
            .load(imagePath).into(imgNidId)
    }

    /**
     * Keeps the new and old member checkboxes mutually exclusive: checking one unchecks the other
     * and swaps the two layouts. Only the checked branch acts, so unchecking a box directly
     * changes neither layout.
     */
    private fun initCheckBox() {

        // Set before the listeners are attached, so no layout switch runs here and both layouts
        // keep the visibility they already have.
        chkNewMemberId.isChecked = true

        chkNewMemberId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                layoutOldMemberId.visibility = View.GONE
                layoutNewMemberId.visibility = View.VISIBLE
                chkOldMemberId.isChecked = false
            }
        }

        chkOldMemberId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                layoutOldMemberId.visibility = View.VISIBLE
                layoutNewMemberId.visibility = View.GONE
                chkNewMemberId.isChecked = false
            }
        }

    }

    /**
     * The cast needs an ArrayList; any other List type throws ClassCastException before the
     * placeholder can be added.
     */
    private fun initOldMemProductValue(productList: List<Product>) {

        productList as ArrayList
        // Placeholder row that shows the select_product text with zero or empty values in every
        // other field; selecting it maps to a null id.
        var product = Product(0, getString(R.string.select_product), "", "", 0, "", "", "", 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, "", 0.0, 0, 0, 0.0, 0.0,
            "", "", "", "", "", 0, 0, "", "", 0.0, 0.0, 0.0, 0, 0.0, 0, 0, 0, 0, 0)
        productList.add(0, product)

        val districtSpinAdapter = CustomOldProductSpinAdapter(this, R.layout.ms__list_item, productList)
        spinnerProductId.adapter = districtSpinAdapter

        spinnerProductId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    pro_idOld = productList[position].pro_id
                } else {
                    pro_idOld = null
                }
            }

        }

    }

    /**
     * One list feeds two spinners: spinnerProduct1Id for new members and spinnerProductId for old
     * members. Both share the single placeholder added at index 0.
     */
    private fun initNewMemProductValue(productList: List<Product>) {
        productList as ArrayList
        val product = Product(
            0, getString(R.string.select_product), "", "", 0, "", "", "", 0, 0, 0, 0, 0,
            0, 0.0, 0.0, 0.0, "", 0.0, 0, 0, 0.0, 0.0, "", "", "", "", "", 0, 0, "", "",
            0.0, 0.0, 0.0, 0, 0.0, 0, 0, 0, 0, 0
        )
        productList.add(0, product)

        val productSpinAdapter =
            CustomNewProductSpinAdapter(this, R.layout.ms__list_item, productList)
        spinnerProduct1Id.adapter = productSpinAdapter

        spinnerProduct1Id.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The list is one longer than the server reply, so with three products from the
                // server, position 2 selects the second product and position 0 selects nothing.
                pro_idNew = if (position != 0) {
                    productList[position].pro_id
                } else {
                    null
                }
            }

        }

        val productSpinAdapter2 = CustomOldProductSpinAdapter(this, R.layout.ms__list_item, productList)
        spinnerProductId.adapter = productSpinAdapter2

        spinnerProductId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    pro_idOld = productList[position].pro_id
                } else {
                    pro_idOld = null
                }
            }

        }

    }

    /**
     * Adds the selectPack prompt at index 0 of the given mutable list and lets PackSpinnerListener
     * handle spinnerPackId selections with that list.
     */
    private fun initPackValue(positionList: List<String>) {

        positionList as ArrayList
        positionList.add(0, getString(R.string.selectPack))

        val districtSpinAdapter = CustomPositionSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPackId.adapter = districtSpinAdapter
        spinnerPackId.onItemSelectedListener = PackSpinnerListener(positionList, this)
    }

    /**
     * Fills spinnerPackNewId with a placeholder Marchent at index 0 followed by the server packs;
     * the selection listener copies the chosen pack into the shared fields.
     */
    private fun initPackValueNew(positionList: List<Marchent>) {
        positionList as ArrayList
        val marchentNew: Marchent = Marchent(0, getString(R.string.selectPack), "", 0)
        positionList.add(0, marchentNew)

        val positionSpinAdapter = CustomMarchentSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPackNewId.adapter = positionSpinAdapter

        spinnerPackNewId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Picking the placeholder clears only marchent; dealerID, packId and dealerName
                // keep the previous pack's values.
                if (position != 0) {
                    marchent = positionList[position]
                    dealerID = positionList[position].merchant_id
                    packId = positionList[position].merchant_id
                    dealerName = positionList[position].area_title
                } else {
                    marchent = null
                }
            }
        }

    }

    /**
     * Turns the list ["Left", "Right"] into [selectPos, "Left", "Right"] and hands the list and
     * the activity to PositionSpinnerListener.
     */
    private fun initPositionValue(positionList: List<String>) {

        positionList as ArrayList
        positionList.add(0, getString(R.string.selectPos))

        val districtSpinAdapter =
            CustomPositionSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPositionId.adapter = districtSpinAdapter
        spinnerPositionId.onItemSelectedListener = PositionSpinnerListener(positionList, this)
    }

    /**
     * Sends the introducer CID and itemPosition as a string to CHECKPOSITION. An empty CID shows
     * an error and sends nothing, which leaves existOrNot unchanged.
     */
    internal fun checkPosition(itemPosition: Int) {
        if (edtIntroCIDId.text.toString() != "") {
            progressBarDialog.isCancelable = false
            progressBarDialog.show(supportFragmentManager, "Dialog")

            Rester.execute(
                this, Rester.API.CHECKPOSITION, arrayOf<Any>(
                    edtIntroCIDId.text.toString(), itemPosition.toString()
                ),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                    // A 200 status is shown as an error and clears existOrNot. Only a
                    // different status records the side taken from the data field.
                    if (status == 200) {
                        progressBarDialog.dismiss()
                        existOrNot = null

                        Utils.showErrorDialog(
                            this,
                            U.getStringJ(jo, C.KEY_MSG)
                        )
                    } else {
                        progressBarDialog.dismiss()

                        Utils.showSuccessDialog(
                            this,
                            U.getStringJ(jo, C.KEY_MSG)
                        )

                        // The data field is compared as a string: "0" maps to Left, "1" maps to
                        // Right, and anything else leaves no usable position.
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
                }, { error ->
                        progressBarDialog.dismiss()

                        Utils.showErrorDialog(this, "Server Error.")
                }, false, object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            progressBarDialog.dismiss()

                            Utils.showErrorDialog(
                                this@UpgradeEcommerceActivity,
                                "Please check your internet connection."
                            )
                        }
                    }
                }
            )
        } else Utils.showErrorDialog(this, "Please Enter Introducer CID.")

    }

    /**
     * The launch flags are passed through unchanged; the result comes back under
     * BARCODE_READER_ACTIVITY_REQUEST.
     */
    private fun launchBarCodeActivity() {
        val intent: Intent = BarcodeReaderActivity.getLaunchIntent(this, true, false)
        startActivityForResult(intent, BARCODE_READER_ACTIVITY_REQUEST)
    }

    /**
     * Any result other than RESULT_OK returns early with the scanning toast, including a cancelled
     * camera or gallery pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "error in  scanning", Toast.LENGTH_SHORT).show()
            return
        }
        if (requestCode == BARCODE_READER_ACTIVITY_REQUEST && data != null) {

            // The !! throws if a successful scan result carries no captured barcode.
            val barcode: Barcode =
                data.getParcelableExtra(BarcodeReaderActivity.KEY_CAPTURED_BARCODE)!!
            Toast.makeText(this, barcode.rawValue, Toast.LENGTH_SHORT).show()
            // The raw value goes to both package code fields, so either QR check and
            // formValidation1 can see it.
            edtW_P_C_Id.setText(barcode.rawValue)
            edtW_P_C_1Id.setText(barcode.rawValue)
        }
        //Images selected
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // getFirstImageOrNull with !! throws if a successful pick returns no image.
            val image: Image = ImagePicker.getFirstImageOrNull(data)!!
            setProfileImage(image)
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val image: Image = ImagePicker.getFirstImageOrNull(data)!!
            setProfileImage(image)
        }
    }


    /**
     * Builds the DID from a fixed prefix followed by the two-digit year, month and day, then the
     * first three letters of the last name and of the first name, all in upper case. For example,
     * month "03", day "15", last name "ab cde" and first name "xy zw" give the prefix, the last
     * two year digits, then "0315ABCXYZ". Whitespace is removed only after the length checks, so a
     * name typed as "a b" passes validation but adds only "AB".
     */
    private fun generateDID() {
        if (formValidationDID()) {

            val firstName = edtFirstNameId.text.toString().replace("\\s".toRegex(), "")
            val lastName = edtLastNameId.text.toString().replace("\\s".toRegex(), "")

            // year, monthOfYear and dayOfMonth are set only by onDateSet, together with the
            // birthday text that formValidationDID checks before this runs.
            val year = year!!.takeLast(2)
            val month = monthOfYear!!.takeLast(2)
            val day = dayOfMonth!!.takeLast(2)

            val lastName1 = lastName!!.take(3).toUpperCase()
            val firstName1 = firstName!!.take(3).toUpperCase()

            didId = "PPRB$year$month$day$lastName1$firstName1"
            edtDistId.setText(didId)

            edtDistId.requestFocus()

        }

    }

    /**
     * Checks run in order and stop at the first failure. A name field with two or fewer
     * characters, spaces included, gets an inline error and the focus.
     */
    private fun formValidationDID(): Boolean {
        if (edtFirstNameId.text.toString().equals("")) {
            edtFirstNameId.error = "Please type your valid First Name"
            edtFirstNameId.requestFocus()
            return false
        }

        if (edtFirstNameId.text.toString().length <= 2) {
            edtFirstNameId.error = "First name must have three characters"
            edtFirstNameId.requestFocus()
            return false
        }

        if (edtLastNameId.text.toString().equals("")) {
            edtLastNameId.error = "Please type your valid Last Name"
            edtLastNameId.requestFocus()
            return false
        }

        if (edtLastNameId.text.toString().length <= 2) {
            edtLastNameId.error = "Last name must have three characters"
            edtLastNameId.requestFocus()
            return false
        }

        if (txtbirthdayId.text.equals("")) {
            Utils.showErrorDialog(this, "Please pick your birthday.")
            return false
        }

        return true
    }

    /**
     * Used by both new-member submit buttons. Besides the DID checks, it needs a generated DID, a
     * statement id, an introducer CID, a position confirmed by checkPosition through existOrNot, a
     * sponsor CID, an NID number and a non-empty mobile number. Unlike formValidation1, the mobile
     * number is only checked for being non-empty.
     */
    private fun formValidation(): Boolean {

        if (edtFirstNameId.text.toString().equals("")) {
            edtFirstNameId.error = "Please type your valid First Name"
            edtFirstNameId.requestFocus()
            return false
        }

        if (edtFirstNameId.text.toString().length <= 2) {
            edtFirstNameId.error = "First name must have three characters"
            edtFirstNameId.requestFocus()
            return false
        }

        if (edtLastNameId.text.toString().equals("")) {
            edtLastNameId.error = "Please type your valid Last Name"
            edtLastNameId.requestFocus()
            return false
        }

        if (edtLastNameId.text.toString().length <= 2) {
            edtLastNameId.error = "Last name must have three characters"
            edtLastNameId.requestFocus()
            return false
        }

        if (txtbirthdayId.text.equals("")) {
            Utils.showErrorDialog(this, "Please pick your birthday.")
            return false
        }

        if (edtDistId.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please Generate your DID id.")
            return false
        }

        if (edtStatementId.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please Check statement id.")
            return false
        }

        if (edtIntroCIDId.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please enter Introducer CID.")
            return false
        }

        if (existOrNot == null) {
            Utils.showErrorDialog(this, "Your position is not available.")
            return false
        }

        if (edtSponsorCIDId.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please enter your Sponsor CID.")
            return false
        }

        if (edtNidCode1Id.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please type your nid number...")
            return false
        }

        if (edtMobileNo1Id.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please enter valid number.")
            return false
        }

        return true
    }

    /**
     * Used by the old-member submit buttons. It needs a CID, a mobile number that passes
     * Utils.isInvalidPhoneNumber, a sponsor CID, an NID number, a product other than the
     * placeholder at position 0 and a scanned package code.
     */
    private fun formValidation1(): Boolean {
        if (edtBasicCidId.text.toString().equals("")) {

            Utils.showErrorDialog(this, "Please type your CID Number.")
            return false
        }

        if (Utils.isInvalidPhoneNumber(edtMobileNoId.text.toString())) {
            edtMobileNoId.error = "Please type your valid Mobile Number."
            edtMobileNoId.requestFocus()
            return false
        }

        if (edtSponsorCIDoId.text.toString().equals("")) {
            Utils.showErrorDialog(this, "Please enter your Sponsor CID.")
            return false
        }

        if (edtNidCodeId.text.toString().equals("")) {
            edtNidCodeId.error = "Please type your NID No."
            edtNidCodeId.requestFocus()
            return false
        }

        if (spinnerProductId.selectedItemPosition.equals(0)) {
            Utils.showErrorDialog(this, "Please Select Product.")
            return false
        }

        if (edtW_P_C_Id.text.toString().equals("")) {
            edtW_P_C_Id.error = "Please Scan your package code."
            edtW_P_C_Id.requestFocus()
            return false
        }

        return true
    }

    /**
     * Gates ck_single and ck_multi on a scanned code in edtW_P_C_1Id.
     */
    private fun formValidation3(): Boolean {
        if (edtW_P_C_1Id.text.toString().equals("")) {
            edtW_P_C_1Id.error = "Please Scan QR Code.."
            edtW_P_C_1Id.requestFocus()
            return false
        }

        return true
    }

    /**
     * Gates ck_single2 and ck_multi2 on a scanned code in edtW_P_C_Id.
     */
    private fun formValidation4(): Boolean {
        if (edtW_P_C_Id.text.toString().equals("")) {
            edtW_P_C_Id.error = "Please Scan QR Code.."
            edtW_P_C_Id.requestFocus()
            return false
        }

        return true
    }

    /**
     * Birthday parts written by onDateSet and read by generateDID; month and day are always two
     * characters once set.
     */
    var selectedDate: String? = null
    var dayOfMonth: String? = null
    var monthOfYear: String? = null
    var year: String? = null
    var didId: String? = null

    /**
     * The picker's month is zero-based, so 1 is added first. Each part is padded by putting "0" in
     * front and keeping the last two characters: month index 8 becomes 9, then "09", then "09",
     * and day 12 becomes "012", then "12". selectedDate is year, month and day joined by "-".
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        var monthOfYear = monthOfYear
        monthOfYear = monthOfYear + 1
        var monthOfYearString = "0$monthOfYear"
        val dayOfMonthString = "0" + dayOfMonth

        this.dayOfMonth = dayOfMonthString.takeLast(2)
        this.monthOfYear = monthOfYearString.takeLast(2)
        this.year = year.toString()

        selectedDate = year.toString() + "-" + this.monthOfYear + "-" + this.dayOfMonth

        txtbirthdayId.text = selectedDate

    }

}
