/*
 * Dialog fragment whose inflateBinding inflates an update layout and checks that its button,
 * image, message and title views exist. It then returns a ButtonBinding that holds only the root
 * and the button. afterViewSetup reads that binding back from the inherited binding field and
 * attaches a click handler to the button.
 */
package dialog;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingDialogFragment;
import app.binding.ButtonBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateDialog extends BaseBindingDialogFragment {
    public static final int defaultRequestCode;
    public Function0<Unit> onConfirm;

    static {
        defaultRequestCode = 0;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(com.dalvara.sfa.R.layout.dialog_fragment_app_update, null, false);
        // id always names the view being checked, so when a lookup fails the exception reports the
        // first missing view by its resource name.
        int id = com.dalvara.sfa.R.id.btnOk;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, com.dalvara.sfa.R.id.btnOk);
        if (materialButton != null) {
            id = com.dalvara.sfa.R.id.iv_success;
            // The image, message and title are only checked for presence and are not passed into
            // the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.dalvara.sfa.R.id.iv_success)) != null) {
                id = com.dalvara.sfa.R.id.tv_message;
                if (((TextView) ViewBindings.findChildViewById(inflate, com.dalvara.sfa.R.id.tv_message)) != null) {
                    id = com.dalvara.sfa.R.id.tv_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, com.dalvara.sfa.R.id.tv_title)) != null) {
                        return new ButtonBinding((ConstraintLayout) inflate, materialButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void afterViewSetup() {
        ViewBinding viewBinding = this.binding;
        // Throws if binding is still null, so this must run only after a binding has been stored
        // in that field; the cast below also requires it to be a ButtonBinding.
        Intrinsics.checkNotNull(viewBinding);
        ((ButtonBinding) viewBinding).actionButton.setOnClickListener(new ScreenClickListener(28, this));
    }
}
