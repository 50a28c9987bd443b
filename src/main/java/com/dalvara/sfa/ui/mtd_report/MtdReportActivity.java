/*
 * Shows an MTD report on a scrolling page with two lists, GA and C2C, plus face, location and
 * reporting-date values. initViews registers observer on the view model's lazily created
 * MutableLiveData. initData launches LoadMtdReportAction against that same instance. initObservers
 * hands gaItems to a ReportAdapter and c2cItems to a HighlightedReportAdapter.
 */
package com.dalvara.sfa.ui.mtd_report;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import androidx.viewbinding.ViewBinding;
import app.binding.ActivityMtdReportBinding;
import app.login.handlers.ScreenEventObserver;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.R;

import ui.mergeco.HighlightedReportAdapter;
import report.LoadMtdReportAction;
import ui.mergeco.ReportAdapter;

import java.util.ArrayList;

public final class MtdReportActivity extends BaseWithBackActivity<MtdReportViewModel, ViewBinding> {
    public static final int DEFAULT_STATE;

    /**
     * One shared observer, registered on the view model's LiveData in initViews with this activity
     * as lifecycle owner.
     */
    public final ScreenEventObserver observer = new ScreenEventObserver(11, this);

    /**
     * Item list passed to the GA report adapter in initObservers; it is final, so it can only be
     * filled in place.
     */
    public final ArrayList gaItems = new ArrayList<>();

    /**
     * Item list passed to the C2C report adapter; it is final like gaItems.
     */
    public final ArrayList c2cItems = new ArrayList<>();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initData() {
        MtdReportViewModel viewModel = (MtdReportViewModel) getViewModel();
        // The Lazy returns the same MutableLiveData that initViews observes, so results are sent
        // to the observed instance.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.liveData$delegate.getValue(),
                new LoadMtdReportAction(1, null)
        );
    }

    @Override
    public final ViewBinding createBinding() {
        // The top view of the layout must be a ScrollView, because the root is cast to one when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_mtd_report, null, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.reportFaceTitleDivider;
        // The dividers and title views are only checked for presence. The binding keeps just the
        // two lists and the face, location and reporting-date value views.
        if (ViewBindings.findChildViewById(view, R.id.reportFaceTitleDivider) != null) {
            missingId = R.id.reportLocationTitleDivider;
            if (ViewBindings.findChildViewById(view, R.id.reportLocationTitleDivider) != null) {
                missingId = R.id.rvC2cReport;
                RecyclerView rvC2cReport = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvC2cReport);
                if (rvC2cReport != null) {
                    missingId = R.id.rvGaReport;
                    RecyclerView rvGaReport = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvGaReport);
                    if (rvGaReport != null) {
                        missingId = R.id.tvC2cReportTitle;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvC2cReportTitle) != null) {
                            missingId = R.id.tvFaceReportTitle;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvFaceReportTitle) != null) {
                                missingId = R.id.tvFaceReportValue;
                                AppCompatTextView tvFaceReportValue = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.tvFaceReportValue);
                                if (tvFaceReportValue != null) {
                                    missingId = R.id.tvGaReportTitle;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGaReportTitle) != null) {
                                        missingId = R.id.tvLocationReportTitle;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLocationReportTitle) != null) {
                                            missingId = R.id.tvLocationReportValue;
                                            AppCompatTextView tvLocationReportValue = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvLocationReportValue);
                                            if (tvLocationReportValue != null) {
                                                missingId = R.id.tvReportingDate;
                                                AppCompatTextView tvReportingDate = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvReportingDate);
                                                if (tvReportingDate != null) {
                                                    return new ActivityMtdReportBinding((ScrollView) view, rvC2cReport, rvGaReport,
                                                            tvFaceReportValue, tvLocationReportValue, tvReportingDate);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through tvGaReportTitle is found but tvLocationReportTitle is
        // missing, missingId holds R.id.tvLocationReportTitle and its resource name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObservers() {
        RecyclerView gaReportList = ((ActivityMtdReportBinding) getBinding()).rvGaReport;
        // Nested scrolling is turned off, so the enclosing ScrollView root handles scroll gestures
        // instead of this list scrolling on its own inside the page.
        gaReportList.setNestedScrollingEnabled(false);
        gaReportList.setAdapter(new ReportAdapter(this.gaItems));
        RecyclerView c2cReportList = ((ActivityMtdReportBinding) getBinding()).rvC2cReport;
        c2cReportList.setNestedScrollingEnabled(false);
        // The C2C list gets the same scrolling setup but a different adapter class,
        // HighlightedReportAdapter, over its own list.
        c2cReportList.setAdapter(new HighlightedReportAdapter(this.c2cItems));
    }

    /**
     * Left empty; this screen sets no click listeners.
     */
    @Override
    public final void initListeners() {

    }

    @Override
    public final void initViews() {
        ((MutableLiveData) ((MtdReportViewModel) this.getViewModel()).liveData$delegate.getValue()).observe(this, this.observer);
    }

    @Override
    public final void setTitle(TextView view) {
        view.setText((CharSequence) this.getString(R.string.mtd_report_title));
    }
}
