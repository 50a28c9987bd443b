/*
 * Kotlin function reference that RouteFragment gives its route adapter as the row click callback.
 * Given a row position, it reads that retail from the fragment's filteredRetails and logs its name
 * under the "ShopName" tag when the name is not null. It then opens ShopActivity for a result,
 * with the retail put in a Bundle under "SHOP_DATA".
 */
package app.route;

import android.os.Bundle;

import app.util.AppUtilsKt;
import app.util.Navigator;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.retail_point.ShopActivity;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Reference to the fragment's retail click handler: opens the shop screen for the clicked row.
 */
public final class RetailClickAction extends FunctionReferenceImpl implements Function1 {

    public RetailClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // The receiver is the RouteFragment bound in initObservers. The position indexes
        // filteredRetails as it is currently shown, and a position at or past its size makes get
        // throw IndexOutOfBoundsException.
        int position = ((Number) p1).intValue();
        RouteFragment routeFragment = (RouteFragment) this.receiver;
        ArrayList filteredRetails = routeFragment.filteredRetails;
        String name1 = ((RetailDataModel) filteredRetails.get(position)).getName();
        if (name1 != null) {
            AppUtilsKt.logErrorTagged(name1, "ShopName");
        }
        String name2 = ((RetailDataModel) filteredRetails.get(position)).getName();
        if (name2 != null) {
            AppUtilsKt.logErrorTagged(name2, "ShopName");
        }
        RetailDataModel retailDataModel = (RetailDataModel) filteredRetails.get(position);
        Bundle data = new Bundle();
        data.putParcelable("SHOP_DATA", retailDataModel);
        Navigator.navigateForResult(routeFragment.requireActivity(), ShopActivity.class, data, 4);
        return kotlin.Unit.INSTANCE;
    }
}
