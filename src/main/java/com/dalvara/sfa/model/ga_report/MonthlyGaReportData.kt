package com.dalvara.sfa.model.ga_report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Monthly GA Report
 */
@Parcelize
data class MonthlyGaReportData(
    @b_2("mtdAchievement")
    val mtdAchievement: Int? = null,
    @b_2("dataFrom")
    val dataFrom: String? = null,
    @b_2("mtdTwoAndMoreGaPos")
    val mtdTwoAndMoreGaPos: Int? = null,
    @b_2("posParticipationTarget")
    val posParticipationTarget: Int? = null,
    @b_2("monthlyGaTarget")
    val monthlyGaTarget: Int? = null,
    @b_2("dataTill")
    val dataTill: String? = null,
    @b_2("mtdGaTarget")
    val mtdGaTarget: Int? = null,
    @b_2("mtdAchievementPercentage")
    val mtdAchievementPercentage: Int? = null,
    @b_2("mtdOneGaPos")
    val mtdOneGaPos: Int? = null,
) : Parcelable
