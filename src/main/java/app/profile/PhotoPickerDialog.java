/*
 * Dialog offering camera, gallery and cancel rows, built on BaseBindingDialogFragment.
 * inflateBinding inflates dialog_photo_picker and checks that every required child view exists.
 * afterViewSetup then wires the click listeners from the stored binding. The camera row closes the
 * dialog and calls onCameraSelected, and the gallery row closes it and calls onGallerySelected.
 * The cancel row and the root view only close it.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseBindingDialogFragment;

import app.binding.DialogPhotoPickerBinding;

import com.dalvara.sfa.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class PhotoPickerDialog extends BaseBindingDialogFragment {
    /**
     * Runs after dismissal when the camera row is tapped; the constructor takes a
     * LaunchCameraAction here.
     */
    public final Function0<Unit> onCameraSelected;
    /**
     * Runs after dismissal when the gallery row is tapped; the constructor takes a PickImageAction
     * here.
     */
    public final Function0<Unit> onGallerySelected;

    public PhotoPickerDialog(LaunchCameraAction launchCameraAction, PickImageAction pickImageAction) {
        this.onCameraSelected = launchCameraAction;
        this.onGallerySelected = pickImageAction;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated with a null parent and attachToRoot false, so the view is not attached to
        // anything here.
        View inflate = layoutInflater.inflate(R.layout.dialog_photo_picker, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i holds the ID currently being checked, so the exception below names the first missing
        // child.
        int i = R.id.guideline_25;
        // The guidelines, pickerLayout and the three text views are only checked for presence; the
        // binding keeps just the root and the three row layouts.
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_25)) != null) {
            i = R.id.guideline_80;
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_80)) != null) {
                i = R.id.layoutCamera;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutCamera);
                if (linearLayout != null) {
                    i = R.id.layoutCancel;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutCancel);
                    if (linearLayout2 != null) {
                        i = R.id.layoutGallery;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutGallery);
                        if (linearLayout3 != null) {
                            i = R.id.pickerLayout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.pickerLayout)) != null) {
                                i = R.id.tvCamera;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvCamera)) != null) {
                                    i = R.id.tvGallery;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvGallery)) != null) {
                                        i = R.id.tvRemove;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemove)) != null) {
                                            return new DialogPhotoPickerBinding(constraintLayout, linearLayout, linearLayout2, linearLayout3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any checked child is absent; for example, a layout without tvRemove fails
        // with that resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void afterViewSetup() {
        setupViews();
    }

    public final void setupViews() {
        ViewBinding vb = this.binding;
        // checkNotNull throws if the binding has not been stored yet, so setupViews must only run
        // once the base class has set it, which is why afterViewSetup is its caller.
        Intrinsics.checkNotNull(vb);
        ((DialogPhotoPickerBinding) vb).layoutCamera.setOnClickListener(new DialogDismissListener(this, 0));
        ViewBinding vb2 = this.binding;
        Intrinsics.checkNotNull(vb2);
        ((DialogPhotoPickerBinding) vb2).layoutGallery.setOnClickListener(new DialogActionListener(this, 0));
        ViewBinding vb3 = this.binding;
        Intrinsics.checkNotNull(vb3);
        ((DialogPhotoPickerBinding) vb3).layoutCancel.setOnClickListener(new DialogDismissListener(this, 1));
        ViewBinding vb4 = this.binding;
        Intrinsics.checkNotNull(vb4);
        ((DialogPhotoPickerBinding) vb4).root.setOnClickListener(new DialogActionListener(this, 1));
    }
}
