/*
 * Closes the no-sales screen and, when the activity holds retailer data, opens the trade
 * visibility screen for that retailer and expects a result under request code 4; without retailer
 * data it shows a failure toast instead.
 */
package app.elvivik.coroutines;

import android.os.Bundle;

import app.util.AppUtilsKt;
import app.util.Navigator;

import com.dalvara.sfa.ui.no_sales_call.ElviVikActivity;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradeVisibilityLauncher extends Lambda implements Function0 {
    public final ElviVikActivity activity;

    public TradeVisibilityLauncher(ElviVikActivity elviVikActivity) {
        super(0);
        this.activity = elviVikActivity;
    }

    public final Object invoke() {
        ElviVikActivity elviVikActivity = this.activity;
        // The activity finishes before the check, so it closes even when the retailer is missing
        // and only the toast follows.
        elviVikActivity.finish();
        RetailDataModel retailDataModel = elviVikActivity.retailData;
        // unit stays null only when retailData is null, and that null is what triggers the toast
        // below.
        Unit unit = null;
        if (retailDataModel != null) {
            String name = retailDataModel.getName();
            String msisdn = retailDataModel.getMsisdn();
            RetailerData retailerData = new RetailerData(msisdn, name, null, false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_SALES_OR_VISIT", true);
            bundle.putParcelable("RETAILER_DATA", retailerData);
            Navigator.navigateForResult(elviVikActivity, TradeVisibilityActivity.class, bundle, 4);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AppUtilsKt.showToast("Trade Visibility Failed. Invalid Retailer");
        }
        return Unit.INSTANCE;
    }
}
