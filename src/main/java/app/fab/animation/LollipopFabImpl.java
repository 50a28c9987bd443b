/*
 * Drives elevation and translationZ of the button view q for the Material floating action button
 * on API 21 and later. On API 21 exactly, i sets both values straight from the enabled, pressed,
 * focused and hovered state, and j only refreshes the drawable state. On later levels, j builds a
 * StateListAnimator out of createElevationAnimator entries and installs it on q. f computes shadow
 * padding from the same flags that shouldSkipVisibility tests.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

public final class LollipopFabImpl extends FloatingActionButtonImpl {

    public StateListAnimator lastStateListAnimator;

    public LollipopFabImpl(final FloatingActionButton view, final FloatingActionButton.ShadowDelegateImpl shadowStyle) {
        super(view, shadowStyle);
    }

    /**
     * True when the j flag reached through the shadow delegate r is set, or when b holds and the
     * size dimension of q is negative.
     */
    public final boolean shouldSkipVisibility() {
        return ((FloatingActionButton.ShadowDelegateImpl) r).this$0.j || (b && this.q.getSizeDimension() < 0);
    }

    @Override
    public final float e() {
        return this.q.getElevation();
    }

    @Override
    public final void g() {
        // No-op
    }

    @Override
    public final void l() {
        // No-op
    }

    @Override
    public final void h() {
        this.n();
    }

    @Override
    public final void j(final float elevation, final float focusedTranslationZ, final float pressedTranslationZ) {
        // API 21 gets no animator here; its per-state values are applied in i instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            this.q.refreshDrawableState();
        } else {
            // Rebuilds only while q still holds the animator installed last. Both start null, so
            // an animator set on q from elsewhere is left untouched.
            if (this.q.getStateListAnimator() == this.lastStateListAnimator) {

                final StateListAnimator stateListAnimator = new StateListAnimator();

                // State set C animates to pressedTranslationZ, and D, E and F animate to
                // focusedTranslationZ; each sets elevation at once.
                stateListAnimator.addState(FloatingActionButtonImpl.C, this.createElevationAnimator(elevation, pressedTranslationZ));
                stateListAnimator.addState(FloatingActionButtonImpl.D, this.createElevationAnimator(elevation, focusedTranslationZ));
                stateListAnimator.addState(FloatingActionButtonImpl.E, this.createElevationAnimator(elevation, focusedTranslationZ));
                stateListAnimator.addState(FloatingActionButtonImpl.F, this.createElevationAnimator(elevation, focusedTranslationZ));


                final AnimatorSet animatorSet = new AnimatorSet();
                final List<Animator> animators = new ArrayList<>();

                animators.add(ObjectAnimator.ofFloat(this.q, "elevation", elevation).setDuration(0L));

                // On API 22 to 24 only, translationZ first animates for 100 ms to the value read
                // now, while j runs, and only then drops to 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    animators.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, this.q.getTranslationZ()).setDuration(100L));
                }

                animators.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, 0.0f).setDuration(100L));
                animatorSet.playSequentially(animators.toArray(new Animator[0]));
                animatorSet.setInterpolator(x);
                // G plays these steps one after another, starting with an instant elevation
                // change.
                stateListAnimator.addState(FloatingActionButtonImpl.G, animatorSet);

                // H sets both elevation and translationZ to 0.
                stateListAnimator.addState(FloatingActionButtonImpl.H, this.createElevationAnimator(0.0f, 0.0f));

                // Kept so that the identity check above recognises this animator on the next call
                // and replaces it with new values.
                this.lastStateListAnimator = stateListAnimator;
                this.q.setStateListAnimator(this.lastStateListAnimator);
            }
        }
        if (this.shouldSkipVisibility()) {
            this.n();
        }
    }

    @Override
    public final void i(final int[] stateSet) {
        // Only API 21 reacts here. Pressed takes precedence over focused or hovered, and a
        // disabled view gets 0 for both values.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (this.q.isEnabled()) {
                this.q.setElevation(d);
                if (this.q.isPressed()) {
                    this.q.setTranslationZ(this.f);
                } else if (this.q.isFocused() || this.q.isHovered()) {
                    this.q.setTranslationZ(e);
                } else {
                    this.q.setTranslationZ(0.0f);
                }
            } else {
                this.q.setElevation(0.0f);
                this.q.setTranslationZ(0.0f);
            }
        }
    }

    @Override
    public final void m() {
        // No-op
    }

    @Override
    public final void f(final Rect shadowPadding) {
        // Outside the superclass branch, padding is zero unless b holds and the size dimension is
        // negative. Then each side gets half its magnitude, so -48 gives 24, and -49 also gives 24
        // after integer division.
        if (((FloatingActionButton.ShadowDelegateImpl) r).this$0.j) {
            super.f(shadowPadding);
        } else if (!b || this.q.getSizeDimension() >= 0) {
            shadowPadding.set(0, 0, 0, 0);
        } else {
            final int shadowSize = (0 - this.q.getSizeDimension()) / 2;
            shadowPadding.set(shadowSize, shadowSize, shadowSize, shadowSize);
        }
    }

    /**
     * Pairs an instant elevation jump with a 100 ms translationZ animation, both using
     * interpolator x.
     */
    public final AnimatorSet createElevationAnimator(final float elevation, final float translationZ) {
        final AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.q, "elevation", elevation).setDuration(0)).with(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, translationZ).setDuration(100));
        set.setInterpolator(x);
        return set;
    }
}
