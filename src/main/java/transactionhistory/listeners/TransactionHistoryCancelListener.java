/*
 * Cancel listener for the date picker. Cancelling changes no list, date or PIN state.
 */
package transactionhistory.listeners;

import android.content.DialogInterface;

import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;

public final class TransactionHistoryCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int initialPosition = TransactionHistoryActivity.initialPosition;
    }
}
