/*
 * Same supplier as the one for captureResultLiveData, kept as a separate singleton and used as the
 * lazy initializer for uploadResultLiveData.
 */
package com.dalvara.sfa.ui.trade_visibility;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradeVisibilityViewModel$MutableLiveDataSupplierAlt extends Lambda implements Function0 {

  public static final TradeVisibilityViewModel$MutableLiveDataSupplierAlt INSTANCE = new TradeVisibilityViewModel$MutableLiveDataSupplierAlt(0);

  @Override
  public final Object invoke() {
    return new MutableLiveData();
  }

  public TradeVisibilityViewModel$MutableLiveDataSupplierAlt(int arity) {
    super(arity);
  }
}
