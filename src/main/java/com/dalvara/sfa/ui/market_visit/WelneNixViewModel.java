/*
 * Carries no state or behavior; WelneNixActivity uses it as its view model type.
 */
package com.dalvara.sfa.ui.market_visit;

import com.dalvara.sfa.core.BaseViewModel;

public final class WelneNixViewModel extends BaseViewModel {

	public WelneNixViewModel() {
	}
}
