package transactionhistory.listeners;

import app.binding.TransactionHistoryBinding;

import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryVM;

import db.k_2;
import db.l_2;

public final class DateSelectedHandler extends l_2 implements cb.l_2 {
    public final TransactionHistoryActivity activity;

    public DateSelectedHandler(TransactionHistoryActivity transactionHistoryActivity) {
        super(1);
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The picker value is a Long. It is formatted with the activity's dateFormat so it can be
        // compared with todayDate.
        Long l = (Long) obj;
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        String format = transactionHistoryActivity.dateFormat.format(l);
        ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).dateText.setText(format);
        // Picking the date already loaded only updates the label. A different date is stored and
        // fetched with the current searchQuery, and clear is enabled.
        if (!k_2.a(transactionHistoryActivity.todayDate, format)) {
            k_2.e("datePicked", format);
            transactionHistoryActivity.todayDate = format;
            TransactionHistoryVM transactionHistoryVM = (TransactionHistoryVM) transactionHistoryActivity.getViewModel();
            String elPin = transactionHistoryActivity.searchQuery;
            transactionHistoryVM.fetchTransactionHistory(elPin, null, transactionHistoryActivity.todayDate);
            transactionHistoryActivity.enableClearButton();
        }
        return ra.i_2.a;
    }
}
