/*
 * Shows the stored user picture and replaces it from the gallery. A picked image is compressed,
 * shown at once and sent as a multipart upload with the user id. Only a status 200 reply updates
 * the stored picture URL; otherwise the preview keeps the new local file while the stored URL
 * stays as it was.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.ImageUtil
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Shows the signed-in user's picture; a picture chosen from storage is uploaded at once and becomes it. */
class PicUploadActivity : AppCompatActivity() {
    private val REQUEST_GALLERY_IMAGE = 2
    val inputDialog = ProgressBarDialog()
    private lateinit var ivImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_upload)
        (supportFragmentManager.findFragmentByTag("Dialog") as? ProgressBarDialog)?.dismiss()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ivImage = findViewById(R.id.ivImage)
        // With no stored picture, the path is empty.
        showImage(P.getUserImage(this).orEmpty())
        findViewById<Button>(R.id.btnChooseId).setOnClickListener {
            // A single picture with the camera hidden; the result arrives in onActivityResult
            // under REQUEST_GALLERY_IMAGE.
            ImagePicker.create(this).limit(1).single().showCamera(false).start(REQUEST_GALLERY_IMAGE)
        }
    }

    private fun showImage(path: String) {
        Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolderDefault()).load(path).into(ivImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val image = ImagePicker.getFirstImageOrNull(data)
        if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK && image != null) {
            val path = ImageUtil.compressImage(image.path, this)
            // The preview is updated before the upload, from the same compressed file that is
            // sent.
            showImage(path)
            upload(File(path))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun upload(file: File) {
        // Not cancelable, so only the callbacks below close the dialog; a dialog left over from an
        // earlier instance is dismissed by its tag in onCreate.
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "Dialog")
        // The picture goes as the form field userfile and the user id as a plain-text part, in
        // that order in the arguments.
        val part = MultipartBody.Part.createFormData("userfile", file.name, file.asRequestBody("*/*".toMediaTypeOrNull()))
        val userId = P.getUserId(this).toString().toRequestBody("text/plain".toMediaTypeOrNull())
        Rester.execute(this, Rester.API.UPDATE_USER_IMAGE, arrayOf<Any>(part, userId), { jo ->
            inputDialog.dismiss()
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // The reply's data.image is appended to PROFILE_IMAGE_URL, so a returned x.jpg is
                // stored as PROFILE_IMAGE_URL followed by x.jpg.
                P.setUserImage(this, C.PROFILE_IMAGE_URL + U.getStringJ(U.getJSONObjectJ(jo, C.KEY_DATA), "image"))
                Utils.showSuccessDialog(this, "Picture Uploaded Successfully!!!")
            } else {
                D.showSnackLongMsg(this, U.getStringJ(jo, C.KEY_MSG))
            }
        }, { inputDialog.dismiss() }, true, Rester.NoInternetSilentCallBack { if (!it) inputDialog.dismiss() })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
