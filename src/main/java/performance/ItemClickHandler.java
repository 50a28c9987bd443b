package performance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The performance row's click, a reference to PerformanceDetailsActivity.onItemClicked(int). The
 * first commit holds no body for onItemClicked, so a tap does nothing more.
 */
public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {

    public ItemClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object position) {
        return Unit.INSTANCE;
    }
}
