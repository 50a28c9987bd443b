/*
 * Success dialog fragment whose inflateBinding requires a back button, an image and two texts, and
 * keeps all but the image in a SuccessDialogBinding. afterViewSetup writes title, message and
 * buttonText into those views, so they must be assigned before view setup. The button uses
 * PinClickListener kind 1, which dismisses the dialog and then runs onDismiss if it is set.
 */
package dialog;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingDialogFragment;
import app.binding.SuccessDialogBinding;

import com.dalvara.sfa.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuccessDialog extends BaseBindingDialogFragment {
    public static final int defaultRequestCode;
    public String title;
    public String message;
    public String buttonText;
    /**
     * Run after the button dismisses the dialog; if it is left null, the button only dismisses.
     */
    public Function0<Unit> onDismiss;

    static {
        defaultRequestCode = 0;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_success, null, false);
        // id holds the view under test, so the exception names the first missing one.
        int id = R.id.btnBack;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (appCompatButton != null) {
            id = R.id.imageView;
            // The image is checked for presence only and is not kept in the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView)) != null) {
                id = R.id.tvSuccess;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSuccess);
                if (appCompatTextView != null) {
                    id = R.id.tvSuccessMsg;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSuccessMsg);
                    if (appCompatTextView2 != null) {
                        return new SuccessDialogBinding((ConstraintLayout) inflate, appCompatButton, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void afterViewSetup() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((SuccessDialogBinding) viewBinding).successText.setText(this.title);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((SuccessDialogBinding) viewBinding2).successMessage.setText(this.message);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((SuccessDialogBinding) viewBinding3).backButton.setText(this.buttonText);
        // Kind 1 routes to the SuccessDialog branch of PinClickListener, and any kind other than 0
        // would do the same.
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((SuccessDialogBinding) viewBinding4).backButton.setOnClickListener(new PinClickListener(this, 1));
    }
}
