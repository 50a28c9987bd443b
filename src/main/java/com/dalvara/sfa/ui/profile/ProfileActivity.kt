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
import app.base.BaseWithBackActivity
import app.binding.ProfileBinding
import app.network.ApiClient
import app.util.fetchProfileCoroutine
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

class ProfileActivity : BaseWithBackActivity() {
    private val tagLazy by lazy { javaClass.simpleName }

    private var pendingUpload: MultipartBody.Part? = null
    /**
     * This cast throws if the base view model is not a ProfileViewModel.
     */
    private val viewModel: ProfileViewModel get() = baseViewModel as ProfileViewModel

    private val profileObserver = Observer<ScreenData> { state -> handleProfileEvent(state) }
    private val imageObserver = Observer<ScreenData> { state -> handleImageEvent(state) }

    private val binding: ProfileBinding get() = baseBinding as ProfileBinding


    private val imageLoader by lazy {
        ImageLoader.Builder(this).build()
    }


    override fun createBinding(): ViewBinding {
        return ProfileBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.viewModelScope.fetchProfileCoroutine(viewModel.profileData) {
            ApiClient.apiService.getProfile()
        }

    }

    override fun initObservers() {

        binding.btnEditProfile.setOnClickListener {
            // Tapping save does nothing until a picked image has been cropped and decoded into a
            // pending part.
            pendingUpload?.let { part ->
                viewModel.viewModelScope.fetchProfileCoroutine(viewModel.profileStatus) {
                    ApiClient.apiService.updateProfileImage(part)
                }
            }
        }

        binding.imageViewProfile.setOnClickListener { openGallery() }

        binding.btnEditProfile.text = getString(R.string.save_profile)

        // These fields only display the fetched profile and cannot be edited here.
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
        viewModel.profileData.observe(this, profileObserver)
        viewModel.profileStatus.observe(this, imageObserver)
    }


    /** Gallery launcher */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The picked image's URI reaches CropActivity as the intent data, and the cropped
            // result comes back the same way.
            result.data?.data?.let { imageUri ->
                val cropIntent = Intent(applicationContext, CropActivity::class.java).apply {
                    data = imageUri
                }
                cropLauncher.launch(cropIntent)
            }
        }
    }

    /**
     * This launcher is used inside the gallery callback above, which runs only after the activity
     * is set up, so it is assigned by then.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult

        lifecycleScope.launch {
            decodeSelectedImage(result.data?.data)
        }
    }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { lifecycleScope.launch { decodeSelectedImage(result.data?.data) } }
        }
    }


    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        galleryLauncher.launch(intent)
    }

    private fun uploadImage(imageBitmap: Bitmap, isCropped: Boolean) {

        val stream = ByteArrayOutputStream()

        // The crop path always passes true, so uploads from this screen are encoded at quality 50.
        val quality = if (isCropped) 50 else 100
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val imageBytes = stream.toByteArray()

        // Logs the encoded size in kilobytes, e.g. 51200 bytes is logged as 50.0 KB.
        logErrorTagged("Image Size: ${imageBytes.size / 1024.0} KB", "PImgSize")

        val requestBody = imageBytes.toRequestBody("image/jpeg".toMediaType())
        // Each new pick replaces the earlier part, so only the latest cropped image is sent, under
        // the form field "profileImage".
        pendingUpload = MultipartBody.Part.createFormData("profileImage", "profileImage.jpg", requestBody)
    }

    private suspend fun decodeSelectedImage(inputImage: Uri?) {

        val selectedImageBitmap = inputImage?.let { resolver ->
            try {
                // An unreadable stream or failed decode yields null, which leaves the shown image
                // and the pending upload unchanged.
                BitmapFactory.decodeStream(contentResolver.openInputStream(resolver))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        // The bitmap is shown and the upload built on the main thread because both touch the views
        // and activity state.
        withContext(Dispatchers.Main) {
            showProfileImage(selectedImageBitmap)
        }
    }

    private suspend fun showProfileImage(selectedImageBitmap: Bitmap?) {
        // With a null bitmap, no image is loaded and no upload is prepared.
        selectedImageBitmap?.let { image ->

            binding.imageViewProfile.load(image, imageLoader) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.profile_avatar)
                crossfade(true)
                error(R.drawable.profile_avatar)
            }
            uploadImage(image, true)
        }
    }


    private fun handleProfileEvent(state: ScreenData) {
        when (state) {
            ScreenData.Loading -> app.views.LoadingScreen.show()
            ScreenData.Idle -> {}
            is ScreenData.LoadProfile -> {
                // A missing body or data clears every field, because setText(null) shows empty
                // text.
                val data = state.data?.data
                binding.etName.setText(data?.name)
                binding.etNid.setText(data?.nidNumber)
                binding.etElNo.setText(data?.employeeId)
                binding.etJoiningDate.setText(data?.joiningDate)
                binding.etPersonalContact.setText(data?.mobileNumber)
                val role = data?.role
                binding.etClusterName.setText(role?.clusterDistributor?.name)
                binding.etRegion.setText(role?.regionArea?.name)
                binding.etArea.setText(role?.area?.name)
                binding.etDHName.setText(role?.distributor?.name)
                val mso = role?.mso
                // An mso of 1 checks Robi and 2 checks Airtel; any other value leaves both
                // unchecked.
                when (mso) {
                    1 -> binding.radioButtonRobi.isChecked = true
                    2 -> binding.radioButtonAirtel.isChecked = true
                    else -> {}
                }
            }

            else -> {}
        }
    }

    private fun handleImageEvent(state: ScreenData) {
        when (state) {
            ScreenData.Loading -> app.views.LoadingScreen.show()
            ScreenData.Idle -> {}
            is ScreenData.Save -> {
                val text = if (state.isSuccess) "Profile image updated!" else "Profile update failed"
                Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
                if (state.isSuccess) {
                    // The screen closes only on success; after a failure the pending part is kept,
                    // so saving again retries the same image.
                    finish()
                }
            }

            else -> {}
        }
    }
}
