/*
 * Interpolates between two Float values through the FloatEvaluator delegate and snaps any result
 * below 0.1 to zero.
 */
package app.fab.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {

    public FloatEvaluator evaluator;

    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final float animationFraction = this.evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // For example, start 0, end 1 and fraction 0.05 give 0.0, while 0.1 passes through
        // unchanged.
        return (animationFraction < 0.1f) ? 0.0f : animationFraction;
    }
}
