/*
 * Builds the empty MutableLiveData behind ProfileViewModel.profileStatus. Each invoke returns a
 * new instance, but the lazy calls it only once, so profileStatus keeps a single object.
 */
package com.dalvara.sfa.ui.profile;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileViewModel$SecondLiveDataFactory extends Lambda implements Function0 {
    public static final ProfileViewModel$SecondLiveDataFactory INSTANCE = new ProfileViewModel$SecondLiveDataFactory(0);

    public ProfileViewModel$SecondLiveDataFactory(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
