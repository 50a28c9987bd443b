/*
 * A no-argument Kotlin function object whose invoke returns a new, empty MutableLiveData each
 * time. Its shared INSTANCE is the initializer given to LazyKt.lazy for captureResultLiveData.
 */
package com.dalvara.sfa.ui.trade_visibility;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradeVisibilityViewModel$MutableLiveDataSupplier extends Lambda implements Function0 {

  public static final TradeVisibilityViewModel$MutableLiveDataSupplier INSTANCE = new TradeVisibilityViewModel$MutableLiveDataSupplier(0);

  @Override
  public final Object invoke() {
    return new MutableLiveData();
  }

  /**
   * The arity passed by INSTANCE is 0, which matches Function0.
   */
  public TradeVisibilityViewModel$MutableLiveDataSupplier(int arity) {
    super(arity);
  }
}
