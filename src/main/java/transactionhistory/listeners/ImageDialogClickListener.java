/*
 * Click listener whose behavior depends on mode. Mode 0, the value used for the date picker's
 * negative button, does nothing. Any other mode passes two fixed labels to
 * AppUtilsKt.checkLogArgs.
 */
package transactionhistory.listeners;

import android.view.View;

import app.util.AppUtilsKt;

import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;

public final class ImageDialogClickListener implements View.OnClickListener {
    public final int mode;

    public ImageDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int initialPosition = TransactionHistoryActivity.initialPosition;
                return;
            default:
                AppUtilsKt.checkLogArgs("Image full", "ImageDialogFragment");
                return;
        }
    }
}
