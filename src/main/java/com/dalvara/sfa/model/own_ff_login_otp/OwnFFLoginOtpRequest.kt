/*
 * Holds a username and password that Gson maps to JSON keys, and lets the object travel through an
 * Android Parcel.
 */
package com.dalvara.sfa.model.own_ff_login_otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OwnFFLoginOtpRequest(

	@SerializedName("password")
	val password: String? = null,

	@SerializedName("username")
	val username: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * Writes password then username, the same order the Parcel constructor reads them, so swapping
	 * these lines would swap the fields when the object is rebuilt.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(password)
		parcel.writeString(username)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OwnFFLoginOtpRequest> {
		override fun createFromParcel(parcel: Parcel): OwnFFLoginOtpRequest {
			return OwnFFLoginOtpRequest(parcel)
		}

		override fun newArray(size: Int): Array<OwnFFLoginOtpRequest?> {
			return arrayOfNulls(size)
		}
	}
}
