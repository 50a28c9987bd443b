package app.dashboard;

import android.animation.Animator;
import android.view.View;

import app.binding.DashboardBinding;
import com.dalvara.sfa.R;

/**
 * When the animation ends, the balance view returns to the tap-to-check prompt and the balance is
 * marked hidden.
 */
public final class TapToCheckAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public TapToCheckAnimatorListener(HomeFragment homeFragment) {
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
        // Any exception while updating views is printed and swallowed. If it happens before the
        // last step, isBalanceVisible stays unchanged.
        try {
            x1.a_2 binding = fragment.binding;
            db.k_2.c(binding);
            ((DashboardBinding) binding).balanceText.setText(fragment.m(R.string.tap_to_check));
            x1.a_2 binding2 = fragment.binding;
            db.k_2.c(binding2);
            ((DashboardBinding) binding2).balanceText.setVisibility(View.VISIBLE);
            fragment.isBalanceVisible = false;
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
