/*
 * Retailer performance screen: shows figures for one retailer and lets the user switch between
 * month-to-date, last 7 days, last 30 days and the three most recent calendar months. initViews
 * reads the retail data from the fragment arguments. initObservers wires the buttons and the month
 * spinner to the listener classes, which call back into selectMtd, enableClearButton and the
 * deselect methods here so that at most one period button stays highlighted. Every request targets
 * the view model's performance LiveData, which initListeners binds to the shared observer. The
 * first onResume selects month-to-date, which makes it the initial filter.
 */
package app.retailer;

import android.view.Gravity;
import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.binding.FragmentRetailerPerformanceBinding;
import dates.DateFormatter;
import app.observers.ScreenStateObserver;
import app.profile.IntentExtrasKt;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.ViewTintKt;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.retail_point.retailer_performance.RetailerPerformanceViewModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.Calendar;
import java.util.TimeZone;

public final class RetailerPerformanceFragment extends BaseFragment<RetailerPerformanceViewModel, FragmentRetailerPerformanceBinding> {
    /**
     * Null until initViews finds it in the arguments. Every load path checks it and its msisdn, so
     * without it no request is made.
     */
    public RetailDataModel retailData;
    /**
     * Set on the first onResume and never reset in this class, so coming back to the fragment
     * keeps the user's current filter instead of reselecting month-to-date.
     */
    public boolean isLoaded;
    /**
     * One observer instance, registered on the view lifecycle in initListeners.
     */
    public final ScreenStateObserver observer = new ScreenStateObserver(21, this);
    public static final int DEFAULT_POSITION = 0;

    // First and last day (yyyy-MM-dd) of the month the given number of months back.
    public static final kotlin.Pair getMonthRange(RetailerPerformanceFragment fragment, int monthsBack) {
        // Today's date at UTC midnight, read into a UTC calendar so the day cannot shift across a
        // time-zone boundary.
        long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMillis);
        // Step back a month first, then pin the day to 1. From the 31st, subtracting one month
        // clamps to the last day of the shorter month, which still lies inside the target month,
        // so setting day 1 stays correct.
        calendar.add(Calendar.MONTH, monthsBack * -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String start = DateFormatter.format(calendar, "yyyy-MM-dd");
        // From the 1st, adding one month lands on the 1st of the next month, and stepping back one
        // day gives the target's last day. Example: monthsBack 1 on any day in March gives start 1
        // February, then 1 March, minus one day gives 28 or 29 February.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String end = DateFormatter.format(calendar, "yyyy-MM-dd");
        // A null from the formatter becomes an empty string, so callers get two non-null strings.
        return new kotlin.Pair<>(start == null ? "" : start, end == null ? "" : end);
    }

