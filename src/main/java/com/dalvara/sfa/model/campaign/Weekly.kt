/*
 * Holds one campaign entry as read from JSON by Gson, with every field nullable and dates kept as
 * raw strings, parcelable for passing between components.
 */
package com.dalvara.sfa.model.campaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Weekly (

    @SerializedName("bannerImageUrl")
    val bannerImageUrl: String?,

    @SerializedName("campaignId")
    val campaignId: Int?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("type")
    val type: String?

) : Parcelable
