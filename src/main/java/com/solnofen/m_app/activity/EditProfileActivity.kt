/*
 * Screen where the signed-in user edits profile fields, optionally changes the password, and
 * picks, uploads or removes a profile photo. onCreate fills the fields from P, wires the
 * listeners, and loads the stored photo. Submitting runs validation and then updateProfile, which
 * posts through Rester while inputDialog blocks the screen. A photo chosen with ImagePicker comes
 * back through onActivityResult, where setProfileImage stores the compressed path in imagePath
 * before uploadProPic reads it. The speech engine is created lazily, stopped in onPause and shut
 * down in onDestroy.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.method.KeyListener
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ReturnMode
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.restclient.Rester.API
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.ImageUtil
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import java.io.File
import java.util.Locale

import kotlinx.android.synthetic.main.activity_edit_profile.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileActivity: AppCompatActivity() {

        //#-------------variables-----------------

        var variable: KeyListener? = null

        /**
         * Built on first access. The init listener runs later, after lazy has stored the instance,
         * so it can refer to textToSpeechEngine to set the UK locale. Touching it in onPause or
         * onDestroy also creates the engine if nothing used it before.
         */
        private val textToSpeechEngine: TextToSpeech by lazy {
            TextToSpeech(this@EditProfileActivity, TextToSpeech.OnInitListener { status -> if (status == TextToSpeech.SUCCESS) textToSpeechEngine.language = Locale.UK })
        }

        companion object {
            /**
             * Request code for a speech-recognition result; onActivityResult puts the first
             * recognized phrase into the first-name field.
             */
            private const val REQUEST_CODE_STT = 1
        }

        /**
         * These codes are passed to ImagePicker so onActivityResult can tell the camera result
         * from the gallery result.
         */
        private val REQUEST_IMAGE_CAPTURE = 1
        private val REQUEST_GALLERY_IMAGE = 2
        private val REQUEST_DELETE_IMAGE = 3


    //#----------Instance---------------------


    private var imagePath = ""
    /**
     * Modal progress dialog shown only by updateProfile; each response, error and offline path
     * dismisses it.
     */
    val inputDialog = ProgressBarDialog()


    //#----------------Functions---------------

    override fun onCreate(savedInstanceState: Bundle?) {
            // setContentView must run before the synthetic view references below are used, and the
            // fields are filled before initView wires their listeners.
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_edit_profile)
            loadEditTextValue()
            initView()
            loadOrUploadImage()

        }

        private fun initView() {
            // The !! operators throw if the activity's theme provides no action bar.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setTitle(R.string.account_EditProfile)

            edtAddressId.setText(P.getUserAddress(this))


            // Clear the password fields when the checkbox gets unchecked
            cbChangePasswordId.setOnClickListener {
                // Checking the box does nothing here. Unchecking clears all three password fields,
                // so updateProfile then sends empty strings for the old and new password.
                if (cbChangePasswordId.isChecked) {

                } else {
                    oldPasswordEdtId.setText("")
                    newPasswordEdtId.setText("")
                    cPasswordEdtId.setText("")
                }
            }


            submitProBtnId.setOnClickListener {
                // With password change on, the three fields are checked in order, stopping at the
                // first empty one. passValidation must then pass before anything is sent.
                when (cbChangePasswordId.isChecked) {
                    true -> {
                        if (!U.validateAnyEditText(oldPasswordEdtId, this, getString(R.string.err_msg_required))) {
                            return@setOnClickListener
                        }
                        if (!U.validateAnyEditText(newPasswordEdtId, this, getString(R.string.err_msg_required))) {
                            return@setOnClickListener
                        }
                        if (!U.validateAnyEditText(cPasswordEdtId, this, getString(R.string.err_msg_required))) {
                            return@setOnClickListener
                        }
                        if (passValidation()) {
                            updateProfile()
                        } else {
                            D.showToastLong(this, getString(R.string.password_mismatch))
                        }


                    }
                    // Without a password change the form goes straight to updateProfile, which
                    // still checks the email.
                    false -> {
                        updateProfile()
                    }
                }
            }
        }

        /**
         * Speaks a fixed greeting, replacing anything already queued.
         */
        fun welcomeMsg() {
            val text = "welcome to pm"
            if (text.isNotEmpty()) {
                // API 21 and later use the overload that takes an utterance id; older releases use
                // the deprecated three-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts1")
                } else {
                    textToSpeechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null)
                }
            } else {
                Toast.makeText(this, "Name cannot be empty", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * The toolbar up arrow acts as back, and the result from super is still returned.
         */
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                android.R.id.home -> onBackPressed()
            }
            return super.onOptionsItemSelected(item)
        }

        private fun loadOrUploadImage() {

            // The stored photo is loaded only when the P flag allows it. DiskCacheStrategy.NONE
            // makes Glide fetch it again instead of showing a disk-cached copy from before an
            // upload.
            if (P.getLoadAllImage(this)) {
                Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolderDefault())
                        .load(P.getUserImage(this))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivImage)
            }

            // Tapping the photo opens a dialog with camera, gallery and remove actions; each one
            // closes the dialog after starting its action.
            ivImage.setOnClickListener {
                val dialog = MaterialDialog(this)
                        .customView(R.layout.dialog_image_option, scrollable = true)
                val view = dialog.getCustomView()
                val btnCamera = view.findViewById<LinearLayout>(R.id.btnCamera)
                val btnGallery = view.findViewById<LinearLayout>(R.id.btnGallery)
                val removeButton = view.findViewById<AppCompatButton>(R.id.btnRemovePhotoId)

                btnCamera.setOnClickListener {
                    // The camera result comes back to onActivityResult with REQUEST_IMAGE_CAPTURE.
                    ImagePicker.cameraOnly().start(this, REQUEST_IMAGE_CAPTURE)
                    dialog.dismiss()
                }

                removeButton.setOnClickListener {

                    deleteProPic()
                    dialog.dismiss()
                }
                btnGallery.setOnClickListener {
                    // The gallery picker allows exactly one image, with no camera tile; the result
                    // comes back with REQUEST_GALLERY_IMAGE.
                    ImagePicker.create(this).returnMode(ReturnMode.ALL).toolbarFolderTitle(getString(R.string.folder)).toolbarImageTitle(getString(R.string.tap_to_select)).toolbarArrowColor(Color.WHITE).limit(1).single().showCamera(false)
                            .toolbarArrowColor(ContextCompat.getColor(this, R.color.white)).start(REQUEST_GALLERY_IMAGE)
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        /**
         * Fills the editable fields from the user values saved in P.
         */
        private fun loadEditTextValue() {
            firstNameEdtId.setText(P.getUserFirstName(this))
            lastNameEdtId.setText(P.getUserLastName(this))
            emailEdtId.setText(P.getUserEmail(this))
            edtAddressId.setText(P.getUserAddress(this))
            edtPhoneId.setText(P.getUserMobile(this))

        }

        /**
         * Only the email field is required; the other profile fields may be empty.
         */
        private fun formValidation(): Boolean {
            if (!U.validateAnyEditText(emailEdtId, this, getString(R.string.err_msg_required))) {
                return false
            }
            return true
        }

        /**
         * The old password must match the stored one according to P.isUserPass, and the new and
         * confirm fields must be identical strings. For example, "abc" and "abc " do not match,
         * and the user gets the mismatch toast.
         */
        private fun passValidation(): Boolean {
            if (!P.isUserPass(this, oldPasswordEdtId.text.toString())) {
                return false
            }
            if (newPasswordEdtId.text.toString() != cPasswordEdtId.text.toString()) {
                return false
            }
            return true
        }

        /**
         * Camera and gallery results are handled the same way: preview first, then upload. Any
         * result that is not OK is ignored apart from the call to super.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
                val image = ImagePicker.getFirstImageOrNull(data)
                setProfileImage(image)
                // The upload must come after setProfileImage because uploadProPic reads the
                // imagePath that it sets.
                uploadProPic()
            } else if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
                val image = ImagePicker.getFirstImageOrNull(data)
                setProfileImage(image)
                uploadProPic()
            } else if (requestCode == REQUEST_CODE_STT && resultCode == Activity.RESULT_OK) {
                // Do something with spokenText
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if( result != null ){
                    // RecognizerIntent returns candidates ordered by confidence, so index 0 is the
                    // best match.
                    val spokenText = result[0] // the first result
                    firstNameEdtId.setText(spokenText)
                }

            }
            super.onActivityResult(requestCode, resultCode, data)
        }

        /**
         * Compresses the picked file, keeps the compressed path as the upload source, and shows it
         * as a bitmap with a placeholder.
         */
        private fun setProfileImage(image: Image) {
            val path = image.getPath()
            val compressImagePath = ImageUtil.compressImage(path, this)

            imagePath = compressImagePath
            Glide.with(this).setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(this))
                    .asBitmap()
                    .load(imagePath)
                    .into(ivImage)
        }

        private fun updateProfile() {
            if (formValidation()) {
                inputDialog.isCancelable = false;
                inputDialog.show(supportFragmentManager, "Dialog");

                // Rester reads these arguments by position. The confirm field goes in the
                // new-password slot, which equals the new password after passValidation. Mobile
                // number and country code come from P, not from edtPhoneId.
                Rester.execute(this, API.UPDATE_USER_PROFILE, arrayOf<Any?>(firstNameEdtId.text.toString(),
                        lastNameEdtId.text.toString(),
                        emailEdtId.text.toString(),
                        edtAddressId.text.toString(),
                        oldPasswordEdtId.text.toString(),
                        cPasswordEdtId.text.toString(),
                        P.getUserMobileCountryCode(this).toString(),
                        P.getUserMobile(this).toString(),
                        P.getUserId(this)), { jo ->
                    pbUpdateProfile.visibility = View.GONE
                    // Status 200 saves the returned data as the login response, then overwrites
                    // the saved address with the field's text. Status 406 shows the server
                    // message. Any other status only closes the progress dialog.
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    when (status) {
                        200 -> {
                            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                            P.saveLoginResponse(this, data);
                            D.showSnackLongMsg(this, getString(R.string.updated))
                            P.setUserAddress(this, edtAddressId.text.toString())
                            U.hideKeyboard(this)
                            inputDialog.dismiss()
                            Utils.showSuccessDialog(this, "Profile Updated Successfully!!!")
                        }

                        406 -> {
                            D.showSnackLongMsg(this, msg);
                            inputDialog.dismiss()
                        }

                        else -> {
                            inputDialog.dismiss()
                        }

                    }
                }, {
                    // On a request error the dialog is closed so the screen does not stay blocked.
                    inputDialog.dismiss()
                }, true, object : Rester.NoInternetSilentCallBack {
                    // When Rester reports no connection, the dialog is closed here as well.
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) inputDialog.dismiss()
                    }
                })
            }
        }


        /**
         * Sends the compressed file as multipart part "userfile" with its own file name, plus the
         * user id as a text/plain body.
         */
        private fun uploadProPic() {

            val file = File(imagePath)
            val requestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
            val fileToUpload = MultipartBody.Part.createFormData("userfile", file.name, requestBody)
            val userIdRequestBody =
                    P.getUserId(this).toString().toRequestBody("text/plain".toMediaTypeOrNull())

            Rester.execute(this, API.UPDATE_USER_IMAGE, arrayOf<Any?>(fileToUpload, userIdRequestBody), { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                when (status) {
                    200 -> {
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        // The server returns a bare file name, which is saved with
                        // C.PROFILE_IMAGE_URL in front. For example, "a.jpg" is stored as
                        // C.PROFILE_IMAGE_URL followed by "a.jpg". An empty name leaves the stored
                        // image unchanged.
                        var image = U.getStringJ(data, "image")
                        if (image.isNotEmpty()) {
                            image = C.PROFILE_IMAGE_URL + image
                            P.setUserImage(this, image)
                        }
                        Utils.showSuccessDialog(this, "Profile Updated Successfully!!!")

                    }

                    406 -> {
                        D.showSnackLongMsg(this, msg)
                    }

                }
            })

        }

        /**
         * Sets imagePath to the saved image URL, then asks the server to delete the photo for this
         * user id.
         */
        private fun deleteProPic() {

            imagePath = P.getUserImage(this)!!
            val userIdRequestBody =
                    P.getUserId(this).toString().toRequestBody("text/plain".toMediaTypeOrNull())

            Rester.execute(this, API.DELETE_USER_IMAGE, arrayOf<Any?>( userIdRequestBody), { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val msg: String = U.getStringJ(jo, C.KEY_MSG)
                when (status) {
                    200 -> {
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        var image = U.getStringJ(data , "image")
                        // When the server returns no image name, the saved image becomes
                        // C.PROFILE_IMAGE_URL with no file name, and the view shows the
                        // ic_businessman drawable.
                        if (image.isEmpty()) {
                            image = C.PROFILE_IMAGE_URL + image
                            P.setUserImage(this, image)
                            ivImage.setImageResource(R.drawable.ic_businessman)
                        }
                        Utils.showSuccessDialog(this, "Deleted Successfully!!!")

                    }

                    // A 406 response resets the image the same way as 200 but shows "Image does
                    // not exist" instead of the success dialog.
                    406 -> {

                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        var image = U.getStringJ(data, "image")
                        if (image.isEmpty()) {
                            image = C.PROFILE_IMAGE_URL + image
                            P.setUserImage(this, image)
                            ivImage.setImageResource(R.drawable.ic_businessman)
                        }
                        D.showSnackLongMsg(this, "Image does not exist")
                    }

                }

            })

        }

        override fun onPause() {
            // Stops any speech in progress when the screen leaves the foreground.
            textToSpeechEngine.stop()
            super.onPause()
        }

        override fun onDestroy() {
            // shutdown frees the engine's resources, so it is not used again after this point.
            textToSpeechEngine.shutdown()
            super.onDestroy()
        }
    }
