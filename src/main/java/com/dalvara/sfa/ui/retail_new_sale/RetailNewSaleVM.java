/*
 * Empty view model that exists only as RetailNewSaleActivity's view model type.
 */
package com.dalvara.sfa.ui.retail_new_sale;

import com.dalvara.sfa.core.BaseViewModel;

public final class RetailNewSaleVM extends BaseViewModel {

}
