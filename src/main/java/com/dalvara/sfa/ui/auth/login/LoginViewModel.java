package com.dalvara.sfa.ui.auth.login;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Holds three LiveData holders, each built by its own factory, so they are distinct instances.
 */
public final class LoginViewModel extends BaseViewModel
{
    public final g_2 stateLiveData = h_2.b(LoginLiveDataFactoryB.INSTANCE);
    public final g_2 errorLiveData = h_2.b(LoginLiveDataFactoryA.INSTANCE);
    public final g_2 loadingLiveData = h_2.b(LoginLiveDataFactoryC.INSTANCE);
}
