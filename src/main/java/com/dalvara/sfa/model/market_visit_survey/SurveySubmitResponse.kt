/*
 * Survey submission result with isSuccess and message, both null when absent from the JSON,
 * passable between Android components as a Parcelable.
 */
package com.dalvara.sfa.model.market_visit_survey

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveySubmitResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
): Parcelable
