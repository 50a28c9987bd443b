/*
 * Observes LiveData resources for the home fragment and branches on kind. Kind 0 reacts only to
 * ordinal 0: it slides the balance view back to translationX 0 and attaches a
 * TapToCheckAnimatorListener. This returns the view from the 130 dp offset set in
 * HomeStateObserver. Any other kind handles today's performance report. It shows or dismisses the
 * loader and toasts errors. On success it turns the report's non-null metrics into a list of text
 * rows and a list of progress rows, stores both with the data-till text in the HomeSectionAdapter
 * fields, and triggers a full rebind.
 */
package app.dashboard;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.performance.ProgressViewDataModel;
import com.dalvara.sfa.model.performance.TodayPerformanceReport;

import app.api.DataResource;
import app.binding.DashboardBinding;
import category.PerformanceCategoryType;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class PerformanceObserver implements Observer {

    public final int kind;

    public final HomeFragment fragment;

    public PerformanceObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                DataResource resource = (DataResource) value;
                // Only ordinal 0 is handled; loading and error resources cause no change in this
                // branch.
                if (resource.status.ordinal() == 0) {
                    try {
                        // Slide the balance view back to its start position
                        ObjectAnimator animator = ObjectAnimator.ofFloat(((DashboardBinding) fragment.binding).balanceView, "translationX", new float[]{(int) (0 * Resources.getSystem().getDisplayMetrics().density)});
                        animator.setDuration(fragment.animationDuration);
                        animator.start();
                        animator.addListener(new TapToCheckAnimatorListener(fragment));
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                DataResource resource = (DataResource) value;
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            fragment.showLoader(true);
                        }
                    } else {
                        fragment.dismissLoader();
                        String message = resource.message;
                        if (message != null) {
                            AppUtilsKt.showToast(message);
                        }
                    }
                } else {
                    // Logs the resource's string form before any parsing, with "devuser" as the
                    // second argument.
                    AppUtilsKt.log(resource.toString(), "devuser");
                    fragment.dismissLoader();
                    HomeSectionAdapter sectionAdapter = null;

                    Object data = resource.data;
                    // Each cast that fails gives null; if no TodayPerformanceReport comes out,
                    // nothing after the loader dismissal runs.
                    BaseApiResponse response = data instanceof BaseApiResponse ? (BaseApiResponse) data : null;
                    Parcelable result = response != null ? response.getResult() : null;
                    TodayPerformanceReport report = result instanceof TodayPerformanceReport ? (TodayPerformanceReport) result : null;

                    if (report != null) {
                        String dataTill = report.getDataTill();
                        if (dataTill == null) {
                            // An empty string keeps the adapter's last-updated label from showing
                            // "null".
                            dataTill = "";
                        }
                        // Rows are added in a fixed order, and each metric that is null is left
                        // out entirely. Five present values give five rows, one null gives four.
                        ArrayList<ReportDataItem> reportItems = new ArrayList<>();

                        Number plbPosCount = report.getPlbPosCount();
                        if (plbPosCount != null) {
                            // longValue drops the fraction, so 12.7 is shown as "12".
                            long count = plbPosCount.longValue();
                            reportItems.add(new ReportDataItem(fragment.getString(R.string.plb_pos), String.valueOf(count)));
                        }
                        Number stockedPushedPosLastDay = report.getStockedPushedPosLastDay();
                        if (stockedPushedPosLastDay != null) {
                            long count = stockedPushedPosLastDay.longValue();
                            // The count is truncated before the percent sign is added, so 45.6 is
                            // shown as "45%".
                            reportItems.add(new ReportDataItem(fragment.getString(R.string.stock_pushed_pos), count + "%"));
                        }
                        Number simDeliveredPosCount = report.getSimDeliveredPosCount();
                        if (simDeliveredPosCount != null) {
                            long count = simDeliveredPosCount.longValue();
                            reportItems.add(new ReportDataItem(fragment.getString(R.string.sim_delivered_pos), String.valueOf(count)));
                        }
                        Number simDeliveredCount = report.getSimDeliveredCount();
                        if (simDeliveredCount != null) {
                            long count = simDeliveredCount.longValue();
                            reportItems.add(new ReportDataItem(fragment.getString(R.string.sim_delivered), String.valueOf(count)));
                        }
                        Number visitingRate = report.getVisitingRate();
                        if (visitingRate != null) {
                            double rate = visitingRate.doubleValue();
                            // The rate keeps its double form, so 87.5 is shown as "87.5%" and 90
                            // as "90.0%".
                            reportItems.add(new ReportDataItem(fragment.getString(R.string.visiting_rate), rate + "%"));
                        }

                        ArrayList<ProgressViewDataModel> progressItems = new ArrayList<>();

                        // Each progress row needs both of its values; GA is added only when the
                        // target and the count are both non-null.
                        Number gaTarget = report.getGaTarget();
                        if (gaTarget != null) {
                            double target = gaTarget.doubleValue();
                            Number gaCount = report.getGaCount();
                            if (gaCount != null) {
                                long count = gaCount.longValue();
                                progressItems.add(new ProgressViewDataModel(fragment.getString(R.string.ga), PerformanceCategoryType.GA, fragment.getString(R.string.ga_text_target), target, count));
                            }
                        }

                        Number dailyActivePosCount = report.getDailyActivePosCount();
                        if (dailyActivePosCount != null) {
                            long count = dailyActivePosCount.longValue();
                            Number dailyActivePosTarget = report.getDailyActivePosTarget();
                            if (dailyActivePosTarget != null) {
                                double target = dailyActivePosTarget.doubleValue();
                                // Constructor order is label, category, target text, target,
                                // achieved. For DAP the count is checked before the target, the
                                // opposite of GA's order.
                                progressItems.add(new ProgressViewDataModel(fragment.getString(R.string.dap), PerformanceCategoryType.DAILY_ACTIVE_TASK, fragment.getString(R.string.dap_text_target), target, count));
                            }
                        }

                        Number c2cAmount = report.getC2cAmount();
                        if (c2cAmount != null) {
                            double amount = c2cAmount.doubleValue();
                            Number c2cTarget = report.getC2cTarget();
                            if (c2cTarget != null) {
                                double target = c2cTarget.doubleValue();
                                // C2C passes the amount as a double, while GA and DAP pass long
                                // counts.
                                progressItems.add(new ProgressViewDataModel(fragment.getString(R.string.c2c), PerformanceCategoryType.C2C, fragment.getString(R.string.c2c_text_target), target, amount));
                            }
                        }

                        // The adapter is fetched from sectionList, and if it is not a
                        // HomeSectionAdapter the built lists are dropped.
                        RecyclerView.Adapter dataAdapter = ((DashboardBinding) fragment.binding).sectionList.getAdapter();
                        if (dataAdapter instanceof HomeSectionAdapter) {
                            sectionAdapter = (HomeSectionAdapter) dataAdapter;
                        }

                        if (sectionAdapter != null) {
                            sectionAdapter.lastUpdated = dataTill;
                            sectionAdapter.reportData = reportItems;
                            sectionAdapter.progressReportData = progressItems;
                            // A full data-set change rebinds both section rows, which builds new
                            // nested adapters from the new lists.
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }
}
