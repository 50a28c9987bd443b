/*
 * Forwards a date picker's positive-button selection to a Kotlin Function1 callback. Both type
 * branches pass the selection through unchanged; they differ only in which static field they read
 * into a local.
 */
package dsr.observer;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import salesHistory.SalesHistoryFragment;
import kotlin.jvm.functions.Function1;

public final class CallbackListener
        implements MaterialPickerOnPositiveButtonClickListener {

    public final int type;

    public final Function1 callback;

    public CallbackListener(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object t) {
        switch (type) {
            case 0: {
                int index = DsrInventoryFragment.DEFAULT_INDEX;
                Function1 callback = this.callback;

                // Whatever the callback returns is ignored.
                callback.invoke(t);
                break;
            }
            default: {
                int index = SalesHistoryFragment.initialTab;
                Function1 callback = this.callback;

                callback.invoke(t);
                break;
            }
        }
    }
}
