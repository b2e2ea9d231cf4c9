/*
 * Edits an existing product passed in the launching intent, prefilling a form from it and sending
 * the edited values back to the server. onCreate fills the form, loads categories from the server
 * and brands and stored gallery images from the local database, then wires the checkboxes,
 * spinners and image pickers. Choosing a category fetches its sub-categories, and the spinner
 * listeners keep catId, subCatId and brandId current. The update button validates the form and
 * posts every field in one call, while a new feature image is compressed, shown and uploaded on
 * its own as soon as it is picked. Existing gallery images sit in a second adapter and can be
 * removed on the server one by one.
 */
package com.solnofen.m_app.activity.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.PicProductUploadActivity
import com.solnofen.m_app.adapter.agent.ImagesRecyclerViewAdapter
import com.solnofen.m_app.adapter.agent.ImagesRecyclerViewAdapter2
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomBrandSpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomCategorySpinAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomSubCategorySpinAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Brand
import com.solnofen.m_app.data.entity.ImageGallery
import com.solnofen.m_app.data.entity.Product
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
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import kotlinx.android.synthetic.main.activity_update_product.*
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UpdateProductActivity : AppCompatActivity(), SimplestCallback {
    /**
     * These request codes are how onActivityResult tells the camera result from the gallery
     * result. The add-images dialog uses its own pair.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_IMAGE = 2
    private val REQUEST_ADD_IMAGE_CAPTURE = 3
    private val REQUEST_ADD_GALLERY_IMAGES = 4
    private val TAG = UpdateProductActivity::class.java.simpleName
    /**
     * imagesArray and imagesPathList run parallel to the items of addImageAdapter: the same index
     * refers to the same picked image in all three, which is why the remove listener drops one
     * position from both lists.
     */
    private lateinit var imagesArray: ArrayList<String>
    private lateinit var imagesPathList: ArrayList<String>
    private lateinit var addImageAdapter: ImagesRecyclerViewAdapter
    private lateinit var addImageAdapter2: ImagesRecyclerViewAdapter2
    /**
     * inputDialog blocks the screen during the update call and the multi-image upload, and
     * progressBarDialog does the same during a server image removal.
     */
    val inputDialog = ProgressBarDialog()
    val progressBarDialog = ProgressBarDialog()
    /**
     * Compressed file path of the most recently picked feature image; it stays empty until one is
     * picked and is sent in the update request either way.
     */
    private var imagePath = ""
    private lateinit var db: AppDb
    /**
     * Read from the intent in onCreate; every later use dereferences it with !!, so it must not
     * become null after that.
     */
    var product: Product? = null
    /**
     * catId, brandId and subCatId are written by the spinner listeners; 0 is the id of each
     * spinner's placeholder row.
     */
    var catId = 0
    var brandId = 0
    /**
     * Each flag is 1 or 0 to mirror its checkbox and is sent as a string in the update request.
     */
    var newArrival = 0
    var featuredProducts = 0
    var bestSellings = 0
    var accessories = 0
    var graphicsGame = 0
    var mobileTablets = 0
    /**
     * fillEditBox sets this to true if any flag of the product is 1, but each checkbox listener
     * overwrites it with its own state; for example, if featured is checked and new arrival is
     * then unchecked, this becomes false while featuredProducts is still 1.
     */
    var campaignsChecked = false
    /**
     * Loaded in setOldImageAdapter in the same order the names are added to addImageAdapter2, so
     * an adapter position indexes this list directly.
     */
    private lateinit var galleryImage: List<ImageGallery>
    /**
     * String form of the product id, passed to PicProductUploadActivity as the "pro_id" extra.
     */
    private var proId = ""
    var subCatId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_product)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.updateProduct)
        db = AppDb.getInstance(this)!!
        // The cast throws if the PRODUCT extra is missing or holds another type, so this screen
        // can only be opened with a Product.
        product = (intent.getSerializableExtra(C.PRODUCT) as Product)
        // fillEditBox must run before init, because it creates addImageAdapter2 and init registers
        // a listener on it; reversing them would throw UninitializedPropertyAccessException on
        // that lateinit field.
        fillEditBox(product!!)
        init()
        // The listeners are attached only after fillEditBox has set isChecked, so prefilling the
        // boxes does not run them; the flag fields are set directly there instead.
        initCheckBox()

    }

    /**
     * Copies the product into the edit texts and checkboxes, builds the list of already stored
     * gallery images, and starts the category and brand spinners.
     */
    @SuppressLint("SetTextI18n")
    private fun fillEditBox(product: Product) {
        proId = product.pro_id.toString()
        edtProductNameId.setText(product.product_name)
        edtProductCodeId.setText(product.product_code)
        edtProductModelId.setText(product.pro_model)
        edtProductPriceId.setText(product.pro_price.toString())
        edtProductPrevPriceId.setText(product.pro_previous_price.toString())
        edtProductDiscountPriceId.setText(product.pro_dcount_price.toString())
        edtProductBVId.setText(product.point.toString())
        edtProductShortDescId.setText(product.pro_short_descrp)
        edtProductDetailsId.setText(product.pro_descrp)
        edtManufactureDateId.setText(product.warrenty_start_date)
        edtExpiryDateId.setText(product.warrenty_end_date)
        edtStartGuaranteeMonthId.setText(product.guarantee_start_date)
        edtEndGuaranteeMonthId.setText(product.guarantee_end_date)

        recyclerViewImage2Id.layoutManager = (LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        addImageAdapter2 = ImagesRecyclerViewAdapter2(this, this)
        recyclerViewImage2Id.adapter = addImageAdapter2
        setOldImageAdapter()

        // The product image is fetched only when the stored load-all-images setting is on; with no
        // disk cache, each visit loads it from the network again.
        if (P.getLoadAllImage(this)) {
            Glide.with(this)
                .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
                .load(C.PRODUCT_IMAGE_URL + product.product_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgProductImageId)
        }
        // Only a value of exactly 1 checks a box; any other value leaves the box unchecked and the
        // field at 0.
        if (product.new_arrivals == 1) {
            chkNewArivalId.isChecked = true
            campaignsChecked = true
            newArrival = 1
        }
        if (product.featured_products == 1) {
            chkFeatureId.isChecked = true
            featuredProducts = 1
            campaignsChecked = true
        }
        if (product.best_selling == 1) {
            chkBestSellingId.isChecked = true
            bestSellings = 1
            campaignsChecked = true
        }
        if (product.accessories == 1) {
            chkAccessoriesId.isChecked = true
            accessories = 1
            campaignsChecked = true
        }
        if (product.mobile_tab == 1) {
            chkMobileTabId.isChecked = true
            mobileTablets = 1
            campaignsChecked = true
        }
        if (product.graps_games == 1) {
            chkGrapAndGameId.isChecked = true
            graphicsGame = 1
            campaignsChecked = true
        }
        // The category list arrives asynchronously through the server call, while the brand list
        // is read from the database right away on this thread.
        synCategory()
        setBrandsAdapter()
    }


    /**
     * Attaches one listener per campaign checkbox that writes 1 or 0 into that box's own flag
     * field, so the values sent by updateProduct follow what the user toggles.
     */
    private fun initCheckBox() {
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow behaves like the back button; super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Creates the lists for newly picked images, sets up the horizontal list for them, and
     * attaches the click handlers for adding images, updating, opening the gallery screen and
     * changing the feature image.
     */
    private fun init() {

        imagesArray = ArrayList()
        imagesPathList = ArrayList()

        recyclerViewImageId.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        addImageAdapter = ImagesRecyclerViewAdapter(this, this)
        recyclerViewImageId.adapter = addImageAdapter
        // Removing a new image drops the same position from both parallel lists, keeping them
        // aligned with the adapter.
        addImageAdapter.setAdImageRemoveListener { p: Int ->
            imagesArray.removeAt(p)
            imagesPathList.removeAt(p)
        }

        // Removing a stored image shows a non-cancelable dialog and asks the server to delete it,
        // using the position, the product id and the image name found at the same position in
        // galleryImage.
        addImageAdapter2.setAdImageRemoveListener { p: Int ->
            progressBarDialog.isCancelable = false
            progressBarDialog.show(supportFragmentManager, "Dialog")
            removeImageFromServer(p, product!!.pro_id, galleryImage[p].proImage!!)

        }

        txtProductImageId.setOnClickListener {
            addImages()
        }

        btnUpdateProductId.setOnClickListener {
            // updateProduct runs only when every check in formValidation passes.
            if (formValidation()) {
                updateProduct()
            }
        }

        ivGallaryProduct.setOnClickListener {
            val intent = Intent(this, PicProductUploadActivity::class.java)
            intent.putExtra("pro_id", proId)
            startActivity(intent)
        }

        // Opens the picker dialog for the feature image, with its remove button hidden; both
        // choices use request codes that onActivityResult routes to setProductImage followed by an
        // immediate upload.
        txtProductFeatureImageId.setOnClickListener {
            val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, scrollable = true)
            val v = dialog.getCustomView()
            val btnCamera = v.findViewById<LinearLayout>(R.id.btnCamera)
            val btnGallery = v.findViewById<LinearLayout>(R.id.btnGallery)
            val btnRemove = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)

            btnCamera.setOnClickListener {
                ImagePicker.cameraOnly().start(this, REQUEST_IMAGE_CAPTURE)
                dialog.dismiss()
            }

            btnRemove.visibility = View.GONE
            btnGallery.setOnClickListener {
                // Gallery mode here allows exactly one image, with the in-picker camera turned
                // off.
                ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL) // set whether pick and / or camera action should return immediate result or not.
                    .toolbarFolderTitle(getString(R.string.folder)) // folder selection title
                    .toolbarImageTitle(getString(R.string.tap_to_select)) // image selection title
                    .toolbarArrowColor(Color.WHITE) // toolbar arrow color
                    .limit(1)
                    .single()
                    .showCamera(false) // show camera or not (true by default)
                    .toolbarArrowColor(ContextCompat.getColor(this, R.color.white)) // toolbar arrow color
                    .start(REQUEST_GALLERY_IMAGE) // start image picker activity with request code

                dialog.dismiss()
            }
            dialog.show()

        }

    }

    /**
     * Shows a non-cancelable progress dialog and requests the categories for the current user id;
     * only status 200 fills the spinner. Every outcome dismisses the dialog, including the
     * no-internet notice, but a non-200 status leaves the category spinner unset without any
     * message.
     */
    private fun synCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.CATEGORYPRODUCT, arrayOf<Any>(P.getUserId(this)), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                val result = U.getJSONArrayJ(jo, C.KEY_DATA)

                val listCat = Category.parseCategories(result)
                println("data size:" + listCat.size)

                initCategoryValue(listCat)

                pd.dismiss()

            } else {
                pd.dismiss()
            }

        }, { error: Throwable? ->
            pd.dismiss()
            Utils.showErrorDialog(this, "Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }

            }

        })
    }

    /**
     * Requests the sub-categories of the current catId, so it depends on the category listener
     * having stored that id first.
     */
    private fun synSubCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(this, Rester.API.SUBCATEGORYPRODUCT, arrayOf<Any>(catId), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                val result = U.getJSONArrayJ(jo, C.KEY_DATA)

                val listCat = SubCategory.parseSubCategorys(result)
                println("data size:" + listCat.size)

                initSubCategoryValue(listCat)

                pd.dismiss()

            } else {
                pd.dismiss()
                // On a non-200 status the spinner is rebuilt with only the placeholder row, so
                // sub-categories from a previously chosen category do not remain selectable.
                initSubCategoryValue(ArrayList())
                Utils.showErrorDialog(this, "Something went wrong.")
            }

        }, { error: Throwable? ->
            pd.dismiss()
            Utils.showErrorDialog(this, "Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd.dismiss()
                }

            }

        })
    }

    /**
     * The arguments go to the request in the order image name, position, product id. The same
     * toast with the server message is shown for success and failure, and the progress dialog is
     * dismissed on every path.
     */
    private fun removeImageFromServer(curPos: Int, id: Int, imageName: String) {
        Rester.execute(this,
            Rester.API.REMOVE_AD_IMAGE,
            arrayOf<Any>(imageName, curPos, id),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                if (status == 200) {
                    D.showToastLong(this, msg)
                    progressBarDialog.dismiss()
                } else {
                    D.showToastLong(this, msg)
                    progressBarDialog.dismiss()
                }
            }, { error: Throwable? ->
                progressBarDialog.dismiss()
            }, true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        progressBarDialog.dismiss()
                    }

                }
            })

    }

    private fun setBrandsAdapter() {
        // Brands come from the local database, not the server.
        val listBrand = db.brandDao().allBrand()
        initBrandValue(listBrand)
    }

    /**
     * Fills the category spinner and preselects the product's category.
     */
    private fun initCategoryValue(listCat: List<Category>) {
        // The smart cast to ArrayList allows inserting the placeholder and throws
        // ClassCastException if the parsed list is another List type.
        listCat as ArrayList
        // The placeholder shifts every real entry down by one; for example, a product whose cat_id
        // is found at parsed index 2 ends up selected at spinner position 3.
        listCat.add(0, Category(0, getString(R.string.selectCat)))
        val customBloodGroupSpinAdapter =
            CustomCategorySpinAdapter(this, R.layout.ms__list_item, listCat)
        spinnerCategoryId.adapter = customBloodGroupSpinAdapter
        val size = listCat.size
        // If no entry matches the product's cat_id, the spinner stays on position 0, the
        // placeholder, and formValidation will then reject the form.
        for (i in 0 until size) {
            val data = listCat[i]
            if (data.id == product!!.cat_id) {
                spinnerCategoryId.setSelection(i)
                break
            }
        }
        // Android runs onItemSelected once the spinner lays out its current selection, so the
        // preselected category fetches its sub-categories without user input; choosing the
        // placeholder sets catId to 0 and still fetches.
        spinnerCategoryId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                catId = listCat[position].id
                synSubCategory()
            }

        }

    }

    /**
     * Rebuilt on every category change with a fresh adapter; the product's sub_cat_id is
     * preselected only if it appears in the new list, otherwise the placeholder at position 0
     * stays selected.
     */
    private fun initSubCategoryValue(listCat: List<SubCategory>) {
        listCat as ArrayList
        listCat.add(
            0,
            SubCategory(
                0,
                0,
                "Select Sub Category",
                0
            )
        )

        val customSubCategorySpinAdapter = CustomSubCategorySpinAdapter(this, R.layout.ms__list_item, listCat)
        spinnerSubCategoryId.adapter = customSubCategorySpinAdapter
        val size = listCat.size
        for (i in 0 until size) {
            val data = listCat[i]
            if (data.id == product!!.sub_cat_id) {
                spinnerSubCategoryId.setSelection(i)
                break
            }
        }
        spinnerSubCategoryId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Positions index listCat directly, placeholder included, so choosing the
                // placeholder sets subCatId to 0.
                subCatId = listCat[p2].id
            }

        }

    }


    /**
     * Fills the brand spinner the same way as categories, with a placeholder brand of id 0
     * inserted first, and preselects the product's brand_id.
     */
    private fun initBrandValue(listBrand: List<Brand>) {
        listBrand as ArrayList
        listBrand.add(
            0,
            Brand(
                0,
                P.getUserId(this),
                getString(R.string.selectBrand)
            )
        )

        val customBrandSpinAdapter = CustomBrandSpinAdapter(this, R.layout.ms__list_item, listBrand)
        spinnerBrandId.adapter = customBrandSpinAdapter
        val size = listBrand.size
        for (i in 0 until size) {
            val data = listBrand[i]
            if (data.brandId == product!!.brand_id) {
                spinnerBrandId.setSelection(i)
                break
            }
        }
        spinnerBrandId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The !! throws if the selected brand has a null brandId.
                brandId = listBrand[p2].brandId!!
            }

        }

    }

    /**
     * Sends the whole form in one request; Rester reads the values by position, so the order of
     * this array must match what that API expects. imagePath is sent even when no new feature
     * image was picked.
     */
    private fun updateProduct() {
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")
        Rester.execute(
            this,
            Rester.API.ECOM_UPDATE_PRODUCT,
            arrayOf<Any>(
                product!!.pro_id,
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
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // On status 200 the dialog is closed, success is shown both as an alert and as
                    // a snackbar, and most of the edit texts are cleared; the discount and date
                    // fields keep their text.
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)
                    inputDialog.dismiss()
                    U.getIntJ(data, "pro_id")
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Great..")
                        .setContentText("Product Updated Successfully..")
                        .setCustomImage(R.drawable.pmm)
                        .show()
                    D.showSnackLongMsg(this, "Product Updated Successfully..")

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
                    // On any other status the server message is shown twice, in an error dialog
                    // and in an alert.
                    inputDialog.dismiss()
                    Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Hello..")
                        .setContentText(U.getStringJ(jo, C.KEY_MSG))
                        .setCustomImage(R.drawable.pmm)
                        .show()
                }

            },
            { error: Throwable? ->
                inputDialog.dismiss()
                Utils.showErrorDialog(this, "Server Error.")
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
     * Uploads the file at imagePath as a multipart part named "userfile" with the product id as a
     * plain-text part. No progress dialog is shown and no error callback is passed; only statuses
     * 200 and 406 produce a message.
     */
    private fun uploadProductImage() {
        val file = File(imagePath)
        val requestBody: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)

        val fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("userfile", file.name, requestBody)

        val userId: RequestBody =
            product!!.pro_id.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        Rester.execute(
            this,
            Rester.API.CHANGE_FEATURE_IMAGE,
            arrayOf<Any>(fileToUpload, userId),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                when (status) {
                    200 -> {
                        D.showSnackLongMsg(this, "Product Updated Successfully..")
                        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                            .setTitleText("Great..")
                            .setContentText("Product Updated Successfully..")
                            .setCustomImage(R.drawable.pmm)
                            .show()

                    }

                    406 -> {
                        D.showSnackLongMsg(this, msg)
                    }
                }
            })
    }

    /**
     * Sends every path in imagesPathList as parts named by index, so two images go as userfile0
     * and userfile1, together with proId as a plain-text part. On status 200 the activity
     * finishes, dismissing the dialog when httpOk is 1 and otherwise toasting msg first; other
     * statuses take no action.
     */
    private fun uploadProductImages(proId: Int = 0, httpOk: Int = 0, msg: String) {
        val parts = ArrayList<MultipartBody.Part>()

        for (index in 0 until imagesPathList.size) {
            val file = File(imagesPathList[index])
            val requestFileBody: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
            parts.add(MultipartBody.Part.createFormData("userfile$index", file.name, requestFileBody))
        }

        val shoutIdRequestBody: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), proId.toString())
        Rester.execute(
            this, Rester.API.ADD_PRODUCT_IMAGES_MULTIPLE, arrayOf<Any>(
                shoutIdRequestBody, parts
            ),
            { jo: JSONObject ->
                val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    if (httpOk == 1) {
                        inputDialog.dismiss()
                        finish()
                    } else {
                        D.showToastLong(this, msg)
                        finish()
                    }
                }
            }, { error: Throwable? ->
                inputDialog.dismiss()
            }, true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        inputDialog.dismiss()
                    }

                }
            })
    }


    /**
     * Both feature-image codes replace imagePath, refresh the preview and upload at once. The two
     * add-image codes pass every returned image through the limit check in
     * setImageToAdPostImgAdapter; results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image)
            uploadProductImage()
        } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val image = ImagePicker.getFirstImageOrNull(data)
            setProductImage(image)
            uploadProductImage()
        } else if ((requestCode == REQUEST_ADD_IMAGE_CAPTURE || requestCode == REQUEST_ADD_GALLERY_IMAGES) && resultCode == Activity.RESULT_OK) {
            ImagePicker.getImages(data)?.forEach { setImageToAdPostImgAdapter(it) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Loads the stored gallery images for this product from the database into addImageAdapter2;
     * their heading is shown only if there is at least one.
     */
    private fun setOldImageAdapter() {
        galleryImage = db.galleryDao().imageGalleryByProductId(product!!.pro_id)
        for (item in galleryImage) {
            addImageAdapter2.add(item.proImage)
        }
        if (galleryImage.isNotEmpty()) {
            txtProductOldImageId.visibility = View.VISIBLE
        } else {
            txtProductOldImageId.visibility = View.GONE
        }
    }

    /**
     * Compresses the chosen picture, keeps the compressed path for the upload and the update
     * request, and shows it as the feature image preview.
     */
    private fun setProductImage(image: Image) {
        imagePath = ImageUtil.compressImage(image.path, this)
        Glide.with(this)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
            .asBitmap()
            .load(imagePath)
            .into(imgProductImageId)
    }

    /**
     * An image is accepted only while the adapter holds fewer than 6 items: with 5 present one
     * more is added, and with 6 a snackbar is shown instead. Since one gallery pick can return up
     * to 5, repeated picks build up until this check stops them.
     */
    private fun setImageToAdPostImgAdapter(image: Image) {
        if (addImageAdapter.itemCount < 6) {
            // The compressed path, the decoded bitmap and the original file name are appended
            // together so the three stay at the same index.
            val compressedImagePath = ImageUtil.compressImage(image.path, this)
            imagesPathList.add(compressedImagePath)
            val myBitmap = BitmapFactory.decodeFile(compressedImagePath)
            addImageAdapter.add(myBitmap)
            imagesArray.add(image.name)
        } else {
            D.showSnackLongMsg(this, getString(R.string.images_add_error_five__msg))
        }
    }


    /**
     * Shows the camera or gallery dialog for extra product images, with its remove button hidden.
     */
    private fun addImages() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_image_option, scrollable = true)
        val v = dialog.getCustomView()
        val btnCamera = v.findViewById<LinearLayout>(R.id.btnCamera)
        val btnGallery = v.findViewById<LinearLayout>(R.id.btnGallery)
        val btnRemove = v.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)
        btnRemove.visibility = View.GONE
        btnCamera.setOnClickListener {
            // The camera needs these three permissions, and it is opened once Dexter reports the
            // check finished, whatever the report holds.
            Dexter.withActivity(this)
                .withPermissions(
                    arrayListOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        ImagePicker.cameraOnly().start(this@UpdateProductActivity, REQUEST_ADD_IMAGE_CAPTURE)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing the token lets the system permission prompt appear instead of
                        // stopping the request.
                        token?.continuePermissionRequest()
                    }

                }).check()
            // The dialog closes right after the check starts, without waiting for the permission
            // result.
            dialog.dismiss()
        }
        btnGallery.setOnClickListener {
            // Gallery mode here allows up to 5 images in one pick, with the in-picker camera
            // turned off.
            ImagePicker.create(this)
                .toolbarFolderTitle(getString(R.string.folder)) // folder selection title
                .toolbarImageTitle(getString(R.string.tap_to_select)) // image selection title
                .toolbarArrowColor(Color.BLACK) // toolbar arrow color
                .limit(5)
                .showCamera(false) // show camera or not (true by default)
                .toolbarArrowColor(ContextCompat.getColor(this, R.color.white)) // toolbar arrow color
                .start(REQUEST_ADD_GALLERY_IMAGES) // start image picker activity with request code
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking or focusing that
     * field. Spinner position 0 is the placeholder row, so it counts as nothing selected. Text is
     * checked only for being empty, so a value of spaces passes, and fields not listed here are
     * not checked.
     */
    private fun formValidation(): Boolean {
        if (edtProductNameId.text.toString() == "") {
            edtProductNameId.error = "Please enter product Name."
            edtProductNameId.requestFocus()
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

        } else {
            return true
        }
    }

    /**
     * Called through SimplestCallback; it opens the same add-images dialog as tapping the product
     * image text.
     */
    override fun justSayMe() {
        addImages()

    }
}
