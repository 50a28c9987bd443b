/*
 * Turns CartElActivity.saveCartAmount into a Kotlin no-argument function: invoke calls that method
 * on the activity given to the constructor and returns Unit.INSTANCE, so it fits any Function0
 * callback.
 */
package app.cart;

import com.dalvara.sfa.ui.retail_new_sale.cart_el.CartElActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCartAction extends Lambda implements Function0 {
	public final CartElActivity activity;
	
	public ConfirmCartAction(CartElActivity activity) {
		super(0);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke() {
		int i = CartElActivity.$r8$clinit;
		this.activity.saveCartAmount();
		return Unit.INSTANCE;
	}
}
