/*
 * Shows a list of DsrIncentive records filtered by month and campaign type, together with their
 * total. loadData hands the view model's LiveData to CoroutineLauncher with LoadIncentivesBlock,
 * and observeData watches that same LiveData through dataObserver. initViews fills the category
 * spinner from categories and the month spinner with the current month and the three before it,
 * selects position 0 in each, and binds filteredIncentives to an IncentiveAdapter.
 * filterIncentives rebuilds filteredIncentives from allIncentives using selectedCategoryIndex and
 * selectedMonth. It then refreshes the adapter and calls updateTotal, which writes the sum to the
 * label.
 */
package com.dalvara.sfa.ui.dsr_incentive;

import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseWithBackActivity;



import com.dalvara.sfa.R;
import com.dalvara.sfa.model.dsr_incentive.DsrIncentive;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.binding.SpinnerListBinding;

import dates.DateFormatter;


import incentive.CategorySelectedListener;
import incentive.IncentiveAdapter;
import incentive.LoadIncentivesBlock;
import incentive.MonthSelectedListener;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;


import app.util.CoroutineLauncher;

import app.observers.ScreenStateObserver;

import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DSRIncentiveActivity extends BaseWithBackActivity<DSRIncentiveViewModel, ViewBinding> {

    /**
     * Position in categories; 0 ("All") applies only the month filter, and any other index also
     * requires an exact campaign type match.
     */
    public int selectedCategoryIndex;
    public final ScreenStateObserver dataObserver = new ScreenStateObserver(6, this);
    /**
     * initViews fills monthLabels and monthValues in step, so index i of both lists describes the
     * same month: a name shown in the spinner and the "MM" number used for matching.
     */
    public final ArrayList<String> monthLabels = new ArrayList<>();
    public final ArrayList<String> monthValues = new ArrayList<>();
    /**
     * Entry 0 means no type filter; the other labels are compared with getCampaignType() as exact
     * text, case included.
     */
    public final List<String> categories = CollectionsKt.listOf(new String[]{"All", "Sanchaybank", "Duronto"});
    /**
     * Source list that filterIncentives reads; filterIncentives never changes it.
     */
    public final ArrayList<DsrIncentive> allIncentives = new ArrayList<>();
    /**
     * This is the very list the IncentiveAdapter shows, so it is only cleared and refilled in
     * place, never replaced.
     */
    public final ArrayList<DsrIncentive> filteredIncentives = new ArrayList<>();
    /**
     * Empty until initViews sets it to the current month's "MM" value.
     */
    public String selectedMonth = "";

    // Name ("MMMM") and number ("MM") of the month lying monthsAgo months before today, in UTC
    public static Pair<String, String> getMonthOption(int monthsAgo) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        now.setTimeInMillis(calendar.getTimeInMillis());
        // Calendar.add rolls the year over and clamps the day. With monthsAgo 3 in February the
        // result is November of the year before, and stepping from a 31st into a 30-day month
        // gives the 30th, which is still in the wanted month.
        now.add(Calendar.MONTH, -monthsAgo);

        String monthName = DateFormatter.format(now, "MMMM");
        String monthNumber = DateFormatter.format(now, "MM");

        // A null from DateFormatter becomes "", so neither half of the returned pair is ever null.
        monthName = monthName != null ? monthName : "";
        monthNumber = monthNumber != null ? monthNumber : "";

        return new Pair<>(monthName, monthNumber);
    }

    @Override
    public final void initData() {
        loadData();
    }

    public final void loadData() {
        DSRIncentiveViewModel viewModel = (DSRIncentiveViewModel) getViewModel();
        // Passes CoroutineLauncher the view model's scope and the LiveData that observeData
        // watches; the work is tied to viewModelScope and ends when the view model is cleared.
        CoroutineLauncher.load(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.liveData.getValue(), new LoadIncentivesBlock(1, null));
    }

    @Override
    public final ViewBinding createBinding() {
        return inflateBinding();
    }

    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_dsr_incentive, null, false);
        // id always holds the view being checked, so when a lookup fails the exception below names
        // that view's resource.
        int id = R.id.cl_category_spinner;
        // Several views are only checked for presence and are not passed to SpinnerListBinding; if
        // any of them is removed from the layout, inflation still throws.
        if ((ConstraintLayout) ViewUtils.findView(inflate, R.id.cl_category_spinner) != null) {
            id = R.id.cl_incentive_top;
            if ((ConstraintLayout) ViewUtils.findView(inflate, R.id.cl_incentive_top) != null) {
                id = R.id.guideline_35;
                if ((Guideline) ViewUtils.findView(inflate, R.id.guideline_35) != null) {
                    id = R.id.guideline_50;
                    if ((Guideline) ViewUtils.findView(inflate, R.id.guideline_50) != null) {
                        id = R.id.guideline_70;
                        if ((Guideline) ViewUtils.findView(inflate, R.id.guideline_70) != null) {
                            id = R.id.rv_incentive;
                            RecyclerView rvIncentive = (RecyclerView) ViewUtils.findView(inflate, R.id.rv_incentive);
                            if (rvIncentive != null) {
                                id = R.id.spCategory;
                                AppCompatSpinner spCategory = (AppCompatSpinner) ViewUtils.findView(inflate, R.id.spCategory);
                                if (spCategory != null) {
                                    id = R.id.spMonth;
                                    AppCompatSpinner spMonth = (AppCompatSpinner) ViewUtils.findView(inflate, R.id.spMonth);
                                    if (spMonth != null) {
                                        id = R.id.tvCategory;
                                        if ((AppCompatTextView) ViewUtils.findView(inflate, R.id.tvCategory) != null) {
                                            id = R.id.tvItemCategory;
                                            if ((AppCompatTextView) ViewUtils.findView(inflate, R.id.tvItemCategory) != null) {
                                                id = R.id.tvItemDate;
                                                if ((AppCompatTextView) ViewUtils.findView(inflate, R.id.tvItemDate) != null) {
                                                    id = R.id.tvItemIncentive;
                                                    if ((AppCompatTextView) ViewUtils.findView(inflate, R.id.tvItemIncentive) != null) {
                                                        id = R.id.tvMonth;
                                                        if ((AppCompatTextView) ViewUtils.findView(inflate, R.id.tvMonth) != null) {
                                                            id = R.id.tvTotalValue;
                                                            AppCompatTextView tvTotalValue = (AppCompatTextView) ViewUtils.findView(inflate, R.id.tvTotalValue);
                                                            if (tvTotalValue != null) {
                                                                // Arguments go in this order: root, incentive list,
                                                                // category spinner, month spinner, total text view.
                                                                return new SpinnerListBinding((ConstraintLayout) inflate, rvIncentive, spCategory, spMonth, tvTotalValue);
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into the resource's
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Runs before any filtering, so the label first shows the formatted total of an empty
        // list, 0.
        this.updateTotal();
        ArrayAdapter categoryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.categories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner firstSpinner = ((SpinnerListBinding) getBinding()).firstSpinner;
        firstSpinner.setAdapter(categoryAdapter);
        // Passing false selects "All" without animation.
        firstSpinner.setSelection(0, false);
        firstSpinner.setGravity(Gravity.CENTER);
        ((SpinnerListBinding) getBinding()).firstSpinner.setOnItemSelectedListener(new CategorySelectedListener(this));
        // Matches the spinner's starting position 0, "All".
        this.selectedCategoryIndex = 0;
        // Four options in UTC: the current month first, then one, two and three months back.
        Pair<String, String> current = getMonthOption(0);
        Pair<String, String> prev1 = getMonthOption(1);
        Pair<String, String> prev2 = getMonthOption(2);
        Pair<String, String> prev3 = getMonthOption(3);
        this.monthLabels.add(current.getFirst());
        this.monthValues.add(current.getSecond());
        this.monthLabels.add(prev1.getFirst());
        this.monthValues.add(prev1.getSecond());
        this.monthLabels.add(prev2.getFirst());
        this.monthValues.add(prev2.getSecond());
        this.monthLabels.add(prev3.getFirst());
        this.monthValues.add(prev3.getSecond());
        // The month spinner shows names only; the numbers used for matching stay in monthValues.
        ArrayAdapter monthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.monthLabels);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner secondSpinner = ((SpinnerListBinding) getBinding()).secondSpinner;
        secondSpinner.setAdapter(monthAdapter);
        secondSpinner.setSelection(0, false);
        secondSpinner.setGravity(Gravity.CENTER);
        ((SpinnerListBinding) getBinding()).secondSpinner.setOnItemSelectedListener(new MonthSelectedListener(this));
        // The current month's number, matching spinner position 0; first() cannot fail here
        // because four values were just added.
        this.selectedMonth = (String) CollectionsKt.first(this.monthValues);
        RecyclerView recyclerView = ((SpinnerListBinding) getBinding()).list;
        ArrayList<DsrIncentive> dataList = this.filteredIncentives;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        IncentiveAdapter adapter = new IncentiveAdapter();
        // The adapter gets filteredIncentives itself, which is why filterIncentives refills that
        // list in place and then notifies the adapter.
        adapter.dataList = dataList;
        // No item click handler is set for this list.
        adapter.clickHandler = null;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        observeData();
    }

    /**
     * With this activity as the LifecycleOwner, updates arrive only while it is at least started,
     * and the observer is removed when it is destroyed.
     */
    public final void observeData() {
        ((MutableLiveData) ((DSRIncentiveViewModel) getViewModel()).liveData.getValue()).observe(this, this.dataObserver);
    }

    @Override
    public final void setTitle(TextView info) {
        setToolbarTitle(info);
    }

    public final void setToolbarTitle(TextView info) {
        // The title comes from a string resource, so it follows the app's localized strings.
        info.setText(this.getString(R.string.dsr_incentive));
    }

    // Keeps the incentives of the selected month and, unless "All" is selected, of the selected campaign type
    public final void filterIncentives() {
        // Clearing first makes the refill replace the old contents instead of adding to them.
        this.filteredIncentives.clear();
        ArrayList<DsrIncentive> list = this.allIncentives;
        // Matches are gathered here and added in one addAll, so each call rebuilds
        // filteredIncentives from scratch.
        ArrayList destination = new ArrayList();
        for (Object element : list) {
            DsrIncentive it = (DsrIncentive) element;
            String month = null;
            // With "All" only the month is checked; the other categories also check campaign type
            // below.
            if (this.selectedCategoryIndex == 0) {
                String incentiveDate = it.getIncentiveDate();
                if (incentiveDate != null) {
                    // The month is the second "-"-separated field of incentiveDate, the middle
                    // part of a year-month-day value. A null date, or one with no "-", leaves
                    // month null, which never equals selectedMonth, so that record is dropped.
                    month = CollectionsKt.getOrNull(StringsKt.split(incentiveDate, new String[]{"-"}, false, 0), 1);
                }
                // The check is on exact text: the date's month field must be written like the "MM"
                // value, so "3" does not match "03".
                if (!Intrinsics.areEqual(month, this.selectedMonth)) continue;
            } else {
                String incentiveDate = it.getIncentiveDate();
                if (incentiveDate != null) {
                    month = CollectionsKt.getOrNull(StringsKt.split(incentiveDate, new String[]{"-"}, false, 0), 1);
                }
                if (!Intrinsics.areEqual(month, this.selectedMonth)) continue;
                // The label at selectedCategoryIndex must equal the campaign type exactly; a null
                // campaign type never matches.
                if (!Intrinsics.areEqual(it.getCampaignType(), this.categories.get(this.selectedCategoryIndex))) continue;
            }
            destination.add(element);
        }
        this.filteredIncentives.addAll(destination);
        // getAdapter returns null before initViews has set the adapter; in that case only the
        // total is refreshed.
        RecyclerView.Adapter adapter = ((SpinnerListBinding) getBinding()).list.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Keeps the label in step with the newly filtered list.
        this.updateTotal();
    }

    public final void updateTotal() {
        double sum = 0.0;
        // Adds up the incentives, counting null as 0: for 100.0, null and 50.5 the total is 150.5.
        for (DsrIncentive it : this.filteredIncentives) {
            Double incentive = it.getIncentive();
            sum += incentive != null ? incentive.doubleValue() : 0.0;
        }
        // The label shows the formatted total, followed by " /-" and the text of R.string.bdt.
        double total = sum;
        ((SpinnerListBinding) getBinding()).label.setText(ViewUtils.formatAmount(total) + " /-" + this.getString(R.string.bdt));
    }
}
