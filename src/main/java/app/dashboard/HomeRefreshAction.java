package app.dashboard;

import com.dalvara.sfa.ui.dashboard.home.HomeViewModel;

/**
 * Reloads today's report through the home view model, passing true, each time it is invoked.
 */
public final class HomeRefreshAction extends db.j_2 implements cb.a_2 {
    public HomeRefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((HomeViewModel) ((HomeFragment) this.r).getViewModel()).loadTodayReport(true);
        return ra.i_2.a;
    }
}
