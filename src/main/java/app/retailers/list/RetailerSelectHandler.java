/*
 * Turns a tap on a retailer row into navigation to the retail point screen. invoke receives a row
 * position and reads that retailer from the activity's dataList. It stores a fresh copy in
 * retailerData, then starts RetailPointActivity with the route data, that retailer and the plan id
 * in a Bundle. As a function reference bound to the activity, it fits a one-argument callback of
 * the type RetailersAdapter.onRetailerClick declares.
 */
package app.retailers.list;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point.RetailPointActivity;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list.RetailersListActivity;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;

import app.util.Navigator;
import kotlin.Unit;

public final class RetailerSelectHandler extends FunctionReferenceImpl implements Function1 {
    @Override // cb.Function1
    public final Object invoke(Object obj) {
        // The position indexes dataList, the possibly filtered list, not retailers; a position
        // outside it makes ArrayList.get throw IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        RetailersListActivity retailersListActivity = (RetailersListActivity) this.receiver;
        String msisdn = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).getMsisdn();
        String retailCode = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).getRetailCode();
        boolean elOnlyPos = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).isElOnlyPos();
        String name = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).getName();
        String simStatusColor = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).getSimStatusColor();
        String easyLoadStatusColor = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).getEasyLoadStatusColor();
        boolean isLowEl = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).isLowEl();
        boolean isLowSim = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).isLowSim();
        long id = ((WelneNixRetailerDataModel) retailersListActivity.dataList.get(intValue)).getId();
        Double valueOf = Double.valueOf(0.0d);
        // The copy keeps the id, name, MSISDN, code, colors and low flags. It sets the seventh
        // argument to false and both Double arguments to 0.0 rather than reading them from the
        // row.
        retailersListActivity.retailerData = new WelneNixRetailerDataModel(id, name, msisdn, retailCode, simStatusColor, easyLoadStatusColor, false, isLowEl, isLowSim, valueOf, valueOf, elOnlyPos);
        Bundle bundle = new Bundle();
        // retailerData is assigned before bundling, so the activity field and the extra refer to
        // the same object.
        bundle.putParcelable("RETAIL_ROUTE_DATA", retailersListActivity.routeData);
        bundle.putParcelable("SURVEY_RETAILER_DATA", retailersListActivity.retailerData);
        bundle.putString("PLAN_ID_MARKET_VISIT", retailersListActivity.planId);
        Navigator.startActivity(retailersListActivity, RetailPointActivity.class, bundle, 4);
        return Unit.INSTANCE;
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl, which holds the receiver
     * that invoke casts to the activity.
     */
    public RetailerSelectHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
