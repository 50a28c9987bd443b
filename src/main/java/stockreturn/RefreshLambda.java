package stockreturn;

import com.dalvara.sfa.ui.stock_return.StockReturnActivity;

import cb.a_2;

import db.l_2;

import ra.i_2;

public final class RefreshLambda extends l_2 implements a_2 {

    public final StockReturnActivity activity;
    public RefreshLambda(StockReturnActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // initialized is cleared before initData runs, so the reload starts from an uninitialized
        // state.
        activity.initialized = false;
        activity.initData();

        return i_2.a;
    }
}
