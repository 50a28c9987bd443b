/*
 * No-argument callback that closes the cart's activity, flags the session to reload, and opens the
 * trade visibility screen for the fragment's retailer. With no retailer it shows a failure toast
 * instead.
 */
package app.retail.sale;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;
import app.util.Navigator;

public final class TradeVisibilityOpener extends Lambda implements Function0 {
    public final CartFragment fragment;

    public TradeVisibilityOpener(CartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CartFragment cartFragment = this.fragment;
        Activity activity = cartFragment.getActivity();
        // getActivity can be null when the fragment is detached, hence the check; requireActivity
        // below would throw in that case.
        if (activity != null) {
            activity.finish();
        }
        AppManager.AppManagerHolder.getInstance().session.setShouldReloadIxsaNo(true);
        RetailDataModel retailDataModel = cartFragment.retailer;
        // unit stays null only when retailer is null, and that null selects the toast.
        Unit unit = null;
        if (retailDataModel != null) {
            // Built from the retailer's number and name; the other two fields are null and false.
            RetailerData retailerData = new RetailerData(retailDataModel.getMsisdn(), retailDataModel.getName(), null, false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_SALES_OR_VISIT", true);
            bundle.putParcelable("RETAILER_DATA", retailerData);
            Navigator.openActivity(cartFragment.requireActivity(), TradeVisibilityActivity.class, bundle, 4);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AppUtilsKt.showToast("Trade Visibility Failed. Invalid Retailer");
        }
        return Unit.INSTANCE;
    }
}
