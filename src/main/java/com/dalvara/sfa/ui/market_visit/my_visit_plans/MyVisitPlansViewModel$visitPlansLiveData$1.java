/*
 * Zero-argument function that returns a new empty MutableLiveData; its shared INSTANCE is the
 * initializer LazyKt.lazy runs for visitPlansLiveData on first access.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyVisitPlansViewModel$visitPlansLiveData$1 extends Lambda implements Function0 {
  public static final MyVisitPlansViewModel$visitPlansLiveData$1 INSTANCE =
      new MyVisitPlansViewModel$visitPlansLiveData$1(0);

  public MyVisitPlansViewModel$visitPlansLiveData$1(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return new MutableLiveData<>();
  }
}
