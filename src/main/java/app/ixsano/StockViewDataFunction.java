package app.ixsano;

import cb.l_2;

import com.dalvara.sfa.model.stock.StockViewData;

import db.j_2;
import db.k_2;

import ra.i_2;

public final class StockViewDataFunction extends j_2 implements l_2 {
    public StockViewDataFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a StockViewData; any other type fails the cast before the fragment
        // is read.
        k_2.f("p0", (StockViewData) obj);
        IxsaNoFragment fragment = (IxsaNoFragment) this.r;
        int initialFlag = IxsaNoFragment.initialFlag;
        // The referenced refresh leaves nothing to do beyond touching the receiver.
        fragment.getClass();
        return i_2.a;
    }
}
