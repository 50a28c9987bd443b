/*
 * Holds two lazily created MutableLiveData objects, each built on the first getValue and reused
 * after that, one for the plan list and one for the selection count the activity observes.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MyVisitPlansViewModel extends BaseViewModel {

    /** Sending signal to activity. */
    public final Lazy visitPlansLiveData =
            LazyKt.lazy(MyVisitPlansViewModel$visitPlansLiveData$1.INSTANCE);

    public final Lazy selectedCountLiveData =
            LazyKt.lazy(MyVisitPlansViewModel$selectedCountLiveData$1.INSTANCE);

}
