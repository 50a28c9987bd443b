/*
 * Builds and wires a confirmation dialog. inflateBinding inflates the dialog layout and verifies
 * that the two buttons, the PIN text view, three guidelines, the alert image and the title are
 * present. It then returns an ElConfirmBinding holding the root and both buttons. afterViewSetup
 * attaches click listeners built from this fragment to the cancel and confirm buttons. It asserts
 * that this.binding is non-null, so the binding must be stored first.
 */
package app.cart;

import app.click.ScreenClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingDialogFragment;

import app.binding.ElConfirmBinding;

import app.click.ClickHandler;

import app.util.ViewUtils;

import com.dalvara.sfa.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ElConfirmDialogFragment extends BaseBindingDialogFragment {
	public static final int DEFAULT_FLAGS = 0;
	public Function0<Unit> onConfirm;
	
	@Override
	public final ViewBinding inflateBinding(LayoutInflater li) {
		Intrinsics.checkNotNullParameter(li, "layoutInflater");
		View inflate = li.inflate(R.layout.dialog_fragment_el_confirm, null, false);
		
		// Every required child view must be present; otherwise report the first missing ID.
		int id = R.id.btnCancelEscPurchase;
		Button btnCancelEsc = (Button) ViewUtils.findView(inflate, R.id.btnCancelEscPurchase);
		// Only the two buttons are kept in the binding; the later views are checked for presence
		// and then dropped.
		if (btnCancelEsc != null) {
			id = R.id.btnConfirmEscPurchase;
			Button btnConfirmEsc = (Button) ViewUtils.findView(inflate, R.id.btnConfirmEscPurchase);
			if (btnConfirmEsc != null) {
				id = R.id.etPin;
				if ((TextView) ViewUtils.findView(inflate, R.id.etPin) != null) {
					id = R.id.guideline;
					if ((Guideline) ViewUtils.findView(inflate, R.id.guideline) != null) {
						id = R.id.guidelineHeaderRight;
						if ((Guideline) ViewUtils.findView(inflate, R.id.guidelineHeaderRight) != null) {
							id = R.id.guidelineTop;
							if ((Guideline) ViewUtils.findView(inflate, R.id.guidelineTop) != null) {
								id = R.id.ivAlert;
								if ((AppCompatImageView) ViewUtils.findView(inflate, R.id.ivAlert) != null) {
									id = R.id.tvTitle;
									if ((TextView) ViewUtils.findView(inflate, R.id.tvTitle) != null) {
										// The layout root must be a ConstraintLayout; any other
										// root type would throw ClassCastException here.
										return new ElConfirmBinding((ConstraintLayout) inflate,
										btnCancelEsc, btnConfirmEsc);
									}
								}
							}
						}
					}
				}
			}
		}
		// id names the failed check: if both buttons exist but etPin does not, id was set to etPin
		// just before that lookup, so the exception names etPin's resource.
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	@Override
	public final void afterViewSetup() {
		ViewBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		// The cancel button gets a ClickHandler and the confirm button a ScreenClickListener, each
		// built from an integer code and this fragment.
		ClickHandler clickHandler = new ClickHandler(20, this);
		((ElConfirmBinding) binding).cancelButton.setOnClickListener(clickHandler);
		// binding is read and asserted non-null again before the second cast; both reads see the
		// same field.
		ViewBinding binding2 = this.binding;
		Intrinsics.checkNotNull(binding2);
		Button confirmButton = ((ElConfirmBinding) binding2).confirmButton;
		confirmButton.setOnClickListener(new ScreenClickListener(19, this));
	}
}
