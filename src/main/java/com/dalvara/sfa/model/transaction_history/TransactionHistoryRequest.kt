/*
 * Carries a history query (pin, customer number and date) that Gson writes under the named keys.
 * The fields are var, so callers can set them after construction. Parceling writes the three
 * strings in declaration order, and Creator reads them back in that same order.
 */
package com.dalvara.sfa.model.transaction_history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionHistoryRequest(

	@field:SerializedName("pin")
	var pin: String? = null,

	@field:SerializedName("customerMsisdn")
	var customerMsisdn: String? = null,

	@field:SerializedName("historyDate")
	var historyDate: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pin)
		parcel.writeString(customerMsisdn)
		parcel.writeString(historyDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionHistoryRequest> = Creator()
	}

	class Creator : Parcelable.Creator<TransactionHistoryRequest> {
		override fun createFromParcel(parcel: Parcel): TransactionHistoryRequest {
			return TransactionHistoryRequest(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TransactionHistoryRequest?> {
			return arrayOfNulls(size)
		}
	}
}
