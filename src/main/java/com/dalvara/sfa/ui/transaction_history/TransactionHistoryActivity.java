/*
 * Shows a list of transaction entries with a spinner filter, a clear button and a total line,
 * after first asking for a PIN in a dialog. initData shows the dialog and attaches
 * ElPinReceivedHandler as its submit callback. initObservers fills the spinner, wires the list
 * adapter and the click listeners, prints the total and records today's date. initViews subscribes
 * observer to the view model's report live data. dataList is shared by reference with the
 * RecyclerView adapter, so the rows and updateTotal read the same list. enableClearButton and
 * disableClearButton change the clear button's colors and clickability together.
 */
package com.dalvara.sfa.ui.transaction_history;

import app.click.ScreenClickListener;
import android.view.Gravity;
import app.base.BaseWithBackActivity;
import app.binding.TransactionHistoryBinding;
import app.login.handlers.ScreenEventObserver;
import app.util.ViewTintKt;
import transactionhistory.listeners.CategoryFilterListener;
import transactionhistory.listeners.ElPinReceivedHandler;
import transactionhistory.listeners.ElPinSubmitDialogFragment;
import transactionhistory.listeners.TransactionHistoryAdapter;
import transactionhistory.listeners.TransactionHistoryClickListener;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the transaction history with a transaction type filter and the total amount of the entries.
 */
public final class TransactionHistoryActivity extends BaseWithBackActivity<TransactionHistoryVM, TransactionHistoryBinding> {

    /**
     * Spinner position selected when the filter is first filled. Position 0 is the first option
     * added in initObservers, the "all" entry.
     */
    public static final int initialPosition = 0;

    /**
     * Spinner entries in the order initObservers adds them: all, sale, return. The ArrayAdapter
     * reads this list, so this order fixes which spinner position stands for which filter.
     */
    public final ArrayList<String> filterOptions = new ArrayList<>();

    /**
     * Attached to the view model's report live data in initViews with this activity as owner, so
     * it only gets values while the activity is at least started.
     */
    public final ScreenEventObserver observer = new ScreenEventObserver(27, this);

    /**
     * Set in initObservers from the current device time and null until then.
     */
    public Date today;

    public ArrayList<TransactionHistoryDataModel> filteredList = new ArrayList<>();

    /**
     * Rows shown by the RecyclerView and summed by updateTotal. The field is final and the adapter
     * is given this same instance, so both always work on one list.
     */
    public final ArrayList<TransactionHistoryDataModel> dataList = new ArrayList<>();

    public String elPin = "";

    /**
     * Created with the activity and shown from initData. Its submit callback is set right after
     * show().
     */
    public final ElPinSubmitDialogFragment pinHistoryDialog = new ElPinSubmitDialogFragment();

    /**
     * Formats a date as a four-digit year, two-digit month and two-digit day joined by hyphens.
     * Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Today's date in dateFormat form, written by initObservers. It stays empty until then.
     */
    public String todayDate = "";

    @Override
    public final void setTitle(final TextView textView) {
        textView.setText(getString(R.string.menu_title_transaction_history));
    }

    @Override
    public final void initData() {
        // show() commits the fragment transaction rather than running it at once, so
        // onPinSubmitted is set on the next line before the dialog is on screen and can be
        // submitted.
        pinHistoryDialog.show(getSupportFragmentManager(), "elPinHistoryDialog");
        pinHistoryDialog.onPinSubmitted = new ElPinReceivedHandler(this);
    }

