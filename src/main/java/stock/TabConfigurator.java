/*
 * Labels each tab of a tab layout by position from a shared array of names when the mediator
 * configures it. The tab type picks which screen's class is touched first, but every case sets the
 * same text, so the label depends only on the array and the position.
 */
package stock;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.ui.dsr_inventory.DsrInventoryActivity;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point.RetailPointActivity;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.CartTordaTroActivity;
import com.dalvara.sfa.ui.retail_point.ShopActivity;
import com.dalvara.sfa.ui.sales_history.SalesHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Values 0 to 4 select the matching case, and any other value takes the default branch.
     */
    public final /* synthetic */ int tabType;
    public final /* synthetic */ String[] tabNames;

    public TabConfigurator(int tabType, String[] tabNames) {
        this.tabType = tabType;
        this.tabNames = tabNames;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {

        String[] tabNames = this.tabNames;
        // Each case reads the owning activity's static field so that class is initialized
        switch (this.tabType) {
            case 0:
                int dsrInventoryTrigger = DsrInventoryActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 1:
                int retailPointTrigger = RetailPointActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 2:
                // Unlike the other cases, this one reads no static field first.
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 3:
                int cartTordaTroTrigger = CartTordaTroActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 4:
                int shopTrigger = ShopActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            default:
                int salesHistoryTrigger = SalesHistoryActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
    }

}
}
