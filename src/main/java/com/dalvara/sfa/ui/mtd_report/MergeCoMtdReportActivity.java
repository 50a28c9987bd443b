/*
 * Shows a report screen built from a TabLayout over a ViewPager2. initViews attaches observer to
 * the view model's lazily created MutableLiveData. initData launches LoadMergeCoReportAction in
 * the view model scope, with that same LiveData as its target.
 */
package com.dalvara.sfa.ui.mtd_report;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import app.binding.TabPagerBinding2;
import app.observers.ScreenStateObserver;
import app.util.CoroutineLauncher;

import com.google.android.material.tabs.TabLayout;
import com.dalvara.sfa.R;

import report.LoadMergeCoReportAction;

public final class MergeCoMtdReportActivity extends BaseWithBackActivity<MergeCoMtdReportViewModel, TabPagerBinding2> {
    public static final int DEFAULT_STATE;

    /**
     * One observer instance, registered in initViews with this activity as lifecycle owner.
     */
    public final ScreenStateObserver observer = new ScreenStateObserver(14, this);

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initData() {
        MergeCoMtdReportViewModel viewModel = (MergeCoMtdReportViewModel) getViewModel();
        // The Lazy hands back the same MutableLiveData that is observed in initViews, so the
        // action's target and the observed LiveData are one object.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.liveData$delegate.getValue(),
                new LoadMergeCoReportAction(1, null)
        );
    }

    @Override
    public final TabPagerBinding2 createBinding() {
        // The root must be a ConstraintLayout, because it is cast to one when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_merge_co_report, null, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.pagerMergeCoMtd;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pagerMergeCoMtd);
        if (pager != null) {
            missingId = R.id.tlMergeCoRpt;
            TabLayout layout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tlMergeCoRpt);
            if (layout != null) {
                return new TabPagerBinding2((ConstraintLayout) view, pager, layout);
            }
        }
        // Example: a found pager with a missing tab layout leaves missingId at R.id.tlMergeCoRpt,
        // and that resource name ends up in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty; this screen sets up no adapters here.
     */
    @Override
    public final void initObservers() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initViews() {
        ((MutableLiveData) ((MergeCoMtdReportViewModel) this.getViewModel()).liveData$delegate.getValue()).observe(this, this.observer);
    }

    @Override
    public final void setTitle(TextView view) {
        view.setText((CharSequence) this.getString(R.string.mtd_report_title));
    }
}
