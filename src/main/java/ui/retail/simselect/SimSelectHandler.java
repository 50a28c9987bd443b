package ui.retail.simselect;

import db.j_2;
import db.k_2;

import cb.l_2;

import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import bindings.FragmentSimMultipleSelectionBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ra.i_2;

public final class SimSelectHandler extends j_2 implements l_2 {
    // Toggles the clicked SIM's selection, refreshes its row and the selection counter.
    @Override
    public final Object invoke(Object obj) {
        // The argument is a row position in simList. A position outside the list throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        TordaTroFragment tordaTroFragment = (TordaTroFragment) this.r;

        ArrayList simList = tordaTroFragment.simList;

        ((CartSimModel) simList.get(intValue)).setSelected(!((CartSimModel) simList.get(intValue)).isSelected());

        x1.a_2 viewBinding = tordaTroFragment.binding;
        k_2.c(viewBinding);
        RecyclerView.Adapter adapter = ((FragmentSimMultipleSelectionBinding) viewBinding).recyclerViewSimList.getAdapter();
        // With no adapter set, no row is refreshed, but the flag still flips and the counter still
        // updates.
        if (adapter != null) {
            adapter.mObservable.c(intValue, 1);
        }

        // The count is recomputed from the whole list after each toggle.
        tordaTroFragment.updateSelectionCount();
        return i_2.a;
    }

    public SimSelectHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
