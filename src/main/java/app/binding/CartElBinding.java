/*
 * Stores the views of a layout that pairs a ShopInfoView and an editable sale amount with several
 * value texts and a confirm button. Each view is kept as a final field set once from the
 * constructor. The binding looks nothing up itself, so the caller decides which view fills each
 * field. getRoot hands back the ConstraintLayout root typed as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalvara.sfa.view.custom_view.ShopInfoView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class CartElBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnConfirm;
    public final AppCompatEditText etSaleAmountValue;
    /**
     * The field is typed as the app's own custom view class rather than View, so callers can reach
     * its methods without a cast.
     */
    public final ShopInfoView shopInfo;
    public final TextView tvBalance;
    public final TextView tvItemValue;
    public final TextView tvSuggestionValue;
    public final TextView tvTotalPriceValue;
    public final TextView tvUnitPriceValue;

    public CartElBinding(ConstraintLayout root, MaterialButton btnConfirm, AppCompatEditText etSaleAmountValue, ShopInfoView shopInfo, TextView tvBalance, TextView tvItemValue, TextView tvSuggestionValue, TextView tvTotalPriceValue, TextView tvUnitPriceValue) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etSaleAmountValue = etSaleAmountValue;
        this.shopInfo = shopInfo;
        this.tvBalance = tvBalance;
        this.tvItemValue = tvItemValue;
        this.tvSuggestionValue = tvSuggestionValue;
        this.tvTotalPriceValue = tvTotalPriceValue;
        this.tvUnitPriceValue = tvUnitPriceValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
