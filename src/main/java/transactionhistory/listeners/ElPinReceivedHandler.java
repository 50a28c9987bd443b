/*
 * Callback object implementing Function1 over a String. Each invocation rewrites the activity's
 * elPin and triggers a reload. The reload uses whatever todayDate the date picker or the clear
 * action last left on the activity.
 */
package transactionhistory.listeners;

import app.util.AppUtilsKt;
import app.util.Navigator;

import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The submitted PIN becomes elPin, and the history is fetched again for the date currently
 * selected.
 */
public final class ElPinReceivedHandler extends Lambda implements Function1 {
    public final TransactionHistoryActivity activity;

    public ElPinReceivedHandler(TransactionHistoryActivity transactionHistoryActivity) {
        super(1);
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String pin = (String) obj;
        // A null argument throws here, before any activity state changes.
        Intrinsics.checkNotNullParameter(pin, "elPinText");
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        Navigator.prepare(transactionHistoryActivity);
        // Assigned before the fetch reads it back, so the request always carries the new value.
        transactionHistoryActivity.elPin = pin;
        // The PIN itself is kept out of the log.
        AppUtilsKt.logErrorTagged("****", "EL PIN RECEIVED");
        TransactionHistoryVM transactionHistoryVM = (TransactionHistoryVM) transactionHistoryActivity.getViewModel();
        String elPin = transactionHistoryActivity.elPin;
        transactionHistoryVM.fetchTransactionHistory(elPin, null, transactionHistoryActivity.todayDate);
        // Function1 requires an object result, hence Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
