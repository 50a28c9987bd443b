/*
 * Handles two clicks for DsrInventoryFragment, selected by type. Type 0 clears the chosen date: it
 * hides the clear button, empties the start-date text, resets selectedDate and shows an empty
 * stock list. Any other type opens ReceiveStockToAcknowledgeActivity through Navigator.
 */
package dsr.observer;

import android.view.View;

import app.binding.InventoryBinding;
import app.util.Navigator;

import kotlin.collections.CollectionsKt;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StockClickListener
        implements View.OnClickListener {


    public final int type;
    public final DsrInventoryFragment owner;

    public StockClickListener(DsrInventoryFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int index = DsrInventoryFragment.DEFAULT_INDEX;
        DsrInventoryFragment owner = this.owner;

        switch (type) {
            case 0: {
                ViewBinding binding = owner.binding;
                // Kotlin's checkNotNull throws NullPointerException if owner.binding is null, so
                // this branch needs the fragment's binding to be set.
                Intrinsics.checkNotNull(binding);
                ((InventoryBinding) binding).btnEndDateClear.setVisibility(View.GONE);
                ViewBinding binding1 = owner.binding;
                Intrinsics.checkNotNull(binding1);
                ((InventoryBinding) binding1).tvStartDate.setText("");
                owner.selectedDate = "";
                // Passing an empty list with 0.0 resets the stock display, so no figures from the
                // cleared date remain visible.
                owner.showStocks(CollectionsKt.emptyList(), 0.0);
                break;
            }
            default: {
                Navigator.openActivity(owner.requireActivity(), ReceiveStockToAcknowledgeActivity.class, null, 6);
                break;
            }
        }
    }
}
