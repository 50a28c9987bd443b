/*
 * Binds a layout with a download button, one RecyclerView and a tvReceivedStock text under a
 * ConstraintLayout root. The constructor stores them once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_inventory_to_be_acknowledge; root is the layout's root view.
 */
public final class InventoryToAcknowledgeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnDownload;
    /**
     * This is the only list bound here; its adapter is held by the RecyclerView itself, not by
     * this binding.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvReceivedStock;

    public InventoryToAcknowledgeBinding(ConstraintLayout root, MaterialButton btnDownload, RecyclerView recyclerView, AppCompatTextView tvReceivedStock) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.recyclerView = recyclerView;
        this.tvReceivedStock = tvReceivedStock;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
