/*
 * Pairs a nullable success flag with a message for a SIM transaction outcome. Gson maps it from
 * JSON, and it moves between Android components as a Parcelable whose read order mirrors its write
 * order.
 */
package com.dalvara.sfa.model.new_sale

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimTxnStatus(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a nullable value follows
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // success = false writes 1 then 0, and null writes just 0. The reader therefore takes
            // a second int only after a nonzero flag.
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimTxnStatus> {
        override fun createFromParcel(parcel: Parcel): SimTxnStatus {
            // The first int decides between null and a value, and any nonzero second int reads as
            // true. The message string follows and may itself be null.
            return SimTxnStatus(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimTxnStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimTxnStatus> = Creator()
    }
}
