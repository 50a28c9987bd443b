/*
 * Binds a report data row. inflate builds the row under a RecyclerView, checks for a divider, a
 * title and a value view in that order, and returns a variant-0 binding, throwing if any of them
 * is missing. The public constructor lets a caller choose the variant, which decides how getRoot
 * types the container: 0 and 1 as ConstraintLayout through getRootLayout, anything else as
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;

import app.util.ViewUtils;

public final class ReportDataItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final ViewGroup container;
    public final View divider;
    public final TextView titleView;
    public final TextView valueView;

    public ReportDataItemBinding(ViewGroup viewGroup, View dividerView, TextView titleTextView, TextView textView, int variant) {
        this.variant = variant;
        this.container = viewGroup;
        this.divider = dividerView;
        this.titleView = titleTextView;
        this.valueView = textView;
    }

    /**
     * The same for adapters that pass their onCreateViewHolder parent (the RecyclerView) as a
     * ViewGroup.
     */
    public static ReportDataItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Throws ClassCastException when the parent is not a RecyclerView.
        return inflate(layoutInflater, (RecyclerView) parent);
    }

    public static ReportDataItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflated = layoutInflater.inflate(R.layout.item_dashboard_report_data, recyclerView, false);
        // id follows each lookup, so a missing tvReportValue, for example, is the name reported in
        // the exception.
        int id = R.id.reportTitleDivider;
        View firstViewWithId = ViewUtils.findView(inflated, id);
        if (firstViewWithId != null) {
            id = R.id.tvReportTitle;
            AppCompatTextView titleView = (AppCompatTextView) ViewUtils.findView(inflated, id);
            if (titleView != null) {
                id = R.id.tvReportValue;
                AppCompatTextView textView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                if (textView != null) {
                    // The inflated root is cast to ConstraintLayout, matching the root type
                    // variant 0 gets in getRoot.
                    return new ReportDataItemBinding((ConstraintLayout) inflated, firstViewWithId, titleView, textView, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                // For example, variant 2 returns the container as a LinearLayout.
                return (LinearLayout) this.container;
        }
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }

    /**
     * Only valid when container is a ConstraintLayout; for a container that is a LinearLayout, the
     * cast throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }
}
