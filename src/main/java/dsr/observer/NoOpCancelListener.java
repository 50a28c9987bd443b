/*
 * Cancel listener that changes no state when the dialog is cancelled, so cancelling the picker
 * leaves everything as it was.
 */
package dsr.observer;

import android.content.DialogInterface;

public final class NoOpCancelListener
        implements DialogInterface.OnCancelListener {


    @Override
    public final void onCancel(DialogInterface dialog) {
        int index = DsrInventoryFragment.DEFAULT_INDEX;
    }
}
