/*
 * Switches the visible dashboard fragment when a bottom navigation item is tapped. It hides the
 * current fragment, shows the chosen one in the same transaction, and then records the chosen one
 * as the activity's active fragment.
 */
package dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import com.dalvara.sfa.ui.dashboard.DashboardActivity;
import com.dalvara.sfa.view.bottom_nav.CustomBottomNavigationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Hides the active fragment and shows the one for the selected bottom navigation item.
 */
public final class MenuItemSelectedAction extends Lambda<Unit> implements Function2<CustomBottomNavigationItem, Integer, Unit> {

    public final DashboardActivity activity;
    public final FragmentManager fragmentManager;

    public MenuItemSelectedAction(DashboardActivity activity, FragmentManager fragmentManager) {
        super(2);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Unit invoke(CustomBottomNavigationItem menuItem, Integer position) {
        Intrinsics.checkNotNullParameter(menuItem, "menu");
        // Menu id 1 maps to the home fragment and 2 to the other fragment, and any other id falls
        // back to home. The position argument is never read.
        Fragment fragment = menuItem.getMenuId() == 1 ? activity.homeFragment  : menuItem.getMenuId() == 2 ? activity.otherFragment : activity.homeFragment;

        fragmentManager.beginTransaction().hide(activity.activeFragment).show(fragment).commit();

        // The next selection hides whatever is stored here, so skipping this update would leave
        // this fragment visible under the next one.
        activity.activeFragment = fragment;

        return Unit.INSTANCE;
    }
}
