/*
 * Holds a profile record that Gson fills from the JSON keys named in the annotations, and that can
 * be passed between Android components as a Parcelable. writeToParcel writes the eleven nullable
 * strings in declaration order. CREATOR.createFromParcel reads them back in that same order,
 * passing them by position into the constructor. Any field that is added, removed or reordered
 * must change in both places.
 */
package com.dalvara.sfa.ui.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileDataModel(
    @SerializedName("cluster")
    val cluster: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("contactNumber")
    val contactNumber: String?,
    @SerializedName("distributor")
    val distributor: String?,
    @SerializedName("elNumber")
    val elNumber: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("joiningDate")
    val joiningDate: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nid")
    val nid: String?
    ):Parcelable{

    companion object CREATOR : Parcelable.Creator<ProfileDataModel> {
        override fun createFromParcel(parcel: Parcel): ProfileDataModel {
            // Arguments are matched by position: the nth readString fills the nth constructor
            // parameter, which matches the nth writeString below. A mismatch puts values in the
            // wrong fields with no error. A null string written by writeString reads back as null.
            return ProfileDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the platform a null-filled array of the requested size to fill when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ProfileDataModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cluster)
        parcel.writeString(region)
        parcel.writeString(area)
        parcel.writeString(brand)
        parcel.writeString(contactNumber)
        parcel.writeString(distributor)
        parcel.writeString(elNumber)
        parcel.writeString(imagePath)
        parcel.writeString(joiningDate)
        parcel.writeString(name)
        parcel.writeString(nid)
    }

}
