/*
 * Binds one route card on a CardView root: a layoutRoute ConstraintLayout, an ivDsrPerformance
 * image, and three value texts for DH, DSR and route. getRoot returns the card.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the CardView root.
 */
public final class ItemSelectRouteBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatImageView ivDsrPerformance;
    public final ConstraintLayout layoutRoute;
    public final AppCompatTextView tvDHValue;
    public final AppCompatTextView tvDSRValue;
    public final AppCompatTextView tvRouteValue;

    /**
     * The three value texts arrive in DH, DSR, route order and share one type, so calls must keep
     * that order for each value to reach its field.
     */
    public ItemSelectRouteBinding(CardView root, AppCompatImageView ivDsrPerformance, ConstraintLayout layoutRoute, AppCompatTextView tvDHValue, AppCompatTextView tvDSRValue, AppCompatTextView tvRouteValue) {
        this.root = root;
        this.ivDsrPerformance = ivDsrPerformance;
        this.layoutRoute = layoutRoute;
        this.tvDHValue = tvDHValue;
        this.tvDSRValue = tvDSRValue;
        this.tvRouteValue = tvRouteValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
