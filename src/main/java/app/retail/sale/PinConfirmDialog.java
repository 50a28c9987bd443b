/*
 * Confirmation dialog with a PIN field, a cancel button and a confirm button, inflated by
 * inflateBinding into a PinConfirmBinding. afterViewSetup reads pinRequired once to decide whether
 * the PIN field shows, then attaches click handlers to both buttons, so pinRequired must be set
 * before the views are set up. onPinConfirmed is a public slot for a callback that takes a String.
 */
package app.retail.sale;

import app.click.ScreenClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseBindingDialogFragment;

import binding.PinConfirmBinding;

import app.click.ClickHandler;

import com.dalvara.sfa.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import app.util.ViewUtils;

public final class PinConfirmDialog extends BaseBindingDialogFragment {
    public static final int STABILITY = 0;
    /**
     * Defaults to false, which hides the PIN field.
     */
    public boolean pinRequired;
    public Function1<? super String, Unit> onPinConfirmed;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_fragment_new_sale_confirm, null, false);
        // i follows the ID being checked so the exception reports the first missing view; the
        // guideline and title are only checked for presence and are not kept in the binding.
        int i = R.id.btnCancelEscPurchase;
        Button button = (Button) ViewUtils.findChildViewById(view, R.id.btnCancelEscPurchase);
        if (button != null) {
            i = R.id.btnConfirmEscPurchase;
            Button button2 = (Button) ViewUtils.findChildViewById(view, R.id.btnConfirmEscPurchase);
            if (button2 != null) {
                i = R.id.etPin;
                EditText editText = (EditText) ViewUtils.findChildViewById(view, R.id.etPin);
                if (editText != null) {
                    i = R.id.guideline;
                    if (((Guideline) ViewUtils.findChildViewById(view, R.id.guideline)) != null) {
                        i = R.id.tvTitle;
                        if (((TextView) ViewUtils.findChildViewById(view, R.id.tvTitle)) != null) {
                            return new PinConfirmBinding((ConstraintLayout) view, button, button2, editText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void afterViewSetup() {
        if (!this.pinRequired) {
            // GONE, so the hidden field also takes no layout space.
            ViewBinding viewBinding = this.binding;
            ((PinConfirmBinding) viewBinding).pinInput.setVisibility(View.GONE);
        }
        // Cancel and confirm get separate handlers, each given this dialog.
        ViewBinding viewBinding2 = this.binding;
        ((PinConfirmBinding) viewBinding2).cancelButton.setOnClickListener(new ClickHandler(19, this));
        ViewBinding viewBinding3 = this.binding;
        ((PinConfirmBinding) viewBinding3).confirmButton.setOnClickListener(new ScreenClickListener(17, this));
    }
}
