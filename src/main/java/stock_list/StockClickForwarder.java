package stock_list;

import cb.Function1;

import com.dalvara.sfa.model.stock.StockViewData;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

import db.Intrinsics;
import db.j_2;

import ra.Unit;

/**
 * Relays a stock click to the onItemClick of the StockView held as receiver; with no handler set
 * the click is ignored.
 */
public final class StockClickForwarder extends j_2 implements Function1<StockViewData, Object> {
    public StockClickForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(StockViewData stockViewData) {
        Intrinsics.f("p0", stockViewData);
        Function1 onItemClick = ((StockView) this.r).onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(stockViewData);
        }
        return Unit.a;
    }
}
