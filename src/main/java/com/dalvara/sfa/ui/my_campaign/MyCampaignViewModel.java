package com.dalvara.sfa.ui.my_campaign;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

public final class MyCampaignViewModel extends BaseViewModel {
    /**
     * Holds the campaign load result. The activity launches into it and also observes it.
     */
    public final g_2 campaignsLiveData = h_2.b(CampaignLiveDataFactory.INSTANCE);
}
