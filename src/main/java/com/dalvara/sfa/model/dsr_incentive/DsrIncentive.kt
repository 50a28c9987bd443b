/*
 * Maps one incentive entry (a date string, campaign type and amount) from JSON and makes it
 * passable as a Parcelable.
 */
package com.dalvara.sfa.model.dsr_incentive

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DsrIncentive(
    @SerializedName("incentiveDate")
    val incentiveDate: String? = null,
    @SerializedName("campaignType")
    val campaignType: String? = null,
    @SerializedName("incentive")
    val incentive: Double? = null
) : Parcelable {

}
