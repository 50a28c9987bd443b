/*
 * View model holding one lazily created MutableLiveData, built by DetailsLiveDataFactory when
 * detailsLiveData.getValue() is first called.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory.details;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class InventoryDetailsViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> detailsLiveData = LazyKt.lazy(DetailsLiveDataFactory.INSTANCE);
}
