package app.ui.tradevisibility

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityViewModel
import okhttp3.MultipartBody

/** The view model's static image-part builder, in the call form the upload uses. */
fun TradeVisibilityViewModel.createImagePart(path: String?, fileName: String): MultipartBody.Part? =
    TradeVisibilityViewModel.createImagePart(path, fileName)
