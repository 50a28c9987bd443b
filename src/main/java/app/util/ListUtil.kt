package app.util

import com.dalvara.sfa.model.error.ErrorMessage
import com.dalvara.sfa.model.error.ErrorResponse
import com.google.gson.Gson
import okhttp3.ResponseBody

object ListUtil {
    /** The first message of an error body {"errorMessages":[{type,message,details}]}; null when there is none or it can't be read. */
    @JvmStatic
    fun parseErrorMessage(body: ResponseBody?): ErrorMessage? = try {
        body?.charStream()?.use { Gson().fromJson(it, ErrorResponse::class.java) }?.errorMessages?.firstOrNull()
    } catch (e: Exception) {
        null
    }
}

fun ResponseBody?.toErrorMessage(): ErrorMessage? = ListUtil.parseErrorMessage(this)
