/*
 * Carries a new-sale submission: retailer number, recharge amount, SIM serials, an optional PIN
 * and optional visit details such as coordinates and distance. Gson maps the fields to JSON names,
 * and the class can travel as a Parcelable. writeToParcel emits the fields in constructor order,
 * and Creator.createFromParcel reads them back by position. Adding, removing or reordering a field
 * on one side without the other shifts every later read.
 */
package com.dalvara.sfa.model.new_sale

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewSaleRequest(
    @SerializedName("retailerElNumber")
    var retailerElNumber: String,

    @SerializedName("easyRechargeAmount")
    var easyRechargeAmount: Int,

    @SerializedName("simSerials")
    var simSerials: List<String>,

    @SerializedName("dsrPin")
    var dsrPin: String? = null,

    @SerializedName("visitStatus")
    val visitStatus: Boolean?,

    @SerializedName("visitedFacematch")
    val visitedFacematch: Boolean?,

    @SerializedName("visitId")
    val visitId: String?,

    @SerializedName("visitedLatitude")
    val visitedLatitude: Double?,

    @SerializedName("visitedLongitude")
    val visitedLongitude: Double?,

    @SerializedName("distance")
    val distance: Double?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // retailerElNumber and simSerials have non-null types, so the reader's !! assertions hold
        // for any parcel written here.
        parcel.writeString(retailerElNumber)
        parcel.writeInt(easyRechargeAmount)
        // writeStringList stores the list length before the strings, and createStringArrayList in
        // the reader consumes the same layout.
        parcel.writeStringList(simSerials)
        // dsrPin and visitId use writeString with no separate flag, because Parcel strings already
        // encode null themselves.
        parcel.writeString(dsrPin)
        // A leading 0/1 marks whether a nullable value follows
        if (visitStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visitStatus) 1 else 0)
        }
        if (visitedFacematch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visitedFacematch) 1 else 0)
        }
        parcel.writeString(visitId)
        // With visitedLatitude = 23.8 this writes int 1 then the double. With null it writes only
        // int 0, so the next field's flag follows directly.
        if (visitedLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(visitedLatitude)
        }
        if (visitedLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(visitedLongitude)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewSaleRequest> {
        override fun createFromParcel(parcel: Parcel): NewSaleRequest {
            // Arguments are read in exactly the order writeToParcel wrote them. Each nullable
            // Boolean or Double reads its flag first and then its value, and any nonzero Boolean
            // int counts as true.
            return NewSaleRequest(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<NewSaleRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSaleRequest> = Creator()
    }
}
