package com.dalvara.sfa.model.ga_report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Monthly GA Report
 */
@Parcelize
data class MonthlyGaReportData(
    @SerializedName("mtdAchievement")
    val mtdAchievement: Int? = null,
    @SerializedName("dataFrom")
    val dataFrom: String? = null,
    @SerializedName("mtdTwoAndMoreGaPos")
    val mtdTwoAndMoreGaPos: Int? = null,
    @SerializedName("posParticipationTarget")
    val posParticipationTarget: Int? = null,
    @SerializedName("monthlyGaTarget")
    val monthlyGaTarget: Int? = null,
    @SerializedName("dataTill")
    val dataTill: String? = null,
    @SerializedName("mtdGaTarget")
    val mtdGaTarget: Int? = null,
    @SerializedName("mtdAchievementPercentage")
    val mtdAchievementPercentage: Int? = null,
    @SerializedName("mtdOneGaPos")
    val mtdOneGaPos: Int? = null,
) : Parcelable
