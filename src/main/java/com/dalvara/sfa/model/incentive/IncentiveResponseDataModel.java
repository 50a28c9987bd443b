/*
 * Parcelable and Gson-mapped wrapper for the list under the JSON key "incentive". In the parcel a
 * null list is a single 0 int. Otherwise ParcelHelper.beginList starts the list and each item
 * writes itself. The Creator reads this back as a presence int, then a count, then that many items
 * through IncentiveDataModel.CREATOR. This restores null as null and an empty list as an empty
 * list.
 */
package com.dalvara.sfa.model.incentive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.ParcelHelper;

import com.google.gson.annotations.SerializedName;

public final class IncentiveResponseDataModel implements Parcelable {
    public static final Parcelable.Creator<IncentiveResponseDataModel> CREATOR = new IncentiveResponseDataModel.Creator();

    @SerializedName("incentive")
    private List<IncentiveDataModel> incentiveList;

    public IncentiveResponseDataModel() {
        // Mask 1 selects the default for the list, so a no-argument instance holds null, not an
        // empty list.
        this(null, 1, null);
    }

    public final List<IncentiveDataModel> getIncentiveList() {
        return this.incentiveList;
    }

    public final void setIncentiveList(List<IncentiveDataModel> list) {
        this.incentiveList = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        List<IncentiveDataModel> list = this.incentiveList;
        // Only null takes this branch; an empty list still goes through beginList and comes back
        // as an empty list.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // Items are written in the list's iteration order, each with the same flags, so they are
        // read back in that order.
        Iterator iterator = ParcelHelper.beginList(parcel, 1, list);
        while (iterator.hasNext()) {
            ((IncentiveDataModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public IncentiveResponseDataModel(List<IncentiveDataModel> list) {
        this.incentiveList = list;
    }

    public IncentiveResponseDataModel(List list, int mask, DefaultConstructorMarker marker) {
        // With bit 1 set the passed list is ignored and null is used.
        this((mask & 1) != 0 ? null : list);
    }

    public static final class Creator implements Parcelable.Creator<IncentiveResponseDataModel> {
        @Override
        public final IncentiveResponseDataModel createFromParcel(Parcel parcel) {
            int present = parcel.readInt();
            ArrayList<IncentiveDataModel> list = null;
            // A 0 flag means the list was null when written, so null is returned rather than an
            // empty list.
            if (present != 0) {
                int size = parcel.readInt();
                // A count of 0 makes the loop below end at once, giving an empty list.
                list = new ArrayList<>(size);
                // The helper reads one item into the list and returns the next index.
                for (int index = 0; index != size; index = ParcelHelper.readListItem(IncentiveDataModel.CREATOR, parcel, list, index, 1)) {
                }
            }
            return new IncentiveResponseDataModel(list);
        }

        @Override
        public final IncentiveResponseDataModel[] newArray(int size) {
            return new IncentiveResponseDataModel[size];
        }
    }
}
