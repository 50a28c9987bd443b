/*
 * Sends one survey submission as a multipart request: the data model as JSON plus three form parts
 * for each answer image. It then publishes the API result to the view model's status LiveData.
 * invoke only delegates to submit. Each image must have a non-null file path, which is both the
 * part's filename and the file uploaded.
 */
package app.survey

import app.api.RetrofitProvider
import app.util.callApi
import com.google.gson.Gson
import com.dalvara.sfa.ui.market_visit.market_visit_survey.AnswerImageDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyViewModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.SubmitSurveyQuestionDataModel
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitSurveyQuestionsJob(
    private val dataModel: SubmitSurveyQuestionDataModel,
    private val images: ArrayList<AnswerImageDataModel>,
    private val viewModel: WelneNixSurveyViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The submit as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = submit()



    suspend fun submit() {

        val jsonData: RequestBody? = Gson().toJson(dataModel)
            ?.toRequestBody(MultipartBody.FORM)

        val list = arrayListOf<MultipartBody.Part>()

        // Parts are named images[0].file, images[0].questionId, images[0].type, then images[1]… in
        // list order.
        var index = 0
        images.forEach {

            val file = it.file

            val fileData = MultipartBody.Part.createFormData(
                "images[$index].file",
                file,
                File(it.file!!).asRequestBody("image/*".toMediaType())
            )

            // A null filename makes this a plain form field. toRequestBody(null) gives the value
            // no content type.
            val dataQusId = MultipartBody.Part.createFormData(
                "images[$index].questionId",
                null,
                it.questionId.toString().toRequestBody(null)
            )

            val dataImgType = MultipartBody.Part.createFormData(
                "images[$index].type",
                null,
                it.type.toString().toRequestBody(null)
            )

            index++

            list.add(fileData)

            list.add(dataQusId)

            list.add(dataImgType)
        }


        val statusLiveData = viewModel.visitStatusLiveData.value

        // The status LiveData is fetched before the request, and the response is posted to it
        // afterwards.
        val response = callApi(Dispatchers.IO) {
            RetrofitProvider.multipartApiService.submitWelneNixSurvey(jsonData, list)
        }

        // The result of callApi is posted unchanged to visitStatusLiveData.
        statusLiveData.postValue(response)
    }
}
