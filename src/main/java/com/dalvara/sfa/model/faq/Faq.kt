/*
 * Holds one question-and-answer pair that Gson fills from JSON and that Android can pass between
 * components as a Parcelable.
 */
package com.dalvara.sfa.model.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Faq(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null
): Parcelable
