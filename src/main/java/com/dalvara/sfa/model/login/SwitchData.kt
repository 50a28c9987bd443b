package com.dalvara.sfa.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both brands default to null, so either may be absent when built without arguments.
 */
@Parcelize
data class SwitchData(
    @field:b_2("robi") val robi: BrandInfo? = null,
    @field:b_2("airtel") val airtel: BrandInfo? = null
) : Parcelable
