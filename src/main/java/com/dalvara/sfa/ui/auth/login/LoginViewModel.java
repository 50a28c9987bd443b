/*
 * Holds the login screen's state, error and loading LiveData. Each is created by its factory on
 * the first getValue() and reused after that.
 */
package com.dalvara.sfa.ui.auth.login;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoginViewModel extends BaseViewModel
{
    public final Lazy stateLiveData = LazyKt.lazy(LoginLiveDataFactoryB.INSTANCE);
    public final Lazy errorLiveData = LazyKt.lazy(LoginLiveDataFactoryA.INSTANCE);
    public final Lazy loadingLiveData = LazyKt.lazy(LoginLiveDataFactoryC.INSTANCE);
}
