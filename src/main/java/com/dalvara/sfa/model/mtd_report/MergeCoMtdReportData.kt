/*
 * Holds one MTD report entry: a brand, a consolidated-DSR flag and three optional
 * MergeCoGenericObject sections named robi, airtel and consolidated. Gson maps it from JSON
 * through the SerializedName keys, and it passes between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep. Each nullable field goes out
 * as an int presence flag, followed by its value only when present, and is read back in the same
 * order, so adding or reordering a field means changing both sides together.
 */
package com.dalvara.sfa.model.mtd_report

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.ui.mtd_report.MergeCoGenericObject
import com.google.gson.annotations.SerializedName

data class MergeCoMtdReportData(

    @field:SerializedName("brand")
    var brand: String? = null,

    @field:SerializedName("isConsolidatedDsr")
    val isConsolidateDsr: Boolean? = null,

    @field:SerializedName("robi")
    val robi: MergeCoGenericObject? = null,

    @field:SerializedName("airtel")
    val airtel: MergeCoGenericObject? = null,

    @field:SerializedName("consolidated")
    val consolidated: MergeCoGenericObject? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        // Presence flag, then the value as 1/0
        if (isConsolidateDsr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConsolidateDsr) 1 else 0)
        }

        // Each section gets its own flag, and a present section writes its fields right after that
        // flag. For example, with robi null and airtel set, the parcel holds 0, then 1, then
        // airtel's fields, then consolidated's flag.
        parcel.writeInt(if (robi == null) 0 else 1)
        robi?.writeToParcel(parcel, flags)

        parcel.writeInt(if (airtel == null) 0 else 1)
        airtel?.writeToParcel(parcel, flags)

        parcel.writeInt(if (consolidated == null) 0 else 1)
        consolidated?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MergeCoMtdReportData> {
        override fun createFromParcel(parcel: Parcel): MergeCoMtdReportData {
            // Kotlin evaluates these arguments left to right, which matches the write order. A
            // zero flag yields null without reading further, so the flags 1 then 0 give
            // isConsolidateDsr false.
            return MergeCoMtdReportData(
                parcel.readString(), // brand
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }, // isConsolidateDsr
                parcel.readInt()
                    .takeIf { it != 0 }?.let { MergeCoGenericObject.CREATOR.createFromParcel(parcel) },
                parcel.readInt()
                    .takeIf { it != 0 }?.let { MergeCoGenericObject.CREATOR.createFromParcel(parcel) },
                parcel.readInt()
                    .takeIf { it != 0 }?.let { MergeCoGenericObject.CREATOR.createFromParcel(parcel) } // consolidated
            )
        }

        override fun newArray(size: Int): Array<MergeCoMtdReportData?> {
            return arrayOfNulls(size)
        }
    }
}
