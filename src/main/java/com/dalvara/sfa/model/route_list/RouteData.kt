/*
 * Holds one retailer entry of a route list as Gson reads it from the serialized keys, and lets it
 * move between Android components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them: five strings, then five flagged Booleans. Any field that is
 * added or reordered must change on both sides together. toRetailDataModel turns the nullable
 * values into the non-null form RetailDataModel takes, filling in defaults for missing ones.
 */
package com.dalvara.sfa.model.route_list

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.ui.sale.route.RetailDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null.
 */
data class RouteData(
    @SerializedName("retailerName")
    val retailerName: String? = null,
    @SerializedName("retailerMsisdn")
    val retailerMsisdn: String? = null,
    @SerializedName("retailerCode")
    val retailerCode: String? = null,
    @SerializedName("easyLoadPlbColor")
    val easyLoadPlbColor: String? = null,
    @SerializedName("simPlbColor")
    val simPlbColor: String? = null,
    @SerializedName("isLowEl")
    val isLowEl: Boolean? = null,
    @SerializedName("isLowSim")
    val isLowSim: Boolean? = null,
    @SerializedName("isServed")
    val isServed: Boolean? = null,
    @SerializedName("isElOnlyPos")
    val isElOnlyPos: Boolean? = null,
    @SerializedName("hasElviVik")
    val hasElviVik: Boolean? = null,

    ): Parcelable {
        // Each nullable Boolean is preceded by a presence flag (0 = null).
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(retailerName)
            parcel.writeString(retailerMsisdn)
            parcel.writeString(retailerCode)
            parcel.writeString(easyLoadPlbColor)
            parcel.writeString(simPlbColor)
            // A present Boolean takes two ints: flag 1, then 1 for true or 0 for false. For
            // example, isLowEl = false writes 1, 0, while null writes only 0, so the reader must
            // check the flag before reading a value.
            if (isLowEl == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isLowEl) 1 else 0)
            }
            if (isLowSim == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isLowSim) 1 else 0)
            }
            if (isServed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isServed) 1 else 0)
            }
            if (isElOnlyPos == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isElOnlyPos) 1 else 0)
            }
            if (hasElviVik == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hasElviVik) 1 else 0)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Arguments are positional, so their order follows RetailDataModel's parameters rather
         * than this class's fields: the SIM color comes before the easy-load color, and isServed
         * comes before the two low flags. Null strings become empty, null colors become the fixed
         * fallback "C0C0C0", null Booleans become false, and the two middle parameters are always
         * passed null.
         */
        fun toRetailDataModel(): RetailDataModel {
            return RetailDataModel(
                retailerName ?: "",
                retailerMsisdn ?: "",
                retailerCode ?: "",
                simPlbColor ?: "C0C0C0",
                easyLoadPlbColor ?: "C0C0C0",
                isServed ?: false,
                isLowEl ?: false,
                isLowSim ?: false,
                null,
                null,
                isElOnlyPos ?: false,
                hasElviVik ?: false,
            )
        }

        /**
         * Android looks up this CREATOR field to rebuild RouteData from a Parcel, and
         * RouteListResponse also calls it directly for each list item.
         */
        companion object CREATOR : Parcelable.Creator<RouteData> {
            override fun createFromParcel(parcel: Parcel): RouteData {
                return RouteData(parcel)
            }

            override fun newArray(size: Int): Array<RouteData?> {
                return arrayOfNulls(size)
            }
        }
    }
