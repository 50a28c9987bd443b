/*
 * Carries optional BrandInfo for the JSON keys "robi" and "airtel".
 */
package com.dalvara.sfa.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Either key may be absent from the JSON; its field then stays null.
 */
@Parcelize
data class SwitchData(
    @field:SerializedName("robi") val robi: BrandInfo? = null,
    @field:SerializedName("airtel") val airtel: BrandInfo? = null
) : Parcelable
