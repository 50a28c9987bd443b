/*
 * Shows a two-button dialog built from the dialog_fragment_logout layout. inflateBinding inflates
 * the layout, checks that five required child views exist, and wraps the root and both buttons in
 * a ButtonPanelBinding. afterViewSetup relies on that binding already being set and attaches click
 * handlers to the two buttons. The constructor keeps the left and right callbacks and rejects a
 * null left callback with an exception.
 */
package app.ui.logout;

import app.click.ScreenClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBindingDialogFragment;
import app.binding.ButtonPanelBinding;
import app.click.ClickHandler;


import com.dalvara.sfa.R;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;





public final class LogoutDialogFragment extends BaseBindingDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public final Function0<Unit> leftButtonCallback;
    public final Function0<Unit> rightButtonCallback;

    public LogoutDialogFragment(Function0<Unit> leftButtonCallBack, Function0<Unit> rightButtonCallBack) {
        super();
        Intrinsics.checkNotNullParameter(leftButtonCallBack, "leftButtonCallBack");
        this.leftButtonCallback = leftButtonCallBack;
        this.rightButtonCallback = rightButtonCallBack;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // A null root with attachToRoot false returns the layout's own root view, unattached, for
        // the dialog to host.
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_logout, null, false);
        // i always holds the ID being checked, so when a lookup fails the exception below names
        // the first missing view, in this order: left button, right button, image, message text,
        // title text; the image and the two texts are only verified, not kept.
        int i = R.id.buttonLeftSuccess;
        Button button = (Button) ViewUtils.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.buttonRightSuccess;
            Button button2 = (Button) ViewUtils.findChildViewById(inflate, i);
            if (button2 != null) {
                i = R.id.imageView;
                if (((ImageView) ViewUtils.findChildViewById(inflate, i)) != null) {
                    i = R.id.textViewSuccessMessage;
                    if (((TextView) ViewUtils.findChildViewById(inflate, i)) != null) {
                        i = R.id.textViewSuccessTitle;
                        if (((TextView) ViewUtils.findChildViewById(inflate, i)) != null) {
                            return new ButtonPanelBinding((ConstraintLayout) inflate, button, button2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form of the missing view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void afterViewSetup() {
        ViewBinding currentBinding = this.binding;
        // checkNotNull throws if this runs before the binding has been inflated.
        Intrinsics.checkNotNull(currentBinding);
        ButtonPanelBinding binding = (ButtonPanelBinding) currentBinding;
        binding.firstButton.setOnClickListener(new ClickHandler(6, this));
        ViewBinding currentBinding2 = this.binding;
        Intrinsics.checkNotNull(currentBinding2);
        ButtonPanelBinding binding2 = (ButtonPanelBinding) currentBinding2;
        binding2.secondButton.setOnClickListener(new ScreenClickListener(4, this));
    }
}
