/*
 * Combines the two transaction status results into one Parcelable response that Gson decodes from
 * JSON keys. Each nested status is written as a presence int followed, when non-null, by that
 * status's own parcel fields. createFromParcel mirrors this by handing the parcel to each type's
 * CREATOR in the same order.
 */
package com.dalvara.sfa.model.stockReturn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReturnStockToDSRResponse(
    @SerializedName("elTxnStatus")
    val elTxnStatus: ElTxnStatus? = null,
    @SerializedName("simTxnStatus")
    val simTxnStatus: SimTxnStatus? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (elTxnStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            elTxnStatus.writeToParcel(parcel, flags)
        }

        // The SIM status must come after the whole ElTxnStatus payload, because the reader has no
        // offsets and depends only on the order of the values.
        if (simTxnStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            simTxnStatus.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReturnStockToDSRResponse> {
        override fun createFromParcel(parcel: Parcel): ReturnStockToDSRResponse {
            return ReturnStockToDSRResponse(
                parcel.readInt().let { if (it == 0) null else ElTxnStatus.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else SimTxnStatus.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ReturnStockToDSRResponse?> {
            return arrayOfNulls(size)
        }
    }
}
