/*
 * Handles clicks for two ShopActivity actions, chosen by kind. Kind 0 opens ElviVikActivity, and
 * any other value opens WithdrawActivity. Each action puts the activity's shopData under
 * "SHOP_DATA" and starts the target activity through Navigator.startActivity with the value 4.
 */
package retail.shop;

import android.os.Bundle;
import android.view.View;

import app.util.Navigator;

import com.dalvara.sfa.ui.no_sales_call.ElviVikActivity;
import com.dalvara.sfa.ui.retail_point.ShopActivity;
import com.dalvara.sfa.ui.withdraw.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopNoSalesWithdrawListener implements View.OnClickListener {
    public final int kind;
    public final ShopActivity shopActivity;

    public ShopNoSalesWithdrawListener(ShopActivity shopActivity, int kind) {
        this.kind = kind;
        this.shopActivity = shopActivity;
    }

    @Override
    public final void onClick(View view) {
        // kind is set once in the constructor, so each instance sticks to one action; every value
        // other than 0 leads to the withdraw branch.
        switch (this.kind) {
            case 0:
                // NO SALES
                ShopActivity owner = this.shopActivity;
                int tabIndex = ShopActivity.INITIAL_TAB_INDEX;
                // A null activity makes this throw NullPointerException naming "this$0" before any
                // Bundle is built.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Bundle saleData = new Bundle();
                saleData.putParcelable("SHOP_DATA", this.shopActivity.shopData);
                // shopData is read at click time, not at construction, so the activity's current
                // shop is the one sent.
                Navigator.startActivity(this.shopActivity, ElviVikActivity.class, saleData, 4);
                break;
            default:
                // WITHDRAW
                ShopActivity withdrawOwner = this.shopActivity;
                int withdrawTabIndex = ShopActivity.INITIAL_TAB_INDEX;
                Intrinsics.checkNotNullParameter(withdrawOwner, "this$0");
                Bundle saleDataSale = new Bundle();
                saleDataSale.putParcelable("SHOP_DATA", this.shopActivity.shopData);
                Navigator.startActivity(this.shopActivity, WithdrawActivity.class, saleDataSale, 4);
        }
    }

}
