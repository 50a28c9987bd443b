/*
 * Immutable pair of a display title and a value with value-based equality; the title may be null
 * but the value may not.
 */
package app.dashboard;
import kotlin.jvm.internal.Intrinsics;


public final class ReportDataItem {

    public final String title;

    public final String value;

    public ReportDataItem(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        this.title = str;
        this.value = str2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportDataItem)) {
            return false;
        }
        ReportDataItem reportDataItem = (ReportDataItem) obj;
        return Intrinsics.areEqual(this.title, reportDataItem.title) && Intrinsics.areEqual(this.value, reportDataItem.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the title's hash + the value's hash, with a null title counting as 0.
        // Two items that are equal by equals therefore share a hash code.
        return this.value.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ReportDataItem(title=" + this.title + ", value=" + this.value + ")";
    }
}
