package com.google.android.material.search;

import android.view.View;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim.CartSimActivity;
import com.dalvara.sfa.utils.session.SessionData;

import java.util.List;

/**
 * Case 20 of the merged click listeners (the numbering of a_2): the SIM cart's confirm button.
 * Like CartElActivity.saveCartAmount, the choice is written into the session's cart line and the
 * screen closes.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ConfirmClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        CartSimActivity activity = (CartSimActivity) this.target;
        SessionData session = AppManager.getInstance().session;
        List<CartDataModel> cartDataList = session.getCartDataList();
        // An out-of-range position writes nothing, but the screen still closes.
        if (activity.position >= 0 && activity.position < cartDataList.size()) {
            CartDataModel model = cartDataList.get(activity.position);
            model.getSimList().clear();
            model.getSimList().addAll(session.getSelectedCartSimList());
            model.setCart(session.getSelectedCartSimList().size());
            model.setTordaTroType(session.getTordaTroType());
        }
        activity.finish();
    }
}
