/*
 * Tints the first compound drawable of a text view, which must exist, with a colour parsed from a
 * hex string.
 */
package app.util;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

public final class ViewTintKt {
    public static final void setCompoundDrawableTint(AppCompatTextView textView, String hexColor) {
        textView.getCompoundDrawables()[0].setTint(Color.parseColor(hexColor));
    }
}
