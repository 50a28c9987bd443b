/*
 * Wraps a HomeFragment as a no-argument function that asks the fragment's view model to load
 * today's report with the flag set to true, then returns Unit.
 */
package app.dashboard;

import com.dalvara.sfa.ui.dashboard.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeRefreshAction extends FunctionReferenceImpl implements Function0 {
    public HomeRefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((HomeViewModel) ((HomeFragment) this.receiver).getViewModel()).loadTodayReport(true);
        return Unit.INSTANCE;
    }
}
