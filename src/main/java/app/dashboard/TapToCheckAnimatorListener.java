/*
 * Reacts to the end of a balance animation by restoring the tap-to-check prompt in tvBalance,
 * showing balanceText and clearing the fragment's isBalanceVisible flag. The start, repeat and
 * cancel callbacks only null-check their argument.
 */
package app.dashboard;

import android.animation.Animator;
import android.view.View;

import app.binding.DashboardBinding;
import com.dalvara.sfa.R;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TapToCheckAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public TapToCheckAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so this reset runs whether the animation
     * finished or was cancelled.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A null binding makes checkNotNull throw, for example after the view is destroyed. The
        // exception is caught and printed, and because the flag is set last, it stays unchanged
        // when any update fails.
        try {
            ViewBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ((DashboardBinding) binding).tvBalance.setText(fragment.getString(R.string.tap_to_check));
            ViewBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            ((DashboardBinding) binding2).balanceText.setVisibility(View.VISIBLE);
            fragment.isBalanceVisible = false;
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
