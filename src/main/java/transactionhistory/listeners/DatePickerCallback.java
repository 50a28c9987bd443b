package transactionhistory.listeners;

import cb.l_2;

import com.google.android.material.datepicker.v_2;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;

import db.k_2;

/**
 * Passes the picked value unchanged to the handler given at construction. DateSelectedHandler
 * casts it to Long.
 */
public final class DatePickerCallback implements v_2 {
    public final l_2 function;

    public DatePickerCallback(DateSelectedHandler dateSelectedHandler) {
        this.function = dateSelectedHandler;
    }

    @Override
    public final void a(Object obj) {
        int initialPosition = TransactionHistoryActivity.initialPosition;
        l_2 function1 = this.function;
        k_2.f("$tmp0", function1);
        function1.invoke(obj);
    }
}
