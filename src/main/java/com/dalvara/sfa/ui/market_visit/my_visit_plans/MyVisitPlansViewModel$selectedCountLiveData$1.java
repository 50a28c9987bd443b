/*
 * Zero-argument function that builds a new empty MutableLiveData; MyVisitPlansViewModel passes its
 * single INSTANCE to LazyKt.lazy as the initializer for selectedCountLiveData.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyVisitPlansViewModel$selectedCountLiveData$1 extends Lambda implements Function0 {
  public static final MyVisitPlansViewModel$selectedCountLiveData$1 INSTANCE =
      new MyVisitPlansViewModel$selectedCountLiveData$1(0);

  public MyVisitPlansViewModel$selectedCountLiveData$1(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return new MutableLiveData<>();
  }
}
