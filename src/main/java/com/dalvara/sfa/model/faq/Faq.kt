package com.dalvara.sfa.model.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Question and answer are both nullable, so readers must handle either missing.
 */
@Parcelize
data class Faq(
    @b_2("question")
    val question: String? = null,
    @b_2("answer")
    val answer: String? = null
): Parcelable
