/*
 * Owns four MutableLiveData holders behind Lazy fields, each created by one factory INSTANCE on
 * first getValue and reused after; dhLiveData comes from ClusterLiveDataFactory and
 * ownHierarchyLiveData from AreaLiveDataFactory.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WelneNixPlansViewModel extends BaseViewModel {
    public final Lazy planLiveData = LazyKt.lazy(PlanLiveDataFactory.INSTANCE);
    public final Lazy geoLiveData = LazyKt.lazy(ParentGeoLiveDataFactory.INSTANCE);
    public final Lazy dhLiveData = LazyKt.lazy(ClusterLiveDataFactory.INSTANCE);
    public final Lazy ownHierarchyLiveData = LazyKt.lazy(AreaLiveDataFactory.INSTANCE);
    // planLiveData under the name the search click uses.
    public final Lazy resultLiveData = planLiveData;
}
