/*
 * When its animation ends, writes the fragment's balanceValue, formatted by
 * ViewUtils.formatBalance, into balanceText and makes that view visible. The other three callbacks
 * only null-check their argument. Unlike TapToCheckAnimatorListener, it leaves isBalanceVisible
 * unchanged.
 */
package app.dashboard;

import android.view.View;
import android.animation.Animator;

import app.binding.DashboardBinding;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TimeAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public TimeAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(animator, "animator");
        // balanceValue is read when the animation ends, not when it starts. A null binding throws
        // inside this block, and the exception is only printed, leaving the view as it was.
        try {
            ViewBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ((DashboardBinding) binding).balanceText.setText(ViewUtils.formatBalance(fragment.balanceValue));
            ViewBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            ((DashboardBinding) binding2).balanceText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
