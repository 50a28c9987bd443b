/*
 * Holds one transaction record whose fields Gson fills from the JSON keys named in SerializedName,
 * lets it travel between Android components as a Parcelable, and maps it to the display model.
 * writeToParcel and Creator.createFromParcel share one field order: four strings, a
 * presence-flagged amount, then two strings. toTransactionHistoryData swaps nulls for "" or 0.0,
 * so the display model never receives null.
 */
package com.dalvara.sfa.model.transaction_history

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel
import dates.DateFormatter
import com.google.gson.annotations.SerializedName

data class TransactionHistory(

	@field:SerializedName("senderMsisdn")
	val senderMsisdn: String? = null,

	@field:SerializedName("receiverMsisdn")
	val receiverMsisdn: String? = null,

	@field:SerializedName("transactionDateTime")
	val transactionDateTime: String? = null,

	@field:SerializedName("transactionId")
	val transactionId: String? = null,

	@field:SerializedName("transactionAmount")
	val transactionAmount: Double? = null,

	@field:SerializedName("transactionType")
	val transactionType: String? = null,

	@field:SerializedName("transactionStatus")
	val transactionStatus: String? = null
) : Parcelable {

	/**
	 * Field order here is the parcel format, so any change must be mirrored in createFromParcel or
	 * every later read shifts.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(senderMsisdn)
		parcel.writeString(receiverMsisdn)
		parcel.writeString(transactionDateTime)
		parcel.writeString(transactionId)
		// A leading int marks whether the amount is present
		if (transactionAmount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(transactionAmount)
		}
		parcel.writeString(transactionType)
		parcel.writeString(transactionStatus)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Date and time both come from transactionDateTime parsed as "yyyy-MM-dd HH:mm:ss". A null
	 * input and a null reformat result both become "". elNumber takes the receiver, not the
	 * sender. Category is the first two characters of the id: "AB123" gives "AB", "A" gives "A"
	 * and null gives "".
	 */
	fun toTransactionHistoryData(): TransactionHistoryDataModel {
		return TransactionHistoryDataModel(
			dateStr = DateFormatter.reformat(transactionDateTime ?: "", "yyyy-MM-dd HH:mm:ss", "dd/MM/yy")
				?: "",
			timeStr = DateFormatter.reformat(transactionDateTime ?: "", "yyyy-MM-dd HH:mm:ss", "hh:mm a") ?: "",
			elNumber = receiverMsisdn ?: "",
			category = (transactionId ?: "").take(2),
			amount = transactionAmount ?: 0.0,
			status = transactionStatus ?: ""
		)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionHistory> = Creator()
	}

	class Creator : Parcelable.Creator<TransactionHistory> {
		override fun createFromParcel(parcel: Parcel): TransactionHistory {
			// Reads in write order. A flag of 0 yields a null amount without reading a double.
			return TransactionHistory(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TransactionHistory?> {
			return arrayOfNulls(size)
		}
	}
}
