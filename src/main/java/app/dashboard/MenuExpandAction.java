/*
 * Toggles the home menu between a list cut to maxVisibleMenuItems entries and the full list, as a
 * no-argument function bound to a HomeFragment. Each call flips isMenuExpanded and rebuilds
 * visibleMenuItems in place from allMenuItems. It then hands the new state to the menu's
 * HomeSectionAdapter, but only if that is the adapter attached.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DashboardBinding;

import java.util.Collection;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MenuExpandAction extends FunctionReferenceImpl implements Function0 {
    public MenuExpandAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        HomeFragment fragment = (HomeFragment) this.receiver;
        HomeSectionAdapter homeSectionAdapter;
        // Stays null unless the RecyclerView's adapter is a HomeSectionAdapter, so a missing or
        // different adapter is skipped instead of failing a cast.
        homeSectionAdapter = null;
        // Toggle between the shortened and the full menu list
        if (fragment.isMenuExpanded) {
            fragment.isMenuExpanded = false;
            // The list is cleared and refilled rather than replaced, so any holder of the
            // visibleMenuItems reference sees the change. For example, 12 items with a limit of 8
            // keep the first 8, while 5 items keep all 5.
            fragment.visibleMenuItems.clear();
            if (fragment.allMenuItems.size() > fragment.maxVisibleMenuItems) {
                fragment.visibleMenuItems.addAll(CollectionsKt.take(fragment.allMenuItems, fragment.maxVisibleMenuItems));
            } else {
                fragment.visibleMenuItems.addAll(fragment.allMenuItems);
            }
            ViewBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            RecyclerView.Adapter adapter = ((DashboardBinding) binding).menuRecyclerView.getAdapter();
            if (adapter instanceof HomeSectionAdapter) {
                homeSectionAdapter = (HomeSectionAdapter) adapter;
            }
            if (homeSectionAdapter != null) {
                homeSectionAdapter.expanded = fragment.isMenuExpanded;
                // Only one item, at position 0, is marked changed after the flag is copied; the
                // other rows get no notification from this call.
                homeSectionAdapter.notifyItemRangeChanged(0, 1);
            }
        } else {
            fragment.isMenuExpanded = true;
            fragment.visibleMenuItems.clear();
            // Expanding copies every entry of allMenuItems, whatever the limit.
            fragment.visibleMenuItems.addAll(fragment.allMenuItems);
            ViewBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            RecyclerView.Adapter adapter2 = ((DashboardBinding) binding2).menuRecyclerView.getAdapter();
            if (adapter2 instanceof HomeSectionAdapter) {
                homeSectionAdapter = (HomeSectionAdapter) adapter2;
            }
            if (homeSectionAdapter != null) {
                homeSectionAdapter.expanded = fragment.isMenuExpanded;
                homeSectionAdapter.notifyItemRangeChanged(0, 1);
            }
        }
        return Unit.INSTANCE;
    }
}
