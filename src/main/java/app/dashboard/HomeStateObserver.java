/*
 * Observes LiveData resources for the home fragment and branches on kind. Kind 0 drives the
 * balance view. While loading it pulses the view's alpha with a repeating animator kept in
 * fragment.balanceAnimator. On error or success it cancels that animator and restores full
 * opacity. On success it stores the balance, slides the view 130 dp to the right with a
 * TimeAnimatorListener attached, and launches BalanceLoaderCoroutine on the IO dispatcher. Any
 * other kind handles user info: it shows or dismisses the loader, toasts error messages, and on
 * success saves the distributor's name and EL number into the session.
 */
package app.dashboard;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.check_balance.CheckBalanceResponse;
import com.dalvara.sfa.model.user_info.Distributor;
import com.dalvara.sfa.model.user_info.Hierarchy;
import com.dalvara.sfa.model.user_info.UserInfo;
import com.dalvara.sfa.ui.dashboard.home.HomeViewModel;

import app.api.DataResource;
import app.base.BaseFragment;
import app.binding.DashboardBinding;
import app.util.AppUtilsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class HomeStateObserver implements Observer {

    public final int kind;

    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        UserInfo userInfo = null;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                DataResource resource = (DataResource) value;

                // Ordinal 0 carries the payload, ordinal 1 is handled as an error, and ordinal 2
                // is treated as loading. Any other ordinal is ignored.
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            // Pulse the balance view while the balance is loading
                            ObjectAnimator previous = fragment.balanceAnimator;
                            // Cancelling the stored animator first keeps repeated loading
                            // emissions from stacking pulses on the same view.
                            if (previous != null) {
                                previous.cancel();
                            }
                            ObjectAnimator animator = ObjectAnimator.ofFloat(((DashboardBinding) fragment.binding).balanceView, "alpha", new float[]{0.3F, 0.8F});
                            fragment.balanceAnimator = animator;
                            if (animator != null) {
                                // Each pass takes 500 ms. Repeat mode 2 (REVERSE) with count -1
                                // (INFINITE) fades 0.3 to 0.8 and back about once a second until
                                // it is cancelled.
                                animator.setDuration(500L);
                            }

                            // The field is read again before each step and null-checked, so each
                            // setter acts on the animator that is stored on the fragment.
                            animator = fragment.balanceAnimator;
                            if (animator != null) {
                                animator.setRepeatMode(2);
                            }

                            animator = fragment.balanceAnimator;
                            if (animator != null) {
                                animator.setRepeatCount(-1);
                            }

                            animator = fragment.balanceAnimator;
                            if (animator != null) {
                                animator.start();
                            }
                        }
                    } else {
                        ObjectAnimator animator = fragment.balanceAnimator;
                        if (animator != null) {
                            animator.cancel();
                        }

                        ((DashboardBinding) fragment.binding).balanceView.setAlpha(1.0F);
                        BaseFragment.handleErrorResponse(fragment, resource);
                    }
                } else {
                    ObjectAnimator animator = fragment.balanceAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }

                    ((DashboardBinding) fragment.binding).balanceView.setAlpha(1.0F);
                    Object data = resource.data;
                    CheckBalanceResponse response;
                    // Any payload that is not a CheckBalanceResponse is treated as absent, and
                    // balanceValue keeps its earlier value.
                    if (data instanceof CheckBalanceResponse) {
                        response = (CheckBalanceResponse) data;
                    } else {
                        response = null;
                    }

                    if (response != null) {
                        Double balance = response.getResult();
                        // A null balance is stored as 0.0.
                        fragment.balanceValue = balance != null ? balance.doubleValue() : 0.0;
                    }

                    try {
                        // Converts 130 dp to pixels and truncates to an int, so a density of 2.0
                        // gives 260 px. With a single target value, the animation starts from the
                        // view's current translationX.
                        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(((DashboardBinding) fragment.binding).balanceView, "translationX", new float[]{(int) (130 * Resources.getSystem().getDisplayMetrics().density)});
                        slideAnimator.setDuration(fragment.animationDuration);
                        slideAnimator.start();
                        // TimeAnimatorListener receives the slide animation's callbacks, with
                        // access to this fragment.
                        slideAnimator.addListener(new TimeAnimatorListener(fragment));
                    } catch (Exception e) {
                        // Animation errors are printed and swallowed, so the coroutine launch
                        // below still runs.
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    HomeViewModel model = (HomeViewModel) fragment.getViewModel();
                    // Runs BalanceLoaderCoroutine on the IO dispatcher inside viewModelScope, so
                    // it is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new BalanceLoaderCoroutine(model).invoke(continuation));
                }

                return;
            }
            default: {
                DataResource resource = (DataResource) value;

                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            fragment.showLoader(true);
                        }
                    } else {
                        fragment.dismissLoader();
                        String message = resource.message;
                        // The toast appears only when the error resource carries a message; the
                        // loader is dismissed either way.
                        if (message != null) {
                            AppUtilsKt.showToast(message);
                        }
                    }
                } else {
                    fragment.dismissLoader();
                    Object data = resource.data;
                    BaseApiResponse response;
                    if (data instanceof BaseApiResponse) {
                        response = (BaseApiResponse) data;
                    } else {
                        response = null;
                    }
                    Parcelable result;
                    if (response != null) {
                        result = response.getResult();
                    } else {
                        result = null;
                    }
                    // Only a UserInfo result is used; any other payload or a missing response
                    // leaves the session unchanged.
                    if (result instanceof UserInfo) {
                        userInfo = (UserInfo) result;
                    }
                    if (userInfo != null) {
                        Hierarchy hierarchy = userInfo.getHierarchy();
                        if (hierarchy != null) {
                            Distributor distributor = hierarchy.getDistributor();
                            if (distributor != null) {
                                distributor.toString();

                                AppManager instance = AppManager.Companion.getInstance();

                                String name = distributor.getName();
                                // A missing name or EL number is stored as an empty string rather
                                // than null.
                                if (name == null) name = "";
                                instance.session.setCurrentDistributorName(name);

                                AppManager instance1 = AppManager.Companion.getInstance();
                                String elNumber = distributor.getElNumber();
                                if (elNumber == null) elNumber = "";
                                instance1.session.setCurrentDistributorEL(elNumber);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
