/*
 * Handles clicks on the SIM list as a Kotlin function reference bound to a TordaTroFragment. It
 * receives a row position, flips that SIM's selected flag in the fragment's simList, has the
 * list's adapter rebind only that row, and then refreshes the selection count label. Because the
 * adapter reads the same list object, the flipped flag is what the row shows when it is rebound.
 */
package ui.retail.simselect;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import bindings.FragmentSimMultipleSelectionBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;

public final class SimSelectHandler extends FunctionReferenceImpl implements Function1 {
    // Toggles the clicked SIM's selection, refreshes its row and the selection counter.
    @Override
    public final Object invoke(Object obj) {
        // The position arrives boxed as a Number and must be a valid index into simList, or get
        // throws.
        int intValue = ((Number) obj).intValue();
        // The receiver is the second constructor argument, which TordaTroFragment passes as
        // itself.
        TordaTroFragment tordaTroFragment = (TordaTroFragment) this.receiver;

        ArrayList simList = tordaTroFragment.simList;

        ((CartSimModel) simList.get(intValue)).setSelected(!((CartSimModel) simList.get(intValue)).isSelected());

        androidx.viewbinding.ViewBinding viewBinding = tordaTroFragment.binding;
        // The fragment's binding must be non-null, so a click is only handled while the fragment's
        // view exists.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView.Adapter adapter = ((FragmentSimMultipleSelectionBinding) viewBinding).recyclerViewSimList.getAdapter();
        if (adapter != null) {
            // Rebinding just this one item reruns onBindViewHolder for it, which reapplies the
            // background and text colours for the new flag.
            adapter.notifyItemRangeChanged(intValue, 1);
        }

        tordaTroFragment.updateSelectionCount();
        return Unit.INSTANCE;
    }

    /**
     * Forwards arity, bound receiver, owner class, function name, signature and flags unchanged to
     * FunctionReferenceImpl.
     */
    public SimSelectHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
