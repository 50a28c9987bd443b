/*
 * Handles two activity buttons, chosen by mode. Mode 0 undoes filtering: it restores dataList from
 * filteredList and resets the spinner and date label. It then either just redraws the list or,
 * when a search is present or another date was loaded, resets todayDate to today and refetches.
 * Any other mode opens a single-date picker bounded to recent days; its confirm button reaches
 * DateSelectedHandler through DatePickerCallback, while its negative button and cancel action get
 * listeners that do nothing. All state read and written belongs to the activity passed in.
 */
package transactionhistory.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransactionHistoryBinding;

import kotlin.collections.CollectionsKt;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryVM;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryClickListener implements View.OnClickListener {
    /**
     * mode is fixed at construction: 0 selects the reset action and every other value selects the
     * picker.
     */
    public final int mode;
    public final TransactionHistoryActivity activity;

    public TransactionHistoryClickListener(TransactionHistoryActivity transactionHistoryActivity, int mode) {
        this.mode = mode;
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        switch (mode) {
            case 0: {
                int initialPosition = TransactionHistoryActivity.initialPosition;
                Intrinsics.checkNotNullParameter(transactionHistoryActivity, "this$0");
                ArrayList<TransactionHistoryDataModel> arrayList = transactionHistoryActivity.dataList;
                // Cleared and refilled in place from filteredList, the unfiltered copy, so
                // category filtering is undone before any refetch.
                arrayList.clear();
                arrayList.addAll(transactionHistoryActivity.filteredList);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).filterSpinner.setSelection(0);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).dateText.setText("");
                // The search text is read before either branch empties it, so the decision
                // reflects what the user had typed.
                CharSequence text = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                int length = text.length();
                DateFormat dateFormat = transactionHistoryActivity.dateFormat;
                boolean searchEmpty = true;
                // Example: search text "abc" has length 3, so searchEmpty becomes false and the
                // code refetches even when today's date is loaded.
                if (length > 0) {
                    searchEmpty = false;
                }
                // Reload only when a search is active or the selected date is not today.
                if (searchEmpty) {
                    String selectedDate = transactionHistoryActivity.todayDate;
                    Date today = transactionHistoryActivity.today;
                    // today must be set on the activity before this button is used; otherwise an
                    // uninitialized-property exception is thrown.
                    if (today == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("today");
                        throw null;
                    }
                    // Equal formatted strings mean today's data is already loaded, so no fetch is
                    // made and only the UI is reset.
                    if (Intrinsics.areEqual(selectedDate, dateFormat.format(today))) {
                        View filterIcon = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).filterIcon;
                        Intrinsics.checkNotNullExpressionValue(filterIcon, "binding.ivFilter");
                        filterIcon.setVisibility(View.VISIBLE);
                        ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setEnabled(true);
                        ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setText("");
                        RecyclerView.Adapter adapter = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        transactionHistoryActivity.updateTotal();
                        transactionHistoryActivity.disableClearButton();
                        return;
                    }
                }
                Date current = transactionHistoryActivity.today;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("today");
                    throw null;
                }
                String format = dateFormat.format(current);
                Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(today)");
                // Any date that had been picked is replaced by today's, so the fetch below asks
                // for today.
                transactionHistoryActivity.todayDate = format;
                TransactionHistoryVM transactionHistoryVM = (TransactionHistoryVM) transactionHistoryActivity.getViewModel();
                String elPin = transactionHistoryActivity.elPin;
                // elPin is not cleared here, so this fetch still uses the last PIN even
                // though the search box is emptied just below.
                transactionHistoryVM.fetchTransactionHistory(elPin, null, transactionHistoryActivity.todayDate);
                View filterIcon = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).filterIcon;
                Intrinsics.checkNotNullExpressionValue(filterIcon, "binding.ivFilter");
                // The UI reset here matches the early-return branch. Both paths end with the
                // filter icon shown, the search box enabled and empty, and the clear button
                // disabled.
                filterIcon.setVisibility(View.VISIBLE);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setEnabled(true);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setText("");
                RecyclerView.Adapter adapter = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                transactionHistoryActivity.updateTotal();
                transactionHistoryActivity.disableClearButton();
                return;
            }
            default: {
                int initialPosition = TransactionHistoryActivity.initialPosition;
                Intrinsics.checkNotNullParameter(transactionHistoryActivity, "this$0");
                // Date picker limited to the last eight days up to today.
                Locale locale = Locale.ENGLISH;
                Calendar instance = Calendar.getInstance(locale);
                // Field 5 is Calendar.DATE, so this moves the calendar back eight days while
                // keeping the current time of day.
                instance.add(5, -8);
                long timeInMillis = instance.getTimeInMillis();
                long maxTimeInMillis = Calendar.getInstance(locale).getTimeInMillis();
                // The forward validator accepts days from the minimum on, and the backward one
                // accepts days up to now. allOf requires a day to pass both, so future days and
                // days older than the window are disabled.
                DateValidatorPointForward compositeDateValidator = DateValidatorPointForward.from(timeInMillis);
                Intrinsics.checkNotNullExpressionValue(compositeDateValidator, "from(minDateInMillis)");
                DateValidatorPointBackward before = DateValidatorPointBackward.before(maxTimeInMillis);
                Intrinsics.checkNotNullExpressionValue(before, "before(maxDateInMillis)");
                List validators = CollectionsKt.listOf(new CalendarConstraints.DateValidator[]{compositeDateValidator, before});
                CalendarConstraints.DateValidator allOf = CompositeDateValidator.allOf(new ArrayList(validators));
                Intrinsics.checkNotNullExpressionValue(allOf, "allOf(\n            Array\u2026)\n            )\n        )");
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                constraintsBuilder.setValidator(allOf);
                // setStart and setEnd bound the months the calendar can scroll through, while the
                // validator decides which days inside them can be chosen.
                constraintsBuilder.setStart(timeInMillis);
                constraintsBuilder.setEnd(maxTimeInMillis);
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // customDatePicker with a SingleDateSelector yields a Long selection in
                // milliseconds, which DateSelectedHandler casts back.
                MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.customDatePicker(singleDateSelector);
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker<Long> datePicker = pickerBuilder.build();
                // show schedules the dialog through a fragment transaction, so the listeners added
                // right after it are in place before the user can press a button.
                datePicker.show(transactionHistoryActivity.getSupportFragmentManager(), "DatePicker");
                DateSelectedHandler dateSelectedHandler = new DateSelectedHandler(transactionHistoryActivity);
                DatePickerCallback datePickerCallback = new DatePickerCallback(dateSelectedHandler);
                // Mode 0 makes the negative-button listener do nothing, so dismissing with that
                // button leaves todayDate and the list unchanged.
                ImageDialogClickListener imageDialogClickListener = new ImageDialogClickListener(0);
                TransactionHistoryCancelListener transactionHistoryCancelListener = new TransactionHistoryCancelListener();
                datePicker.addOnPositiveButtonClickListener(datePickerCallback);
                datePicker.addOnNegativeButtonClickListener(imageDialogClickListener);
                datePicker.addOnCancelListener(transactionHistoryCancelListener);
                return;
            }
        }
    }
}
