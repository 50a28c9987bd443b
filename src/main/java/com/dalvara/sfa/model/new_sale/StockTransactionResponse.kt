/*
 * Holds two optional nested status objects that Gson fills from JSON, and lets the result move
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step. Each field is written as an int presence flag (1 when set, 0 when null). When the field
 * is set, the nested object's own parcel data follows the flag.
 */
package com.dalvara.sfa.model.new_sale

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StockTransactionResponse(
    @SerializedName("elTxnStatus")
    val elTxnStatus: ElTxnStatus? = null,
    @SerializedName("simTxnStatus")
    val simTxnStatus: SimTxnStatus? = null,
):Parcelable {
    /**
     * The flag is read before each nested object. A zero flag yields null, and nothing more is
     * consumed for that field, so the next read lines up with the next flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { ElTxnStatus.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { SimTxnStatus.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        elTxnStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        simTxnStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): StockTransactionResponse {
            return StockTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<StockTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
