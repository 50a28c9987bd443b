package dashboard2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;

import cb.p_2;

import com.dalvara.sfa.ui.dashboard.DashboardActivity;
import com.dalvara.sfa.view.bottom_nav.CustomBottomNavigationItem;

import db.k_2;
import db.l_2;

import ra.i_2;

/**
 * Hides the active fragment and shows the one for the selected bottom navigation item.
 */
public final class MenuItemSelectedAction extends l_2 implements p_2 {

    public final DashboardActivity activity;
    public final FragmentManager fragmentManager;

    public MenuItemSelectedAction(DashboardActivity activity, FragmentManager fragmentManager) {
        super(2);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object invoke(Object menu, Object position) {
        CustomBottomNavigationItem menuItem = (CustomBottomNavigationItem) menu;
        ((Number) position).intValue();
        k_2.f("menu", menuItem);
        // Menu id 2 selects otherFragment; id 1 and every other id fall back to homeFragment.
        Fragment fragment = menuItem.getMenuId() == 1 ? activity.homeFragment  : menuItem.getMenuId() == 2 ? activity.otherFragment : activity.homeFragment;

        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.g(activity.activeFragment);
        FragmentManager attachedManager = fragment.r;
        // Fails before the operation is queued if the fragment belongs to another FragmentManager.
        if (attachedManager != null && attachedManager != fragmentTransaction.p) {
            throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        fragmentTransaction.b(new b0_2.a_2(5, fragment));
        fragmentTransaction.d(false);

        // Updated only after the transaction is built, so the next selection acts on this
        // fragment.
        activity.activeFragment = fragment;

        return i_2.a;
    }
}
