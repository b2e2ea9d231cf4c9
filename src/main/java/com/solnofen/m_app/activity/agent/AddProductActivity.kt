/*
 * Lets an agent enter a new product, pick its category, sub-category and brand from spinners,
 * attach one picture, and submit it all to the server. The flow runs from init, which loads
 * categories from the server and brands from the local database. Picking a category fetches its
 * sub-categories. The submit button runs formValidation and then createAddProduct, which posts the
 * form fields. On success it passes the returned product id to uploadProductImage, which sends the
 * picked file. The activity's fields carry the selected ids, the 0/1 campaign flags and the image
 * path between these steps, and inputDialog stays up across the whole submit chain.
 */
package com.solnofen.m_app.activity.agent

import android.Manifest
import android.app.Activity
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
import cn.pedant.SweetAlert.SweetAlertDialog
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
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomCategorySpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomSubCategorySpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Brand
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ReturnMode
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.model.info.Category
import com.solnofen.m_app.model.info.SubCategory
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
import kotlinx.android.synthetic.main.activity_add_product.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Also acts as the SimplestCallback handed to ImagesRecyclerViewAdapter, so the adapter can ask
 * the activity to open the image picker through justSayMe.
 */
class AddProductActivity : AppCompatActivity(), SimplestCallback {
    /**
     * Request codes passed to ImagePicker; onActivityResult uses them to tell a camera result from
     * a gallery result, though both end in setProductImage.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2

    private val TAG = AddProductActivity::class.java.simpleName

    private lateinit var addImageAdapter: ImagesRecyclerViewAdapter
    /**
     * Parallel to imagesPath and to the adapter's items: the same index in all three refers to one
     * picture, which is why the remove listener drops that index from both lists.
     */
    private lateinit var imagesArray: ArrayList<String>
    /**
     * Compressed file paths, in the same order as imagesArray; these are the files
     * uploadProductImages sends.
     */
    private lateinit var imagesPath: ArrayList<String>
    /**
     * One blocking dialog shared by createAddProduct and the upload calls; it is shown before the
     * product post and dismissed only by the upload's response or by a failure along the way.
     */
    val inputDialog = ProgressBarDialog()
    /**
     * Id of the selected brand; it stays 0 until the brand spinner reports a selection, and the
     * placeholder row also yields 0.
     */
    var brandId: Int = 0
    private lateinit var db: AppDb

    /**
     * Campaign flags sent to the server as "1" or "0", each driven by one checkbox in
     * initCheckBox.
     */
    var newArrival = 0
    var featuredProducts = 0
    var bestSellings = 0
    var accessories = 0
    var graphicsGame = 0
    var mobileTablets = 0

    /**
     * Follows only the most recent checkbox change: checking any box sets it, and unchecking any
     * box clears it even while other boxes remain checked.
     */
    var campaignsChecked = false

