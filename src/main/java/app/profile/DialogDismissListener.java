/*
 * Click listener bound to a PhotoPickerDialog. Kind 0 dismisses the dialog and then runs its
 * onCameraSelected action; any other kind only dismisses it. PhotoPickerDialog uses kind 0 for the
 * camera row and kind 1 for the cancel row.
 */
package app.profile;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final PhotoPickerDialog dialog;

    public DialogDismissListener(PhotoPickerDialog photoPickerDialog, int i) {
        this.kind = i;
        this.dialog = photoPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhotoPickerDialog photoPickerDialog = this.dialog;
                Intrinsics.checkNotNullParameter(photoPickerDialog, "this$0");
                // Dismissal comes before the action, so the dialog is closed whether the camera
                // path opens the permission screen or the capture Intent.
                photoPickerDialog.dismiss();
                photoPickerDialog.onCameraSelected.invoke();
                return;
            default:
                PhotoPickerDialog photoPickerDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(photoPickerDialog2, "this$0");
                photoPickerDialog2.dismiss();
                return;
        }
    }
}
