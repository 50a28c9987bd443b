package com.dalvara.sfa.ui.dsr_inventory.inventory.details;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Exposes a single details live data that DetailsLiveDataFactory creates.
 */
public class InventoryDetailsViewModel extends BaseViewModel {

    public final g_2 detailsLiveData = h_2.b(DetailsLiveDataFactory.INSTANCE);
}
