/*
 * Empty view model; adds nothing to BaseViewModel for this screen.
 */
package com.dalvara.sfa.ui.sales_history;

import com.dalvara.sfa.core.BaseViewModel;

public final class SalesHistoryViewModel extends BaseViewModel {
}
