package stock;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps tabType to its owning activity. Values 0–4 pick a specific activity, and every other value,
 * including negatives, falls to the default branch. All branches label the tab the same way.
 */
public final /* synthetic */ class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final /* synthetic */ int tabType;
    public final /* synthetic */ String[] tabNames;

    public TabConfigurator(int tabType, String[] tabNames) {
        this.tabType = tabType;
        this.tabNames = tabNames;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {

        String[] tabNames = this.tabNames;
        switch (this.tabType) {
            case 0:
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                // tabNames must have at least as many entries as the pager has pages. Otherwise
                // this throws ArrayIndexOutOfBoundsException when the mediator asks for a later
                // position.
                tab.setText(tabNames[i]);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 2:
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 3:
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            case 4:
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
                return;

            // Reached for any tabType outside 0–4.
            default:
                Intrinsics.checkNotNullParameter(tabNames, "$tabNameArray");
                tab.setText(tabNames[i]);
    }

}
}
