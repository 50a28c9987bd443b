/*
 * Single-argument function bound to a StockReturnActivity receiver. Given a position in the
 * activity's SIM list, it flips that SIM's selected flag and asks the activity to refresh its
 * selected count. It then checks whether every SIM is now selected and passes the result to
 * updateSelectAllState.
 */
package stockreturn;

import com.dalvara.sfa.ui.stock_return.ReturnStockDataModel;
import com.dalvara.sfa.ui.stock_return.ReturnStockSIMDataModel;
import com.dalvara.sfa.ui.stock_return.StockReturnActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Toggles the selection of the SIM at the given position and refreshes the select-all state.
 */
public final class SelectionToggleLambda extends FunctionReferenceImpl implements Function1 {

    /**
     * The receiver passed here has to be a StockReturnActivity, because invoke casts it to that
     * type.
     */
    public SelectionToggleLambda(
        int arity,
        Object receiver,
        Class<?> owner,
        String name,
        String signature,
        int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object positionArg) {
        int position = ((Number) positionArg).intValue();
        StockReturnActivity activity = (StockReturnActivity) this.receiver;
        ReturnStockDataModel dataModel = activity.dataModel;
        // The argument must be a Number holding a valid index into the current SIM list.
        ReturnStockSIMDataModel selectedItem = (ReturnStockSIMDataModel) dataModel.getSimlist().get(position);

        selectedItem.setSelected(!selectedItem.getSelected());

        activity.updateSelectedCount();

        Iterable<ReturnStockSIMDataModel> simSelected = dataModel.getSimlist();
        Collection<ReturnStockSIMDataModel> selectedSIMs = new ArrayList<>();

        for (Object object : simSelected) {
            if (((ReturnStockSIMDataModel)object).getSelected()) {
                selectedSIMs.add((ReturnStockSIMDataModel) object);
            }
        }

        // Compares the selected count with the list size. For example, 3 of 3 selected gives true
        // and 2 of 3 gives false, which drives the select-all control.
        boolean allSelected = selectedSIMs.size() == (dataModel.getSimlist().size());
        activity.updateSelectAllState(allSelected);

        return Unit.INSTANCE;
    }
}
