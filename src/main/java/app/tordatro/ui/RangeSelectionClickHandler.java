/*
 * Handles a tap on a SIM row during range selection, taking the tapped adapter position and
 * updating the owning SimRangeSelectionFragment's range flags and indices, the selected flag of
 * its simList items and the list adapter. The first tap marks the range start. A later tap past
 * the start marks the end and selects every row in between. Once hasRangeEnd is set, every tap is
 * ignored.
 */
package app.tordatro.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SimRangeSelectionBinding;

import app.util.AppUtilsKt;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.Unit;

public final class RangeSelectionClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The argument is the tapped row's position. The receiver given to the constructor is the
        // fragment whose fields are read and written here.
        int intValue = ((Number) obj).intValue();
        SimRangeSelectionFragment simRangeSelectionFragment = (SimRangeSelectionFragment) this.receiver;
        if (!simRangeSelectionFragment.hasRangeEnd) {
            ArrayList simList = simRangeSelectionFragment.simList;
            boolean hasStart = simRangeSelectionFragment.hasRangeStart;
            SimListAdapter simListAdapter = null;
            if (!hasStart) {
                simRangeSelectionFragment.hasRangeStart = true;
                simRangeSelectionFragment.rangeStartIndex = intValue;
                ((CartSimModel) simList.get(intValue)).setSelected(true);
                ViewBinding viewBinding = simRangeSelectionFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter = ((SimRangeSelectionBinding) viewBinding).recyclerViewSimList.getAdapter();
                if (adapter != null) {
                    // Only the tapped row is redrawn, so that it picks up the selected style.
                    adapter.notifyItemRangeChanged(intValue, 1);
                }
            } else {
                int startIndex = simRangeSelectionFragment.rangeStartIndex;
                // A tap on or before the start leaves all state unchanged, so the user can try
                // again with a later row.
                if (intValue <= startIndex) {
                    AppUtilsKt.showToast("Invalid Selection");
                } else {
                    simRangeSelectionFragment.rangeEndIndex = intValue;
                    int index = simRangeSelectionFragment.rangeStartIndex;
                    int endIndex = simRangeSelectionFragment.rangeEndIndex;
                    // This is always true here, because intValue is greater than the start. The
                    // loop selects from start to end inclusive: with start 2 and a tap on 5,
                    // positions 2, 3, 4 and 5 are selected.
                    if (index <= endIndex) {
                        while (true) {
                            ((CartSimModel) simList.get(index)).setSelected(true);
                            if (index != endIndex) {
                                index++;
                            } else {
                                break;
                            }
                        }
                    }
                    ViewBinding viewBinding2 = simRangeSelectionFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    RecyclerView.Adapter adapter2 = ((SimRangeSelectionBinding) viewBinding2).recyclerViewSimList.getAdapter();
                    // The adapter needs both ends to choose between mid-range and end styling, so
                    // they are copied into it before the rebind below.
                    if (adapter2 instanceof SimListAdapter) {
                        simListAdapter = (SimListAdapter) adapter2;
                    }
                    if (simListAdapter != null) {
                        int start = simRangeSelectionFragment.rangeStartIndex;
                        int end = simRangeSelectionFragment.rangeEndIndex;
                        simListAdapter.rangeStart = start;
                        simListAdapter.rangeEnd = end;
                    }
                    ViewBinding viewBinding3 = simRangeSelectionFragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    RecyclerView.Adapter adapter3 = ((SimRangeSelectionBinding) viewBinding3).recyclerViewSimList.getAdapter();
                    if (adapter3 != null) {
                        int rangeStart = simRangeSelectionFragment.rangeStartIndex;
                        // The count is end minus start plus one, so both ends are included: start
                        // 2 and end 5 rebinds 4 rows.
                        adapter3.notifyItemRangeChanged(rangeStart, (simRangeSelectionFragment.rangeEndIndex - rangeStart) + 1);
                    }
                    // This is set last, so every later tap skips straight to the Unit return.
                    simRangeSelectionFragment.hasRangeEnd = true;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments pass straight to FunctionReferenceImpl. The fragment constructs this with
     * arity 1 and itself as the receiver.
     */
    public RangeSelectionClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
