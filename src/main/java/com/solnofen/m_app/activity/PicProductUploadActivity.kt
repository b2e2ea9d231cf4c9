/*
 * Collects compressed gallery pictures for one product and uploads them in a single multipart
 * request. imagesPath holds file paths and the adapter holds the decoded bitmaps of the same
 * files, both added together in onActivityResult, so index n in one matches index n in the other.
 * The adapter's remove listener relies on that when it drops a path by index. Upload shows a
 * non-cancelable progress dialog that each result path closes.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.ImagesRecyclerViewAdapter
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.ImageUtil
import com.solnofen.m_app.restOthers.utils.U
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Adds gallery pictures to the product whose id comes as the String extra "pro_id": the add tile of the list
 * picks one picture at a time (at most 6), and Upload sends them all as userfile0..N.
 */
class PicProductUploadActivity : AppCompatActivity(), SimplestCallback {
    private val REQUEST_GALLERY_IMAGE = 2
    private lateinit var addImageAdapter: ImagesRecyclerViewAdapter
    private val imagesPath = ArrayList<String>()
    val inputDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_product_upload)
        (supportFragmentManager.findFragmentByTag("Dialog") as? ProgressBarDialog)?.dismiss()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.add_image)
        val list = findViewById<RecyclerView>(R.id.recyclerViewImageId)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The activity is passed twice: as the context and as the SimplestCallback whose justSayMe
        // opens the picker.
        addImageAdapter = ImagesRecyclerViewAdapter(this, this)
        list.adapter = addImageAdapter
        addImageAdapter.setAdImageRemoveListener { imagesPath.removeAt(it) }
        findViewById<Button>(R.id.btnUploadId).setOnClickListener { uploadProductImages() }
    }

    override fun justSayMe() {
        // One picture per pick, with the camera hidden; the result comes back through
        // onActivityResult under REQUEST_GALLERY_IMAGE.
        ImagePicker.create(this).limit(1).single().showCamera(false).start(REQUEST_GALLERY_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val image = ImagePicker.getFirstImageOrNull(data)
        if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK && image != null) {
            // The cap is counted on the adapter's items: with six already added, the picture is
            // dropped and a snackbar is shown.
            if (addImageAdapter.getAllItems().size < 6) {
                // The compressed copy's path, not the picked file, is stored and decoded, so the
                // upload sends the same file the list shows.
                val path = ImageUtil.compressImage(image.path, this)
                imagesPath.add(path)
                addImageAdapter.add(BitmapFactory.decodeFile(path))
            } else {
                D.showSnackLongMsg(this, getString(R.string.images_add_error_five__msg))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun uploadProductImages() {
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")
        // Each path becomes a part named by its index, so three pictures go as userfile0,
        // userfile1 and userfile2. With none, the request carries only the product id.
        val parts = imagesPath.mapIndexed { n, path ->
            val file = File(path)
            MultipartBody.Part.createFormData("userfile$n", file.name, file.asRequestBody("*/*".toMediaTypeOrNull()))
        }
        // A missing pro_id extra is sent as an empty text part.
        val proId = intent.getStringExtra("pro_id").orEmpty().toRequestBody("text/plain".toMediaTypeOrNull())
        // Any reply closes the dialog and toasts the server's message, and only status 200 closes
        // the screen. The failure callback and a false internet report also close the dialog.
        Rester.execute(this, Rester.API.ADD_PRODUCT_IMAGES_MULTIPLE, arrayOf<Any>(proId, parts), { jo ->
            inputDialog.dismiss()
            D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) finish()
        }, { inputDialog.dismiss() }, true, Rester.NoInternetSilentCallBack { if (!it) inputDialog.dismiss() })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
