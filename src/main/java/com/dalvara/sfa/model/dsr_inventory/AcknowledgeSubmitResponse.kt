/*
 * Reads a submit result whose data field holds a single boolean, exposed here as success.
 */
package com.dalvara.sfa.model.dsr_inventory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcknowledgeSubmitResponse(
    @SerializedName("data")
    val success: Boolean = false
) : Parcelable
