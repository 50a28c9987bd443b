/*
 * Holds a nullable second-factor flag and a token that Gson maps from JSON, and copies both
 * through an Android Parcel field by field.
 */
package com.dalvara.sfa.model.own_ff_login_otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OwnFFLoginOtpResponse(

	@SerializedName("secondFactorRequired")
	val secondFactorRequired: Boolean? = null,

	@SerializedName("token")
	val token: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A nullable Boolean takes two ints: a presence marker, then 1 or 0 for the value; for
		// example null writes just 0, while false writes 1 then 0.
		if (secondFactorRequired == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (secondFactorRequired) 1 else 0)
		}
		parcel.writeString(token)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OwnFFLoginOtpResponse> {
		override fun createFromParcel(parcel: Parcel): OwnFFLoginOtpResponse {
			return OwnFFLoginOtpResponse(parcel)
		}

		override fun newArray(size: Int): Array<OwnFFLoginOtpResponse?> {
			return arrayOfNulls(size)
		}
	}
}
