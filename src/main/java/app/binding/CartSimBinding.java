/*
 * Bundles the views of a SIM cart layout: a confirm button, a SIM RecyclerView with a Group, a
 * ShopInfoView header, and six TextViews for count, item, selection, suggestion, total and unit
 * price. The constructor fills every final field once, so the set of views cannot change for the
 * life of the binding. getRoot returns the ConstraintLayout passed as the first argument.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvara.sfa.view.custom_view.ShopInfoView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class CartSimBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnConfirm;
    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view the layout
     * lists in it at once, overriding their own visibility.
     */
    public final Group groupSelectedSimList;
    public final RecyclerView recyclerViewSimList;
    public final ShopInfoView shopInfo;
    public final TextView tvSimCount;
    public final TextView tvItemValue;
    public final TextView tvSelectSim;
    public final TextView tvSuggestionValue;
    public final TextView tvTotalPriceValue;
    public final TextView tvUnitPriceValue;

    /**
     * The constructor takes eleven views by position. Swapping two of the six TextView arguments
     * still compiles but binds the wrong text views, so calls must follow the field order.
     */
    public CartSimBinding(ConstraintLayout root, MaterialButton btnConfirm, Group groupSelectedSimList, RecyclerView recyclerViewSimList, ShopInfoView shopInfo, TextView tvSimCount, TextView tvItemValue, TextView tvSelectSim, TextView tvSuggestionValue, TextView tvTotalPriceValue, TextView tvUnitPriceValue) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.groupSelectedSimList = groupSelectedSimList;
        this.recyclerViewSimList = recyclerViewSimList;
        this.shopInfo = shopInfo;
        this.tvSimCount = tvSimCount;
        this.tvItemValue = tvItemValue;
        this.tvSelectSim = tvSelectSim;
        this.tvSuggestionValue = tvSuggestionValue;
        this.tvTotalPriceValue = tvTotalPriceValue;
        this.tvUnitPriceValue = tvUnitPriceValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
