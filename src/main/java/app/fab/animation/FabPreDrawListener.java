/*
 * Before each draw, reads the rotation of q and, only when it differs from the value cached in j,
 * stores it in j and calls m.
 */
package app.fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl fab;

    public FabPreDrawListener(final FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        FloatingActionButtonImpl impl = this.fab;
        final float rotation = impl.q.getRotation();
        if (impl.j != rotation) {
            impl.j = rotation;
            impl.m();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
