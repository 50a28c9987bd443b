package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listeners of the app's screens in one class (the app's merged touch lambdas, like
 * com.google.android.material.search.a_2 for clicks): the case number picks the branch. Case 1 is
 * the home list's listener (HomeFragment); the first commit holds no body for it, so it leaves every
 * touch to the list (returns false).
 */
public final class i_2 implements View.OnTouchListener {

    public final int action;

    public final Object target;

    public i_2(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        return false;
    }
}
