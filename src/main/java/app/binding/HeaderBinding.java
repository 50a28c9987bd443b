/*
 * Stores two views and a variant number; getRoot always returns the first view, cast to the type
 * the variant names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final View first;
    public final View second;

    public HeaderBinding(View first, View second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        // Variant 0 expects a LinearLayout, 1 a ConstraintLayout and 2 an AppCompatTextView; any
        // other value, such as 5, falls back to ConstraintLayout. A first view of another type
        // throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.first;
            case 1:
                return (ConstraintLayout) this.first;
            case 2:
                return (AppCompatTextView) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
