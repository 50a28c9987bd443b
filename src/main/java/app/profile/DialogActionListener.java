package app.profile;

import android.view.View;

import db.k_2;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final PhotoPickerDialog dialog;

    public DialogActionListener(PhotoPickerDialog photoPickerDialog, int i) {
        this.kind = i;
        this.dialog = photoPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls U(false, false) and then onGallerySelected. Every other kind only calls
        // U(false, false).
        switch (this.kind) {
            case 0:
                PhotoPickerDialog photoPickerDialog = this.dialog;
                k_2.f("this$0", photoPickerDialog);
                photoPickerDialog.U(false, false);
                photoPickerDialog.onGallerySelected.invoke();
                return;
            default:
                PhotoPickerDialog photoPickerDialog2 = this.dialog;
                k_2.f("this$0", photoPickerDialog2);
                photoPickerDialog2.U(false, false);
                return;
        }
    }
}
