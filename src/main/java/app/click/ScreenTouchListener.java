package app.click;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listeners of the app's screens in one class (the app's merged touch lambdas, like
 * ScreenClickListener for clicks): the case number picks the branch. Case 1 is
 * the home list's listener (HomeFragment); the first commit holds no body for it, so it leaves every
 * touch to the list (returns false).
 */
public final class ScreenTouchListener implements View.OnTouchListener {

    public final int action;

    public final Object target;

    public ScreenTouchListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        return false;
    }
}
