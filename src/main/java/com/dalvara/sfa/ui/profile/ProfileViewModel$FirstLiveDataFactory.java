/*
 * Builds the empty MutableLiveData behind ProfileViewModel.profileData. The value passed to the
 * Lambda base is its arity, zero, which matches Function0's parameterless invoke.
 */
package com.dalvara.sfa.ui.profile;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileViewModel$FirstLiveDataFactory extends Lambda implements Function0 {
    public static final ProfileViewModel$FirstLiveDataFactory INSTANCE = new ProfileViewModel$FirstLiveDataFactory(0);

    public ProfileViewModel$FirstLiveDataFactory(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
