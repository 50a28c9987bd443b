package com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.sim_range_selection;

import com.dalvara.sfa.core.BaseViewModel;

/**
 * ViewModel for the SIM range selection screen.
 */
public final class SimRangeSelectionVM extends BaseViewModel {
}
