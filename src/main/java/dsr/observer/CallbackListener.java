package dsr.observer;

import com.google.android.material.datepicker.v_2;

import functions.Function1;

import salesHistory.SalesHistoryFragment;

/**
 * Passes the picker result unchanged to the callback. Both type branches make the same call with
 * the same argument.
 */
public final class CallbackListener
        implements v_2 {

    public final int type;

    public final Function1 callback;

    public CallbackListener(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void a(Object t) {
        switch (type) {
            case 0: {
                int index = DsrInventoryFragment.DEFAULT_INDEX;
                Function1 callback = this.callback;

                // The callback must be non-null, or invoke throws NullPointerException.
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
