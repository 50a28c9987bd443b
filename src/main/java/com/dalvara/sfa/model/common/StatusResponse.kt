/*
 * Reads only the success flag of a reply; a missing key leaves it false.
 */
package com.dalvara.sfa.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusResponse (
    @SerializedName(value = "success")
    val success: Boolean = false
) : Parcelable
