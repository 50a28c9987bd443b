/*
 * Failure dialog fragment whose inflateBinding checks for a back button, an image and two text
 * views, then wraps the button and texts in a FailedDialogBinding. afterViewSetup copies the
 * title, message and buttonText fields into those views and gives the button a click handler. The
 * fields must therefore be set before the view is set up, because nothing else in this class
 * writes them to the views, so later changes do not show.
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
import app.binding.FailedDialogBinding;
import app.click.ClickHandler;

import com.dalvara.sfa.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FailedDialog extends BaseBindingDialogFragment {
    public static final int defaultRequestCode;
    /**
     * Becomes the heading text; setText with a null String leaves the TextView empty.
     */
    public String title;
    public String message;
    public String buttonText;
    public Function0<Unit> onDismiss;

    static {
        defaultRequestCode = 0;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_failed, null, false);
        // id tracks the view being looked up, so the thrown message names the first one that is
        // missing from the layout.
        int id = R.id.btnBack;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (appCompatButton != null) {
            id = R.id.imageView;
            // The image view must exist but is not kept in the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView)) != null) {
                id = R.id.tvFailed;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFailed);
                if (appCompatTextView != null) {
                    id = R.id.tvFailedMsg;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFailedMsg);
                    if (appCompatTextView2 != null) {
                        return new FailedDialogBinding((ConstraintLayout) inflate, appCompatButton, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void afterViewSetup() {
        ViewBinding viewBinding = this.binding;
        // Each access rechecks binding and casts it, which throws if no FailedDialogBinding has
        // been stored yet.
        Intrinsics.checkNotNull(viewBinding);
        ((FailedDialogBinding) viewBinding).failedText.setText(this.title);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FailedDialogBinding) viewBinding2).failedMessage.setText(this.message);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((FailedDialogBinding) viewBinding3).backButton.setText(this.buttonText);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((FailedDialogBinding) viewBinding4).backButton.setOnClickListener(new ClickHandler(28, this));
    }
}
