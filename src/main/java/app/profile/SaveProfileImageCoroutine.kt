/*
 * Uploads a multipart profile image on the IO dispatcher and posts the server's response to the
 * profile view model's status data.
 */
package app.profile

import androidx.lifecycle.MutableLiveData

import app.api.RetrofitProvider

import com.dalvara.sfa.ui.profile.ProfileViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

internal class SaveProfileImageCoroutine(
        private val viewModel: ProfileViewModel,
        private val request: MultipartBody.Part
) {

    suspend fun saveProfileImage() {
        // The upload finishes before anything is posted, and postValue accepts calls from any
        // thread.
        viewModel.profileStatus.value.postValue(
                withContext(Dispatchers.IO) {
                    RetrofitProvider.getMultipartApiService()
                            .uploadProfileImage(request)
                }
        )
    }
}
