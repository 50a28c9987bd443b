/*
 * One class serves four layouts, chosen by which constructor runs. Each constructor sets variant
 * to a value from 0 to 3 and stores its views in the same seven generic fields, so a field such as
 * button may hold a MaterialButton, a Guideline, a RadioButton or a text view depending on the
 * variant. getRoot reads variant to decide the root's type: variant 1 returns the CardView, and
 * every other value goes through getRootLayout, which casts container to ConstraintLayout. Callers
 * must know which constructor built an instance before casting any field back to a concrete type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

public final class CardRadioBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Fixed per constructor: 1 for the card layout, 0 for the three-guideline layout, 2 for the
     * radio layout and 3 for the single-guideline text layout.
     */
    public final int variant;
    public final ViewGroup container;
    public final View button;
    public final View input;
    public final View guidelineStart;
    public final View guidelineMid;
    public final View guidelineEnd;
    public final AppCompatTextView title;

    public CardRadioBinding(CardView cardView, MaterialButton materialButton, AppCompatEditText appCompatEditText, Guideline startGuideline, Guideline midGuideline, Guideline endGuideline, AppCompatTextView appCompatTextView) {
        this.variant = 1;
        this.container = cardView;
        this.button = materialButton;
        this.input = appCompatEditText;
        this.guidelineStart = startGuideline;
        this.guidelineMid = midGuideline;
        this.guidelineEnd = endGuideline;
        this.title = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        // Example: an instance built with the RadioGroup constructor has variant 2 and returns
        // getRootLayout(), the ConstraintLayout passed as root.
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return (CardView) this.container;
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }

    /**
     * Only valid when container holds a ConstraintLayout, which holds for variants 0, 2 and 3; for
     * variant 1 the cast throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.container;
            case 2:
                return (ConstraintLayout) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }

    public CardRadioBinding(ConstraintLayout root, Guideline leftGuideline, Guideline centerGuideline, Guideline rightGuideline, Guideline dividerLine, AppCompatTextView titleText, AppCompatTextView valueText) {
        this.variant = 0;
        this.container = root;
        this.guidelineStart = leftGuideline;
        this.guidelineMid = centerGuideline;
        this.guidelineEnd = rightGuideline;
        this.button = dividerLine;
        this.title = titleText;
        this.input = valueText;
    }

    public CardRadioBinding(ConstraintLayout root, RadioButton first, RadioButton second, RadioButton third, RadioButton fourth, RadioGroup radioGroup, AppCompatTextView title) {
        this.variant = 2;
        this.container = root;
        this.guidelineStart = first;
        this.guidelineMid = second;
        this.guidelineEnd = third;
        this.button = fourth;
        this.input = radioGroup;
        this.title = title;
    }

    public CardRadioBinding(ConstraintLayout root, Guideline guideline, AppCompatTextView titleView, AppCompatTextView inputView, AppCompatTextView midView, AppCompatTextView endView, AppCompatTextView buttonView) {
        this.variant = 3;
        this.container = root;
        this.guidelineStart = guideline;
        this.title = titleView;
        this.input = inputView;
        this.guidelineMid = midView;
        this.guidelineEnd = endView;
        this.button = buttonView;
    }
}
