package com.dalvara.sfa.ui.retail_selection.other_retail;

import com.dalvara.sfa.core.BaseViewModel;

/**
 * ViewModel for the other retail screen.
 */
public final class OtherRetailViewModel extends BaseViewModel {
}
