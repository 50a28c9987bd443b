package app.dashboard;

import android.animation.Animator;

import app.binding.DashboardBinding;
import format.ViewUtils;

/**
 * When the animation ends, the balance view shows the formatted balanceValue. isBalanceVisible is
 * left unchanged.
 */
public final class TimeAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public TimeAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        db.k_2.f("animator", animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        HomeFragment fragment = this.fragment;
        db.k_2.f("animator", animator);
        // Exceptions while updating views are printed and swallowed, so the text may not update.
        try {
            x1.a_2 binding = fragment.binding;
            db.k_2.c(binding);
            ((DashboardBinding) binding).balanceText.setText(ViewUtils.formatBalance(fragment.balanceValue));
            x1.a_2 binding2 = fragment.binding;
            db.k_2.c(binding2);
            ((DashboardBinding) binding2).balanceText.setVisibility(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        db.k_2.f("animator", animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        db.k_2.f("animator", animator);
    }
}
