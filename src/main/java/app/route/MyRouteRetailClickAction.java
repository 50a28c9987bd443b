/*
 * A Kotlin function reference, bound to a MyRouteFragment, that the list adapter calls with a
 * clicked row position. It looks the row up in the fragment's retailList, logs the shop name,
 * clears dataLoaded and starts ShopActivity with the row passed as a parcelable under "SHOP_DATA".
 */
package app.route;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.retail_point.ShopActivity;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import app.util.AppUtilsKt;
import app.util.Navigator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MyRouteRetailClickAction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The argument has to be a Number. A position outside the list makes getOrNull return
        // null, so the click does nothing.
        int position = ((Number) obj).intValue();
        MyRouteFragment routeFragment = (MyRouteFragment) this.receiver;
        ArrayList items = routeFragment.retailList;

        RetailDataModel retailDataModel = (RetailDataModel) CollectionsKt.getOrNull(items, position);
        if (retailDataModel != null) {
            String name = retailDataModel.getName();
            if (name != null) {
                AppUtilsKt.logInfoTagged(name, "ShopName");
            }
        }

        RetailDataModel retailDataModel2 = (RetailDataModel) CollectionsKt.getOrNull(items, position);
        if (retailDataModel2 != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("SHOP_DATA", retailDataModel2);
            // Cleared before navigating, so the fragment's next onResume reloads the list.
            routeFragment.dataLoaded = false;
            Navigator.startActivity(routeFragment.requireActivity(), ShopActivity.class, bundle, 4);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The owner, name and signature values describe the referenced fragment method for Kotlin's
     * function-reference machinery; the fragment passes arity 1, matching the single position
     * argument.
     */
    public MyRouteRetailClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
