package com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.sim_multiple_selection;

import com.dalvara.sfa.core.BaseViewModel;

/**
 * ViewModel for the multiple SIM selection screen.
 */
public final class SimMultipleSelectionVM extends BaseViewModel {
}
