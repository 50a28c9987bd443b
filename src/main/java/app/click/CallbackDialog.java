package app.click;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog whose cancel button (ClickHandler case 0) dismisses it, then runs the optional
 * onCancel.
 */
public class CallbackDialog extends DialogFragment {
    public Function0<Unit> onCancel;
}
