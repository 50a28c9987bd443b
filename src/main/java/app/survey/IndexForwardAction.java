/*
 * One-argument callback bound to a fixed row index of a QuestionAdapter. When invoked with a child
 * index, it forwards the pair (row, child) to the adapter's onItemChanged listener, and does
 * nothing if no listener is set.
 */
package app.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexForwardAction extends Lambda implements Function1 {
    public final QuestionAdapter owner;

    public final int index;

    public IndexForwardAction(QuestionAdapter owner, int index) {
        super(1);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        int childIndex = ((Number) o).intValue();
        Function2 listener = owner.onItemChanged;
        if (listener != null) {
            listener.invoke(this.index, childIndex);
        }
        return Unit.INSTANCE;
    }
}
