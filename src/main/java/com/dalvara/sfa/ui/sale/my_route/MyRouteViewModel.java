/*
 * Empty view model; adds no state or methods to BaseViewModel.
 */
package com.dalvara.sfa.ui.sale.my_route;

import com.dalvara.sfa.core.BaseViewModel;

public final class MyRouteViewModel extends BaseViewModel {
}
