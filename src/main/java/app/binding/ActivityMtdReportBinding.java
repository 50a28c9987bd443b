package app.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_mtd_report, under the name MtdReportActivity builds them with: the same
 * binding as MtdReportBinding.
 */
public final class ActivityMtdReportBinding extends MtdReportBinding {
    public ActivityMtdReportBinding(ScrollView root, RecyclerView rvC2cReport, RecyclerView rvGaReport,
                                    AppCompatTextView tvFaceReportValue, AppCompatTextView tvLocationReportValue,
                                    AppCompatTextView tvReportingDate) {
        super(root, rvC2cReport, rvGaReport, tvFaceReportValue, tvLocationReportValue, tvReportingDate);
    }
}
