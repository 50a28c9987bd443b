package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DashboardBinding;

import java.util.Collection;

/**
 * Toggles the home menu between its shortened list and the full allMenuItems.
 */
public final class MenuExpandAction extends db.j_2 implements cb.a_2 {
    public MenuExpandAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        HomeFragment fragment = (HomeFragment) this.r;
        HomeSectionAdapter homeSectionAdapter;
        homeSectionAdapter = null;
        // Toggle between the shortened and the full menu list
        if (fragment.isMenuExpanded) {
            fragment.isMenuExpanded = false;
            fragment.visibleMenuItems.clear();
            // The shortened list is used only when there are more items than maxVisibleMenuItems.
            // With 5 items and a maximum of 8, both states show the same 5.
            if (fragment.allMenuItems.size() > fragment.maxVisibleMenuItems) {
                fragment.visibleMenuItems.addAll((Collection) sa.l_2.Q(fragment.allMenuItems, fragment.maxVisibleMenuItems));
            } else {
                fragment.visibleMenuItems.addAll(fragment.allMenuItems);
            }
            x1.a_2 binding = fragment.binding;
            db.k_2.c(binding);
            RecyclerView.Adapter adapter = ((DashboardBinding) binding).menuRecyclerView.getAdapter();
            // If the RecyclerView holds another adapter type or none, only the lists and flag
            // change and nothing is notified.
            if (adapter instanceof HomeSectionAdapter) {
                homeSectionAdapter = (HomeSectionAdapter) adapter;
            }
            if (homeSectionAdapter != null) {
                homeSectionAdapter.isExpanded = fragment.isMenuExpanded;
                homeSectionAdapter.a.c(0, 1);
            }
        } else {
            fragment.isMenuExpanded = true;
            fragment.visibleMenuItems.clear();
            fragment.visibleMenuItems.addAll(fragment.allMenuItems);
            x1.a_2 binding2 = fragment.binding;
            db.k_2.c(binding2);
            RecyclerView.Adapter adapter2 = ((DashboardBinding) binding2).menuRecyclerView.getAdapter();
            if (adapter2 instanceof HomeSectionAdapter) {
                homeSectionAdapter = (HomeSectionAdapter) adapter2;
            }
            if (homeSectionAdapter != null) {
                homeSectionAdapter.isExpanded = fragment.isMenuExpanded;
                homeSectionAdapter.a.c(0, 1);
            }
        }
        return ra.i_2.a;
    }
}
