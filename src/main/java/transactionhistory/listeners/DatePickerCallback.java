/*
 * Bridges the date picker's confirm button to a one-argument callback. The picker's selection
 * object is handed unchanged to the stored function, a DateSelectedHandler, and the function's
 * return value is ignored.
 */
package transactionhistory.listeners;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public DatePickerCallback(DateSelectedHandler dateSelectedHandler) {
        this.function = dateSelectedHandler;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int initialPosition = TransactionHistoryActivity.initialPosition;
        Function1 function1 = this.function;
        // Throws if the constructor was given null, before any invoke is attempted.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
