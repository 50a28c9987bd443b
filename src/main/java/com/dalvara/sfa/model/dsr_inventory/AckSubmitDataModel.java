/*
 * Parcelable and Gson-mapped holder for a single lot id. writeToParcel writes that one string, and
 * the Creator reads it back with readString in the same position, so a null id survives the round
 * trip.
 */
package com.dalvara.sfa.model.dsr_inventory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class AckSubmitDataModel implements Parcelable {
    public static final Parcelable.Creator<AckSubmitDataModel> CREATOR = new AckSubmitDataModel.Creator();

    @SerializedName("lotId")
    private String lotId;

    public AckSubmitDataModel() {
        // Mask 1 selects the default for lotId, so a no-argument instance starts with "" rather
        // than null.
        this(null, 1, null);
    }

    public final String getLotId() {
        return this.lotId;
    }

    public final void setLotId(String lotId) {
        this.lotId = lotId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.lotId);
    }

    public AckSubmitDataModel(String lotId) {
        this.lotId = lotId;
    }

    public AckSubmitDataModel(String lotId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask chooses the default: for example, mask 1 with "L7" yields "", while
        // mask 0 keeps "L7".
        this((mask & 1) != 0 ? "" : lotId);
    }

    public static final class Creator implements Parcelable.Creator<AckSubmitDataModel> {
        @Override
        public final AckSubmitDataModel createFromParcel(Parcel parcel) {
            return new AckSubmitDataModel(parcel.readString());
        }

        @Override
        public final AckSubmitDataModel[] newArray(int size) {
            return new AckSubmitDataModel[size];
        }
    }
}
