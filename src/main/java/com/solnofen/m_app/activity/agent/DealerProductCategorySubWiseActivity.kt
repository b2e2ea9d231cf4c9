/*
 * Lets a dealer pick a product category and sub category, then opens CustomizedProductListActivity
 * with those ids plus the dealerPoint and basicCid this screen received. On start it fetches
 * categories from the server. Choosing a category fetches that category's sub categories, and each
 * spinner list gets a placeholder at position 0 that formValidation rejects. The screen also holds
 * a product entry form: six 0/1 checkbox flags, an image compressed to a local path, and
 * createAddProduct, which posts the form and then uploads the image under the returned pro_id.
 * Images arrive from ImagePicker through onActivityResult, routed by the two request codes.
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

import kotlinx.android.synthetic.main.activity_my_product_category_sub.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DealerProductCategorySubWiseActivity : AppCompatActivity(), SimplestCallback {
    /**
     * Request codes passed to ImagePicker; onActivityResult uses them to tell camera results from
     * gallery results, though both currently lead to setProductImage.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    /**
     * Local path of the compressed product image. It is set by setProductImage, may be replaced in
     * createAddProduct, and is read by uploadProductImage as the file to send.
     */
    private var imagePath = ""
    /**
     * imagesArray and imagesPath are parallel lists kept in step with the adapter's positions:
     * index i in each describes the adapter's item i. That is why the remove listener in init can
     * delete the same index from both.
     */
    private lateinit var imagesArray: ArrayList<String>
    private lateinit var imagesPath: ArrayList<String>
    private lateinit var db: AppDb
    private lateinit var addImageAdapter: ImagesRecyclerViewAdapter
    /**
     * Both ids are 0 until a spinner selection; the placeholder rows also carry id 0, so 0 means
     * "nothing chosen".
     */
    var catId = 0
    var subCatId = 0
    var basicCid = ""
    var dealerPoint = ""
    var brandId = 0
    /**
     * One shared dialog fragment kept open across the product post and the image upload that
     * follows it, so either step's callbacks may dismiss it.
     */
    val inputDialog = ProgressBarDialog()
    /**
     * Campaign flags stored as 1 or 0 by initCheckBox and sent as strings in createAddProduct's
     * argument list.
     */
    var newArrival = 0
    var featuredProducts = 0
    var bestSellings = 0
    var accessories = 0
    var mobileTablets = 0
    var graphicsGame = 0
    /**
     * Holds the state of whichever checkbox changed last, not a combination of all six.
     */
    var campaignsChecked=false
    private val TAG = DealerProductCategorySubWiseActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_product_category_sub)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra("dealerPoint")
        // toString() turns a missing extra into the text "null" instead of failing, and that value
        // is forwarded unchanged to the next screen.
        dealerPoint=intent.getStringExtra("dealerPoint").toString()
        basicCid=intent.getStringExtra("basicCid").toString()
        db = AppDb.getInstance(this)!!
        // init must run before initCheckBox only in the sense that it creates the lists; the two
        // set up independent views, and init also starts the category request.
        init()
        initCheckBox()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun init() {
        imagesArray = ArrayList()
        imagesPath = ArrayList()
        db.categoryDao().allCat()
        // Starts the category request; the spinner is filled later, when the response arrives.
        synCategory()
        recyclerViewImageId.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        addImageAdapter = ImagesRecyclerViewAdapter(this, this)
        recyclerViewImageId.adapter = addImageAdapter
        // pos is the adapter position of the removed image; removing that index from both lists
        // keeps them aligned with the adapter.
        addImageAdapter.setAdImageRemoveListener { pos ->
            imagesArray.removeAt(pos)
            imagesPath.removeAt(pos)
        }
        txtProductImageId.setOnClickListener { addImages1() }
        btnSearchProductId.setOnClickListener {
            // The search goes ahead only when both spinners are off their placeholder rows; the
            // ids sent are the ones last stored by the spinner listeners.
            if (formValidation()) {
                val intent = Intent(this, CustomizedProductListActivity::class.java)
                intent.putExtra("dealerPoint", dealerPoint)
                intent.putExtra("basicCid",basicCid)
                intent.putExtra("cat_id",catId)
                intent.putExtra("sub_cat_id",subCatId)
                startActivity(intent)
            }

        }
    }

    private fun initCheckBox() {
        // Each listener maps its checkbox to one flag (1 checked, 0 unchecked) and overwrites
        // campaignsChecked. For example, checking New Arrival and then Featured, then unchecking
        // Featured, leaves newArrival at 1 but campaignsChecked false.
        chkNewArivalId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                newArrival = 1
                campaignsChecked=true
            } else {
                newArrival = 0
                campaignsChecked=false
            }

        }

        chkFeatureId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                featuredProducts = 1
                campaignsChecked=true
            } else {
                featuredProducts = 0
                campaignsChecked=false
            }
        }
        chkBestSellingId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                bestSellings = 1
                campaignsChecked=true
            } else {
                bestSellings = 0
                campaignsChecked=false
            }
        }
        chkAccessoriesId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                accessories = 1
                campaignsChecked=true
            } else {
                accessories = 0
                campaignsChecked=false
            }
        }
        chkMobileTabId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mobileTablets = 1
                campaignsChecked=true
            } else {
                mobileTablets = 0
                campaignsChecked=false
            }
        }
        chkGrapAndGameId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                graphicsGame = 1
                campaignsChecked=true
            } else {
                graphicsGame = 0
                campaignsChecked=false
            }
        }
    }

    private fun syncBrands(context: Context) {
        // Fetches brands without arguments; only a 200 status in the JSON body leads to parsing
        // and storing, and any other status is only logged.
        Rester.execute(context, Rester.API.BRANDS, null, { jo ->

            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val jsonArray = jo.getJSONArray(C.KEY_DATA)
                val brands = Brand.parseBrands(jsonArray)
                Lg.d(TAG, "Brand: $jo")
                insertBrands(context, brands)
            } else {
                Lg.d(TAG, "Brand: $jo")
            }
        })
    }

    private fun insertBrands(context: Context, brands: ArrayList<Brand>) {
        val db: AppDb? = AppDb.getInstance(context)
        val dao = db?.brandDao()
        // The DAO insert runs on an RxJava io thread so the database write stays off the main
        // thread; the success and failure handlers only log. If the database instance is null, the
        // action does nothing and still reports success.
        Completable.fromAction {
            dao?.insertAll(brands)
        }.subscribeOn(Schedulers.io())
                .subscribe({
                    Lg.d(TAG, "Brands Db: list insertion was successful")
                }, {
                    Lg.d(TAG, "Brands Db: list insertion wasn't successful")
                    it.printStackTrace()
                })
    }

    fun setBrandsAdapter() {
        db.brandDao().allBrand()
    }

    private fun synCategory() {
        // The dialog is not cancelable, so each outcome path below must dismiss it: success,
        // non-200 status, the error callback, and the no-internet callback when isNetOn is false.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The current user's id is the only request argument; on a 200 status the data array
        // becomes the category spinner through initCategoryValue.
        Rester.execute(this, Rester.API.CATEGORYPRODUCT, arrayOf<Any>(P.getUserId(this)), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val cats = Category.parseCategories(U.getJSONArrayJ(jo, C.KEY_DATA))
                println("data size:" + cats.size)
                initCategoryValue(cats)
                pd.dismiss()

            } else {
                pd.dismiss()
                Utils.showErrorDialog(this,"Something went wrong.")
            }
        }, {
            pd.dismiss()
            Utils.showErrorDialog(this,"Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })

    }

    private fun synSubCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // Requests sub categories of the current catId, which the category spinner listener has
        // just set, including 0 when the placeholder row is selected.
        Rester.execute(this, Rester.API.SUBCATEGORYPRODUCT, arrayOf<Any>(catId), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val cats = SubCategory.parseSubCategorys(U.getJSONArrayJ(jo, C.KEY_DATA))
                println("data size:" + cats.size)
                initSubCategoryValue(cats)
                pd.dismiss()

            } else {
                pd.dismiss()
                // On a non-200 status the sub category spinner is rebuilt with only its
                // placeholder, so sub categories from the previously chosen category do not stay
                // selectable. The error callback does not reset it.
                initSubCategoryValue(ArrayList())
                Utils.showErrorDialog(this,"Something went wrong.")
            }
        }, {
            pd.dismiss()
            Utils.showErrorDialog(this,"Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        })

    }

    private fun createAddProduct() {
        // inputDialog stays open through this post and, on success, through uploadProductImage,
        // whose callbacks dismiss it.
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")
        // When imagesArray has entries, its first element replaces whatever setProductImage stored
        // in imagePath.
        if (!imagesArray.isNullOrEmpty()) {
            imagePath = imagesArray[0]
        }
        Lg.d(TAG, imagePath)
        // Arguments are positional, 24 strings in this exact order; note that graphicsGame comes
        // before mobileTablets. The flags go as "0"/"1", and empty fields are sent as empty
        // strings.
        Rester.execute(this, Rester.API.ECOM_ADD_NEW_PRODUCT,
                arrayOf("${P.getUserId(this)}",
                        "${edtProductNameId.text}",
                        "${edtProductCodeId.text}",
                        "${edtProductModelId.text}",
                        "${catId}",
                        "${brandId}",
                        "${newArrival}",
                        "${featuredProducts}",
                        "${bestSellings}",
                        "${accessories}",
                        "${graphicsGame}",
                        "${mobileTablets}",
                        "${edtProductPriceId.text}",
                        "${edtProductPrevPriceId.text}",
                        "${edtProductDiscountPriceId.text}",
                        "${edtProductBVId.text}",
                        "${edtProductShortDescId.text}",
                        "${edtProductDetailsId.text}",
                        imagePath,
                        "${edtManufactureDateId.text}",
                        "${edtExpiryDateId.text}",
                        "${edtStartGuaranteeMonthId.text}",
                        "${edtEndGuaranteeMonthId.text}",
                        "$subCatId"),
                { jo ->
                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        D.showSnackLongMsg(this,"Product Saved Successfully..")
                        // The new product's id from the response data is the key for the image
                        // upload; httpOk is passed as 1.
                        val proId = U.getIntJ(data, "pro_id")
                        uploadProductImage(proId, 1, U.getStringJ(jo, C.KEY_MSG))
                        // Only some fields are cleared; the discount, date and guarantee fields
                        // keep their text.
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
                {
                },
                true,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            inputDialog.dismiss()
                        }
                    }
                })

    }

    /**
     * Sends the single file at imagePath as multipart part "userfile", with the product id as a
     * text/plain part. The httpOk and msg parameters are not read; the msg used below is the one
     * parsed from the response.
     */
    private fun uploadProductImage(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val file = File(imagePath)
        val requestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        val fileToUpload = MultipartBody.Part.createFormData("userfile", file.name, requestBody)
        val userIdRequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "$proId")
        Rester.execute(this, Rester.API.ADD_FEATURE_IMAGE, arrayOf(fileToUpload, userIdRequestBody), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val msg = U.getStringJ(jo, C.KEY_MSG)
            // Only statuses 200 and 406 are handled. A 200 shows a success alert and keeps the
            // activity open; a 406 shows the server message in a snackbar and an alert, then
            // finishes the activity.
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
            }
        }, {
            inputDialog.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    inputDialog.dismiss()
                }

            }
        })
    }
    /**
     * Builds one part per entry in imagesPath, named by index: with two images the parts are
     * "userfile0" and "userfile1". The product id is sent alongside as text/plain.
     */
    private fun uploadProductImages(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val parts = ArrayList<MultipartBody.Part>()
        for (index in imagesPath.indices) {
            val s = imagesPath[index]
            val file = File(s)
            val requestFileBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
            val multiPart = MultipartBody.Part.createFormData("userfile$index", file.name, requestFileBody)
            parts.add(multiPart)
        }
        val shoutIdRequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "$proId")

        Rester.execute(this, Rester.API.ADD_PRODUCT_IMAGES_MULTIPLE, arrayOf(shoutIdRequestBody, parts), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            // On a 200 status the activity always finishes. httpOk 1 dismisses inputDialog first,
            // while any other value shows msg as a toast instead.
            if (status == 200) {
                if (httpOk == 1) {
                    inputDialog.dismiss()
                    finish()
                } else {
                    D.showToastLong(this, msg)
                    finish()
                }
            }
        }, {
            inputDialog.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    inputDialog.dismiss()
                }

            }
        })
    }

    private fun initCategoryValue(listCat: List<Category>){
        // Placeholder entry at position 0, rejected by formValidation()
        (listCat as ArrayList<Category>).add(0, Category(0, getString(R.string.selectCat)))
        val categoryAdapter = CustomCategorySpinAdapter(this, R.layout.ms__list_item, listCat)
        spinnerCategoryId.adapter = categoryAdapter
        spinnerCategoryId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Every selection, including the placeholder, stores its id and reloads the sub
            // category spinner. A new category therefore always replaces the sub category list.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                catId = listCat[position].id
                synSubCategory()

            }
        }
    }
    private fun initSubCategoryValue(listCat: List<SubCategory>){
        // Placeholder entry at position 0, rejected by formValidation()
        (listCat as ArrayList<SubCategory>).add(0, SubCategory(0, 0, "Select Sub Category", 0))
        val subCategoryAdapter = CustomSubCategorySpinAdapter(this, R.layout.ms__list_item, listCat)
        spinnerSubCategoryId.adapter = subCategoryAdapter
        spinnerSubCategoryId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // subCatId changes only through this listener, so it keeps its old value until the
                // rebuilt spinner reports a selection.
                subCatId = listCat[position].id


            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request codes feed the same path: only the first returned image is used, even when
        // the gallery picker allowed several. Non-OK results fall through untouched.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image!!)
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setProductImage(image: Image) {
        val path = image.path
        // The picked file is compressed first; the compressed copy's path, not the original's,
        // becomes imagePath and the preview source.
        val compressedImagePath = ImageUtil.compressImage(path, this)
        imagePath = compressedImagePath
        Glide.with(this)
                .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
                .asBitmap()
                .load(imagePath)
                .into(imgProductImageId)
    }

    private fun setImageToAdPostImgAdapter(image: Image) {
        // Images are accepted while the adapter holds fewer than six items. With five items a
        // sixth is added; at six the next one is refused with a snackbar.
        if (addImageAdapter.itemCount < 6) {
            val path = image.path
            val compressedImagePath = ImageUtil.compressImage(path, this)
            // All three lists grow together here (path, bitmap, name), which keeps the index
            // alignment that the remove listener relies on.
            imagesPath.add(compressedImagePath)
            val myBitmap = BitmapFactory.decodeFile(compressedImagePath)
            addImageAdapter.add(myBitmap)
            imagesArray.add(image.name)
        } else {
            D.showSnackLongMsg(this, getString(R.string.images_add_error_five__msg))
        }
    }

    private fun addImages() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, null, true)
        val v = dialog.getCustomView()
        val btnCamera = v.findViewById<LinearLayout>(R.id.btnCamera)
        val btnGallery = v.findViewById<LinearLayout>(R.id.btnGallery)
        v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId).visibility = View.GONE
        btnCamera.setOnClickListener(View.OnClickListener {
            // Dexter requests camera and storage permissions. Once the check completes, the camera
            // picker starts, and its result comes back under REQUEST_IMAGE_CAPTURE.
            Dexter.withActivity(this)
                    .withPermissions(arrayListOf(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            ImagePicker.cameraOnly().start(this@DealerProductCategorySubWiseActivity, REQUEST_IMAGE_CAPTURE)
                        }

                        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken?) {
                            // Continuing the request lets the system permission prompt appear
                            // instead of pausing it for a rationale.
                            token?.continuePermissionRequest()
                        }
                    }).check()
            dialog.dismiss()

        })

        btnGallery.setOnClickListener(View.OnClickListener {

            // The gallery picker here allows up to five images without a camera tile; results
            // return under REQUEST_GALLERY_IMAGE.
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
     * Single-image variant used by the image text view and justSayMe: the camera starts with no
     * Dexter permission check, and the gallery is limited to one image. The remove-photo button is
     * hidden in both variants.
     */
    private fun addImages1() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, null, true)
        val v = dialog.getCustomView()
        val btnCamera = v.findViewById<LinearLayout>(R.id.btnCamera)
        val btnGallery = v.findViewById<LinearLayout>(R.id.btnGallery)
        val removeButton = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)
        btnCamera.setOnClickListener(View.OnClickListener {
            ImagePicker.cameraOnly().start(this, REQUEST_IMAGE_CAPTURE)
            dialog.dismiss()

        })
        removeButton.visibility = View.GONE
        btnGallery.setOnClickListener(View.OnClickListener {

            ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL)
                    .toolbarFolderTitle(getString(R.string.folder)) // folder selection title
                    .toolbarImageTitle(getString(R.string.tap_to_select)) // image selection title
                    .toolbarArrowColor(Color.WHITE) // Toolbar 'up' arrow color
                    .limit(1) // max images can be selected
                    .single() // single mode
                    .showCamera(false)  // show camera or not
                    .toolbarArrowColor(ContextCompat.getColor(this, R.color.white)) // Toolbar 'up' arrow color
                    .start(REQUEST_GALLERY_IMAGE)
            dialog.dismiss()
        })
        dialog.show()
    }

    private fun formValidation(): Boolean {
        // Checks run in order and stop at the first failure: category first, then sub category.
        // Each failure focuses the spinner and shows a snackbar.
        when {
            spinnerCategoryId.selectedItemPosition == 0 -> {
                spinnerCategoryId.requestFocus()
                D.showSnackLongMsg(this, "Please select category.")
                return false
            }
            spinnerSubCategoryId.selectedItemPosition == 0 -> {
                spinnerSubCategoryId.requestFocus()
                D.showSnackLongMsg(this, "Please select sub category.")
                return false
            }
        }
        return true
    }

    /**
     * SimplestCallback hook: it opens the same single-image picker dialog as tapping
     * txtProductImageId.
     */
    override fun justSayMe() {
        addImages1()
    }
}
