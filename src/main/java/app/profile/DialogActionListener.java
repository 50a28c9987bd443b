/*
 * Click listener bound to a PhotoPickerDialog. Kind 0 dismisses the dialog and then runs its
 * onGallerySelected action; any other kind only dismisses it. PhotoPickerDialog uses kind 0 for
 * the gallery row and kind 1 for the root view.
 */
package app.profile;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final PhotoPickerDialog dialog;

    public DialogActionListener(PhotoPickerDialog photoPickerDialog, int i) {
        this.kind = i;
        this.dialog = photoPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhotoPickerDialog photoPickerDialog = this.dialog;
                Intrinsics.checkNotNullParameter(photoPickerDialog, "this$0");
                // Dismissing first closes the picker before the gallery action starts.
                photoPickerDialog.dismiss();
                photoPickerDialog.onGallerySelected.invoke();
                return;
            default:
                PhotoPickerDialog photoPickerDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(photoPickerDialog2, "this$0");
                photoPickerDialog2.dismiss();
                return;
        }
    }
}
