/*
 * Wraps the server's reply to a history query: records, error messages, a success flag, a code and
 * a status. In the parcel, each list is written as a presence flag, a count, then every item
 * through its own writeToParcel. The boolean is written as 0/1, and code carries a presence flag.
 * Creator mirrors this exactly and delegates items to each type's CREATOR, so this format depends
 * on TransactionHistory and ErrorMessage staying in sync with their own readers.
 */
package com.dalvara.sfa.model.transaction_history

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(

	@field:SerializedName("data")
	val data: List<TransactionHistory>? = null,

	@field:SerializedName("errorMessages")
	val errorMessages: List<ErrorMessage>? = null,

	@field:SerializedName("success")
	val isSuccessful: Boolean = false,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable value is preceded by an int marking its presence
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count tells the reader how many items follow. Two records write 1, 2, then each
			// record's fields in turn. An empty list writes 1, 0, which stays distinct from null's
			// single 0.
			parcel.writeInt(data.size)
			for (item in data) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (errorMessages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(errorMessages.size)
			for (item in errorMessages) {
				item.writeToParcel(parcel, flags)
			}
		}
		// Read back as true for any non-zero int.
		parcel.writeInt(if (isSuccessful) 1 else 0)
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionHistoryResponse> = Creator()
	}

	class Creator : Parcelable.Creator<TransactionHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): TransactionHistoryResponse {
			val data: ArrayList<TransactionHistory>?
			if (parcel.readInt() == 0) {
				data = null
			} else {
				val size = parcel.readInt()
				data = ArrayList(size)
				for (i in 0 until size) {
					// Each call consumes exactly one record's fields, in the order
					// TransactionHistory writes them.
					data.add(TransactionHistory.CREATOR.createFromParcel(parcel))
				}
			}
			val errorMessages: ArrayList<ErrorMessage>?
			if (parcel.readInt() == 0) {
				errorMessages = null
			} else {
				val size = parcel.readInt()
				errorMessages = ArrayList(size)
				for (i in 0 until size) {
					errorMessages.add(ErrorMessage.CREATOR.createFromParcel(parcel))
				}
			}
			val isSuccessful = parcel.readInt() != 0
			// When the flag is 0, no further int is consumed, so status is read from the right
			// position.
			val code = if (parcel.readInt() != 0) parcel.readInt() else null
			val status = parcel.readString()
			return TransactionHistoryResponse(data, errorMessages, isSuccessful, code, status)
		}

		override fun newArray(size: Int): Array<TransactionHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}
}
