/*
 * Handles a confirmed date. The picker's millisecond value is formatted with the activity's
 * dateFormat and shown in dateText. When the formatted text differs from todayDate, it is stored
 * there and used to fetch the history through the view model.
 */
package transactionhistory.listeners;

import app.binding.TransactionHistoryBinding;

import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda implements Function1 {
    public final TransactionHistoryActivity activity;

    public DateSelectedHandler(TransactionHistoryActivity transactionHistoryActivity) {
        super(1);
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException unless the picker delivers a Long, which a
        // single-date picker does.
        Long l = (Long) obj;
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        String format = transactionHistoryActivity.dateFormat.format(l);
        ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).dateText.setText(format);
        // Picking the date already loaded only updates the label. A different date is stored and
        // fetched with the current elPin, and clear is enabled.
        if (!Intrinsics.areEqual(transactionHistoryActivity.todayDate, format)) {
            Intrinsics.checkNotNullExpressionValue(format, "datePicked");
            // The comparison is on formatted strings, so two picks that format to the same text
            // count as the same date and trigger no fetch.
            transactionHistoryActivity.todayDate = format;
            TransactionHistoryVM transactionHistoryVM = (TransactionHistoryVM) transactionHistoryActivity.getViewModel();
            String elPin = transactionHistoryActivity.elPin;
            transactionHistoryVM.fetchTransactionHistory(elPin, null, transactionHistoryActivity.todayDate);
            transactionHistoryActivity.enableClearButton();
        }
        // Unit.INSTANCE is returned because a Function1 must yield an object.
        return Unit.INSTANCE;
    }
}