    /**
     * Selected category and sub-category ids; 0 means the placeholder row at spinner position 0.
     */
    var catId: Int = 0
    var subCatId: Int = 0
    /**
     * Local path of the picture to upload; empty until setProductImage stores a compressed path,
     * and createAddProduct replaces it with imagesArray[0] when that list is not empty.
     */
    private var imagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_product)
        // The not-null assertions throw if the theme gives this activity no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.addPro)
        // The database must be ready before init, because setBrandsAdapter reads brands from it
        // right away.
        db = AppDb.getInstance(this)!!
        init()
        // Runs after init, so the checkbox views are wired only once the rest of the screen is set
        // up.
        initCheckBox()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button; the method still falls through to
            // the superclass result.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Sets up every data source and listener; it must run once from onCreate before the user
     * touches the form.
     */
    fun init() {
        // Both lists are created before the adapter's remove listener is attached, since that
        // listener indexes into them.
        imagesArray = ArrayList()
        imagesPath = ArrayList()
        db.categoryDao().allCat()
        // Starts the network request for categories; the sub-category spinner is filled later,
        // once a category is selected.
        synCategory()
        // Brands come from the local table filled by insertBrands, not from the network at this
        // point.
        setBrandsAdapter()
        recyclerViewImageId.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Passing this as the second argument gives the adapter the SimplestCallback, whose
        // justSayMe opens addImages1.
        addImageAdapter = ImagesRecyclerViewAdapter(this, this)
        recyclerViewImageId.adapter = addImageAdapter
        // Receives the adapter position of a removed picture; removing the same index from both
        // lists keeps them aligned with the adapter.
        addImageAdapter.setAdImageRemoveListener { it ->
            imagesArray.removeAt(it)
            imagesPath.removeAt(it)
        }

        txtProductImageId.setOnClickListener {
            addImages1()
        }

        // Nothing is sent unless every required field passes; formValidation also focuses the
        // first field that fails.
        btnAddProductId.setOnClickListener {
            if (formValidation()) {
                createAddProduct()
            }
        }
    }

    private fun initCheckBox() {
        // Each listener writes 1 when checked and 0 when unchecked, so the flag always matches its
        // checkbox when createAddProduct reads it.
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
     * Fetches the brand list and, on status 200, parses the data array and stores it locally
     * through insertBrands; any other status is only logged.
     */
    private fun syncBrands(context: Context) {
        Rester.execute(context, Rester.API.BRANDS,
                null,
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    if (status == 200) {
                        val data = jo.getJSONArray(C.KEY_DATA)
                        val brands = Brand.parseBrands(data)
                        Lg.d(TAG, "Brand: $jo")
                        insertBrands(context, brands)
                    } else {
                        Lg.d(TAG, "Brand: $jo")
                    }
                }
        )
    }

    /**
     * Inserts on the io scheduler so the write runs off the calling thread; success and failure
     * are only logged, and a null database or DAO makes the action do nothing through the safe
     * calls.
     */
    private fun insertBrands(context: Context, brands: ArrayList<Brand>) {
        val db = AppDb.getInstance(context)
        val brandDau = db?.brandDao()
        Completable.fromAction { brandDau?.insertAll(brands) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Lg.d(TAG, "Brands Db: list insertion was successful")
                }, {
                    Lg.d(TAG, "Brands Db: list insertion wasn't successful")
                    it.printStackTrace()
                })
    }


    /**
     * Reads brands synchronously from the database and hands them to the spinner setup, which adds
     * a "select brand" row at the top.
     */
    fun setBrandsAdapter() {
        val list = db.brandDao().allBrand()
        initBrandValue(list)
    }

    /**
     * Loads the categories for the logged-in user id behind a non-cancelable progress dialog.
     */
    private fun synCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        // Every outcome below (success, non-200 status, error, no network) dismisses pd, so the
        // blocking dialog never outlives the request.
        pd.show()
        Rester.execute(this, Rester.API.CATEGORYPRODUCT,
                arrayOf(P.getUserId(this)),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    if (status == 200) {
                        val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                        val cats = Category.parseCategories(data)
                        println("data size:" + cats.size)
                        // Only a 200 response fills the category spinner; on any other status the
                        // spinner stays empty and validation cannot pass.
                        initCategoryValue(cats)
                        pd.dismiss()
                    } else
                        pd.dismiss()
                },
                { _: Throwable ->
                    pd.dismiss()
                    Utils.showErrorDialog(this@AddProductActivity, "Server Error.")
                }, true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn)
                            pd.dismiss()
                    }
                })


    }

    /**
     * Loads the sub-categories of the current catId, so catId must already be set by the category
     * spinner before this runs.
     */
    private fun synSubCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.SUBCATEGORYPRODUCT,
                arrayOf(catId),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    if (status == 200) {
                        val data = U.getJSONArrayJ(jo, C.KEY_DATA)
                        val cats = SubCategory.parseSubCategorys(data)
                        println("data size:" + cats.size)
                        initSubCategoryValue(cats)
                        pd.dismiss()
                    } else {
                        pd.dismiss()
                        // Resetting to an empty list leaves only the placeholder row, so
                        // sub-categories from an earlier category don't stay selectable and
                        // formValidation stops at position 0.
                        initSubCategoryValue(ArrayList())
                        Utils.showErrorDialog(this@AddProductActivity, "Something went wrong.")
                    }
                },
                { _: Throwable ->
                    pd.dismiss()
                    Utils.showErrorDialog(this@AddProductActivity, "Server Error.")
                }, true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn)
                            pd.dismiss()
                    }
                })


    }

    /**
     * Posts the product fields and, on success, chains into uploadProductImage; inputDialog is
     * shown here and is dismissed by that later call or by a failure here.
     */
    private fun createAddProduct() {
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")

        if (imagesArray.isNotEmpty()) {
            imagePath = imagesArray[0]
        }

        Lg.d(TAG, imagePath)
        // The argument array is positional, 24 strings in all; the checkbox flags go in the order
        // newArrival, featured, bestSelling, accessories, graphicsGame, mobileTablets, and moving
        // an entry changes which value lands in which slot.
        Rester.execute(this, Rester.API.ECOM_ADD_NEW_PRODUCT,
                arrayOf(
                        P.getUserId(this).toString(),
                        edtProductNameId.text.toString(),
                        edtProductCodeId.text.toString(),
                        edtProductModelId.text.toString(),
                        catId.toString(),
                        brandId.toString(),
                        newArrival.toString(),
                        featuredProducts.toString(),
                        bestSellings.toString(),
                        accessories.toString(),
                        graphicsGame.toString(),
                        mobileTablets.toString(),
                        edtProductPriceId.text.toString(),
                        edtProductPrevPriceId.text.toString(),
                        edtProductDiscountPriceId.text.toString(),
                        edtProductBVId.text.toString(),
                        edtProductShortDescId.text.toString(),
                        edtProductDetailsId.text.toString(),
                        imagePath,
                        edtManufactureDateId.text.toString(),
                        edtExpiryDateId.text.toString(),
                        edtStartGuaranteeMonthId.text.toString(),
                        edtEndGuaranteeMonthId.text.toString(),
                        subCatId.toString()
                ),
                { jo: JSONObject ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    if (status == 200) {
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        D.showSnackLongMsg(this, "Product Saved Successfully..")
                        // The new product's id is read from the data object and is needed to
                        // attach the picture; httpOk 1 and the server message are passed along.
                        val proId = U.getIntJ(data, "pro_id")
                        uploadProductImage(proId, 1, U.getStringJ(jo, C.KEY_MSG))
                        // Only these text fields are cleared; the discount, date and guarantee
                        // fields, the spinners and the checkboxes keep their values.
                        edtProductNameId.setText("")
                        edtProductCodeId.setText("")
                        edtProductModelId.setText("")
                        edtProductPriceId.setText("")
                        edtProductPrevPriceId.setText("")
                        edtProductBVId.setText("")
                        edtProductShortDescId.setText("")
                        edtProductDetailsId.setText("")
                        imgProductImageId.refreshDrawableState()
                    } else {
                        D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))
                        inputDialog.dismiss()
                    }
                },
                { _: Throwable ->
                    inputDialog.dismiss()
                    Utils.showErrorDialog(this@AddProductActivity, "Server Error.")
                }, true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn)
                            inputDialog.dismiss()
                    }
                }
        )
    }


    /**
     * Sends the file at imagePath as the multipart part "userfile" together with proId as plain
     * text. The outer msg and httpOk are not read here, because the response's own message shadows
     * msg.
     */
    private fun uploadProductImage(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val filesToUpload: MultipartBody.Part
        // imagePath must point to a file chosen by setProductImage or taken from imagesArray; the
        // request body is built from that File as given.
        val file1 = File(imagePath)
        val requestFileBody = RequestBody.create("*/*".toMediaTypeOrNull(), file1)
        filesToUpload = MultipartBody.Part.createFormData("userfile", file1.name, requestFileBody)
        val userIdRequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), proId.toString())
        Rester.execute(this, Rester.API.ADD_FEATURE_IMAGE,
                arrayOf(filesToUpload, userIdRequestBody),
                { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val msg = U.getStringJ(jo, C.KEY_MSG)
                    // The status picks the outcome: 200 shows a success alert and keeps the screen
                    // open for another entry; 406 shows the server message and closes the
                    // activity; any other status shows the message as a toast.
                    when (status) {
                        200 -> {
                            inputDialog.dismiss()
                            val pd = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                            pd.titleText = "Great.."
                            pd.contentText = "Product Saved Successfully.."
                            pd.setCustomImage(R.drawable.pmm)
                            pd.show()

                        }
                        406 -> {
                            D.showSnackLongMsg(this, msg)
                            val pd = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                            pd.titleText = "Hello.."
                            pd.contentText = msg
                            pd.setCustomImage(R.drawable.pmm)
                            pd.show()
                            inputDialog.dismiss()
                            finish()
                        }
                        else -> {
                            inputDialog.dismiss()
                            D.showToastLong(this, msg)
                        }
                    }
                },
                { _: Throwable ->
                    inputDialog.dismiss()
                }, true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn)
                            inputDialog.dismiss()
                    }
                }
        )
    }

    /**
     * Sends every file in imagesPath in one request, naming the parts by index; for example, three
     * paths become userfile0, userfile1 and userfile2, alongside proId as plain text.
     */
    private fun uploadProductImages(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val filesToUpload: MutableList<MultipartBody.Part?> = ArrayList()
        for ((n, str) in imagesPath.withIndex()) {
            val file1 = File(str)
            val requestFileBody = RequestBody.create("*/*".toMediaTypeOrNull(), file1)
            val requestBody = MultipartBody.Part.createFormData("userfile$n", file1.name, requestFileBody)
            filesToUpload.add(requestBody)
        }

        val shoutIdRequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), proId.toString())
        Rester.execute(this, Rester.API.ADD_PRODUCT_IMAGES_MULTIPLE,
                arrayOf(shoutIdRequestBody, filesToUpload),
                { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    if (status == 200) {
                        // On status 200 the activity closes; httpOk 1 first dismisses the dialog,
                        // while any other value shows msg instead. A non-200 status takes neither
                        // branch.
                        if (httpOk == 1) {
                            inputDialog.dismiss()
                            finish()
                        } else {
                            D.showToastLong(this, msg)
                            finish()
                        }
                    }
                },
                { _: Throwable ->
                    inputDialog.dismiss()
                }, true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn)
                            inputDialog.dismiss()
                    }
                }
        )
    }

    /**
     * The cast does not copy, so list and listCat are the same object: inserting the placeholder
     * at 0 shifts listCat too, and listCat[position] then matches the spinner row.
     */
    private fun initCategoryValue(listCat: List<Category>) {
        val list: ArrayList<Category> = listCat as ArrayList<Category>
        // The placeholder has id 0; formValidation rejects position 0, so this row cannot be
        // submitted.
        list.add(0, Category(0, getString(R.string.selectCat)))
        val customBloodGroupSpinAdapter = CustomCategorySpinAdapter(this, R.layout.ms__list_item, list)
        spinnerCategoryId.adapter = customBloodGroupSpinAdapter
        spinnerCategoryId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Every selection, the placeholder included, sets catId and reloads the
            // sub-categories; for example, picking row 2 sends the id of the second real category.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                catId = listCat[position].id
                synSubCategory()
            }
        }

    }

    /**
     * Same shared-list setup as initCategoryValue: the inserted placeholder keeps
     * listCat[position] aligned with the spinner rows.
     */
    private fun initSubCategoryValue(listCat: List<SubCategory>) {
        val list: ArrayList<SubCategory> = listCat as ArrayList<SubCategory>
        list.add(0, SubCategory(0, 0, "Select Sub Category", 0))
        val customBloodGroupSpinAdapter = CustomSubCategorySpinAdapter(this, R.layout.ms__list_item, list)
        spinnerSubCategoryId.adapter = customBloodGroupSpinAdapter
        spinnerSubCategoryId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                subCatId = listCat[position].id
            }
        }

    }

    /**
     * Same shared-list setup; the placeholder brand is built with the user id and the "select
     * brand" label.
     */
    private fun initBrandValue(listBrand: List<Brand>) {
        val list: ArrayList<Brand> = listBrand as ArrayList<Brand>
        list.add(0, Brand(0, P.getUserId(this), getString(R.string.selectBrand)))
        val customBloodGroupSpinAdapter = CustomBrandSpinAdapter(this, R.layout.ms__list_item, list)
        spinnerBrandId.adapter = customBloodGroupSpinAdapter
        spinnerBrandId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The not-null assertion throws if the selected row's brandId is null.
                brandId = listBrand[position].brandId!!
            }
        }
    }


    /**
     * Camera and gallery results are handled the same way: only RESULT_OK with a known request
     * code updates the picture, and cancelled pickers change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image)
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Compresses the picked file, stores the compressed path as the one to upload, and shows it in
     * the preview; each new pick replaces the previous path.
     */
    private fun setProductImage(image: Image) {
        val path = image.path
        val compressedImagePath = ImageUtil.compressImage(path, this)
        imagePath = compressedImagePath

        Glide.with(this)
                .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
                .asBitmap()
                .load(imagePath)
                .into(imgProductImageId)
    }

    /**
     * Accepts a picture while the adapter holds fewer than 6 items, so at 5 items one more is
     * added and at 6 the snackbar appears instead. The path, bitmap and name are appended together
     * to keep the indices aligned.
     */
    private fun setImageToAdPostImgAdapter(image: Image) {
        if (addImageAdapter.itemCount < 6) {
            val compressedImagePath = ImageUtil.compressImage(image.path, this)
            imagesPath.add(compressedImagePath)
            val myBitmap = BitmapFactory.decodeFile(compressedImagePath)
            addImageAdapter.add(myBitmap)
            imagesArray.add(image.name)
        } else {
            D.showSnackLongMsg(this, getString(R.string.images_add_error_five__msg))
        }
    }

    /**
     * Offers camera or gallery with the remove button hidden. The camera path first asks for
     * camera and storage permissions through Dexter, and the gallery path allows up to 5 pictures.
     */
    private fun addImages() {
        val dialog = MaterialDialog(this)
                .customView(R.layout.dialog_image_option, scrollable = true)

        val v = dialog.getCustomView()
        val btnCamera = v.findViewById<LinearLayout>(R.id.btnCamera)
        val btnGallery = v.findViewById<LinearLayout>(R.id.btnGallery)
        v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId).visibility = View.GONE
        btnCamera.setOnClickListener {
            Dexter.withActivity(this)
                    .withPermissions(arrayListOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .withListener(object : MultiplePermissionsListener {
                        // Continuing the token lets the system permission dialog appear without
                        // showing a custom rationale first.
                        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken?) {
                            token?.continuePermissionRequest()
                        }

                        // The camera opens once the check finishes, whatever the report contains.
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            ImagePicker.cameraOnly().start(this@AddProductActivity, REQUEST_IMAGE_CAPTURE)
                        }
                    }).check()
            // The option dialog closes right after starting the permission check, without waiting
            // for its result.
            dialog.dismiss()
        }
        btnGallery.setOnClickListener {
            ImagePicker.create(this)
                    .toolbarFolderTitle(getString(R.string.folder))
                    .toolbarImageTitle(getString(R.string.tap_to_select))
                    .toolbarArrowColor(Color.BLACK)
                    .limit(5)
                    .showCamera(false)
                    .toolbarArrowColor(ContextCompat.getColor(this, R.color.white))
                    .start(REQUEST_GALLERY_IMAGE)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The picker used by the image label and by justSayMe: the camera opens without a permission
     * check, and the gallery is limited to one image in single mode. Both results reach
     * setProductImage through onActivityResult.
     */
    private fun addImages1() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, scrollable = true)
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

    /**
     * Checks the required fields in screen order and stops at the first failure, putting an error
     * on it and focusing it. Model, previous price, discount, BV, dates and guarantee months are
     * not checked.
     */
    private fun formValidation(): Boolean {
        if (edtProductNameId.text.toString() == "") {
            edtProductNameId.error = "Please enter product Name."
            edtProductNameId.requestFocus()
            return false
        } else if (edtProductCodeId.text.toString() == "") {
            edtProductCodeId.error = "Please enter product Code."
            edtProductCodeId.requestFocus()
            return false
        } else if (spinnerCategoryId.selectedItemPosition == 0) {
            spinnerCategoryId.requestFocus()
            D.showSnackLongMsg(this, "Please select category.")
            return false
        } else if (spinnerSubCategoryId.selectedItemPosition == 0) {
            spinnerSubCategoryId.requestFocus()
            D.showSnackLongMsg(this, "Please select sub category.")
            return false
        } else if (edtProductPriceId.text.toString() == "") {
            edtProductPriceId.error = "Please enter product Price."
            edtProductPriceId.requestFocus()
            return false
        } else if (edtProductShortDescId.text.toString() == "") {
            edtProductShortDescId.error = "Please enter product short Description."
            edtProductShortDescId.requestFocus()
            return false
        } else if (edtProductDetailsId.text.toString() == "") {
            edtProductDetailsId.error = "Please enter product Details."
            edtProductDetailsId.requestFocus()
            return false
        }
        return true
    }

    /**
     * Called through SimplestCallback, it opens the same single-image chooser as the image label.
     */
    override fun justSayMe() {
        addImages1()
    }
}
