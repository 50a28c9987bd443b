/*
 * Holds the trade visibility views as passed to the constructor: a submit button, a skip label and
 * six image views named by position (left, center or right, each inside or outside). getRoot() is
 * typed ConstraintLayout, so callers get the layout without a cast.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_trade_visibility.
 */
public final class TradeVisibilityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    /**
     * The six images are separate fields with no array or list over them, so code that treats them
     * alike must name each one. Adding a seventh slot means a new field and a new constructor
     * parameter.
     */
    public final AppCompatImageView centerInsideImage;
    public final AppCompatImageView centerOutsideImage;
    public final AppCompatImageView leftInsideImage;
    public final AppCompatImageView leftOutsideImage;
    public final AppCompatImageView rightInsideImage;
    public final AppCompatImageView rightOutsideImage;
    public final AppCompatTextView tvSkip;

    public TradeVisibilityBinding(ConstraintLayout root, MaterialButton btnSubmit, AppCompatImageView centerInsideImage, AppCompatImageView centerOutsideImage, AppCompatImageView leftInsideImage, AppCompatImageView leftOutsideImage, AppCompatImageView rightInsideImage, AppCompatImageView rightOutsideImage, AppCompatTextView tvSkip) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.centerInsideImage = centerInsideImage;
        this.centerOutsideImage = centerOutsideImage;
        this.leftInsideImage = leftInsideImage;
        this.leftOutsideImage = leftOutsideImage;
        this.rightInsideImage = rightInsideImage;
        this.rightOutsideImage = rightOutsideImage;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
