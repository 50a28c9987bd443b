/*
 * Holds two lazy MutableLiveData fields. Each has its own factory, so profileData and
 * profileStatus are separate objects, each created on its first read.
 */
package com.dalvara.sfa.ui.profile;

import com.dalvara.sfa.core.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProfileViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> profileData = LazyKt.lazy(ProfileViewModel$FirstLiveDataFactory.INSTANCE);
    public final Lazy<MutableLiveData<Object>> profileStatus = LazyKt.lazy(ProfileViewModel$SecondLiveDataFactory.INSTANCE);
}
