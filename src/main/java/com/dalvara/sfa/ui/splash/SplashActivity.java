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
import e2.g_2;
import f2.o_2;
import f2.q_2;
import helpers.ViewUtils;
import app.observers.ScreenStateObserver;
import prefs.BrandPrefs;
import sa.l_2;
import app.signature.SignatureHashHelper;
import splashinit.SplashInitCoroutine;
import app.util.AppUtilsKt;

public final class SplashActivity extends BaseActivity {
    public static final int STABLE = 0;
    public final long splashDelayMillis;
    public final ScreenStateObserver liveDataObserver;
    public boolean isFromNotification;

    public SplashActivity() {
        splashDelayMillis = 2000L;
        liveDataObserver = new ScreenStateObserver(25, this);

    }

    @Override
    public final void initViews() {
        SplashViewModel model = (SplashViewModel) getViewModel();
        ((MutableLiveData) model.stateLiveData.getValue()).observe(this, liveDataObserver);
    }

    @Override
    public final void initListeners() {
        Intent intent = getIntent();
        // A missing intent or a missing extra both read as false, so a plain launch counts as not
        // coming from a notification.
        isFromNotification = intent != null ? intent.getBooleanExtra("IS_FROM_NOTIFICATION", false) : false;
    }

    @Override
    public final void initData() {
        BrandPrefs.saveSection("general");
        SplashViewModel model = (SplashViewModel) getViewModel();
        // Runs in the view model scope, so the init work survives recreation on rotation and is
        // cancelled only when the view model is cleared.
        ViewUtils.launch(ViewModelKt.getViewModelScope(model), null, new SplashInitCoroutine(model, null), 3);

        SignatureHashHelper sign = new SignatureHashHelper(this);
        AppUtilsKt.logErrorTagged("SmsRKey: " + (String) l_2.G(sign.hashes), "SmsRetrieveKey");
    }

    @Override
    public final void initObservers() {
        AppCompatImageView imageView = ((LogoBinding) getBinding()).logoImage;
        Context context = imageView.getContext();
        e2.f_2.a_2 loaderBuilder = new e2.f_2.a_2(context);
        e2.a_2.a_3 registryBuilder = new e2.a_2.a_3();
        // Build.VERSION_CODES.P is API 28; devices at 28 or above get one registry entry and older
        // ones the other.
        registryBuilder.e.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new q_2.a_2() : new o_2.a_2());
        loaderBuilder.c = registryBuilder.c();
        g_2 imageLoader = loaderBuilder.a();
        Integer resource = R.drawable.splash_logo;
        n2.f_2.a_2 requestBuilder = new n2.f_2.a_2(imageView.getContext());
        requestBuilder.c = resource;
        requestBuilder.c(imageView);
        imageLoader.a(requestBuilder.a());
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root becomes the activity content through the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        AppCompatImageView logoImage = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.ivLogo);
        // A layout without ivLogo fails here with the resource name instead of a later null
        // dereference.
        if (logoImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.ivLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LogoBinding((ConstraintLayout) view, logoImage);
    }


}
