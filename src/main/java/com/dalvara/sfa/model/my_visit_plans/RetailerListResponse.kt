/*
 * Envelope for the retailer list response: a success flag, code, status, error messages and
 * pageInfo around the RetailerList payload, all nullable so missing JSON keys stay null.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize

/**
 * Callers should null-check both success and data before using the payload.
 */
@Parcelize
data class RetailerListResponse(

	@SerializedName("errorMessages")
	val errorMessages: List<ErrorMessage>? = null,

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: RetailerList? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("pageInfo")
	val pageInfo: String? = null,

	@SerializedName("status")
	val status: String? = null
) : Parcelable
