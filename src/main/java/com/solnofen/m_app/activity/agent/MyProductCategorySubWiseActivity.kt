/*
 * Lets an agent pick a category and then a subcategory, both loaded from the server into spinners,
 * and opens the product list screen with the two chosen ids once neither spinner sits on its
 * placeholder. Choosing a category stores its id in catId and starts a new subcategory request, so
 * the subcategory spinner is rebuilt every time the category selection changes. The activity also
 * holds the state for creating a product: campaign flags set by checkboxes, picked images
 * compressed into local paths, and a two-step chain in which the product form is posted first and
 * the returned product id is then used to upload the feature image. Image picking goes through a
 * dialog that starts the picker with a request code, and onActivityResult routes the result back
 * to setProductImage. One ProgressBarDialog instance stays up across the create and upload
 * requests and is dismissed by the callback that ends the chain.
 */
package com.solnofen.m_app.activity.agent

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.solnofen.m_app.R
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.adapter.agent.ImagesRecyclerViewAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomCategorySpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomSubCategorySpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.dao.BrandDao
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
import kotlinx.android.synthetic.main.activity_my_product_category_sub.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MyProductCategorySubWiseActivity : AppCompatActivity(), SimplestCallback {
    /**
     * Request codes handed to the image picker; onActivityResult compares against them to tell a
     * camera result (1) from a gallery result (2).
     */
    val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    /**
     * Shows picked bitmaps; its remove listener, set in init, keeps imagesArray and imagesPath in
     * step with the adapter's items.
     */
    private lateinit var addImageAdapter: ImagesRecyclerViewAdapter
    private val TAG = MyProductCategorySubWiseActivity::class.java.simpleName
    /**
     * imagesArray (names) and imagesPath (compressed file paths) are filled together in
     * setImageToAdPostImgAdapter, so index i in each list refers to the same picked image.
     */
    private lateinit var imagesArray: ArrayList<String>
    private lateinit var imagesPath: ArrayList<String>
    /**
     * Path of the image that uploadProductImage sends; setProductImage sets it, and
     * createAddProduct replaces it with the first entry of imagesArray when that list is not
     * empty. Starts as an empty string.
     */
    private var imagePath: String = ""
    private lateinit var db: AppDb
    /**
     * Ids of the current spinner selections; the placeholder row inserted at index 0 of each list
     * yields 0 here.
     */
    var catId: Int = 0
    var subCatId: Int = 0
    /**
     * Campaign flags kept as 1 or 0 and sent as the strings "1"/"0" in the create-product request;
     * each is driven by one checkbox in initCheckBox.
     */
    var bestSellings = 0
    var newArrival = 0
    var mobileTablets = 0
    var accessories = 0
    var featuredProducts = 0
    var graphicsGame = 0
    var brandId = 0
    /**
     * Shared by createAddProduct and the upload methods: shown when the create request starts and
     * dismissed by whichever callback finishes the chain.
     */
    val inputDialog = ProgressBarDialog()
    /**
     * Holds the state of whichever campaign checkbox was toggled last: true after a check, false
     * after an uncheck.
     */
    var campaignsChecked = false

    /**
     * db is assigned before init() because init reads it; with a lateinit field, swapping the two
     * calls would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_product_category_sub)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Product")
        db = AppDb.getInstance(this)!!
        init()
        initCheckBox()

    }

    /**
     * The toolbar up arrow behaves like the back key; the call still falls through to super so
     * other menu handling is kept.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() === android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The two lists are created before the adapter's remove listener is registered, because that
     * listener indexes into them. synCategory starts the network load that fills the category
     * spinner.
     */
    fun init() {
        imagesArray = ArrayList<String>()
        imagesPath = ArrayList<String>()
        db!!.categoryDao()!!.allCat()
        synCategory()
        recyclerViewImageId.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        addImageAdapter = ImagesRecyclerViewAdapter(this, this)
        recyclerViewImageId.setAdapter(addImageAdapter)
        // Removes the same position from both lists so names and paths stay aligned with the
        // adapter; a position beyond either list's size would throw IndexOutOfBoundsException.
        addImageAdapter.setAdImageRemoveListener { pos ->

            imagesArray.removeAt(pos)
            imagesPath.removeAt(pos)
        }
        txtProductImageId.setOnClickListener {
            addImages1()
        }
        // Moves on only when formValidation finds both spinners off their placeholders, then
        // passes the ids as Int extras "cat_id" and "sub_cat_id".
        btnSearchProductId.setOnClickListener {
            if (formValidation()) {
                val intent = Intent(this, MyProductListActivity::class.java)
                intent.putExtra("cat_id", catId)
                intent.putExtra("sub_cat_id", subCatId)
                startActivity(intent)
            }

        }
    }




    /**
     * Each of the six checkboxes gets the same listener shape: its own flag becomes 1 or 0, and
     * campaignsChecked is overwritten with the box's new state.
     */
    private fun initCheckBox() {
        chkNewArivalId.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                newArrival = 1
                campaignsChecked = true
            } else {
                newArrival = 0
                campaignsChecked = false
            }

        }
        chkFeatureId.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                featuredProducts = 1
                campaignsChecked = true
            } else {
                featuredProducts = 0
                campaignsChecked = false
            }

        }
        chkBestSellingId.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                bestSellings = 1
                campaignsChecked = true
            } else {
                bestSellings = 0
                campaignsChecked = false
            }

        }
        chkAccessoriesId.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                accessories = 1
                campaignsChecked = true
            } else {
                accessories = 0
                campaignsChecked = false
            }

        }
        chkMobileTabId.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                mobileTablets = 1
                campaignsChecked = true
            } else {
                mobileTablets = 0
                campaignsChecked = false
            }

        }
        chkGrapAndGameId.setOnCheckedChangeListener { buttonView, isChecked ->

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
     * Fetches brands with no parameters; on status 200 the data array is parsed into Brand objects
     * and stored via insertBrands, and any other status is only logged. No error callback is
     * supplied here.
     */
    private fun syncBrands(context: Context) {
        Rester.execute(context, Rester.API.BRANDS, null, { jo: JSONObject? ->
            if (U.getIntJ(jo!!, C.KEY_STATUS) == 200) {
                val jsonArray = jo?.getJSONArray(C.KEY_DATA)
                val brands: ArrayList<Brand> =
                    Brand.Companion.parseBrands(jsonArray!!)
                Lg.d(TAG, "Brand: $jo")
                insertBrands(context, brands)
            } else {
                Lg.d(TAG, "Brand: $jo")
            }
        })
    }

    /**
     * The insert runs inside a Completable on the io scheduler, so the database write happens off
     * the main thread; both result callbacks only log and therefore run on that background thread.
     * If the dao is null, the action does nothing and success is still logged.
     */
    private fun insertBrands(context: Context, brands: ArrayList<Brand>) {
        val db: AppDb? = AppDb.getInstance(context)
        val dao: BrandDao? = db?.brandDao()
        Completable.fromAction { dao?.insertAll(brands) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Lg.d(TAG, "Brands Db: list insertion was successful")
                },
                { throwable ->
                    Lg.d(TAG, "Brands Db: list insertion wasn't successful")
                    throwable.printStackTrace()
                }
            )
    }

    fun setBrandsAdapter() {
        db.brandDao().allBrand()

    }


    /**
     * Shows a non-cancelable progress dialog and requests the categories for the stored user id.
     * Each path dismisses it: success, non-200 status, request error and no network. Only a 200
     * response fills the spinner; other statuses leave it unset without a message.
     */
    private fun synCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()


        Rester.execute(
            this,
            Rester.API.CATEGORYPRODUCT,
            arrayOf<Any>(P.getUserId(this)),
            { jo: JSONObject? ->
                if (U.getIntJ(jo!!, C.KEY_STATUS) == 200) {
                    val cats =
                        Category.Companion.parseCategories(U.getJSONArrayJ(jo, C.KEY_DATA))
                    println("data size:" + cats.size)
                    initCategoryValue(cats)
                    pd.dismiss()
                } else {

                    pd.dismiss()
                }
            },
            { throwable: Throwable? ->
                pd.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )

    }

    /**
     * Requests the subcategories for the current catId. It runs from the category spinner listener
     * on every selection, including the placeholder, in which case catId is 0.
     */
    private fun synSubCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()


        Rester.execute(
            this,
            Rester.API.SUBCATEGORYPRODUCT,
            arrayOf<Any>(catId),
            { jo: JSONObject? ->
                if (U.getIntJ(jo!!, C.KEY_STATUS) == 200) {
                    val cats =
                        SubCategory.parseSubCategorys(U.getJSONArrayJ(jo, C.KEY_DATA))
                    println("data size:" + cats.size)
                    initSubCategoryValue(cats)
                    pd.dismiss()
                } else {

                    pd.dismiss()
                    // An empty list still gets the placeholder added in initSubCategoryValue, so
                    // the subcategories of a previously chosen category do not stay selectable
                    // after a failed reply.
                    initSubCategoryValue(ArrayList())
                    Utils.showErrorDialog(this, "Something went wrong.")
                }
            },
            { throwable: Throwable? ->
                pd.dismiss()
                // On a request error the spinner is left as it was and only the error dialog is
                // shown.
                Utils.showErrorDialog(this, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )

    }


    /**
     * Blocks input with inputDialog, then posts every form value as strings in one positional
     * array with no keys, so changing the order changes which field each value is sent as.
     */
    private fun createAddProduct() {
        inputDialog.setCancelable(false)
        inputDialog.show(supportFragmentManager, "Dialog")
        // When no images were added through the adapter, imagePath keeps the value from
        // setProductImage, or the empty string if nothing was picked.
        if (imagesArray.isNotEmpty()) {
            imagePath = imagesArray[0]
        }
        Lg.d(TAG, imagePath)

        Rester.execute(
            this,
            Rester.API.ECOM_ADD_NEW_PRODUCT,
            arrayOf<Any>(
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
            { jo: JSONObject? ->
                if (U.getIntJ(jo!!, C.KEY_STATUS) == 200) {
                    // On status 200 the new product id is read from data.pro_id and handed to
                    // uploadProductImage; inputDialog is deliberately left showing here because
                    // the upload callback dismisses it. The request is asynchronous, so the fields
                    // are cleared right after the upload starts, not after it finishes.
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    D.showSnackLongMsg(this, "Product Saved Successfully..")
                    val proId = U.getIntJ(data, "pro_id")
                    uploadProductImage(proId, 1, U.getStringJ(jo, C.KEY_MSG)!!)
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
                    // A non-200 reply shows the server message and ends the chain here, so no
                    // image upload is attempted.
                    D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))
                    inputDialog.dismiss()

                }
            },
            { throwable: Throwable? ->
                inputDialog.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )

    }

    /**
     * Builds a multipart "userfile" part from the file at imagePath with a wildcard media type,
     * plus the product id as a text/plain part, and posts both to ADD_FEATURE_IMAGE.
     */
    private fun uploadProductImage(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val file: File = File(imagePath)
        val requestBody: RequestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
        val fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("userfile", file.name, requestBody)
        val userIdRequestBody: RequestBody = proId.toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        Rester.execute(
            this,
            Rester.API.ADD_FEATURE_IMAGE,
            arrayOf<Any>(fileToUpload, userIdRequestBody),
            { jo: JSONObject? ->
                val status: Int = U.getIntJ(jo!!, C.KEY_STATUS)!!
                val msg: String = U.getStringJ(jo, C.KEY_MSG)!!
                // 200 and 406 get their own handling; any other status only dismisses the dialog.
                // 200 keeps the screen open to show the success alert, while 406 shows the server
                // message and then closes the activity.
                when (status) {

                    200 -> {
                        inputDialog.dismiss()
                        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                            .setTitleText("Great..")
                            .setContentText("Product Saved Successfully..")
                            .setCustomImage(R.drawable.pmm)
                            .show()
                    }
                    406 -> {
                        D.showSnackLongMsg(this, msg)
                        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                            .setTitleText("Hello..")
                            .setContentText(msg)
                            .setCustomImage(R.drawable.pmm)
                            .show()
                        inputDialog.dismiss()
                        finish()
                    }
                    else -> {
                        inputDialog.dismiss()
                    }
                }
            },
            { throwable: Throwable? ->
                inputDialog.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )

    }

    /**
     * Builds one multipart part per entry in imagesPath, named by index: two paths give
     * "userfile0" and "userfile1". The product id body goes first in the argument array and the
     * part list second. On status 200 the activity finishes, dismissing the dialog first when
     * httpOk is 1 and otherwise showing msg.
     */
    private fun uploadProductImages(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val parts = ArrayList<MultipartBody.Part>()
        for (index: Int in imagesPath.indices) {
            val s: String = imagesPath[index]
            val file: File = File(s)
            val requestFileBody: RequestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
            parts.add(MultipartBody.Part.createFormData("userfile" + index, file.name, requestFileBody))
        }
        val shoutIdRequestBody: RequestBody = proId.toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        Rester.execute(
            this,
            Rester.API.ADD_PRODUCT_IMAGES_MULTIPLE,
            arrayOf<Any>(shoutIdRequestBody, parts),
            { jo: JSONObject? ->
                val status: Int = U.getIntJ(jo!!, C.KEY_STATUS)!!
                if (status == 200) {
                    if (httpOk == 1) {
                        inputDialog.dismiss()
                        finish()
                    } else {
                        D.showToastLong(this, msg)
                        finish()
                    }
                }
            },
            { throwable: Throwable? ->
                inputDialog.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }
                }
            }
        )

    }


    /**
     * Inserts a placeholder with id 0 at index 0 of the passed list itself, so spinner positions
     * equal list indices and position 0 maps to catId 0. Android spinners usually report their
     * first selection once laid out, so this listener can fire for position 0 right after the
     * adapter is set, which also triggers a subcategory request for id 0.
     */
    private fun initCategoryValue(listCat: ArrayList<Category>?) {
        listCat!!.add(0, Category(0, getString(R.string.selectCat)))

        val customBloodGroupSpinAdapter: CustomCategorySpinAdapter =
            CustomCategorySpinAdapter(
                this,
                R.layout.ms__list_item,
                listCat
            )
        spinnerCategoryId.setAdapter(customBloodGroupSpinAdapter)
        spinnerCategoryId.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every selection, including choosing the same category again, sets catId and
                // reloads the subcategories.
                catId = listCat.get(position).id
                synSubCategory()

            }
        })

    }

    /**
     * Mirrors initCategoryValue: the placeholder goes in at index 0 of the passed list, and the
     * listener is replaced on each rebuild so it reads from the newest list.
     */
    private fun initSubCategoryValue(listCat: ArrayList<SubCategory>?) {
        listCat!!.add(0, SubCategory(0, 0, "Select Sub Category", 0))

        val customSubCategorySpinAdapter: CustomSubCategorySpinAdapter =
            CustomSubCategorySpinAdapter(
                this,
                R.layout.ms__list_item,
                listCat
            )
        spinnerSubCategoryId.setAdapter(customSubCategorySpinAdapter)
        spinnerSubCategoryId.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                subCatId = listCat.get(position).id


            }
        })

    }


    /**
     * Camera and gallery results both go to setProductImage; a cancelled pick (resultCode not
     * RESULT_OK) changes nothing and only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val image: Image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image)
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == RESULT_OK) {
            val image: Image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The picked file is compressed by ImageUtil, and the returned path becomes imagePath, so the
     * upload sends the compressed copy. Glide then loads that path as a bitmap into the preview,
     * using the shared placeholder options.
     */
    private fun setProductImage(image: Image) {
        val compressedImagePath: String = ImageUtil.compressImage(image.path, this)!!
        imagePath = compressedImagePath
        com.bumptech.glide.Glide.with(this)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .asBitmap()
            .load(imagePath)
            .into(imgProductImageId)
    }

    /**
     * Accepts an image while the adapter holds fewer than 6 items: at 5 items a sixth is added, at
     * 6 the message is shown. Path, bitmap and name are appended in the same call so the three
     * collections stay index-aligned.
     */
    private fun setImageToAdPostImgAdapter(image: Image) {
        if (addImageAdapter.getItemCount() < 6) {
            val compressedImagePath: String = ImageUtil.compressImage(image.path, this)!!
            imagesPath.add(compressedImagePath)
            val myBitmap: Bitmap = BitmapFactory.decodeFile(compressedImagePath)
            addImageAdapter.add(myBitmap)
            imagesArray.add(image.name)
        } else {
            D.showSnackLongMsg(this, getString(R.string.images_add_error_five__msg))
        }
    }

    /**
     * Opens the camera/gallery choice dialog with the remove button hidden. The camera choice asks
     * Dexter for camera and storage permissions and starts the camera picker from
     * onPermissionsChecked; the choice dialog closes as soon as the check begins, before any
     * answer. The gallery choice allows up to 5 images.
     */
    private fun addImages() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, null, true, false, false)
        val v: View = dialog.getCustomView()
        val btnCamera: LinearLayout = v.findViewById<LinearLayout>(R.id.btnCamera)
        val btnGallery: LinearLayout = v.findViewById<LinearLayout>(R.id.btnGallery)
        v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId).visibility = View.GONE // for hide button set visibilty gone
        btnCamera.setOnClickListener(View.OnClickListener {
            Dexter.withActivity(this)
                .withPermissions(
                    arrayListOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        ImagePicker.cameraOnly()
                            .start(
                                this@MyProductCategorySubWiseActivity,
                                REQUEST_IMAGE_CAPTURE
                            )
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing the token lets the system permission prompt go ahead instead
                        // of stopping at the rationale step.
                        token?.continuePermissionRequest()
                    }

                }).check()
            dialog.dismiss()
        })
        btnGallery.setOnClickListener(View.OnClickListener {
            ImagePicker.create(this)
                .toolbarFolderTitle(getString(R.string.folder))
                .toolbarImageTitle(getString(R.string.tap_to_select))
                .toolbarArrowColor(Color.BLACK)
                .limit(5)
                .showCamera(false)
                .toolbarArrowColor(ContextCompat.getColor(this, R.color.white))
                .start(REQUEST_GALLERY_IMAGE)
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Version of the choice dialog used by the product-image text and by justSayMe: the camera
     * starts without a permission request, and the gallery is limited to a single image with
     * ReturnMode.ALL. Either result comes back through onActivityResult and replaces imagePath.
     */
    private fun addImages1() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, null, true, false, false)
        val v: View = dialog.getCustomView()
        val btnCamera: LinearLayout = v.findViewById<LinearLayout>(R.id.btnCamera)
        val btnGallery: LinearLayout = v.findViewById<LinearLayout>(R.id.btnGallery)
        val removePhotoButton: AppCompatButton = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)
        btnCamera.setOnClickListener(View.OnClickListener {
            ImagePicker.cameraOnly()
                .start(this, REQUEST_IMAGE_CAPTURE)
            dialog.dismiss()
        })
        removePhotoButton.visibility = View.GONE // for hide button set visibilty gone
        btnGallery.setOnClickListener(View.OnClickListener {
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
        })
        dialog.show()
    }

    /**
     * Checks spinner positions, not ids, so the placeholder at position 0 is rejected whatever its
     * id. The category check runs first and returns early, so only one message appears at a time.
     */
    private fun formValidation(): Boolean {

        if (spinnerCategoryId.getSelectedItemPosition() === 0) {
            spinnerCategoryId.requestFocus()
            D.showSnackLongMsg(this, "Please select category.")
            return false
        }
        if (spinnerSubCategoryId.getSelectedItemPosition() === 0) {
            spinnerSubCategoryId.requestFocus()
            D.showSnackLongMsg(this, "Please select sub category.")
            return false
        }


        return true
    }

    /**
     * Implements SimplestCallback by opening the single-image picker dialog; the activity passes
     * itself as the second constructor argument of ImagesRecyclerViewAdapter.
     */
    override fun justSayMe() {
        addImages1()
    }

}
