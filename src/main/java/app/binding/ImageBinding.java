/*
 * Holds a ConstraintLayout root and an AppCompatImageView, both supplied by the constructor with
 * no lookup or inflation.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public ImageBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        // The image is reachable only through its field; this returns the layout.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
