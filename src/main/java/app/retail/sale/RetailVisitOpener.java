/*
 * One-argument callback that stores a possibly null PIN on the cart fragment and then opens a
 * RetailVisit for the current user's and the retailer's numbers from the fragment's activity.
 */
package app.retail.sale;


import com.facemarshal.robi.retail.sdk.RetailVisit;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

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
        // A null argument is stored as an empty string, so pin stays non-null after a call.
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        cartFragment.pin = str;
        RetailDataModel retailer = cartFragment.retailer;
        // Both numbers get the same "+880" prefix before being passed.
        new RetailVisit("+880" + AppManager.AppManagerHolder.getInstance().session.getCurrentMsisdn(), "+880" + (retailer != null ? retailer.getMsisdn() : null)).open(cartFragment.requireActivity());
        return Unit.INSTANCE;
    }
}
