/*
 * Shows a shop's sales history with month-to-date, weekly and yesterday tabs, a date range picker
 * and a list of no-sales reasons. initViews reads the history type and RetailDataModel from the
 * arguments written by Factory.newInstance and picks the view model class. initObservers wires the
 * click listeners and the list adapter, and initListeners attaches the two LiveData observers. The
 * first onResume applies today's date. After that, tab clicks and applyDate swap which date label
 * is visible and send filter requests to the view model, keyed by the shop's msisdn.
 */
package salesHistory;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.dalvara.sfa.model.no_sales_call.NoSalesHistory;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.sales_history.HistoryTypeViewModel;
import com.dalvara.sfa.ui.sales_history.WithdrawTypeViewModel;
import com.dalvara.sfa.ui.sales_history.history.HistoryViewModel;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

import app.base.BaseFragment;

import app.binding.FragmentSalesHistoryBinding;

import dates.DateFormatter;

import app.format.EventFormatter;

import app.login.handlers.ScreenEventObserver;

import app.mapper.RouteViewTypeMapper;

import app.observers.ScreenStateObserver;

import app.profile.IntentExtrasKt;

import app.util.AppUtilsKt;

import dsr.observer.CallbackListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SalesHistoryFragment extends BaseFragment<HistoryViewModel, ViewBinding> {
    public static final int initialTab;
    /**
     * Set in initViews from the ARG_RETAIL_DATA argument and left null when there are no
     * arguments. Every filter request needs its msisdn, so while it is null no request is sent.
     */
    public RetailDataModel retailData;
    /**
     * Also the fallback that initViews uses when the type argument is absent.
     */
    public int salesHistoryType = 1;
    /**
     * Handed by reference to NoSalesHistoryAdapter in initObservers, so the list rows come from
     * whatever this list holds.
     */
    public final ArrayList<NoSalesHistory> dataList = new ArrayList<>();
    /**
     * Guards onResume so today's date is applied only on the first resume of this fragment
     * instance. Later resumes keep whatever filter the user chose.
     */
    public boolean dateInitialized;

    /**
     * Registered on the view model's primary LiveData in initListeners.
     */
    public final ScreenEventObserver salesObserver = new ScreenEventObserver(24, this);


    /**
     * Registered on the LiveData held in the view model's secondaryLiveData in initListeners.
     */
    public final ScreenStateObserver filterObserver = new ScreenStateObserver(24, this);

    static {
        initialTab = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.dateInitialized) {
            return;
        }
        this.dateInitialized = true;
        // todayInUtcMilliseconds gives today's midnight in UTC. The UTC Calendar round trip leaves
        // that value unchanged, so applyDate receives the same millis the picker uses for today.
        Calendar todayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        todayCalendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
        long todayMillis = todayCalendar.getTimeInMillis();
        applyDate(todayMillis);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root view's own layout_ attributes are not applied at
        // this point.
        View viewInflate = getLayoutInflater().inflate(com.dalvara.sfa.R.layout.fragment_sales_history, null, false);
        // i tracks the ID being checked. When a lookup returns null, the nesting falls through to
        // the throw, which names that ID. The guidelines, layoutFilter, tvDate and the tvElviVik
        // texts are only checked for presence and are not kept in the binding.
        int i = com.dalvara.sfa.R.id.btnMtd;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.btnMtd);
        if (textView != null) {
            i = com.dalvara.sfa.R.id.btnWeekly;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.btnWeekly);
            if (textView2 != null) {
                i = com.dalvara.sfa.R.id.btnYesterday;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.btnYesterday);
                if (textView3 != null) {
                    i = com.dalvara.sfa.R.id.groupElviVik;
                    Group group = (Group) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.groupElviVik);
                    if (group != null) {
                        i = com.dalvara.sfa.R.id.guideline;
                        if (((Guideline) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.guideline)) != null) {
                            i = com.dalvara.sfa.R.id.guideline_60;
                            if (((Guideline) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.guideline_60)) != null) {
                                i = com.dalvara.sfa.R.id.guideline_80;
                                if (((Guideline) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.guideline_80)) != null) {
                                    i = com.dalvara.sfa.R.id.guidelineNoSales;
                                    if (((Guideline) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.guidelineNoSales)) != null) {
                                        i = com.dalvara.sfa.R.id.layoutFilter;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.layoutFilter)) != null) {
                                            i = com.dalvara.sfa.R.id.rvReasons;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.rvReasons);
                                            if (recyclerView != null) {
                                                i = com.dalvara.sfa.R.id.stockView;
                                                StockView stockView = (StockView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.stockView);
                                                if (stockView != null) {
                                                    i = com.dalvara.sfa.R.id.tvDate;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvDate)) != null) {
                                                        i = com.dalvara.sfa.R.id.tvDateSelector;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvDateSelector);
                                                        if (appCompatTextView != null) {
                                                            i = com.dalvara.sfa.R.id.tvElviVikCount;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvElviVikCount)) != null) {
                                                                i = com.dalvara.sfa.R.id.tvElviVikTitle;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvElviVikTitle)) != null) {
                                                                    i = com.dalvara.sfa.R.id.tvSelectedDate;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvSelectedDate);
                                                                    if (appCompatTextView2 != null) {
                                                                        return new FragmentSalesHistoryBinding((ConstraintLayout) viewInflate, textView, textView2, textView3, group, recyclerView, stockView, appCompatTextView, appCompatTextView2);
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String savedType = bundle.getString("ARG_SALES_HISTORY_TYPE");
            // type 1 is used when the argument is missing or does not parse
            int type;
            // The type travels as a name string: Factory.newInstance writes it with
            // EventFormatter.toName and it is read back here with EventFormatter.parse, where a
            // result of 0 counts as unparsed.
            if (savedType == null || (type = EventFormatter.parse(savedType)) == 0) {
                type = 1;
            }
            this.salesHistoryType = type;
            Object obj;
            // From API 33 the IntentExtrasKt helper reads the parcelable; older versions use the
            // untyped getParcelable. Either way the result is cast, so a stored object of another
            // class throws ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                obj = IntentExtrasKt.getRetailData(bundle);
            } else {
                obj = bundle.getParcelable("ARG_RETAIL_DATA");
            }
            this.retailData = (RetailDataModel) obj;
        }

        int typeIndex = RouteViewTypeMapper.toIndex(this.salesHistoryType);
        HistoryViewModel model;
        // Index 0 selects HistoryTypeViewModel and index 1 selects WithdrawTypeViewModel. Any
        // other index throws r1.c_2, so a new type needs a branch here.
        // (r1.c_2 is kotlin.NoWhenBranchMatchedException.)
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            model = new WithdrawTypeViewModel();
        } else {
            model = new HistoryTypeViewModel();
        }
        // Both branches produce subclasses of HistoryViewModel. The rest of the fragment and both
        // click listeners cast getViewModel() to HistoryViewModel, so any new model class must
        // extend it as well.
        viewModel = model;
    }

    @Override
    public final void initObservers() {
        // Both date labels open the picker. tvDateSelector does so through
        // WeeklyFilterClickListener mode 1 and tvSelectedDate through FilterClickListener mode 2,
        // because each listener sends any non-tab mode to showDateRangePicker.
        ViewBinding mtdBinding = getBinding();
        Intrinsics.checkNotNull(mtdBinding);
        ((FragmentSalesHistoryBinding) mtdBinding).btnMtd.setOnClickListener(new FilterClickListener(this, 0));
        ViewBinding weeklyBinding = getBinding();
        Intrinsics.checkNotNull(weeklyBinding);
        ((FragmentSalesHistoryBinding) weeklyBinding).btnWeekly.setOnClickListener(new WeeklyFilterClickListener(this, 0));
        ViewBinding yesterdayBinding = getBinding();
        Intrinsics.checkNotNull(yesterdayBinding);
        ((FragmentSalesHistoryBinding) yesterdayBinding).btnYesterday.setOnClickListener(new FilterClickListener(this, 1));
        ViewBinding selectorBinding = getBinding();
        Intrinsics.checkNotNull(selectorBinding);
        ((FragmentSalesHistoryBinding) selectorBinding).tvDateSelector.setOnClickListener(new WeeklyFilterClickListener(this, 1));
        ViewBinding selectedDateBinding = getBinding();
        Intrinsics.checkNotNull(selectedDateBinding);
        ((FragmentSalesHistoryBinding) selectedDateBinding).tvSelectedDate.setOnClickListener(new FilterClickListener(this, 2));
        ViewBinding listBinding = getBinding();
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = ((FragmentSalesHistoryBinding) listBinding).rvReasons;
        // Turning nested scrolling off lets an enclosing scrolling parent handle drags over the
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        ArrayList<NoSalesHistory> arrayList = this.dataList;
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        NoSalesHistoryAdapter noSalesHistoryAdapter = new NoSalesHistoryAdapter();
        noSalesHistoryAdapter.items = arrayList;
        recyclerView.setAdapter(noSalesHistoryAdapter);
    }

    /**
     * Both observers are bound to the view lifecycle owner, so they stop receiving updates when
     * the view is destroyed. secondaryLiveData.getValue() must already hold a non-null
     * MutableLiveData when this runs, or the observe call throws.
     */
    @Override
    public final void initListeners() {
        ((HistoryViewModel) getViewModel()).getPrimaryLiveData().observe(getViewLifecycleOwner(), this.salesObserver);
        ((MutableLiveData) ((HistoryViewModel) getViewModel()).secondaryLiveData.getValue()).observe(getViewLifecycleOwner(), this.filterObserver);
    }

    /**
     * Called by onResume with today's UTC midnight. It leaves the tab styles as they are, so
     * whichever tab was last highlighted keeps its highlight.
     */
    public final void applyDate(long j) {
        // A UTC Calendar keeps the calendar fields on the same day as the picker's UTC midnight
        // value. That one day is then formatted twice: yyyy-MM-dd for the view model requests and
        // dd/MM/yyyy for the label.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(j);
        String isoDate = DateFormatter.format(calendar, "yyyy-MM-dd");
        String displayDate = DateFormatter.format(calendar, "dd/MM/yyyy");
        ViewBinding selectorBinding = getBinding();
        Intrinsics.checkNotNull(selectorBinding);
        ((FragmentSalesHistoryBinding) selectorBinding).tvDateSelector.setVisibility(View.INVISIBLE);
        ViewBinding selectedDateBinding = getBinding();
        Intrinsics.checkNotNull(selectedDateBinding);
        ((FragmentSalesHistoryBinding) selectedDateBinding).tvSelectedDate.setVisibility(View.VISIBLE);
        ViewBinding dateTextBinding = getBinding();
        Intrinsics.checkNotNull(dateTextBinding);
        ((FragmentSalesHistoryBinding) dateTextBinding).tvSelectedDate.setText(displayDate);
        ViewBinding groupBinding = getBinding();
        Intrinsics.checkNotNull(groupBinding);
        Group group = ((FragmentSalesHistoryBinding) groupBinding).groupElviVik;
        Intrinsics.checkNotNullExpressionValue(group, "binding.groupElviVik");
        group.setVisibility(View.GONE);
        // With a null isoDate, or a null retailData or msisdn, the labels still change but nothing
        // is logged to the view model and no filter runs.
        if (isoDate != null) {
            AppUtilsKt.logError(isoDate);
            HistoryViewModel historyViewModel = (HistoryViewModel) getViewModel();
            RetailDataModel retailDataModel = this.retailData;
            if (retailDataModel != null) {
                String msisdn = retailDataModel.getMsisdn();
                if (msisdn != null) {
                    // logEvent runs before filterByDate with the same msisdn and day. filterByDate
                    // needs retailData and its msisdn to still be non-null when read again.
                    historyViewModel.logEvent(msisdn, isoDate);
                    HistoryViewModel historyViewModel2 = (HistoryViewModel) getViewModel();
                    RetailDataModel retailDataModel2 = this.retailData;
                    if (retailDataModel2 != null) {
                        String msisdn2 = retailDataModel2.getMsisdn();
                        if (msisdn2 != null) {
                            historyViewModel2.filterByDate(msisdn2, isoDate);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }

    public final void showDateRangePicker() {
        long todayMillis = MaterialDatePicker.todayInUtcMilliseconds();
        Calendar yearAgoCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        yearAgoCalendar.setTimeInMillis(todayMillis);
        // yearAgoMillis is read before the add, so it still holds today's midnight. Field 1 is
        // Calendar.YEAR, so after the add the calendar is the same UTC midnight one year earlier.
        long yearAgoMillis = yearAgoCalendar.getTimeInMillis();
        yearAgoCalendar.add(1, -1);
        long oneYearAgoMillis = yearAgoCalendar.getTimeInMillis();
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        // builder.a is the start of the span (one year ago) and builder.b is the end (today).
        // (Set below through setStart and setEnd.)
        builder.setStart(oneYearAgoMillis);
        builder.setEnd(yearAgoMillis);
        // The validator disables days after todayMillis, so a future day cannot be confirmed even
        // though its month may be shown.
        DateValidatorPointBackward validator = DateValidatorPointBackward.before(todayMillis);
        Objects.requireNonNull(validator, "validator cannot be null");
        builder.setValidator(validator);
        CalendarConstraints constraints = builder.build();
        // A RangeDateSelector makes the picker collect a start and an end day instead of a single
        // day.
        MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.customDatePicker(new RangeDateSelector());
        dateRangePicker.setTitleText(getString(com.dalvara.sfa.R.string.select_date));
        dateRangePicker.setPositiveButtonText(getString(com.dalvara.sfa.R.string.confirm));
        dateRangePicker.setCalendarConstraints(constraints);
        MaterialDatePicker picker = dateRangePicker.build();
        // Only the confirm button is listened to, so dismissing the picker leaves filters and
        // labels unchanged. The confirmed selection is handed to DateRangeSelectionListener, which
        // is given this fragment.
        CallbackListener listener = new CallbackListener(1, new DateRangeSelectionListener(this));
        picker.addOnPositiveButtonClickListener(listener);
        // Shown through the child fragment manager, so the dialog is attached to this fragment
        // rather than to the activity.
        picker.show(getChildFragmentManager(), "dateRangePicker");
    }

    /**
     * The tab handlers call this before sending their requests. It undoes the label swap made by
     * applyDate, so after either call exactly one of the two date labels is visible.
     */
    public final void resetDateSelector() {
        ViewBinding selectedDateBinding = getBinding();
        Intrinsics.checkNotNull(selectedDateBinding);
        ((FragmentSalesHistoryBinding) selectedDateBinding).tvSelectedDate.setVisibility(View.INVISIBLE);
        ViewBinding selectorBinding = getBinding();
        Intrinsics.checkNotNull(selectorBinding);
        ((FragmentSalesHistoryBinding) selectorBinding).tvDateSelector.setVisibility(View.VISIBLE);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this and
     * unhighlightTab must only run while it is attached.
     */
    public final void highlightTab(TextView textView) {
        Context context = requireContext();
        textView.setBackground(ContextCompat.getDrawable(context, com.dalvara.sfa.R.drawable.bg_green_border));
        textView.setTextColor(Color.parseColor("#14C430"));
    }

    public final void unhighlightTab(TextView textView) {
        Context context = requireContext();
        textView.setBackground(ContextCompat.getDrawable(context, com.dalvara.sfa.R.drawable.bg_gray_border));
        textView.setTextColor(Color.parseColor("#9a9a9a"));
    }

    public static final class Factory {
        /**
         * Pairs with initViews: the type is stored as its EventFormatter name under
         * ARG_SALES_HISTORY_TYPE and the retail model as a parcelable under ARG_RETAIL_DATA, and
         * these keys must match the ones read there. A null retailDataModel makes
         * checkNotNullParameter throw before any fragment is built.
         */
        public static SalesHistoryFragment newInstance(int historyType, RetailDataModel retailDataModel) {
            EventFormatter.validate("salesHistoryType", historyType);
            Intrinsics.checkNotNullParameter(retailDataModel, "retailDataModel");
            SalesHistoryFragment fragment = new SalesHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_SALES_HISTORY_TYPE", EventFormatter.toName(historyType));
            bundle.putParcelable("ARG_RETAIL_DATA", retailDataModel);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
