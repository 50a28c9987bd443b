package util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

/**
 * The list parts of the generated Parcelable code.
 */
public final class ParcelHelper {
    /**
     * Writes the presence flag and the size, and returns the iterator over the items to write.
     */
    public static Iterator beginList(Parcel parcel, int present, List list) {
        parcel.writeInt(present);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Reads one item with the creator into the list and returns the next index.
     */
    public static int readListItem(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
