/*
 * Holds the campaign screen's single live data holder, created lazily by CampaignLiveDataFactory
 * the first time it is read.
 */
package com.dalvara.sfa.ui.my_campaign;

import com.dalvara.sfa.core.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class MyCampaignViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> campaignsLiveData = LazyKt.lazy(CampaignLiveDataFactory.INSTANCE);
}
