/*
 * Function object that takes a StockViewData, rejects null through the null check, casts its bound
 * receiver to IxsaNoFragment and returns Unit without changing any state. The receiver must be an
 * IxsaNoFragment, or the cast throws ClassCastException.
 */
package app.ixsano;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.model.stock.StockViewData;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StockViewDataFunction extends FunctionReferenceImpl implements Function1 {
    public StockViewDataFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((StockViewData) obj, "p0");
        IxsaNoFragment fragment = (IxsaNoFragment) this.receiver;
        int initialFlag = IxsaNoFragment.initialFlag;
        // The referenced refresh leaves nothing to do beyond touching the receiver.
        fragment.getClass();
        return Unit.INSTANCE;
    }
}
