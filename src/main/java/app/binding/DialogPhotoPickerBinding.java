/*
 * Exposes three option rows, camera, gallery and cancel, as LinearLayouts that callers can attach
 * click listeners to. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_photo_picker.
 */
public final class DialogPhotoPickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout layoutCamera;
    public final LinearLayout layoutCancel;
    public final LinearLayout layoutGallery;

    /**
     * The rows are taken in camera, cancel, gallery order. All three are LinearLayouts, so the
     * compiler does not catch a swapped pair.
     */
    public DialogPhotoPickerBinding(ConstraintLayout root, LinearLayout layoutCamera, LinearLayout layoutCancel, LinearLayout layoutGallery) {
        this.root = root;
        this.layoutCamera = layoutCamera;
        this.layoutCancel = layoutCancel;
        this.layoutGallery = layoutGallery;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
