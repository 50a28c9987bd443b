/*
 * Carries the seller's daily figures, read from JSON by Gson through the SerializedName keys, and
 * lets them pass between Android components as a Parcelable. writeToParcel writes dataTill and
 * then the eleven figures in a fixed order. CREATOR.createFromParcel reads them back in exactly
 * that order and casts each one to its Long or Double type, so the two lists must always change
 * together.
 */
package com.dalvara.sfa.model.performance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Today's figures of the seller (GET api/v1/reporting/dsr/performance/today). Every figure may be
 * absent; the home card shows only the ones present.
 */
data class TodayPerformanceReport(
    @SerializedName("dataTill") val dataTill: String?,
    @SerializedName("plbPosCount") val plbPosCount: Long?,
    @SerializedName("stockedPushedPosLastDay") val stockedPushedPosLastDay: Double?,
    @SerializedName("simDeliveredPosCount") val simDeliveredPosCount: Long?,
    @SerializedName("simDeliveredCount") val simDeliveredCount: Long?,
    @SerializedName("visitingRate") val visitingRate: Double?,
    @SerializedName("gaTarget") val gaTarget: Double?,
    @SerializedName("gaCount") val gaCount: Long?,
    @SerializedName("dailyActivePosCount") val dailyActivePosCount: Long?,
    @SerializedName("dailyActivePosTarget") val dailyActivePosTarget: Double?,
    @SerializedName("c2cAmount") val c2cAmount: Double?,
    @SerializedName("c2cTarget") val c2cTarget: Double?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataTill)
        // writeValue tags each value with its type and writes a null marker for an absent figure,
        // so a null plbPosCount comes back as null rather than 0.
        listOf(plbPosCount, stockedPushedPosLastDay, simDeliveredPosCount, simDeliveredCount, visitingRate, gaTarget,
            gaCount, dailyActivePosCount, dailyActivePosTarget, c2cAmount, c2cTarget).forEach { parcel.writeValue(it) }
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TodayPerformanceReport> {
        override fun createFromParcel(parcel: Parcel): TodayPerformanceReport {
            val loader = TodayPerformanceReport::class.java.classLoader
            // Arguments follow constructor order, which is also the write order; a Long read into
            // a Double slot would fail its cast with a ClassCastException.
            return TodayPerformanceReport(
                parcel.readString(),
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
            )
        }

        /**
         * Lets Android build typed arrays when a list of reports is unparcelled; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<TodayPerformanceReport?> = arrayOfNulls(size)
    }
}
