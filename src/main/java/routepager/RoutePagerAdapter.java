package routepager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.route.MyRouteFragment.Companion;

/**
 * The three route pages of MyRouteActivity, in tab order: today, tomorrow, all retail (route view
 * types 1 to 3).
 */
public final class RoutePagerAdapter extends FragmentStateAdapter {
    public RoutePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Companion is MyRouteFragment's nested factory class (imported: MyRouteFragment.Companion as an
        // expression would name the base class's companion field).
        return Companion.newInstance(position + 1);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