    /**
     * Full month name of the month monthsBack months before today in UTC, used for the spinner
     * labels. Index 0 is the current month. A null from the formatter becomes an empty string.
     */
    public static String getMonthName(int monthsBack) {
        long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.MONTH, monthsBack * -1);
        String name = DateFormatter.format(calendar, "MMMM");
        return name == null ? "" : name;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume of this instance loads month-to-date. Later resumes leave the
        // chosen filter and its data in place.
        if (!isLoaded) {
            isLoaded = true;
            selectMtd();
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final FragmentRetailerPerformanceBinding createBinding() {
        // Inflated without a parent. The root is cast to ScrollView when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_retailer_performance, null, false);
        // id always holds the view being checked, so when a lookup fails, the exception below
        // names that exact view.
        int id = R.id.btnClear;
        AppCompatTextView btnClear = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnClear);
        if (btnClear != null) {
            id = R.id.btnMonthly;
            TextView btnMonthly = (TextView) ViewBindings.findChildViewById(view, R.id.btnMonthly);
            if (btnMonthly != null) {
                id = R.id.btnMtd;
                TextView btnMtd = (TextView) ViewBindings.findChildViewById(view, R.id.btnMtd);
                if (btnMtd != null) {
                    id = R.id.btnWeekly;
                    TextView btnWeekly = (TextView) ViewBindings.findChildViewById(view, R.id.btnWeekly);
                    if (btnWeekly != null) {
                        id = R.id.firstDividerV;
                        // Dividers, guidelines, layouts and title views are only checked for
                        // presence. Only the buttons, the spinner and the value text views are
                        // passed into the binding.
                        if (ViewBindings.findChildViewById(view, R.id.firstDividerV) != null) {
                            id = R.id.guidelineFirstLeft;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineFirstLeft) != null) {
                                id = R.id.guidelineFirstRight;
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineFirstRight) != null) {
                                    id = R.id.guidelineSecondLeft;
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineSecondLeft) != null) {
                                        id = R.id.guidelineSecondRight;
                                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineSecondRight) != null) {
                                            id = R.id.layoutFilter;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutFilter) != null) {
                                                id = R.id.layoutFirst;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutFirst) != null) {
                                                    id = R.id.layoutSecond;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutSecond) != null) {
                                                        id = R.id.secondDividerV;
                                                        if (ViewBindings.findChildViewById(view, R.id.secondDividerV) != null) {
                                                            id = R.id.spMonths;
                                                            AppCompatSpinner spMonths = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spMonths);
                                                            if (spMonths != null) {
                                                                id = R.id.tvCToCAmountTitle;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCToCAmountTitle) != null) {
                                                                    id = R.id.tvCToCAmountValue;
                                                                    AppCompatTextView tvCToCAmountValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCToCAmountValue);
                                                                    if (tvCToCAmountValue != null) {
                                                                        id = R.id.tvCToCCountTitle;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCToCCountTitle) != null) {
                                                                            id = R.id.tvCToCCountValue;
                                                                            AppCompatTextView tvCToCCountValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCToCCountValue);
                                                                            if (tvCToCCountValue != null) {
                                                                                id = R.id.tvCToSAmountTitle;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCToSAmountTitle) != null) {
                                                                                    id = R.id.tvCToSAmountValue;
                                                                                    AppCompatTextView tvCToSAmountValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCToSAmountValue);
                                                                                    if (tvCToSAmountValue != null) {
                                                                                        id = R.id.tvGaTitle;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGaTitle) != null) {
                                                                                            id = R.id.tvGaValue;
                                                                                            AppCompatTextView tvGaValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGaValue);
                                                                                            if (tvGaValue != null) {
                                                                                                id = R.id.tvMonth;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMonth) != null) {
                                                                                                    id = R.id.tvSimLiftingTitle;
                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSimLiftingTitle) != null) {
                                                                                                        id = R.id.tvSimLiftingValue;
                                                                                                        AppCompatTextView tvSimLiftingValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSimLiftingValue);
                                                                                                        if (tvSimLiftingValue != null) {
                                                                                                            id = R.id.tvSimReplacementTitle;
                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSimReplacementTitle) != null) {
                                                                                                                id = R.id.tvSimReplacementValue;
                                                                                                                AppCompatTextView tvSimReplacementValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSimReplacementValue);
                                                                                                                if (tvSimReplacementValue != null) {
                                                                                                                    // Reached only when every required view was found.
                                                                                                                    return new FragmentRetailerPerformanceBinding((ScrollView) view, btnClear, btnMonthly, btnMtd, btnWeekly, spMonths, tvCToCAmountValue, tvCToCCountValue, tvCToSAmountValue, tvGaValue, tvSimLiftingValue, tvSimReplacementValue);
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
        // Any missing view ends here, and the resource name of the last id checked goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Without arguments, retailData stays null and later loads are skipped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // From API 33 the helper is used. Older versions read the parcelable under
            // ARG_RETAIL_DATA with the untyped getParcelable.
            this.retailData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33 ? IntentExtrasKt.getRetailData(bundle) : bundle.getParcelable("ARG_RETAIL_DATA"));
        }
    }

    @Override
    public final void initObservers() {
        ViewBinding viewBinding = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding).btnMtd.setOnClickListener(new PeriodClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding2).btnWeekly.setOnClickListener(new FilterClickListener(this, 0));
        ViewBinding viewBinding3 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding3).btnMonthly.setOnClickListener(new PeriodClickListener(this, 1));
        ViewBinding viewBinding4 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding4).btnClear.setOnClickListener(new FilterClickListener(this, 1));
        // This order fixes the positions MonthSpinnerListener switches on: the prompt at 0, then
        // the current, previous and two-months-back names at 1 to 3.
        ArrayList asList = CollectionsKt.arrayListOf(new String[]{getString(R.string.select_month), getMonthName(0), getMonthName(1), getMonthName(2)});
        String obj = asList.toString();
        AppUtilsKt.logMonthList(obj, "MonthList");
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, asList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ViewBinding viewBinding5 = this.binding;
        AppCompatSpinner spMonths = ((FragmentRetailerPerformanceBinding) viewBinding5).spMonths;
        spMonths.setAdapter(arrayAdapter);
        // The prompt entry is selected without animation. The listener is attached after this, and
        // it has no case for 0 in any event.
        spMonths.setSelection(0, false);
        spMonths.setGravity(Gravity.END);
        ViewBinding viewBinding6 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding6).spMonths.setOnItemSelectedListener(new MonthSpinnerListener(this));
    }

    /**
     * The observer is registered with the view lifecycle owner, so LiveData drops it when the view
     * is destroyed even if the fragment itself lives on.
     */
    @Override
    public final void initListeners() {
        ((MutableLiveData) ((RetailerPerformanceViewModel) getViewModel()).performanceLiveData.getValue()).observe(getViewLifecycleOwner(), this.observer);
    }

    /**
     * Resets the screen to its default filter: month-to-date highlighted, weekly and monthly
     * greyed, clear greyed and unclickable, spinner back to its prompt, then the month-to-date
     * request. It runs on the first resume, from the month-to-date button and from the clear
     * button.
     */
    public final void selectMtd() {
        ViewBinding viewBinding = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding).btnMtd.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_border_button));
        ViewBinding viewBinding2 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding2).btnMtd.setTextColor(Color.parseColor("#08AC22"));
        deselectWeekly();
        deselectMonthly();
        ViewBinding viewBinding3 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding3).btnClear.setTextColor(Color.parseColor("#9A9A9A"));
        ViewBinding viewBinding4 = this.binding;
        AppCompatTextView btnClear = ((FragmentRetailerPerformanceBinding) viewBinding4).btnClear;
        ViewTintKt.setCompoundDrawableTint(btnClear, "#9A9A9A");
        ViewBinding viewBinding5 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding5).btnClear.setClickable(false);
        ViewBinding viewBinding6 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding6).spMonths.setSelection(0, false);
        RetailerPerformanceViewModel viewModel = (RetailerPerformanceViewModel) getViewModel();
        RetailDataModel retailDataModel = this.retailData;
        String msisdn;
        // The request is made only when retail data and its msisdn are present. Its result goes to
        // the same LiveData the fragment observes.
        if (!(retailDataModel == null || (msisdn = retailDataModel.getMsisdn()) == null)) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.performanceLiveData.getValue(), new RetailerPerformanceMtdContinuation(msisdn, null));
        }
    }

    /**
     * Counterpart of the clear-button reset in selectMtd: one colour for both text and tint, and
     * clickable again. Every non-default filter choice calls this.
     */
    public final void enableClearButton() {
        ViewBinding viewBinding = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding).btnClear.setTextColor(Color.parseColor("#8A211B"));
        ViewBinding viewBinding2 = this.binding;
        AppCompatTextView btnClear = ((FragmentRetailerPerformanceBinding) viewBinding2).btnClear;
        ViewTintKt.setCompoundDrawableTint(btnClear, "#8A211B");
        ViewBinding viewBinding3 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding3).btnClear.setClickable(true);
    }

    /**
     * The three deselect methods repeat one pattern on different buttons: grey border background
     * plus a grey text colour. The value is written in lowercase but equals the one selectMtd uses
     * for the disabled clear button.
     */
    public final void deselectMonthly() {
        ViewBinding viewBinding = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding).btnMonthly.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_border));
        ViewBinding viewBinding2 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding2).btnMonthly.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Called by the weekly and monthly buttons and by every handled spinner choice, since
     * month-to-date must not stay highlighted beside another filter.
     */
    public final void deselectMtd() {
        ViewBinding viewBinding = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding).btnMtd.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_border));
        ViewBinding viewBinding2 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding2).btnMtd.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Called from selectMtd, the monthly button and every handled spinner choice, so weekly is
     * greyed whenever another filter takes over.
     */
    public final void deselectWeekly() {
        ViewBinding viewBinding = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding).btnWeekly.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_border));
        ViewBinding viewBinding2 = this.binding;
        ((FragmentRetailerPerformanceBinding) viewBinding2).btnWeekly.setTextColor(Color.parseColor("#9a9a9a"));
    }
}
