/*
 * Drives a profile-upgrade screen with two modes: an existing member and a new member, switched by
 * a pair of checkboxes. At start it loads a statement number, an entry status, a product list and
 * a pack list from the server, and fills the spinners. The spinner listeners, the date picker and
 * the barcode and image results write into the activity's fields. The validation methods then read
 * those fields before each submit button asks for confirmation and hands off to its callback
 * class. Some order matters: a birthday must be picked before generateDID, and checkPosition must
 * set existOrNot before the new-member submit can pass validation.
 */
package com.solnofen.m_app.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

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

import kotlinx.android.synthetic.main.activity_upgrade.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Acts as the listener for the birthday date picker and for the four single/multi checkboxes.
 * onDateSet and onClick are the entry points for those events.
 */
class UpgradeActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener,
    View.OnClickListener {
    /**
     * Holds the pro_id picked in spinnerProductId. It is null while the placeholder row at
     * position 0 is selected.
     */
    internal var pro_idOld: Int? = null
    /**
     * This request code tags the barcode scanner launch so onActivityResult can send its result to
     * the package code fields.
     */
    private val BARCODE_READER_ACTIVITY_REQUEST = 1208
    /**
     * Holds the pro_id picked in spinnerProduct1Id, and is null for the placeholder.
     * formValidation rejects a new-member submit while it is null.
     */
    internal var pro_idNew: Int? = null
    private var db: AppDb? = null
    /**
     * Set only by onDateSet, as year-MM-dd, and shown in txtbirthdayId.
     */
    var selectedDate: String? = null
    /**
     * These three strings are set together by onDateSet, with month and day zero-padded to two
     * digits. generateDID force-unwraps them, so it relies on formValidationDID having seen a
     * picked birthday first.
     */
    var year: String? = null
    var monthOfYear: String? = null
    var dayOfMonth: String? = null
    var didId: String? = null
    /**
     * Only checkPosition sets this. It is 0 for the left side, 1 for the right, and null when no
     * usable side came back.
     */
    var existOrNot: Int? = null
    var sideName: String? = null
    /**
     * Takes the merchant_id of the selected pack row, and is 0 when the placeholder is selected.
     */
    var dealerID: Int = 0
    /**
     * Set by whichever pack spinner listener fires last. initPackValue stores the row index, and
     * initPackValueNew stores the merchant_id.
     */
    var packId: Int? = null
    var dealerName: String? = null
    private var marchent: Marchent? = null

    /**
     * A single dialog instance is shared by the CID check and the position check, and each path
     * dismisses it in its reply handlers.
     */
    val progressBarDialog: ProgressBarDialog = ProgressBarDialog()

    /**
     * This is the path of the compressed image from setProfileImage, and uploadNidPic reads it as
     * the file to send.
     */
    private var imagePath: String = ""
    /**
     * These are the request codes for the image picker's camera and gallery launches, matched
     * again in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    private val REQUEST_DELETE_IMAGE = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)


        supportActionBar!!.setTitle(R.string.upgradeProfile)

        db = AppDb.getInstance(this)

        // Prefills the mobile field. formValidation later accepts only this same value.
        edtMobileNo1Id.setText(P.getUserMobile(this))

        // Fills the statement id field. If the reply has no data id or a non-200 status, it falls
        // back to "1". Otherwise it shows the reply's "statement" value as an integer.
        Rester.execute(
            this, Rester.API.STATEMENTID, null,
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val stateId = U.getStringJ(data, "id")
                    if (stateId == "") {
                        edtStatementId.setText("1")
                    } else {
                        val stateMaxId =
                            U.getIntJ(data, "statement").toString()
                        edtStatementId.setText(stateMaxId)
                    }

                } else {
                    edtStatementId.setText("1")
                }
            })
        // Both modes start with the first submit button visible and the second hidden. The
        // single/multi checkboxes start hidden. All four checkboxes route their clicks to onClick.
        btnSubmitNewId.visibility = View.VISIBLE
        btnSubmitNew2Id.visibility = View.GONE
        ck_single.visibility = View.GONE
        ck_multi.visibility = View.GONE
        ck_single.setOnClickListener(this)
        ck_multi.setOnClickListener(this)

        btnSubmitId.visibility = View.VISIBLE
        btnSubmit2Id.visibility = View.GONE
        ck_single2.visibility = View.GONE
        ck_multi2.visibility = View.GONE
        ck_single2.setOnClickListener(this)
        ck_multi2.setOnClickListener(this)

        init()

    }

    /**
     * Loads the pack list for spinnerPackNewId. The blocking dialog is dismissed on every outcome:
     * success, non-200 reply, server error, or no network.
     */
    private fun getMarchentList() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this, Rester.API.PACKLIST, null,
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                if (status == 200) {
                    // On a 200 reply, the parsed list goes to initPackValueNew, which inserts a
                    // placeholder row into this same list.
                    var marchentList: List<Marchent> = Marchent.parseLevels(data)
                    initPackValueNew(marchentList)
                    pd.dismiss()

                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Somthing went wrong!!")
                }
            }, { error ->
                pd.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
            }, false, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                        Utils.showErrorDialog(this@UpgradeActivity, "Please check your internet connection.")
                    }
                }
            })
    }

    /**
     * Checks whether upgrades are open. When the reply's entry_st is 0, all four submit buttons
     * are hidden and a fixed message dialog is shown. Any other value, or a non-200 status, leaves
     * the buttons as they are.
     */
    private fun EntryCheck() {
        Rester.execute(
            this, Rester.API.ENTRYSTATUS, null,
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    val id = U.getIntJ(data, "entry_st").toString()
                    if (id == "0") {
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
     * Sends the scanned code from edtW_P_C_1Id for checking. The dialog is passed into the
     * success, error and no-internet handler classes, so those handlers are responsible for
     * dismissing it.
     */
    private fun QRCodeCheck() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.QRCODECHECK,
            arrayOf(edtW_P_C_1Id.text.toString()),
            QrCodeCheckSuccess(pd, this), QrCodeCheckError(pd),
            true, QrCodeCheckNoInternet(pd)
        )
    }

    /**
     * Works like QRCodeCheck but reads edtW_P_C_Id, the field that formValidation1 requires for
     * the old-member submit.
     */
    private fun QRCodeCheck2() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(
            this, Rester.API.QRCODECHECK,
            arrayOf(edtW_P_C_Id.text.toString()),
            QrCodeCheck2Success(pd, this), QrCodeCheck2Error(pd),
            true, QrCodeCheck2NoInternet(pd)
        )
    }

    /**
     * ck_single and ck_multi check edtW_P_C_1Id, while ck_single2 and ck_multi2 check edtW_P_C_Id.
     * If the code field is empty, the tapped box is unchecked again, so it never stays ticked
     * without a code.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ck_single -> {
                if (formValidation3()) {
                    QRCodeCheck()
                } else {
                    ck_single.isChecked = false
                }
            }
            R.id.ck_single2 -> {
                if (formValidation4()) {
                    QRCodeCheck2()
                } else {
                    ck_single2.isChecked = false
                }
            }
            R.id.ck_multi -> {
                if (formValidation3()) {
                    QRCodeCheck()
                } else {
                    ck_multi.isChecked = false
                }
            }
            R.id.ck_multi2 -> {
                if (formValidation4()) {
                    QRCodeCheck2()
                } else {
                    ck_multi2.isChecked = false
                }
            }
        }
    }

    /**
     * Maps the toolbar up arrow to a back press. The call to super still runs for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        // Starts the entry-status check and the product sync before any listeners are wired. Their
        // replies update the views later, whenever they arrive.
        EntryCheck()
        syncProductByCategory()
        val now = Calendar.getInstance()
        // One date picker, opened on today's date, is shared by the button and the birthday text.
        // A second open starts from the same dialog instance.
        val dpd = DatePickerDialog.newInstance(
            this@UpgradeActivity,
            now[Calendar.YEAR], // Initial year selection
            now[Calendar.MONTH], // Initial month selection
            now[Calendar.DAY_OF_MONTH] // Inital day selection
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

        btnScanId.setOnClickListener {
            // Removes any fragment in fm_container before the scanner opens.
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragmentToHide = fm.findFragmentById(R.id.fm_container)
            if (fragmentToHide != null) {
                ft.remove(fragmentToHide)
            }
            ft.commitAllowingStateLoss()
            launchBarCodeActivity()
        }
        btnScanNewId.setOnClickListener {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragmentToHide = fm.findFragmentById(R.id.fm_container)
            if (fragmentToHide != null) {
                ft.remove(fragmentToHide)
            }
            ft.commitAllowingStateLoss()
            launchBarCodeActivity()
        }

        btnCheckId.setOnClickListener {
            // An empty CID does nothing. A non-empty one hides the keyboard, shows the shared
            // progress dialog, and queries the basic CID through the VerifyContact handler
            // classes.
            if (edtBasicCidId.text.toString() != "") {
                U.hideKeyboard(this)
                progressBarDialog.setCancelable(false)
                progressBarDialog.show(supportFragmentManager, "Dialog")

                Rester.execute(this, Rester.API.CHECKBASICECID, arrayOf(edtBasicCidId.text.toString()),
                    VerifyContactSuccess(this), VerifyContactError(this),
                    true, VerifyContactNoInternet(this)
                )
            }
        }

        // Both old-member buttons pass the same formValidation1 checks. They differ only in the
        // confirmation callback: UpgradeOldProfileCallback or UpgradeOldMultiProfileCallback.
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
        btnSubmitNewId.setOnClickListener {
            // Each submit button sends its own request after its validation and confirmation. The
            // new-member pair uses formValidation, and the old-member pair uses formValidation1.
            val user_id = P.getUserId(this)
            if (formValidation()) {
                D.showConfirmationDialog(
                    this, "Are you Sure want to Upgrade?",
                    UpgradeNewProfileCallback(this, user_id)
                )
            }
        }

        // Uses the same validation and user id as btnSubmitNewId, but confirms through
        // UpgradeSubmitCallback.
        btnSubmitNew2Id.setOnClickListener {
            val user_id = P.getUserId(this)
            if (formValidation()) {
                D.showConfirmationDialog(
                    this, "Are you Sure want to Upgrade?",
                    UpgradeSubmitCallback(this, user_id)
                )
            }
        }


        // Opens a small chooser with camera and gallery options. Its remove button is hidden here.
        // Each option dismisses the chooser after launching the picker.
        btnNidImgPicId.setOnClickListener {
            val dialog = MaterialDialog(this)
                .customView(R.layout.dialog_image_option, scrollable = true)
            val v = dialog.getCustomView()
            val btnCamera: LinearLayout = v.findViewById(R.id.btnCamera)
            val btnGallery: LinearLayout = v.findViewById(R.id.btnGallery)
            val removeButton: AppCompatButton = v.findViewById(R.id.btnRemovePhotoId)


            btnCamera.setOnClickListener {
                ImagePicker.cameraOnly().start(this@UpgradeActivity, REQUEST_IMAGE_CAPTURE)

                dialog.dismiss()
            }
            removeButton.visibility = View.GONE
            btnGallery.setOnClickListener {
                // The gallery picker is limited to one image in single mode, with its in-picker
                // camera turned off. The result arrives under REQUEST_GALLERY_IMAGE.
                ImagePicker.create(this@UpgradeActivity)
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
        // Sets up the member-type checkboxes and the position spinner, with placeholder plus Left
        // and Right, and then starts loading the pack list.
        initCheckBox()
        val positionList: ArrayList<String> = ArrayList()
        positionList.add("Left")
        positionList.add("Right")
        initPositionValue(positionList)
        getMarchentList()
    }

    /**
     * Refreshes the products for a fixed category. The DAO's delete runs before the request, and
     * insertAll runs only on a 200 reply, so a failed sync leaves no newly stored products.
     */
    private fun syncProductByCategory() {
        val cat_id = 59
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        db?.productDao()?.delete()
        Rester.execute(
            this, Rester.API.PRODUCTBYCATEGORY, arrayOf(cat_id),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                    val productList = Product.parseProduct(data)
                    Lg.d("OK", jo.toString())
                    // The same parsed list is stored locally and then handed to
                    // initNewMemProductValue. That method inserts its placeholder into this list
                    // after the insert.
                    db?.productDao()?.insertAll(productList)
                    initNewMemProductValue(productList)
                    pd.dismiss()

                } else {
                    // A non-200 reply only closes the dialog. The product spinners keep whatever
                    // adapters they had, which is none on first load.
                    pd.dismiss()
                }
            },
            SyncProductErrorHandler(pd, this), true, SyncProductNoInternetCallback(pd)
        )
    }

    /**
     * Uploads the file at imagePath as a multipart part named "userfile", together with the user
     * id as plain text. A 200 reply shows the updated message, and a 406 reply shows the server's
     * message. Other statuses show nothing.
     */
    internal fun uploadNidPic() {
        val file = File(imagePath)
        val requestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        val fileToUpload = MultipartBody.Part
            .createFormData("userfile", file.name, requestBody)
        val userIdRequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            P.getUserId(this).toString()
        )
        println("fileToUpload:$fileToUpload userIdRequestBody:$userIdRequestBody")
        Rester.execute(this, Rester.API.UPDATE_USER_NID_IMAGE,
            arrayOf<Any>(fileToUpload, userIdRequestBody),
            { jo: JSONObject ->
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
            })

    }

    /**
     * Stores the compressed copy's path, not the picker's original, and previews that compressed
     * file in imgNidId.
     */
    private fun setProfileImage(image: Image) {
        imagePath = ImageUtil.compressImage(image.getPath(), this)
        Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .asBitmap().load(imagePath)
            .into(imgNidId)
    }


    private fun initCheckBox() {
        // The old-member box is checked before the listeners are attached. This does not change
        // layout visibility, so the layouts keep their visibility from the XML until the first
        // change.
        chkOldMemberId.isChecked = true
        // Checking one box shows its layout, hides the other, and unchecks the other box.
        // Unchecking a box directly triggers no layout change.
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
     * Adds a placeholder product at index 0 and binds spinnerProductId. The cast requires the
     * caller's list to be an ArrayList, and the placeholder goes into that list itself.
     */
    private fun initOldMemProductValue(productList: List<Product>) {
        val productList = productList as ArrayList<Product>
        productList.add(
            0, Product(
                0, getString(R.string.select_product), "",
                "", 0, "",
                "", "", 0, 0,
                0, 0, 0, 0,
                0.0, 0.0, 0.0, "", 0.0,
                0, 0, 0.0, 0.0, "",
                "", "", "", "",
                0, 0, "",
                "", 0.0, 0.0,
                0.0, 0, 0.0,
                0, 0, 0, 0, 0
            )
        )
        val productAdapter = CustomOldProductSpinAdapter(
            this,
            R.layout.ms__list_item, productList
        )
        spinnerProductId.adapter = productAdapter
        spinnerProductId.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder, so it clears the selection. Any other row records
                // its pro_id.
                if (position != 0) {
                    pro_idOld = productList.get(position).pro_id
                } else {
                    pro_idOld = null
                }
            }
        }
    }

    /**
     * Binds both product spinners to one list that has a single placeholder at index 0. The
     * new-member spinner sets pro_idNew, and this method also replaces spinnerProductId's adapter
     * and listener so that it sets pro_idOld from the same rows.
     */
    private fun initNewMemProductValue(productList: List<Product>) {
        val productList = productList as ArrayList<Product>
        productList.add(
            0, Product(
                0, getString(R.string.select_product), "",
                "", 0, "",
                "", "", 0, 0,
                0, 0, 0, 0,
                0.0, 0.0, 0.0, "", 0.0,
                0, 0, 0.0, 0.0, "",
                "", "", "", "",
                0, 0, "",
                "", 0.0, 0.0,
                0.0, 0, 0.0,
                0, 0, 0, 0, 0
            )
        )
        val productAdapter = CustomNewProductSpinAdapter(
            this,
            R.layout.ms__list_item, productList
        )
        spinnerProduct1Id.adapter = productAdapter
        spinnerProduct1Id.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    pro_idNew = productList.get(position).pro_id
                } else {
                    pro_idNew = null
                }
            }
        }

        // The old-member spinner uses a different adapter class over the same list object. Index 0
        // is therefore the placeholder in both spinners.
        val productAdapter1 = CustomOldProductSpinAdapter(
            this,
            R.layout.ms__list_item, productList
        )
        spinnerProductId.adapter = productAdapter1
        spinnerProductId.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    pro_idOld = productList.get(position).pro_id
                } else {
                    pro_idOld = null
                }
            }
        }


    }

    /**
     * Binds spinnerPackId to string rows after a placeholder. packId becomes the row index, so the
     * first real row gives 1 and the placeholder gives null.
     */
    private fun initPackValue(positionList: List<String>) {
        val positionList = positionList as ArrayList<String>
        positionList.add(0, getString(R.string.selectPack))
        val packAdapter = CustomPositionSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPackId.adapter = packAdapter
        spinnerPackId.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    packId = position
                } else {
                    packId = null
                }
            }
        }
    }

    /**
     * Binds spinnerPackNewId to the merchant list after a placeholder Marchent with id 0. A real
     * selection fills marchent, dealerID, packId and dealerName, and the placeholder clears all
     * four.
     */
    private fun initPackValueNew(positionList: List<Marchent>) {
        val positionList = positionList as ArrayList<Marchent>
        positionList.add(0, Marchent(0, getString(R.string.selectPack), "", 0))
        val packAdapter = CustomMarchentSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPackNewId.adapter = packAdapter
        spinnerPackNewId.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // dealerID and packId both take merchant_id. For example, a row with merchant_id 7
                // sets both to 7, and the area title becomes dealerName.
                if (position != 0) {
                    marchent = positionList.get(position)
                    dealerID = positionList[position].merchant_id
                    packId = positionList[position].merchant_id
                    dealerName = positionList[position].area_title
                } else {
                    marchent = null
                    dealerID = 0
                    packId = null
                    dealerName = null
                }
            }

        }

    }

    private fun initPositionValue(positionList: List<String>) {
        val positionList = positionList as ArrayList<String>
        positionList.add(0, getString(R.string.selectPos))
        val positionAdapter = CustomPositionSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPositionId.adapter = positionAdapter
        // "Left" sends 0 and "Right" 1; checkPosition maps a data value of "0" or "1" back to the
        // same sides.
        spinnerPositionId.onItemSelectedListener = PositionSelectedListener(positionList, this)
    }

    /**
     * Sends the introducer CID and a side number, 0 for Left or 1 for Right, to the position
     * check. If the introducer CID field is empty, it shows an error without making a request. The
     * shared progress dialog is dismissed on every reply path.
     */
    internal fun checkPosition(itemPosition: Int) {
        if (edtIntroCIDId.text.toString() != "") {
            progressBarDialog.setCancelable(false)
            progressBarDialog.show(supportFragmentManager, "Dialog")

            Rester.execute(
                this, Rester.API.CHECKPOSITION,
                arrayOf(edtIntroCIDId.text.toString(), itemPosition.toString()),
                { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    // In this call a 200 status is shown as an error and clears existOrNot. Only a
                    // non-200 reply records the side from the data value.
                    // formValidation blocks the new-member submit while existOrNot is null.
                    if (status == 200) {
                        progressBarDialog.dismiss()
                        existOrNot = null
                        Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    } else {
                        progressBarDialog.dismiss()
                        Utils.showSuccessDialog(
                            this,
                            U.getStringJ(jo, C.KEY_MSG)
                        )
                        // The data value is read as a string. A "0" gives existOrNot 0 with Left,
                        // a "1" gives 1 with Right, and anything else leaves existOrNot null,
                        // which blocks the new-member submit.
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
                false, object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            progressBarDialog.dismiss()
                            Utils.showErrorDialog(
                                this@UpgradeActivity,
                                "Please check your internet connection."
                            )
                        }
                    }
                })
        } else
            Utils.showErrorDialog(this, "Please Enter Introducer CID.")
    }


    /**
     * Launches the scanner with two fixed flags. The scanned value returns through
     * onActivityResult under BARCODE_READER_ACTIVITY_REQUEST.
     */
    private fun launchBarCodeActivity() {
        val intent = BarcodeReaderActivity.getLaunchIntent(this, true, false)
        startActivityForResult(intent, BARCODE_READER_ACTIVITY_REQUEST)
    }

    /**
     * Handles the scanner, camera and gallery results in one place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK returns here with a scanning toast. A cancelled image
        // pick shows that toast too.
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "error in  scanning", Toast.LENGTH_SHORT).show()
            return
        }
        // The non-null assertion on the captured barcode throws if the scanner returns OK without
        // that extra.
        if (requestCode == BARCODE_READER_ACTIVITY_REQUEST && data != null) {
            val barcode = data.getParcelableExtra<Barcode>(BarcodeReaderActivity.KEY_CAPTURED_BARCODE)!!

            Toast.makeText(this, barcode.rawValue, Toast.LENGTH_SHORT).show()


            // One scan fills both package code fields, so either pair of single/multi checkboxes
            // can then pass its validation.
            edtW_P_C_Id.setText(barcode.rawValue)
            edtW_P_C_1Id.setText(barcode.rawValue)

        }
        // Camera and gallery results take the same path: the first picked image is compressed and
        // previewed.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProfileImage(image)

        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProfileImage(image)
        }
    }


    /**
     * Builds the DID from "PPRB", two-digit year, month and day, then the first three letters of
     * the last name and of the first name, in upper case. For example, birthday 1990-03-07 with
     * first name "John" and last name "Smith" gives PPRB900307SMIJOH.
     */
    private fun generateDID() {
        if (formValidationDID()) {
            var firstName = edtFirstNameId.text.toString()
            // Whitespace is removed before taking three letters, so "Mary Ann" contributes "MAR"
            // and a space is never included.
            firstName = firstName.replace("\\s".toRegex(), "")

            var lastName = edtLastNameId.text.toString()
            lastName = lastName.replace("\\s".toRegex(), "")

            didId = "PPRB" + year!!.takeLast(2) + monthOfYear!!.takeLast(2) + dayOfMonth!!.takeLast(2) +
                    lastName.take(3).toUpperCase() + firstName.take(3).toUpperCase()
            edtDistId.setText(didId)

            edtDistId.requestFocus()
        }
    }

    /**
     * Requires first and last names of at least three characters and a picked birthday. These are
     * the inputs generateDID reads. The first failing check sets its error and stops.
     */
    private fun formValidationDID(): Boolean {
        if (edtFirstNameId.text.toString() == "") {
            edtFirstNameId.error = "Please type your valid First Name"
            edtFirstNameId.requestFocus()
            return false

        } else if (edtFirstNameId.text.toString().length <= 2) {
            edtFirstNameId.error = "First name must have three characters"
            edtFirstNameId.requestFocus()
            return false

        } else if (edtLastNameId.text.toString() == "") {
            edtLastNameId.error = "Please type your valid Last Name"
            edtLastNameId.requestFocus()
            return false

        } else if (edtLastNameId.text.toString().length <= 2) {
            edtLastNameId.error = "Last name must have three characters"
            edtLastNameId.requestFocus()
            return false

        } else if (txtbirthdayId.text == "") {
            Utils.showErrorDialog(this, "Please pick your birthday.")
            return false

        }
        return true
    }

    /**
     * Runs the new-member checks in a fixed order and reports only the first failure. The fields
     * checked after the birthday are DID, statement id, introducer CID, a resolved side, sponsor
     * CID, product, pack, NID and mobile.
     */
    private fun formValidation(): Boolean {
        if (edtFirstNameId.text.toString() == "") {
            edtFirstNameId.error = "Please type your valid First Name"
            edtFirstNameId.requestFocus()
            return false

        } else if (edtFirstNameId.text.toString().length <= 2) {
            edtFirstNameId.error = "First name must have three characters"
            edtFirstNameId.requestFocus()
            return false

        } else if (edtLastNameId.text.toString() == "") {
            edtLastNameId.error = "Please type your valid Last Name"
            edtLastNameId.requestFocus()
            return false

        } else if (edtLastNameId.text.toString().length <= 2) {
            edtLastNameId.error = "Last name must have three characters"
            edtLastNameId.requestFocus()
            return false

        } else if (txtbirthdayId.text == "") {
            Utils.showErrorDialog(this, "Please pick your birthday.")
            return false

        }
         else if (edtDistId.text.toString() == "") {
             Utils.showErrorDialog(this, "Please Generate your DID id.")
             return false

        } else if (edtStatementId.text.toString() == "") {
            Utils.showErrorDialog(this, "Please Check statement id.")
            return false

        } else if (edtIntroCIDId.text.toString() == "") {
            Utils.showErrorDialog(this, "Please enter Introducer CID.")
            return false

        } else if (existOrNot == null) {
            Utils.showErrorDialog(this, "Your position is not available.")
            return false


        } else if (edtSponsorCIDId.text.toString() == "") {
            Utils.showErrorDialog(this, "Please enter your Sponsor CID.")
            return false

        } else if (pro_idNew == null) {
            Utils.showErrorDialog(this, "Please select your product.")
            return false

        } else if (packId == null) {
            Utils.showErrorDialog(this, "Please select package...")
            return false

        } else if (edtNidCode1Id.text.toString() == "") {
            Utils.showErrorDialog(this, "Please type your nid number...")
            return false

        } else if (edtMobileNo1Id.text.toString() != "") {
            if (edtMobileNo1Id.text.toString() == P.getUserMobile(this)) {
                return true
            } else {
                Utils.showErrorDialog(this, "Please enter valid number.")
                return false
            }
        } else {
            Utils.showErrorDialog(this, "Please enter valid number.")
            return false
        }

    }


    /**
     * Checks the old-member form. The product check uses the spinner's selected index instead of
     * pro_idOld, and a scanned package code in edtW_P_C_Id is required.
     */
    private fun formValidation1(): Boolean {
        if (edtBasicCidId.text.toString() == "") {
            Utils.showErrorDialog(this, "Please type your CID Number.")
            return false

        }else if (Utils.isInvalidPhoneNumber(edtMobileNoId.text.toString())) {
            edtMobileNoId.error = "Please type your valid Mobile Number."
            edtMobileNoId.requestFocus()
            return false

        }
        else if (edtSponsorCIDoId.text.toString() == "") {
            Utils.showErrorDialog(this, "Please enter your Sponsor CID.")
            return false

        }
        else if (edtNidCodeId.text.toString() == "") {
            edtNidCodeId.error = "Please type your NID No."
            edtNidCodeId.requestFocus()
            return false

        } else if (spinnerProductId.selectedItemPosition == 0) {
            Utils.showErrorDialog(this, "Please Select Product.")
            return false

        } else if (edtW_P_C_Id.text.toString() == "") {
            edtW_P_C_Id.error = "Please Scan your package code."
            edtW_P_C_Id.requestFocus()
            return false

        }

        return true

    }

    /**
     * Requires a scanned code before QRCodeCheck can send it. formValidation4 does the same for
     * the other code field and QRCodeCheck2.
     */
    private fun formValidation3(): Boolean {
        if (edtW_P_C_1Id.text.toString() == "") {
            edtW_P_C_1Id.error = "Please Scan QR Code.."
            edtW_P_C_1Id.requestFocus()
            return false

        }
        return true
    }

    private fun formValidation4(): Boolean {
        if (edtW_P_C_Id.text.toString() == "") {
            edtW_P_C_Id.error = "Please Scan QR Code.."
            edtW_P_C_Id.requestFocus()
            return false

        }
        return true
    }

    /**
     * Receives the picked date and stores it both in the activity fields and in the birthday text.
     */
    @SuppressLint("SetTextI18n")
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so March arrives as 2 and becomes "3" here, then "03"
        // after padding.
        val months = (monthOfYear + 1).toString()
        // Padding with a leading zero and keeping the last two characters gives two digits. Day 7
        // becomes "07", and day 12 goes from "012" to "12".
        this.dayOfMonth = ("0" + dayOfMonth).takeLast(2)
        this.monthOfYear = ("0" + months).takeLast(2)
        this.year = year.toString()

        selectedDate = "$year-${this.monthOfYear}-${this.dayOfMonth}"
        txtbirthdayId.text = selectedDate
    }

}
