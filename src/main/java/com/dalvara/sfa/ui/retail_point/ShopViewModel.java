package com.dalvara.sfa.ui.retail_point;

import com.dalvara.sfa.core.BaseViewModel;

/**
 * ViewModel for the shop detail screen.
 */
public final class ShopViewModel extends BaseViewModel {
}
