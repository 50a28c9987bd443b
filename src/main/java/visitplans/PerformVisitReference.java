/*
 * Lets VisitPlansAdapter call the activity's onPerformVisitClicked as a Function1: invoke unboxes
 * the Integer argument, an index into the adapter's items.
 */
package visitplans;

import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to MyVisitPlansActivity.onPerformVisitClicked(int): the index of the plan to visit.
 */
public final class PerformVisitReference extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver is the activity instance that the reference was bound to.
     */
    public PerformVisitReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object position) {
        ((MyVisitPlansActivity) this.receiver).onPerformVisitClicked((Integer) position);
        // Function1 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
