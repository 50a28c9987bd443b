/*
 * Click listener for the confirm buttons of two dialogs, selected by kind. Kind 0 treats the
 * fragment as a PinConfirmDialog: it validates the PIN when one is required, dismisses the dialog
 * and passes the PIN to onConfirm. Any other kind treats it as a SuccessDialog, dismisses it and
 * runs onDismiss if it is set.
 */
package dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingDialogFragment;
import app.binding.ReturnStockConfirmBinding;

import com.dalvara.sfa.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.AppUtilsKt;

public final class PinClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingDialogFragment fragment;

    public PinClickListener(BaseBindingDialogFragment baseBindingDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = baseBindingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String pin;
        int kind = this.kind;
        BaseBindingDialogFragment baseBindingDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                PinConfirmDialog pinConfirmDialog = (PinConfirmDialog) baseBindingDialogFragment;
                Intrinsics.checkNotNullParameter(pinConfirmDialog, "this$0");
                // Without a PIN the callback gets an empty string, so onConfirm receives a
                // non-null value on both paths.
                if (pinConfirmDialog.hasPin) {
                    ViewBinding viewBinding = pinConfirmDialog.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    pin = ((ReturnStockConfirmBinding) viewBinding).pinInput.getText().toString();
                    // Only the length is checked: "123" shows the enter_4_digit_pin toast and
                    // returns with the dialog still open, while "1234" goes on to dismiss and
                    // confirm.
                    if (pin.length() != 4) {
                        String message = pinConfirmDialog.getString(R.string.enter_4_digit_pin);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enter_4_digit_pin)");
                        AppUtilsKt.showToast(message);
                        return;
                    }
                } else {
                    pin = "";
                }
                // The dialog is dismissed before the callback runs, so the callback starts while
                // the dialog is already closing.
                pinConfirmDialog.dismiss();
                Function1<String, Unit> function1 = pinConfirmDialog.onConfirm;
                if (function1 != null) {
                    function1.invoke(pin);
                    return;
                }
                return;
            default:
                SuccessDialog successDialog = (SuccessDialog) baseBindingDialogFragment;
                int requestCode = SuccessDialog.defaultRequestCode;
                Intrinsics.checkNotNullParameter(successDialog, "this$0");
                successDialog.dismiss();
                Function0<Unit> function0 = successDialog.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
