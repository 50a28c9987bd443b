package transactionhistory.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransactionHistoryBinding;

import c4.g_2;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.s_2;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryVM;

import db.k_2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Mode 0 is the clear action, which resets filters and search. Any other mode opens the date
 * picker.
 */
public final class TransactionHistoryClickListener implements View.OnClickListener {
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
                k_2.f("this$0", transactionHistoryActivity);
                ArrayList<TransactionHistoryDataModel> arrayList = transactionHistoryActivity.dataList;
                // dataList is refilled in place from filteredList. filteredList is only read, so
                // it stays the source for later filters.
                arrayList.clear();
                arrayList.addAll(transactionHistoryActivity.filteredList);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).filterSpinner.setSelection(0);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).dateText.setText("");
                CharSequence text = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.getText();
                k_2.e("binding.etSearch.text", text);
                int length = text.length();
                DateFormat dateFormat = transactionHistoryActivity.dateFormat;
                // The search counts as empty only when the box holds zero characters.
                boolean searchEmpty = true;
                if (length > 0) {
                    searchEmpty = false;
                }
                // Reload only when a search is active or the selected date is not today.
                if (searchEmpty) {
                    String selectedDate = transactionHistoryActivity.todayDate;
                    Date today = transactionHistoryActivity.today;
                    // A null today ends the click with an exception before any list or view
                    // changes beyond those above.
                    if (today == null) {
                        k_2.l("today");
                        throw null;
                    }
                    // If the selected date already equals today's formatted date, the list is only
                    // reset locally and nothing is fetched.
                    if (k_2.a(selectedDate, dateFormat.format(today))) {
                        View filterIcon = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).filterIcon;
                        k_2.e("binding.ivFilter", filterIcon);
                        // 0 is View.VISIBLE.
                        filterIcon.setVisibility(0);
                        ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setEnabled(true);
                        ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setText("");
                        RecyclerView.e_2 adapter = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.e();
                        }
                        transactionHistoryActivity.updateTotal();
                        transactionHistoryActivity.disableClearButton();
                        return;
                    }
                }
                // Otherwise the selected date goes back to today and the history is fetched again.
                Date current = transactionHistoryActivity.today;
                if (current == null) {
                    k_2.l("today");
                    throw null;
                }
                String format = dateFormat.format(current);
                k_2.e("dateFormat.format(today)", format);
                transactionHistoryActivity.todayDate = format;
                TransactionHistoryVM transactionHistoryVM = (TransactionHistoryVM) transactionHistoryActivity.getViewModel();
                String elPin = transactionHistoryActivity.searchQuery;
                // searchQuery is not cleared here, so this fetch still uses the last PIN even
                // though the search box is emptied just below.
                transactionHistoryVM.fetchTransactionHistory(elPin, null, transactionHistoryActivity.todayDate);
                View filterIcon = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).filterIcon;
                k_2.e("binding.ivFilter", filterIcon);
                filterIcon.setVisibility(0);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setEnabled(true);
                ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.setText("");
                RecyclerView.e_2 adapter = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.e();
                }
                transactionHistoryActivity.updateTotal();
                transactionHistoryActivity.disableClearButton();
                return;
            }
            default: {
                int initialPosition = TransactionHistoryActivity.initialPosition;
                k_2.f("this$0", transactionHistoryActivity);
                // Date picker limited to the last eight days up to today.
                Locale locale = Locale.ENGLISH;
                Calendar instance = Calendar.getInstance(locale);
                // Field 5 is Calendar.DATE, so this steps back eight days. On the 20th, for
                // example, the earliest selectable day is the 12th.
                instance.add(5, -8);
                long timeInMillis = instance.getTimeInMillis();
                // The upper bound is the moment of the click, read from a fresh Calendar.
                long maxTimeInMillis = Calendar.getInstance(locale).getTimeInMillis();
                DateValidatorPointForward compositeDateValidator = DateValidatorPointForward.from(timeInMillis);
                k_2.e("from(minDateInMillis)", compositeDateValidator);
                DateValidatorPointBackward before = DateValidatorPointBackward.before(maxTimeInMillis);
                k_2.e("before(maxDateInMillis)", before);
                ArrayList validators = g_2.b(new CalendarConstraints.DateValidator[]{compositeDateValidator, before});
                // allOf accepts a date only when both the forward and the backward validator
                // accept it.
                CalendarConstraints.DateValidator allOf = CompositeDateValidator.allOf(new ArrayList(validators));
                k_2.e("allOf(\n            Array\u2026)\n            )\n        )", allOf);
                CalendarConstraints.b_2 constraintsBuilder = new CalendarConstraints.b_2();
                constraintsBuilder.e = allOf;
                constraintsBuilder.a = timeInMillis;
                constraintsBuilder.b = maxTimeInMillis;
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                s_2.e_2 pickerBuilder = new s_2.e_2<>(singleDateSelector);
                pickerBuilder.b = constraintsBuilder.a();
                s_2<Long> datePicker = pickerBuilder.a();
                datePicker.X(transactionHistoryActivity.getSupportFragmentManager(), "DatePicker");
                // Only a picked date has an effect, through DateSelectedHandler. The mode-0
                // ImageDialogClickListener and TransactionHistoryCancelListener run no action.
                DateSelectedHandler dateSelectedHandler = new DateSelectedHandler(transactionHistoryActivity);
                DatePickerCallback datePickerCallback = new DatePickerCallback(dateSelectedHandler);
                ImageDialogClickListener imageDialogClickListener = new ImageDialogClickListener(0);
                TransactionHistoryCancelListener transactionHistoryCancelListener = new TransactionHistoryCancelListener();
                datePicker.m0.add(datePickerCallback);
                datePicker.n0.add(imageDialogClickListener);
                datePicker.o0.add(transactionHistoryCancelListener);
                return;
            }
        }
    }
}
