/*
 * Builds a screen where a user files a support request: it loads departments from the server into
 * a spinner, lets the user attach one picture, validates the form and posts the request. onCreate
 * opens the database, then init() starts the department download and wires the image list and the
 * submit button. Picking a picture goes from addImages1 through the image picker to
 * onActivityResult and setProductImage, which stores a compressed path in imagePath. Submitting
 * runs formValidation, then createSupport, which hands off to uploadProductImage when imagePath is
 * set. The shared inputDialog stays up across those two calls until a response, a failure or a
 * lost connection dismisses it.
 */
package com.solnofen.m_app.activity.agent

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.ImagesRecyclerViewAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomBrandSpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomDepartmentSpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Brand
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ReturnMode
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.model.info.Department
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
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.activity_support.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Also implements SimplestCallback, whose justSayMe callback reopens the picture chooser; the
 * image adapter is built with this activity as that callback.
 */
class SupportActivity : AppCompatActivity(), SimplestCallback {

    /**
     * Request codes 1 and 2 tell camera results from gallery results in onActivityResult; both
     * must be distinct.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    private val TAG = SupportActivity::class.java.simpleName

    /**
     * Hold the spinner's current department; they stay 0 and "" until the user picks an item, and
     * position 0 is the placeholder with id 0.
     */
    var deptId = 0
    var deptName = ""

    /**
     * Filled only by setImageToAdPostImgAdapter and read by uploadProductImages; it runs in
     * parallel with imagesArray, index for index.
     */
    private lateinit var imagesPath: ArrayList<String>
    private lateinit var db: AppDb
    /**
     * Path of the compressed single picture; an empty string means no picture was chosen, which
     * tells createSupport whether to upload afterwards.
     */
    private var imagePath: String = ""
    /**
     * Set by the brand spinner listener; the placeholder brand carries id 0.
     */
    var brandId = 0

