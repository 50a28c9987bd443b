/*
 * Holds one visit plan as parsed by Gson, whose JSON keys are fixed by the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel carries no field
 * names. toDataModel turns the plan into the UI model and replaces missing values with defaults.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansDataModel

import com.google.gson.annotations.SerializedName

data class MyVisitPlanData(
    @field:SerializedName("lastDayOfVisit")
    val lastDayOfVisit: String? = null,

    @field:SerializedName("visitStatus")
    val visitStatus: String? = null,

    @field:SerializedName("plannerName")
    val plannerName: String? = null,

    @field:SerializedName("dsrName")
    val dsrName: String? = null,

    @field:SerializedName("planId")
    val planId: Long? = null,

    @field:SerializedName("dsrPerformanceColorId")
    val dsrPerformanceColorId: String? = null,

    @field:SerializedName("dhName")
    val dhName: String? = null,

    @field:SerializedName("routeName")
    val routeName: String? = null,

    @field:SerializedName("dsrElNumber")
    val dsrElNumber: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(lastDayOfVisit)
            writeString(visitStatus)
            writeString(plannerName)
            writeString(dsrName)
            // Parcel has no nullable long, so planId is framed by a flag int: null writes only 0,
            // while planId = 42 writes 1 then 42.
            with(planId) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(this)
                }
            }
            writeString(dsrPerformanceColorId)
            writeString(dhName)
            writeString(routeName)
            writeString(dsrElNumber)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up by the name CREATOR. Reads must mirror writeToParcel
     * exactly, or later strings shift into the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<MyVisitPlanData> {
        override fun createFromParcel(parcel: Parcel): MyVisitPlanData {
            return MyVisitPlanData(
                lastDayOfVisit = parcel.readString(),
                visitStatus = parcel.readString(),
                plannerName = parcel.readString(),
                dsrName = parcel.readString(),
                planId = if (parcel.readInt() == 0) null else parcel.readLong(),
                dsrPerformanceColorId = parcel.readString(),
                dhName = parcel.readString(),
                routeName = parcel.readString(),
                dsrElNumber = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyVisitPlanData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null planId becomes 0L and null strings become empty, so the UI model never holds null.
     * lastDayOfVisit is not carried over.
     */
    fun toDataModel(): MyVisitPlansDataModel = MyVisitPlansDataModel(
        planId = planId ?: 0L,
        dhName = dhName ?: "",
        plannerName = plannerName ?: "",
        dsrName = dsrName ?: "",
        routeName = routeName ?: "",
        visitStatus = visitStatus ?: "",
        dsrPerformanceColorId = dsrPerformanceColorId ?: "",
        dsrElNumber = dsrElNumber ?: ""
    )
}