    // Looks up every view of the layout; a missing one fails with its resource name.
    @Override
    public final TransactionHistoryBinding createBinding() {
        // Inflated with no parent and not attached. The root is cast to ConstraintLayout when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_transaction_history, null, false);
        // missingId always holds the id about to be checked, so a null lookup falls through the
        // nesting to the throw with that id. For example, if etSearch is absent, missingId is
        // R.id.etSearch at that point and the message names it.
        int missingId = R.id.btnClear;
        AppCompatTextView btnClear = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.btnClear);
        if (btnClear != null) {
            missingId = R.id.clDate;
            // clDate, clDateSelect, the four guidelines, layoutHeader, layoutSearch,
            // layoutTransactionCategory and tvDate are only checked for presence and are not
            // passed to the binding.
            if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.clDate) != null) {
                missingId = R.id.clDateSelect;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.clDateSelect) != null) {
                    missingId = R.id.etSearch;
                    EditText etSearch = (EditText) ViewUtils.findChildViewById(view, R.id.etSearch);
                    if (etSearch != null) {
                        missingId = R.id.guidelineHistoryCenterLeft;
                        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineHistoryCenterLeft) != null) {
                            missingId = R.id.guidelineHistoryCenterRight;
                            if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineHistoryCenterRight) != null) {
                                missingId = R.id.guidelineHistoryLeft;
                                if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineHistoryLeft) != null) {
                                    missingId = R.id.guidelineHistoryRight;
                                    if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineHistoryRight) != null) {
                                        missingId = R.id.iv_filter;
                                        AppCompatImageView ivFilter =
                                                (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.iv_filter);
                                        if (ivFilter != null) {
                                            missingId = R.id.layoutHeader;
                                            if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.layoutHeader) != null) {
                                                missingId = R.id.layoutSearch;
                                                if ((LinearLayout) ViewUtils.findChildViewById(view, R.id.layoutSearch) != null) {
                                                    missingId = R.id.layoutTransactionCategory;
                                                    if ((LinearLayout) ViewUtils.findChildViewById(view,
                                                            R.id.layoutTransactionCategory) != null) {
                                                        missingId = R.id.rvTransactionHistory;
                                                        RecyclerView rvTransactionHistory =
                                                                (RecyclerView) ViewUtils.findChildViewById(view,
                                                                        R.id.rvTransactionHistory);
                                                        if (rvTransactionHistory != null) {
                                                            missingId = R.id.spTransactionTypes;
                                                            AppCompatSpinner spTransactionTypes =
                                                                    (AppCompatSpinner) ViewUtils.findChildViewById(view,
                                                                            R.id.spTransactionTypes);
                                                            if (spTransactionTypes != null) {
                                                                missingId = R.id.tvDate;
                                                                if ((AppCompatTextView) ViewUtils.findChildViewById(view,
                                                                        R.id.tvDate) != null) {
                                                                    missingId = R.id.tvStartDate;
                                                                    AppCompatTextView tvStartDate =
                                                                            (AppCompatTextView) ViewUtils.findChildViewById(view,
                                                                                    R.id.tvStartDate);
                                                                    if (tvStartDate != null) {
                                                                        missingId = R.id.tvTotal;
                                                                        AppCompatTextView tvTotal =
                                                                                (AppCompatTextView) ViewUtils.findChildViewById(view,
                                                                                        R.id.tvTotal);
                                                                        if (tvTotal != null) {
                                                                            // Keeps only the root, the clear button, the search
                                                                            // field, the filter icon, the list, the spinner, the
                                                                            // start-date view and the total text.
                                                                            return new TransactionHistoryBinding(
                                                                                    (ConstraintLayout) view, btnClear,
                                                                                    etSearch, ivFilter,
                                                                                    rvTransactionHistory,
                                                                                    spTransactionTypes, tvStartDate,
                                                                                    tvTotal);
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
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObservers() {
        // Runs before anything is loaded in this method, so with an empty dataList the total shows
        // 0.
        updateTotal();

        // Cleared first so that a second call does not leave duplicate entries in the spinner.
        filterOptions.clear();
        String allTitle = getString(R.string.all);
        // Kotlin-style check: throws if getString returned null, so no null entry reaches the
        // options list.
        Intrinsics.checkNotNullExpressionValue(allTitle, "getString(R.string.all)");
        filterOptions.add(allTitle);

        String saleTitle = getString(R.string.sale);
        Intrinsics.checkNotNullExpressionValue(saleTitle, "getString(R.string.sale)");
        filterOptions.add(saleTitle);


        String returnTitle = getString(R.string.return_text);
        Intrinsics.checkNotNullExpressionValue(returnTitle, "getString(R.string.return_text)");
        filterOptions.add(returnTitle);

        // The adapter keeps a reference to filterOptions, so its items are the three strings just
        // added.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, filterOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        AppCompatSpinner spinner = ((TransactionHistoryBinding) getBinding()).spTransactionTypes;
        spinner.setAdapter(adapter);
        // false skips the selection animation. Position 0 is the "all" entry.
        spinner.setSelection(initialPosition, false);
        spinner.setGravity(Gravity.CENTER);

        ((TransactionHistoryBinding) getBinding()).spTransactionTypes
                .setOnItemSelectedListener(new CategoryFilterListener(this));

        // dataList is a final field set at construction, so this check cannot fail here.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        TransactionHistoryAdapter historyAdapter = new TransactionHistoryAdapter();
        // The adapter gets the activity's own list, not a copy, so the rows and updateTotal see
        // the same entries.
        historyAdapter.dataList = dataList;
        ((TransactionHistoryBinding) getBinding()).rvTransactionHistory.setAdapter(historyAdapter);

        ((TransactionHistoryBinding) getBinding()).btnClear
                .setOnClickListener(new TransactionHistoryClickListener(this, 0));
        ((TransactionHistoryBinding) getBinding()).ivFilter
                .setOnClickListener(new ScreenClickListener(26, this));

        ((TransactionHistoryBinding) getBinding()).tvStartDate
                .setOnClickListener(new TransactionHistoryClickListener(this, 1));
        // Calendar.getInstance gives the current moment. Its Date is kept in today and formatted
        // once below.
        Date time = Calendar.getInstance(Locale.ENGLISH).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getInstance(Locale.ENGLISH).time");
        today = time;

        // The local todayDate shadows the field, which is why the next assignment uses this. to
        // store it.
        String todayDate = this.dateFormat.format(today);
        Intrinsics.checkNotNullExpressionValue(todayDate, "dateFormat.format(today)");
        this.todayDate = todayDate;
    }

    @Override
    public final void initListeners() {
        // No listeners to initialize
    }

    /**
     * Observing with this activity as owner ties the subscription to its lifecycle, and LiveData
     * drops it when the activity is destroyed.
     */
    @Override
    public final void initViews() {
        ((TransactionHistoryVM) getViewModel()).getReportLiveData().observe(this, observer);
    }

    /**
     * Gives the text and its compound drawables the same color, then enables the button.
     * disableClearButton does the same three steps with a second color.
     */
    public final void enableClearButton() {
        ((TransactionHistoryBinding) getBinding()).btnClear.setTextColor(Color.parseColor("#8A211B"));
        AppCompatTextView appCompatTextView = ((TransactionHistoryBinding) getBinding()).btnClear;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.btnClear");
        ViewTintKt.setCompoundDrawableTint(appCompatTextView, "#8A211B");
        ((TransactionHistoryBinding) getBinding()).btnClear.setEnabled(true);
    }

    /**
     * Sums getAmount over all of dataList, not filteredList, then writes the label, the formatted
     * sum, "/-" and the currency string. For entries of 150.0 and 50.5 the sum is 200.5, which is
     * passed to ViewUtils.formatAmount. An empty list gives 0.0.
     */
    public final void updateTotal() {
        double total = 0.0d;
        for (TransactionHistoryDataModel dataModel : this.dataList) {
            total += dataModel.getAmount();
        }
        String totalTitleColon = getString(R.string.total_colon);
        ((TransactionHistoryBinding) getBinding()).tvTotal
                .setText(totalTitleColon + " " + ViewUtils.formatAmount(total) + " /-" + getString(R.string.bdt));
    }

    /**
     * Disabling the view means Android delivers no clicks to the TransactionHistoryClickListener
     * set in initObservers until enableClearButton runs again.
     */
    public final void disableClearButton() {
        ((TransactionHistoryBinding) getBinding()).btnClear.setTextColor(Color.parseColor("#9A9A9A"));
        AppCompatTextView appCompatTextView = ((TransactionHistoryBinding) getBinding()).btnClear;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.btnClear");
        ViewTintKt.setCompoundDrawableTint(appCompatTextView, "#9A9A9A");
        ((TransactionHistoryBinding) getBinding()).btnClear.setEnabled(false);
    }
}
