package com.dalvara.sfa.ui.retail_selection;

import com.dalvara.sfa.core.BaseViewModel;

/**
 * ViewModel for the retail selection screen.
 */
public final class RetailSelectionViewModel extends BaseViewModel {
}
