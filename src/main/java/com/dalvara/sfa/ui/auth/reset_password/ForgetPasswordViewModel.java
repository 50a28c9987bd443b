/*
 * Holds the reset result as a lazily built MutableLiveData; both fields point to the same Lazy, so
 * values posted under either name reach observers of the other.
 */
package com.dalvara.sfa.ui.auth.reset_password;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForgetPasswordViewModel extends BaseViewModel {

    public final Lazy<MutableLiveData<Object>> resetResult =
            LazyKt.lazy(ResetResultFactory.INSTANCE);
    /** resetResult under the name ResetPasswordClickListener uses. */
    public final Lazy<MutableLiveData<Object>> resetPasswordResult = resetResult;
}
