/*
 * Empty view model that supplies the tab selection screen's view model type.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection;

import com.dalvara.sfa.core.BaseViewModel;

public final class CartTordaTroVM extends BaseViewModel {
}
