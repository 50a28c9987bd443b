/*
 * Confirmation dialog fragment for a stock return that shows the SIM total and the remaining
 * total, plus the EL amount and a PIN field when hasPin is set. inflateBinding checks nine views
 * and builds a ReturnStockConfirmBinding. afterViewSetup fills the texts and wires Back to
 * DialogClickListener kind 0 and Confirm to PinClickListener kind 0. Those listeners read hasPin,
 * pinInput, onGoBack and onConfirm from this instance.
 */
package dialog;

import app.util.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingDialogFragment;
import app.binding.ReturnStockConfirmBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.stock_return.StockReturnNoOpSupplier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinConfirmDialog extends BaseBindingDialogFragment {
    /**
     * Run by DialogClickListener after Back dismisses the dialog; the constructor rejects a null
     * value.
     */
    public final Function0<Unit> onGoBack;
    /**
     * Receives the entered PIN, or an empty string when hasPin is false; the constructor does not
     * null-check it, and PinClickListener skips the call when it is null.
     */
    public final Function1<String, Unit> onConfirm;
    public final String simTotal;
    public final double remainingTotal;
    public final double elAmount;
    /**
     * Decides whether the EL line and PIN field are shown and whether Confirm demands a
     * four-character PIN.
     */
    public final boolean hasPin;

    /**
     * All values are fixed at construction, and only onGoBackClicked and simTotal are
     * null-checked.
     */
    public PinConfirmDialog(StockReturnNoOpSupplier onGoBackClicked, Function1 onConfirm, String simTotal, double remainingTotal, double elAmount, boolean hasPin) {
        Intrinsics.checkNotNullParameter(onGoBackClicked, "onGoBackClicked");
        Intrinsics.checkNotNullParameter(simTotal, "simTotal");
        this.onGoBack = onGoBackClicked;
        this.onConfirm = onConfirm;
        this.simTotal = simTotal;
        this.remainingTotal = remainingTotal;
        this.elAmount = elAmount;
        this.hasPin = hasPin;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_return_stock_confirm_dialog, null, false);
        // id follows each lookup, so the exception names the first view absent from the layout.
        int id = R.id.btnBack;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (appCompatButton != null) {
            id = R.id.btnConfirm;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
            if (appCompatButton2 != null) {
                id = R.id.etDsrPin;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etDsrPin);
                if (editText != null) {
                    id = R.id.guideline_50;
                    // The guideline and the two title texts must exist but are not stored in the
                    // binding.
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_50)) != null) {
                        id = R.id.tvConfirmText;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvConfirmText)) != null) {
                            id = R.id.tvConfirmTitle;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvConfirmTitle)) != null) {
                                id = R.id.tvEL;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvEL);
                                if (appCompatTextView != null) {
                                    id = R.id.tvRemainingTotal;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRemainingTotal);
                                    if (appCompatTextView2 != null) {
                                        id = R.id.tvSim;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSim);
                                        if (appCompatTextView3 != null) {
                                            return new ReturnStockConfirmBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, editText, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void afterViewSetup() {
        // The EL amount is formatted by formatAmount and inserted into the returning_el string
        // resource.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ReturnStockConfirmBinding) viewBinding).elText.setText(getString(R.string.returning_el, new Object[]{app.util.ViewUtils.formatAmount(this.elAmount)}));
        // 0 and 8 are View.VISIBLE and View.GONE, so the EL line takes no space when no PIN is
        // required.
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ReturnStockConfirmBinding) viewBinding2).elText.setVisibility(this.hasPin ? 0 : 8);
        // For example, if sim_colon reads "SIM:" and simTotal is "5", the text becomes "SIM: 5".
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ReturnStockConfirmBinding) viewBinding3).simText.setText(getString(R.string.sim_colon) + " " + this.simTotal);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((ReturnStockConfirmBinding) viewBinding4).remainingTotalText.setText(getString(R.string.remaining_total_amount, new Object[]{app.util.ViewUtils.formatAmount(this.remainingTotal)}));
        // The PIN field is only ever made visible here and never hidden, so without a PIN it keeps
        // the visibility the layout declares.
        if (this.hasPin) {
            ViewBinding viewBinding22 = this.binding;
            Intrinsics.checkNotNull(viewBinding22);
            ((ReturnStockConfirmBinding) viewBinding22).pinInput.setVisibility(View.VISIBLE);
        }
        // Back dismisses and then runs onGoBack.
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ReturnStockConfirmBinding) viewBinding5).backButton.setOnClickListener(new DialogClickListener(this, 0));
        // Confirm keeps the dialog open until four characters are entered when hasPin is set.
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((ReturnStockConfirmBinding) viewBinding6).confirmButton.setOnClickListener(new PinClickListener(this, 0));
    }
}
