/*
 * Keeps the splash state LiveData behind a Kotlin lazy, created on first access and then shared by
 * every reader.
 */
package com.dalvara.sfa.ui.splash;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SplashViewModel extends BaseViewModel {

    public final Lazy stateLiveData;

    public SplashViewModel() {
        this.stateLiveData = LazyKt.lazy(SplashLiveDataSupplier.INSTANCE);
    }

}
