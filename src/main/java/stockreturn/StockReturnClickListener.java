/*
 * Handles clicks on the stock return screen, with mode fixed at construction. In mode 0 it parses
 * the amount typed into the input field and compares it with the data model's balance. It shows
 * either the balance left after that amount or an error toast, leaves the accepted amount (or 0 on
 * error) in activity.remainingBalance, and always refreshes the confirm button last.
 */
package stockreturn;

import app.util.ViewUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.StockReturnBinding;
import app.util.AppUtilsKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.stock_return.StockReturnActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the stock return screen.
 * The [mode] parameter determines which interaction this listener handles:
 *  - `0` -> checks the entered amount against the balance
 *  - any other value -> opens the confirm dialog
 */
public final class StockReturnClickListener implements View.OnClickListener {

    public final int mode;
    public final StockReturnActivity activity;

    public StockReturnClickListener(StockReturnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // A null balance counts as 0, so any positive amount then fails the
                    // upper-bound check.
                    double balance = activity.dataModel.getBalance() != null ? activity.dataModel.getBalance().doubleValue() : 0.0;
                    // Empty or non-numeric text parses to null and is treated as 0, which leads to
                    // the zero-amount error.
                    Double amountToConfirm = StringsKt.toDoubleOrNull(String.valueOf(((AppCompatEditText) ((StockReturnBinding) activity.getBinding()).easyLoadLayout.input).getText()));
                    double amountToConfirmDouble = amountToConfirm != null ? amountToConfirm.doubleValue() : 0.0;
                    activity.remainingBalance = amountToConfirmDouble;
                    // The accepted range is above 0 up to the balance. With a balance of 100,
                    // entering 40 shows 60 and keeps 40 in remainingBalance, while entering 100
                    // shows 0.
                    if (amountToConfirmDouble > 0. && amountToConfirmDouble <= balance) {
                        ((StockReturnBinding) activity.getBinding()).tvRemainingBalance.setText(ViewUtils.formatAmount(balance - amountToConfirmDouble));
                    } else {
                        String errorMessage = null;
                        // Both error branches reset remainingBalance to 0 before showing their
                        // toast.
                        if (amountToConfirmDouble <= 0.0) {
                            activity.remainingBalance = 0.0;
                            errorMessage = activity.getString(R.string.el_error_msg_for_zero);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.el_error_msg_for_zero)");
                            AppUtilsKt.showToast(errorMessage);
                        } else if (amountToConfirmDouble > balance) {
                            activity.remainingBalance = 0.0;
                            errorMessage = activity.getString(R.string.el_exceed_error_msg);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.el_exceed_error_msg)");
                            AppUtilsKt.showToast(errorMessage);
                        }
                    }
                    // This runs after remainingBalance has its final value for this click, so the
                    // button reflects the latest check.
                    activity.updateConfirmButton();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.showConfirmDialog();
                    return;
                }
        }
    }
}
