/*
 * Sends a shop's six slot photos and up to four text fields as one multipart request and posts the
 * response to the view model's upload live data. Image paths are looked up in selectedImages by
 * PhotoSlot, and each slot is read independently. UploadShopImageTask stores every argument so the
 * upload can be handed around as a suspend block taking a CoroutineScope. Invoking that block
 * calls uploadShopImage with the stored values and ignores the scope.
 */
package app.ui.tradevisibility

import androidx.lifecycle.MutableLiveData
import app.api.RetrofitProvider
import app.util.callApi
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody.Companion.FORM
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

suspend fun uploadShopImage(
    viewModel: TradeVisibilityViewModel,
    selectedImages:HashMap<PhotoSlot, String?>,
    contentFirst: String,
    contentSecond: String?,
    contentThird: String?,
    contentFourth: String?,
    shopStatusDefaultImages: Boolean,
    latitude: Double?,
    longitude: Double?,
    currentVisitId: Long?,
    visitCompleted: Boolean?
)
{
    // Each part is named after its slot. A slot missing from the map yields a null path for
    // createImagePart.
    val insideLeft = viewModel.createImagePart(selectedImages[PhotoSlot.LEFT_INSIDE_IMAGE], "insideLeft")
    val insideRight = viewModel.createImagePart(selectedImages[PhotoSlot.RIGHT_INSIDE_IMAGE], "insideRight")
    val insideCenter = viewModel.createImagePart(selectedImages[PhotoSlot.CENTER_INSIDE_IMAGE], "insideCenter")
    val outsideLeft = viewModel.createImagePart(selectedImages[PhotoSlot.LEFT_OUTSIDE_IMAGE], "outsideLeft")
    val outsideRight =
        viewModel.createImagePart(selectedImages[PhotoSlot.RIGHT_OUTSIDE_IMAGE], "outsideRight")
    val outsideCenter =
        viewModel.createImagePart(selectedImages[PhotoSlot.CENTER_OUTSIDE_IMAGE], "outsideCenter")
    // Only the first text field is required. The safe calls leave the other three bodies null when
    // their content is null, and they are passed on as null.
    val requestBodyFirst = contentFirst.toRequestBody(FORM)
    val requestBodySecond = contentSecond?.toRequestBody(FORM)
    val requestBodyThird = contentThird?.toRequestBody(FORM)
    val requestBodyFourth = contentFourth?.toRequestBody(FORM)
    // The live data's current value is cast to a MutableLiveData. postValue can be called from a
    // background thread and delivers the value on the main thread.
    val liveData = viewModel.uploadResultLiveData.value as MutableLiveData<Any?>
    // The upload runs on the IO dispatcher; its result is posted to the live data
    liveData.postValue(
        callApi(Dispatchers.IO){
            // Arguments match saveRetailerShopImages by position, with the fourth text body last.
            // The nullable text bodies share one type, so swapping them still compiles but sends
            // the wrong field.
            RetrofitProvider.getMultipartApiService().saveRetailerShopImages(
                insideLeft,
                insideRight,
                insideCenter,
                outsideLeft,
                outsideRight,
                outsideCenter,
                shopStatusDefaultImages,
                requestBodyFirst,
                requestBodySecond,
                requestBodyThird,
                latitude,
                longitude,
                currentVisitId,
                visitCompleted,
                requestBodyFourth
            )
        }
    )
}

/** The upload as a coroutine block for the submit click. */
class UploadShopImageTask(
    private val viewModel: TradeVisibilityViewModel,
    private val selectedImages: HashMap<PhotoSlot, String?>,
    private val contentFirst: String,
    private val contentSecond: String?,
    private val contentThird: String?,
    private val contentFourth: String?,
    private val shopStatusDefaultImages: Boolean,
    private val latitude: Double?,
    private val longitude: Double?,
    private val currentVisitId: Long?,
    private val visitCompleted: Boolean?,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the last argument (a continuation slot) is not used. */
    constructor(
        viewModel: TradeVisibilityViewModel, selectedImages: HashMap<PhotoSlot, String?>, contentFirst: String,
        contentSecond: String?, contentThird: String?, contentFourth: String?, shopStatusDefaultImages: Boolean,
        latitude: Double?, longitude: Double?, currentVisitId: Long?, visitCompleted: Boolean?, unused: Any?,
    ) : this(
        viewModel, selectedImages, contentFirst, contentSecond, contentThird, contentFourth,
        shopStatusDefaultImages, latitude, longitude, currentVisitId, visitCompleted
    )

    /**
     * The scope parameter is unused; the upload runs with whatever context invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = uploadShopImage(
        viewModel, selectedImages, contentFirst, contentSecond, contentThird, contentFourth,
        shopStatusDefaultImages, latitude, longitude, currentVisitId, visitCompleted
    )
}
