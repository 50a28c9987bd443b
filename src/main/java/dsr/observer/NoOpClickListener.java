/*
 * Click listener whose onClick changes no state; the date picker uses it for its negative button.
 */
package dsr.observer;

import android.view.View;

public final class NoOpClickListener
        implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int index = DsrInventoryFragment.DEFAULT_INDEX;
    }
}
