package com.dalvara.sfa.model.market_visit_create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other models, this one has no SerializedName keys. isSuccess is nullable, so null is distinct
 * from false.
 */
@Parcelize
data class WelneNixPlanCreateResponse(
    val message: String? = null,
    val isSuccess: Boolean? = null
) : Parcelable
