/*
 * Inflates activity_mtd_report, finds five views and exposes each under up to three field names.
 * inflate looks the IDs up in a fixed order, throws on the first missing one, and casts each
 * result to the matching constructor parameter type. The ids array and the casts must therefore
 * stay in the same order. The constructor sets the base fields first, then two alias sets from the
 * same parameters, so every alias is the same object as its base field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.R;

/**
 * activity_mtd_report: a ScrollView root with the reporting date, the C2C and GA lists and the face
 * and location match values. Used by MtdReportActivity and, one per tab, MergeCoReportFragment.
 */
public class MtdReportBinding implements ViewBinding {
    public final ScrollView root;
    public final RecyclerView c2cRecycler;
    public final RecyclerView gaRecycler;
    public final AppCompatTextView faceMatchedText;
    public final AppCompatTextView locationMatchedText;
    public final AppCompatTextView reportingDateText;
    // The same views under the names MergeCoReportFragment uses.
    public final RecyclerView c2cRecyclerView;
    public final RecyclerView gaRecyclerView;
    public final AppCompatTextView faceValueView;
    public final AppCompatTextView locationValueView;
    public final AppCompatTextView reportingDateView;
    // The two lists under the names MtdReportActivity uses.
    public final RecyclerView rvC2cReport;
    public final RecyclerView rvGaReport;

    public MtdReportBinding(ScrollView root, RecyclerView c2cRecycler, RecyclerView gaRecycler,
                            AppCompatTextView faceMatchedText, AppCompatTextView locationMatchedText,
                            AppCompatTextView reportingDateText) {
        this.root = root;
        this.c2cRecycler = c2cRecycler;
        this.gaRecycler = gaRecycler;
        this.faceMatchedText = faceMatchedText;
        this.locationMatchedText = locationMatchedText;
        this.reportingDateText = reportingDateText;
        // Aliases take the parameters rather than the fields; they hold the same object because
        // each field is final and assigned once.
        this.c2cRecyclerView = c2cRecycler;
        this.gaRecyclerView = gaRecycler;
        this.faceValueView = faceMatchedText;
        this.locationValueView = locationMatchedText;
        this.reportingDateView = reportingDateText;
        this.rvC2cReport = c2cRecycler;
        this.rvGaReport = gaRecycler;
    }

    public static MtdReportBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the ScrollView root carries no layout params
        // until a caller attaches it.
        View view = inflater.inflate(R.layout.activity_mtd_report, null, false);
        // Index order feeds the constructor: rvC2cReport becomes c2cRecycler, rvGaReport becomes
        // gaRecycler, tvFaceReportValue becomes faceMatchedText, tvLocationReportValue becomes
        // locationMatchedText, and tvReportingDate becomes reportingDateText.
        int[] ids = {R.id.rvC2cReport, R.id.rvGaReport, R.id.tvFaceReportValue, R.id.tvLocationReportValue, R.id.tvReportingDate};
        // This array is typed as View because the IDs name views of two types; the casts in the
        // constructor call do the narrowing.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The NullPointerException carries the full resource name of the first absent ID,
                // and views found before it are discarded.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a ScrollView, or a view of the wrong type under one of these IDs,
        // throws ClassCastException here, after all five lookups have succeeded.
        return new MtdReportBinding((ScrollView) view, (RecyclerView) views[0], (RecyclerView) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
