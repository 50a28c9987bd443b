/*
 * Lets VisitPlansAdapter call the activity's onItemClicked as a Function1: invoke casts the bound
 * receiver to the activity and the argument to a set of plan ids.
 */
package visitplans;

import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to MyVisitPlansActivity.onItemClicked(Set): the selected plan ids after a row tap.
 */
public final class ItemClickReference extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver is the activity instance that the reference was bound to.
     */
    public ItemClickReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object selectedIds) {
        ((MyVisitPlansActivity) this.receiver).onItemClicked((Set<Long>) selectedIds);
        // Function1 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
