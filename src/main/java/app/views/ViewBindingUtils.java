package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view look-up the hand-written bindings call: the child of rootView with the given id, or null. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