    /**
     * Each flag is 1 while its checkbox is checked and 0 otherwise, kept by initCheckBox.
     */
    var newArrival: Int = 0
    var featuredProducts: Int = 0
    var bestSellings: Int = 0
    var accessories: Int = 0
    var mobileTablets: Int = 0
    var graphicsGame: Int = 0
    private lateinit var addImageAdapter: ImagesRecyclerViewAdapter
    private lateinit var imagesArray: ArrayList<String>
    /**
     * Follows only the latest checkbox change: unchecking any box sets it false even while others
     * stay checked.
     */
    var campaignsChecked: Boolean = false
    /**
     * One progress dialog shared by createSupport and both upload methods; every path that ends a
     * request dismisses it.
     */
    val inputDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.supportSubmit)

        //Db
        db = AppDb.getInstance(this@SupportActivity)!!

        // db is assigned first because the department callback started by init() writes through
        // it.
        init()
        initCheckBox()
    }

    /**
     * The toolbar's up arrow behaves like the back key; the call still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both lists are created before the adapter's remove listener, which indexes into them, can
     * fire.
     */
    fun init() {
        imagesArray = ArrayList()
        imagesPath = ArrayList()
        synDepartment()
        recyclerViewImageId.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        addImageAdapter = ImagesRecyclerViewAdapter(this, this)
        recyclerViewImageId.adapter = addImageAdapter

        //onRemove
        addImageAdapter.setAdImageRemoveListener {
            // Removing the same index from both lists keeps names and paths aligned; for example
            // removing item 1 of three shifts the old item 2 to index 1 in both.
            imagesArray.removeAt(it)
            imagesPath.removeAt(it)
        }
        txtProductImageId.setOnClickListener {
            addImages1()
        }

        // Nothing is sent unless every check in formValidation passes.
        btnAddProductId.setOnClickListener {
            if (formValidation()) {
                createSupport()
            }
        }

    }

    //Department
    private fun synDepartment() {
        // A non-cancelable dialog blocks the form until the department call ends by success,
        // server error or no connection.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.DEPARTMENT, arrayOf<Any?>(), fun(jo: JSONObject) {
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val listDept = Department.parseDepartments(U.getJSONArrayJ(jo, C.KEY_DATA))
                println("data size:" + listDept.size)
                val dao = db.departmentDao()
                // The local department table is cleared and then refilled, so it ends up holding
                // exactly the latest server list.
                dao.delete()
                dao.insertAll(listDept)

                // Dismissed before filling the spinner; a non-200 status only closes the dialog,
                // leaving the spinner without items.
                pd.dismiss()

                //Init Value
                initDepartmentValue(listDept)
            } else {
                pd.dismiss()
            }
        }, fun(_: Throwable) {
            // A thrown error closes the dialog and shows a generic error dialog.
            pd.dismiss()
            Utils.showErrorDialog(this@SupportActivity, "Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            // With no connection the dialog is closed without any message.
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        }
        )
    }

    /**
     * Ties each of the six campaign checkboxes to its 0/1 flag and to campaignsChecked.
     */
    private fun initCheckBox() {
        // Same pattern for every box: checked gives 1 and campaignsChecked true, unchecked gives 0
        // and campaignsChecked false.
        chkNewArivalId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                newArrival = 1
                campaignsChecked = true
            } else {
                newArrival = 0
                campaignsChecked = false
            }
        }
        chkFeatureId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                featuredProducts = 1
                campaignsChecked = true
            } else {
                featuredProducts = 0
                campaignsChecked = false
            }
        }
        chkBestSellingId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                bestSellings = 1
                campaignsChecked = true
            } else {
                bestSellings = 0
                campaignsChecked = false
            }
        }

        chkAccessoriesId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                accessories = 1
                campaignsChecked = true
            } else {
                accessories = 0
                campaignsChecked = false
            }
        }
        chkMobileTabId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mobileTablets = 1
                campaignsChecked = true
            } else {
                mobileTablets = 0
                campaignsChecked = false
            }
        }

        chkGrapAndGameId.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                graphicsGame = 1
                campaignsChecked = true
            } else {
                graphicsGame = 0
                campaignsChecked = false
            }
        }

    }

    /**
     * Requests brands with a null argument array; on status 200 the data array is parsed and
     * stored, and both outcomes log the whole JSON. No error callback is passed.
     */
    private fun syncBrands(context: Context) {
        Rester.execute(context, Rester.API.BRANDS, null, fun(jo: JSONObject) {
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val jsonArray = jo.getJSONArray(C.KEY_DATA)
                val listBrand = Brand.parseBrands(jsonArray)
                Lg.d(TAG, "Brand: $jo")
                insertBrands(context, listBrand)
            } else {
                Lg.d(TAG, "Brand: $jo")
            }
        })
    }

    /**
     * The DAO insert runs on the io scheduler; the returned Disposable is not kept, which the lint
     * suppression covers. A null database leaves dao null, so the action completes with nothing
     * inserted.
     */
    @SuppressLint("CheckResult")
    private fun insertBrands(context: Context, listBrand: ArrayList<Brand>) {
        val db = AppDb.getInstance(context)
        val dao = db?.brandDao()
        Completable.fromAction {
            dao?.insertAll(listBrand)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Lg.d(TAG, "Brands Db: list insertion was successful")
                },
                { error ->
                    Lg.d(TAG, "Brands Db: list insertion wasn't successful")
                    error.printStackTrace()
                }
            )
    }

    //setBrandAdapter
    fun setBrandsAdapter() {
        // Reads all brands from the DAO on the calling thread and fills the brand spinner through
        // initBrandValue.
        val listBrand = db.brandDao().allBrand()
        initBrandValue(listBrand)
    }

    /**
     * The dialog is made non-cancelable so the user can't leave the form while the request runs.
     */
    private fun createSupport() {
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")

        // Ten values go in a positional array: full name as first name, a space and last name, the
        // department, title, details, user ids and type, the mobile number with a leading "0"
        // (mobile 123 becomes "0123"), and imagePath.
        Rester.execute(this, Rester.API.SUBMITSUPPORT, arrayOf<Any?>(

            (P.getUserFirstName(this) + " "+(P.getUserLastName(this))),
            deptId.toString(),
            deptName,
            edtProblemTitleId.text.toString(),
            edtProblemDetailsId.text.toString(),
            P.getUserBasicCid(this).toString(),
            P.getUserType(this).toString(),
            "0" + P.getUserMobile(this),
            P.getUserId(this).toString(),
            imagePath
        ),
            fun(jo: JSONObject) {
                // On 200 the new request's data object supplies the "id" that the picture upload
                // attaches to.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                    inputDialog.dismiss()
                    Utils.showSuccessDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))

                    // On success a dialog and a long toast both show the server message before the
                    // activity finishes; a chosen picture is uploaded to the new request first.
                    if (imagePath.isEmpty()) finish() else uploadProductImage(U.getIntJ(data, "id"), msg = "")
                } else {
                    // Any other status shows the server message and closes the dialog, keeping the
                    // form open for another try.
                    D.showToastLong(
                        this, U.getStringJ(jo, C.KEY_MSG)
                    )

                    inputDialog.dismiss()
                }
            }, fun(_: Throwable) {
                inputDialog.dismiss()
                Utils.showErrorDialog(this@SupportActivity, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )

    }

    //InsertImage
    private fun uploadProductImage(proId: Int = 0, httpOk: Int = 0, msg: String) {

        // The file goes as a multipart part named "userfile" with a wildcard type, and the request
        // id goes as a plain-text body; proId defaults to 0 when not passed.
        val file = File(imagePath)
        val requestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        val fileToUpload = MultipartBody.Part.createFormData("userfile", file.name, requestBody)
        val userIdRequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), proId.toString())
        Rester.execute(this, Rester.API.ADD_SUPPORT_IMAGE,
            arrayOf<Any?>(fileToUpload, userIdRequestBody),
            fun(jo: JSONObject) {
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // Statuses 200 and 406 both close the dialog, show the server message and finish;
                // any other status changes nothing here, and the httpOk and msg parameters are not
                // read.
                when(status){
                    200 -> {
                        inputDialog.dismiss()
                        D.showSnackLongMsg(this, msg)
                        finish()
                    }
                    406 -> {
                        D.showSnackLongMsg(this, msg)
                        inputDialog.dismiss()
                        finish()
                    }
                }
            }, fun(_: Throwable) {
                inputDialog.dismiss()
            },true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )
    }

    //InsertMulti_Files
    private fun uploadProductImages(proId: Int = 0, httpOk: Int = 0, msg: String) {

        // Each path in imagesPath becomes a part named by its index, so three pictures give
        // "userfile0", "userfile1" and "userfile2".
        val files = ArrayList<MultipartBody.Part>()
        for (index in imagesPath.indices) {

            val file = File(imagesPath[index])
            val requestFileBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
            files.add(
                MultipartBody.Part.createFormData(
                    "userfile$index",
                    file.name,
                    requestFileBody
                )
            )

        }
        // The id is sent as a plain-text body ahead of the list of file parts.
        val shoutIdRequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), proId.toString())

        Rester.execute(this, Rester.API.ADD_PRODUCT_IMAGES_MULTIPLE,
            arrayOf<Any?>(shoutIdRequestBody, files),
            fun(jo: JSONObject) {
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    // On 200, httpOk 1 closes the dialog and finishes; any other value shows msg
                    // as a toast and finishes. Non-200 statuses do nothing.
                    if (httpOk == 1) {
                        inputDialog.dismiss()
                        finish()
                    } else {
                        D.showToastLong(this, msg)
                        finish()
                    }

                }
            }, fun(_: Throwable) {
                inputDialog.dismiss()
            },true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )
    }

    //init Department Value
    private fun initDepartmentValue(listDept: List<Department>) {
        //initially add string
        (listDept as ArrayList<Department>).add(0, Department(0, getString(R.string.selectDept)))
        //init value to spinner
        val customDepartmentSpinAdapter = CustomDepartmentSpinAdapter(
            this, R.layout.ms__list_item,
            listDept as ArrayList<Department>
        )
        // The placeholder inserted at index 0 mutates the list itself, so spinner positions and
        // list indexes match and position 0 means nothing chosen.
        spinnerDepartmentId.adapter = customDepartmentSpinAdapter
        spinnerDepartmentId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 2, for example, maps to the second department from the server, since
                // index 0 holds the placeholder.
                deptId = listDept[position].department_id
                deptName = listDept[position].departmentName

            }
        }
    }

    //    init Brand Value
    private fun initBrandValue(listBrand: List<Brand>) {
        //initially add string
        (listBrand as ArrayList<Brand>).add(
            0,
            Brand(0, P.getUserId(this), (getString(R.string.selectBrand)))
        )
        //init value to spinner
        val customBrandSpinAdapter =
            CustomBrandSpinAdapter(this, R.layout.ms__list_item, listBrand as ArrayList<Brand>)
        // Same layout as the department spinner: a placeholder brand with id 0 and the user's id
        // sits at index 0.
        spinnerBrandId.adapter = customBrandSpinAdapter
        spinnerBrandId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The non-null assertion requires every brand, placeholder included, to carry an
                // id.
                brandId = listBrand[position].brandId!!

            }
        }
    }

    /**
     * Camera and gallery results are treated the same way: the first returned image becomes the
     * request picture. Cancelled or other results are only passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val image: Image? = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image!!)
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    //Set Image
    private fun setProductImage(image: Image) {
        // The picture is compressed first; imagePath keeps the compressed copy, which is both sent
        // with the request and uploaded later. Glide shows it in the preview with the placeholder
        // options.
        val path = image.path
        val compressedImagePath = ImageUtil.compressImage(path!!, this)
        imagePath = compressedImagePath
        Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .asBitmap()
            .load(imagePath)
            .into(imgProductImageId)
    }

    /**
     * Adds a compressed picture to the horizontal list, its bitmap to the adapter, and its name to
     * imagesArray, all at the same index.
     */
    private fun setImageToAdPostImgAdapter(image: Image) {
        val imageLen = addImageAdapter.itemCount
        // Counts of 0 to 5 accept another picture, so the list can hold at most six; beyond that a
        // snackbar message is shown.
        if (imageLen < 6) {
            val path = image.path
            val compressedImagePath = ImageUtil.compressImage(path!!, this)

            imagesPath.add(compressedImagePath)

            val myBitmap = BitmapFactory.decodeFile(compressedImagePath)

            addImageAdapter.add(myBitmap)
            imagesArray.add(image.name)
        } else {
            D.showSnackLongMsg(this, getString(R.string.images_add_error_five__msg))
        }
    }

    //Add Images
    private fun addImages() {
        // Shows the camera/gallery chooser with the remove button hidden; the gallery here allows
        // up to five pictures.
        val dialog = MaterialDialog(this).customView(
            R.layout.dialog_image_option,
            scrollable = true
        )
        val v = dialog.getCustomView()

        val btnCamera: LinearLayout = v.findViewById(R.id.btnCamera)
        val btnGallery: LinearLayout = v.findViewById(R.id.btnGallery)

        val removeButton = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)
        removeButton.visibility = View.GONE

        btnCamera.setOnClickListener {

            // Asks for camera and storage permissions through Dexter; the camera opens in
            // onPermissionsChecked without reading the report.
            Dexter.withActivity(this).withPermissions(
                arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    //Open Camera
                    val ip = ImagePicker.cameraOnly()
                    ip.start(this@SupportActivity, REQUEST_IMAGE_CAPTURE)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system prompt go ahead instead of stopping at
                    // the rationale step.
                    token?.continuePermissionRequest()
                }
            }).check()

            // The chooser closes right after the check starts, before any permission answer.
            dialog.dismiss()
        }
        btnGallery.setOnClickListener {
            // Multi-picture gallery: up to five images, no camera tile, result delivered with
            // REQUEST_GALLERY_IMAGE.
            val ip = ImagePicker.create(this)
                .toolbarFolderTitle(getString(R.string.folder))// folder selection title
                .toolbarImageTitle(getString(R.string.tap_to_select))// image selection title
                .toolbarArrowColor(Color.BLACK)
                .limit(5)
                .showCamera(false) // show camera or not
                .toolbarArrowColor(ContextCompat.getColor(this, R.color.white))

            ip.start(REQUEST_GALLERY_IMAGE)
            dialog.dismiss()
        }

        dialog.show()


    }

    /**
     * The chooser used by the form: the camera opens with no permission request, and the remove
     * button is hidden.
     */
    private fun addImages1() {
        val dialog = MaterialDialog(this).customView(
            R.layout.dialog_image_option,
            scrollable = true
        )
        val v = dialog.getCustomView()

        val btnCamera: LinearLayout = v.findViewById(R.id.btnCamera)
        val btnGallery: LinearLayout = v.findViewById(R.id.btnGallery)
        val removeButton = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)

        btnCamera.setOnClickListener {
            //Open Camera
            val ip = ImagePicker.cameraOnly()
            ip.start(this, REQUEST_IMAGE_CAPTURE)
            dialog.dismiss()
        }
        removeButton.visibility = View.GONE
        btnGallery.setOnClickListener {
            // Single-selection gallery limited to one image, matching the single imagePath slot
            // that setProductImage fills.
            val ip = ImagePicker.create(this)
                .returnMode(ReturnMode.ALL)// set whether pick and / or camera action should return immediate result or not.
                .toolbarFolderTitle(getString(R.string.folder))// folder selection title
                .toolbarImageTitle(getString(R.string.tap_to_select))// image selection title
                .toolbarArrowColor(Color.WHITE)
                .limit(1)
                .single()
                .showCamera(false) // show camera or not
                .toolbarArrowColor(ContextCompat.getColor(this, R.color.white))
            ip.start(REQUEST_GALLERY_IMAGE)
            dialog.dismiss()
        }

        dialog.show()


    }


    /**
     * Checks run in order and stop at the first failure: title, then details, then department.
     * Text is compared to "" as-is, so a title of only spaces passes.
     */
    private fun formValidation(): Boolean {
        if (edtProblemTitleId.text.toString() == "") {
            edtProblemTitleId.error = "Please Enter Problem Title.."
            edtProblemTitleId.requestFocus()
            return false
        } else if (edtProblemDetailsId.text.toString() == "") {
            edtProblemDetailsId.error = "Please Enter Problem Details.."
            edtProblemDetailsId.requestFocus()
            return false
        } else if (spinnerDepartmentId.selectedItemPosition == 0) {
            // Position 0 is the placeholder inserted by initDepartmentValue, so it means no
            // department chosen.
            spinnerDepartmentId.requestFocus()
            D.showSnackLongMsg(this, "Please Select Department")
            return false
        }
        return true
    }

    /**
     * Callback from the image adapter; it reopens the single-picture chooser.
     */
    override fun justSayMe() {
        addImages1()
    }

}
