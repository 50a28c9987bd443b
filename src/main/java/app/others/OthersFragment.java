/*
 * Screen with profile, FAQ and logout buttons. Its view binding is built by hand from
 * fragment_others. Click listeners are attached in initObservers, and the view model's LiveData is
 * observed in initListeners with a ScreenEventObserver. logout() clears three brand-keyed
 * preference entries, resets the app session and drops both cached Retrofit clients before opening
 * the login screen.
 */
package app.others;

import app.click.ScreenClickListener;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.auth.login.LoginActivity;
import com.dalvara.sfa.ui.dashboard.others.OthersViewModel;

import app.api.RetrofitProvider;
import app.base.BaseFragment;
import app.binding.OthersBinding;
import app.login.handlers.ScreenEventObserver;
import app.util.Navigator;


import prefs.BrandPrefs;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class OthersFragment extends BaseFragment<OthersViewModel, ViewBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * A single observer instance is kept as a field and registered against the view model's
     * LiveData in initListeners.
     */
    public final ScreenEventObserver observer = new ScreenEventObserver(5, this);

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_others, null, false);
        int resId;
        resId = R.id.btnFaq;
        LinearLayout faqButton;
        LinearLayout btnLogout;
        LinearLayout btnProfile;
        faqButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnFaq);

        // The buttons are checked in the order FAQ, logout, profile, and resId is updated before
        // each lookup. The first missing button skips the rest and reaches the throw.
        if (faqButton != null) {
            resId = R.id.btnLogout;
            btnLogout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnLogout);

            if (btnLogout != null) {
                resId = R.id.btnProfile;
                btnProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnProfile);

                if (btnProfile != null) {
                    return new OthersBinding(
                            (ConstraintLayout) rootView,
                            faqButton,
                            btnLogout,
                            btnProfile
                    );
                }
            }
        }

        // For example, if btnLogout is missing, resId still holds btnLogout's ID, so the message
        // ends with that view's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId))
        );
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        Intrinsics.checkNotNull(getBinding());
        ((OthersBinding) binding).btnLogout.setOnClickListener(new OthersClickListener(this, 0));
        // The profile button goes to ScreenClickListener, while logout and FAQ share
        // OthersClickListener with action codes 0 and 1.
        Intrinsics.checkNotNull(getBinding());
        ((OthersBinding) binding).btnProfile.setOnClickListener(new ScreenClickListener(6, this));
        Intrinsics.checkNotNull(getBinding());
        ((OthersBinding) binding).btnFaq.setOnClickListener(new OthersClickListener(this, 1));
    }

    @Override
    public final void initData() {

    }

    /**
     * Observing with the view lifecycle owner means delivery stops when the fragment's view is
     * destroyed, even while the fragment itself lives on.
     */
    @Override
    public final void initListeners() {
        ((MutableLiveData) ((OthersViewModel) getViewModel()).liveData.getValue()).observe(getViewLifecycleOwner(), observer);
    }

    /**
     * The order is brand preferences first, then the app-wide session, then the Retrofit clients,
     * and finally navigation to the login screen.
     */
    public final void logout() {
        BrandPrefs.clear(
                "both"
        );
        BrandPrefs.clear(
                "robi"
        );
        BrandPrefs.clear(
                "airtel"
        );
        AppManager instance = AppManager.instance;
        AppManager.AppManagerAccess.getInstance().session
                .resetOnLogout();

        // Clear Retrofit clients on logout
        RetrofitProvider.retrofitClient = null;
        RetrofitProvider.multipartRetrofitClient = null;

        Bundle bundle = new Bundle();
        // LoginActivity receives IS_AUTH_ERROR set to true in its extras.
        bundle.putBoolean("IS_AUTH_ERROR", true);
        Navigator.openActivity(requireActivity(), LoginActivity.class, bundle, true);
    }
}
