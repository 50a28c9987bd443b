/*
 * Shows the user's profile and lets them replace the profile photo. initData requests the profile
 * into viewModel.profileData, whose LiveData initViews observes. Tapping the photo opens the
 * gallery; the picked image goes to CropActivity, and the cropped result is decoded, drawn as a
 * circle and compressed into pendingUpload. Tapping the save button then sends pendingUpload
 * through the multipart API, and the result reaches viewModel.profileStatus and its observer. The
 * text fields are disabled, so the photo is the only part of the screen the user can edit.
 */
package com.dalvara.sfa.ui.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.api.RetrofitProvider
import app.base.BaseWithBackActivity
import app.login.handlers.ScreenEventObserver
import app.observers.ScreenStateObserver
import app.profile.ProfileGetCoroutine
import app.binding.ProfileBinding
import app.util.CoroutineLauncher
import app.util.logErrorTagged
import coil.ImageLoader
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.dalvara.sfa.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

class ProfileActivity : BaseWithBackActivity<ProfileViewModel, ProfileBinding>() {
    val tagLazy = lazy { javaClass.simpleName }

    /**
     * Multipart part built from the latest decoded image; while it is null, tapping the save
     * button sends nothing.
     */
    private var pendingUpload: MultipartBody.Part? = null
    // The profile (BaseApiResponse<ProfileDataModel>) and the upload result (ProfileImageResponse)
    // are rendered by the shared observers.
    private val profileObserver = ScreenEventObserver(15, this)
    private val imageObserver = ScreenStateObserver(17, this)

    @JvmField
    val imageLoader = lazy {
        ImageLoader.Builder(this).build()
    }


    override fun createBinding(): ProfileBinding {
        return ProfileBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Passing the profileData LiveData routes the fetched profile to profileObserver, which
        // initViews attaches.
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.profileData.value, ProfileGetCoroutine())

    }

    override fun initObservers() {

        binding.btnEditProfile.setOnClickListener {
            // The upload result is delivered to profileStatus, the LiveData that imageObserver
            // watches.
            pendingUpload?.let { part ->
                CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.profileStatus.value, suspend {
                    RetrofitProvider.getMultipartApiService().uploadProfileImage(part)
                })
            }
        }

        binding.imageViewProfile.setOnClickListener { openGallery() }

        binding.btnEditProfile.text = getString(R.string.save_profile)

        // The profile details are display-only, so every field is disabled and only the photo can
        // be changed.
        with(binding) {
            etName.isEnabled = false
            etRegion.isEnabled = false
            etArea.isEnabled = false
            etDHName.isEnabled = false
            radioButtonRobi.isEnabled = false
            radioButtonAirtel.isEnabled = false
            etElNo.isEnabled = false
            etNid.isEnabled = false
            etJoiningDate.isEnabled = false
            etPersonalContact.isEnabled = false
            etClusterName.isEnabled = false
        }


    }

    override fun setTitle(view: TextView) {
        view.text = getString(R.string.profile)
    }

    override fun initListeners() {}

    override fun initViews() {
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.profileData.value.observe(this, profileObserver)
        viewModel.profileStatus.value.observe(this, imageObserver)
    }


    /** Gallery launcher */
    @JvmField
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a successful pick that returns a URI moves on, and that URI is handed to
            // CropActivity as its intent data.
            result.data?.data?.let { imageUri ->
                val cropIntent = Intent(applicationContext, CropActivity::class.java).apply {
                    data = imageUri
                }
                cropLauncher.launch(cropIntent)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A cancelled crop leaves the current photo and pendingUpload
     * unchanged.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult

        lifecycleScope.launch {
            // Decodes the URI returned by CropActivity; if that URI is null, no image is shown and
            // nothing is queued.
            decodeSelectedImage(result.data?.data)
        }
    }

    @JvmField
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Handles a returned image URI the same way as a finished crop.
            result.data?.data?.let { lifecycleScope.launch { decodeSelectedImage(result.data?.data) } }
        }
    }


    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        galleryLauncher.launch(intent)
    }

    fun uploadImage(imageBitmap: Bitmap, isCropped: Boolean) {

        val stream = ByteArrayOutputStream()

        // The compress quality runs from 0 to 100. The only caller here passes true, so uploads
        // use 50.
        val quality = if (isCropped) 50 else 100
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val imageBytes = stream.toByteArray()

        // Logs the size in kilobytes; for example, 51200 bytes prints as 50.0 KB.
        logErrorTagged("Image Size: ${imageBytes.size / 1024.0} KB", "PImgSize")

        val requestBody = imageBytes.toRequestBody("image/jpeg".toMediaType())
        // The form field is named profileImage, and the image is always sent as profileImage.jpg
        // with an image/jpeg body.
        pendingUpload = MultipartBody.Part.createFormData("profileImage", "profileImage.jpg", requestBody)
    }

    private suspend fun decodeSelectedImage(inputImage: Uri?) {

        val selectedImageBitmap = inputImage?.let { resolver ->
            try {
                // use closes the stream after decoding. An unreadable URI, a null stream or an
                // undecodable image all produce a null bitmap.
                contentResolver.openInputStream(resolver)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        // Coil's load and the binding views are touched on the main thread.
        withContext(Dispatchers.Main) {
            showProfileImage(selectedImageBitmap)
        }
    }

    private suspend fun showProfileImage(selectedImageBitmap: Bitmap?) {
        selectedImageBitmap?.let { image ->

            binding.imageViewProfile.load(image, imageLoader.value) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.profile_avatar)
                crossfade(true)
                error(R.drawable.profile_avatar)
            }
            // Only queues the upload; nothing is sent until the save button is tapped.
            uploadImage(image, true)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
