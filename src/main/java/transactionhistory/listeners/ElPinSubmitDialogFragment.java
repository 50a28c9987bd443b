/*
 * Dialog for entering a PIN. inflateBinding builds a PinEntryBinding from the dialog layout and
 * checks that its child views exist. afterViewSetup needs that binding to be stored already in the
 * inherited binding field, and it attaches a ScreenClickListener to the submit button.
 * onPinSubmitted holds a String-taking callback for callers to set.
 */
package transactionhistory.listeners;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBindingDialogFragment;
import app.binding.PinEntryBinding;

import com.dalvara.sfa.R;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElPinSubmitDialogFragment extends BaseBindingDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public Function1<? super String, Unit> onPinSubmitted;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // missingId starts at the first view checked and moves to each later view as lookups
        // proceed, so the exception names the first absent view. For example, a layout with
        // btnSubmit but no etElPin reports etElPin.
        int missingId = R.id.btnSubmit;
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_el_pin_submit, null, false);
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
        if (button != null) {
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etElPin);
            if (appCompatEditText != null) {
                // tvTitle must exist even though the binding does not keep it.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                    return new PinEntryBinding((ConstraintLayout) inflate, button, appCompatEditText);
                }
                missingId = R.id.tvTitle;
            } else {
                missingId = R.id.etElPin;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void afterViewSetup() {
        ViewBinding viewBinding = this.binding;
        // Throws if called before the binding has been stored.
        Intrinsics.checkNotNull(viewBinding);
        PinEntryBinding pinEntryBinding = (PinEntryBinding) viewBinding;
        pinEntryBinding.submitButton.setOnClickListener(new ScreenClickListener(25, this));
    }
}
