/*
 * Handles clicks for two ShopActivity actions, chosen by kind. Kind 0 opens SalesHistoryActivity,
 * and any other value opens RetailNewSaleActivity. Each action puts the activity's shopData under
 * "SHOP_DATA" and starts the target activity through Navigator.startActivity with the value 4.
 */
package retail.shop;

import android.os.Bundle;
import android.view.View;

import app.util.Navigator;

import com.dalvara.sfa.ui.retail_new_sale.RetailNewSaleActivity;
import com.dalvara.sfa.ui.retail_point.ShopActivity;
import com.dalvara.sfa.ui.sales_history.SalesHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopHistorySaleListener implements View.OnClickListener {
    public final int kind;
    public final ShopActivity shopActivity;

    public ShopHistorySaleListener(ShopActivity shopActivity, int kind) {
        this.kind = kind;
        this.shopActivity = shopActivity;
    }

    @Override
    public final void onClick(View view) {
        // kind is fixed at construction, so one instance always performs the same action; only 0
        // selects history.
        switch (this.kind) {
            case 0:
                // HISTORY
                ShopActivity owner = this.shopActivity;
                int tabIndex = ShopActivity.INITIAL_TAB_INDEX;
                // Throws NullPointerException naming "this$0" if the listener was built with a
                // null activity.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Bundle history = new Bundle();
                history.putParcelable("SHOP_DATA", this.shopActivity.shopData);
                // The target activity reads the shop from the Bundle under "SHOP_DATA", the key
                // used in both branches.
                Navigator.startActivity(this.shopActivity, SalesHistoryActivity.class, history, 4);
                break;
            default:
                // SALE
                ShopActivity saleOwner = this.shopActivity;
                int saleTabIndex = ShopActivity.INITIAL_TAB_INDEX;
                Intrinsics.checkNotNullParameter(saleOwner, "this$0");
                Bundle sale = new Bundle();
                sale.putParcelable("SHOP_DATA", this.shopActivity.shopData);
                Navigator.startActivity(this.shopActivity, RetailNewSaleActivity.class, sale, 4);
        }
    }

}
