/*
 * Gives the month-to-date figures a Parcelable form so a report can pass between Android
 * components. writeToParcel writes dataTill first and then the twenty figures in figures() order.
 * createFromParcel reads dataTill and twenty Doubles back and hands them to the constructor by
 * position, so figures(), the count 20 and the constructor's field order must change together.
 */
package com.dalvara.sfa.ui.mtd_report

import android.os.Parcel
import android.os.Parcelable

/**
 * Month-to-date report figures of one brand or of the consolidated view (api/v1/reporting/mtd and
 * each brand of api/v1/reporting/mtd/consolidated). dataTill is "yyyy-MM-dd"; a null figure is not
 * shown.
 */
data class MergeCoGenericObject(
    val dataTill: String? = null,
    val faceMatched: Double? = null,
    val locationMatched: Double? = null,
    val gaTarget: Double? = null,
    val gaAchievement: Double? = null,
    val simPosTarget: Double? = null,
    val simPosAchievement: Double? = null,
    val dapTargetDays: Double? = null,
    val dapAchieved: Double? = null,
    val simDeliveredPos: Double? = null,
    val zeroGaPos: Double? = null,
    val c2cTarget: Double? = null,
    val c2cAchievement: Double? = null,
    val elPosTarget: Double? = null,
    val elPosAchievement: Double? = null,
    val elPlbPercentage: Double? = null,
    val stockPushPercentage: Double? = null,
    val lessThanFiveHundredTkElBlankPos: Double? = null,
    val c2cC2s: Double? = null,
    val bundleSales: Double? = null,
    val c2sAchievement: Double? = null,
) : Parcelable {

    /**
     * The one list of all twenty figures in constructor order; writing follows it, and reading
     * relies on it by index, so f[2] becomes gaTarget because gaTarget is third here.
     */
    private fun figures() = listOf(
        faceMatched, locationMatched, gaTarget, gaAchievement, simPosTarget, simPosAchievement,
        dapTargetDays, dapAchieved, simDeliveredPos, zeroGaPos, c2cTarget, c2cAchievement, elPosTarget,
        elPosAchievement, elPlbPercentage, stockPushPercentage, lessThanFiveHundredTkElBlankPos, c2cC2s,
        bundleSales, c2sAchievement
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataTill)
        // writeValue records null itself, so each figure keeps its null.
        figures().forEach { parcel.writeValue(it) }
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MergeCoGenericObject> {
        override fun createFromParcel(parcel: Parcel): MergeCoGenericObject {
            val dataTill = parcel.readString()
            // Read in the order figures() writes them.
            val f = List(20) { parcel.readValue(Double::class.java.classLoader) as Double? }
            // Each index goes to the constructor parameter in the same position, and all 21
            // arguments are given, so no default value plays a part here.
            return MergeCoGenericObject(
                dataTill, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9],
                f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19]
            )
        }

        /**
         * Lets Android build typed arrays when a list of reports is unparcelled; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<MergeCoGenericObject?> = arrayOfNulls(size)
    }
}
