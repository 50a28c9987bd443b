/*
 * Adapts a function reference into a one-argument callback that forwards a clicked StockViewData
 * to the onItemClick of its StockView receiver.
 */
package stock_list;

import com.dalvara.sfa.model.stock.StockViewData;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StockClickForwarder extends FunctionReferenceImpl implements Function1 {
    public StockClickForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object data) {
        // An argument that is not a StockViewData fails here with a ClassCastException.
        return invoke((StockViewData) data);
    }

    public final Object invoke(StockViewData stockViewData) {
        Intrinsics.checkNotNullParameter(stockViewData, "p0");
        Function1 onItemClick = ((StockView) this.receiver).onItemClick;
        // When no handler is set, the click is dropped silently and Unit is still returned.
        if (onItemClick != null) {
            onItemClick.invoke(stockViewData);
        }
        return Unit.INSTANCE;
    }
}
