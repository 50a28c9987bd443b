/*
 * Click listener shared by two dialogs, with its action chosen by kind. Kind 0 treats the fragment
 * as a PinConfirmDialog, dismisses it and then runs its onGoBack callback if one is set. Any other
 * kind treats it as an ImageDialog and only dismisses it.
 */
package dialog;

import android.view.View;

import app.base.BaseBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingDialogFragment fragment;

    public DialogClickListener(BaseBindingDialogFragment baseBindingDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = baseBindingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseBindingDialogFragment baseBindingDialogFragment = this.fragment;
        // The cast in each branch throws if kind is paired with another dialog type, so callers
        // must pass 0 only with a PinConfirmDialog and other values only with an ImageDialog.
        switch (kind) {
            case 0:
                PinConfirmDialog pinConfirmDialog = (PinConfirmDialog) baseBindingDialogFragment;
                Intrinsics.checkNotNullParameter(pinConfirmDialog, "this$0");
                pinConfirmDialog.dismiss();
                Function0<Unit> function0 = pinConfirmDialog.onGoBack;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                ImageDialog imageDialog = (ImageDialog) baseBindingDialogFragment;
                int requestCode = ImageDialog.defaultRequestCode;
                Intrinsics.checkNotNullParameter(imageDialog, "this$0");
                imageDialog.dismiss();
                return;
        }
    }
}
