/*
 * Adds nothing to BaseViewModel; DsrInventoryActivity uses it as its view-model type.
 */
package com.dalvara.sfa.ui.dsr_inventory;

import com.dalvara.sfa.core.BaseViewModel;

public final class DsrInventoryViewModel extends BaseViewModel {
}
