/*
 * Groups campaigns into four Gson-mapped lists and moves the whole group through a Parcel.
 * writeToParcel sends each list through writeCampaigns in the fixed order monthlies, quarterlies,
 * specials, weeklies. The Parcel constructor calls readCampaigns four times in that same order.
 * Each element body is written by Campaign.writeToParcel and read back by Campaign.CREATOR, so the
 * two formats must stay in step.
 */
package com.dalvara.sfa.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignsDataModel(

  @SerializedName("monthlies"    ) val monthlies    : List<Campaign?>? = ArrayList(),
  @SerializedName("quarterlies"  ) val quarterlies  : List<Campaign?>? = ArrayList(),
  @SerializedName("specials"     ) val specials     : List<Campaign?>? = ArrayList(),
  @SerializedName("weeklies"     ) val weeklies     : List<Campaign?>? = ArrayList()

) : Parcelable {
    constructor(parcel: Parcel) : this(
        readCampaigns(parcel),
        readCampaigns(parcel),
        readCampaigns(parcel),
        readCampaigns(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeCampaigns(parcel, monthlies, flags)
        writeCampaigns(parcel, quarterlies, flags)
        writeCampaigns(parcel, specials, flags)
        writeCampaigns(parcel, weeklies, flags)
    }

    // Writes a presence flag, the size, then each element behind its own presence flag
    private fun writeCampaigns(parcel: Parcel, campaigns: List<Campaign?>?, flags: Int) {
        // A null list writes only a 0, while an empty list writes 1 and then size 0, so
        // readCampaigns can tell null apart from empty.
        if (campaigns == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(campaigns.size)
        for (campaign in campaigns) {
            if (campaign == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            campaign.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignsDataModel> {
        override fun createFromParcel(parcel: Parcel): CampaignsDataModel {
            return CampaignsDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CampaignsDataModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Reverses writeCampaigns. For the list [A, null] it reads 1, then size 2, then flag 1
         * followed by A's fields, then flag 0, which gives a null slot.
         */
        private fun readCampaigns(parcel: Parcel): ArrayList<Campaign?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val campaigns = ArrayList<Campaign?>(size)
            for (index in 0 until size) {
                campaigns.add(if (parcel.readInt() == 0) null else Campaign.CREATOR.createFromParcel(parcel))
            }
            return campaigns
        }
    }
}
