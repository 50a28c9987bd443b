package app.retail.sale;

import androidx.activity.o_2;

import com.facemarshal.robi.retail.sdk.RetailVisit;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import functions.Function1;

import lang.Unit;

import runtime.Lambda;

public final class RetailVisitOpener extends Lambda implements Function1 {
    public final CartFragment fragment;

    public RetailVisitOpener(CartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2 = (String) obj;
        CartFragment cartFragment = this.fragment;
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        cartFragment.pin = str;
        RetailDataModel retailer = cartFragment.retailer;
        // When no retailer is set, null is passed where the retailer's number would go.
        new RetailVisit(o_2.s("+880", AppManager.AppManagerHolder.getInstance().session.getCurrentMsisdn()), o_2.s("+880", retailer != null ? retailer.getMsisdn() : null)).open(cartFragment.L());
        return Unit.INSTANCE;
    }
}
