/*
 * Shows the animated launch logo, starts the start-up coroutine on the view model's scope, and
 * sends the user to login or to one of three dashboards. The activity watches the view model's
 * lazily created state LiveData through liveDataObserver, and the coroutine is given that same
 * view model. The notification flag is read from the launching intent and copied onto the next
 * screen's intent. navigateNext therefore forwards whatever the field holds when it runs, which is
 * false until initListeners has read the extra.
 */
package com.dalvara.sfa.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import com.dalvara.sfa.R;

import app.base.BaseActivity;
import app.binding.LogoBinding;
import app.util.ViewUtils;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.request.ImageRequest;
import app.observers.ScreenStateObserver;
import prefs.BrandPrefs;
import kotlin.collections.CollectionsKt;
import app.signature.SignatureHashHelper;
import splashinit.SplashInitCoroutine;
import app.util.AppUtilsKt;
import com.dalvara.sfa.ui.auth.login.LoginActivity;
import com.dalvara.sfa.ui.dashboard.DashboardActivity;
import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity;
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity;

public final class SplashActivity extends BaseActivity<SplashViewModel, ViewBinding> {
    public static final int STABLE = 0;
    public final long splashDelayMillis;
    public final ScreenStateObserver liveDataObserver;
    /**
     * Set in initListeners from the launching intent; false when there is no intent or the extra
     * is absent.
     */
    public boolean isFromNotification;

    public SplashActivity() {
        splashDelayMillis = 2000L;
        liveDataObserver = new ScreenStateObserver(25, this);

    }

    @Override
    public final void initViews() {
        // stateLiveData is a Kotlin lazy, so getValue creates the MutableLiveData on first use and
        // returns that same instance afterwards. Observing with this activity as owner ties
        // delivery to its lifecycle.
        SplashViewModel model = (SplashViewModel) getViewModel();
        ((MutableLiveData) model.stateLiveData.getValue()).observe(this, liveDataObserver);
    }

    @Override
    public final void initListeners() {
        Intent intent = getIntent();
        isFromNotification = intent != null ? intent.getBooleanExtra("IS_FROM_NOTIFICATION", false) : false;
    }

    @Override
    public final void initData() {
        BrandPrefs.saveSection("general");
        SplashViewModel model = (SplashViewModel) getViewModel();
        // The coroutine runs in the view model's scope, which is cancelled when the view model is
        // cleared rather than when this activity stops.
        ViewUtils.launch(ViewModelKt.getViewModelScope(model), null, new SplashInitCoroutine(model, null), 3);

        SignatureHashHelper sign = new SignatureHashHelper(this);
        // firstOrNull yields null when the hash list is empty, and string concatenation then logs
        // the text null instead of failing.
        AppUtilsKt.logErrorTagged("SmsRKey: " + CollectionsKt.firstOrNull(sign.hashes), "SmsRetrieveKey");
    }

    @Override
    public final void initObservers() {
        AppCompatImageView imageView = ((LogoBinding) getBinding()).logoImage;
        Context context = imageView.getContext();
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // Coil's ImageDecoderDecoder relies on the platform ImageDecoder, available from API 28
        // (P). Older devices fall back to GifDecoder, so the animated logo plays on either.
        registryBuilder.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory());
        loaderBuilder.components(registryBuilder.build());
        ImageLoader imageLoader = loaderBuilder.build();
        Integer resource = R.drawable.splash_logo;
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(resource);
        requestBuilder.target(imageView);
        // enqueue is asynchronous, so the logo appears once decoding finishes, not when this
        // method returns.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        AppCompatImageView logoImage = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.ivLogo);
        // A layout without ivLogo fails here with a NullPointerException that names the missing
        // resource, rather than later at first use.
        if (logoImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.ivLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LogoBinding((ConstraintLayout) view, logoImage);
    }

    /**
     * Opens the first screen: login without a stored token, otherwise the dashboard of the user
     * type (own field force, HQ employee, or seller). The notification flag travels on.
     */
    public final void navigateNext(String accessToken, String userType) {
        Class<?> next;
        // A null or empty token always leads to login, whatever the user type. With a token, any
        // userType other than OWN_FF or EMPLOYEE, including null, falls through to
        // DashboardActivity.
        if (accessToken == null || accessToken.isEmpty()) {
            next = LoginActivity.class;
        } else if ("OWN_FF".equals(userType)) {
            next = OwnFFDashboardActivity.class;
        } else if ("EMPLOYEE".equals(userType)) {
            next = HQDashboardActivity.class;
        } else {
            next = DashboardActivity.class;
        }
        Intent intent = new Intent(this, next);
        intent.putExtra("IS_FROM_NOTIFICATION", isFromNotification);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }


}
