/*
 * RecyclerView adapter for a cart list with two kinds of row, chosen per item from its stock type.
 * getItemViewType maps each item's StockType through WhenMappings to view type 0 or 1,
 * onCreateViewHolder inflates a section row for 0 and a cart item row for 1, and onBindViewHolder
 * fills whichever holder it receives from the item at that position. items and onItemClick are
 * public fields; item rows send taps on their cart action view to a ViewHolderClickListener built
 * with this adapter.
 */
package app.retail.cart;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardRadioBinding;
import app.binding.CartItemBinding;

import app.elvivik.coroutines.ViewHolderClickListener;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;

import stock.StockType;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import java.util.List;

import kotlin.Unit;

public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by every count, type and bind call; no constructor fills it, so it must be set before
     * the adapter is attached.
     */
    public List<CartDataModel> items;

    public Function1<? super Integer, Unit> onItemClick;

    public final class CartItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_CART = 0;

        public final CartItemBinding binding;

        public CartItemViewHolder(CartItemBinding cartItemBinding) {
            super(cartItemBinding.root);
            this.binding = cartItemBinding;
            // Only the cart action view is clickable. The listener gets the adapter, the code 2
            // and this holder, and it is attached once per holder, not once per bind.
            cartItemBinding.tvCartAction.setOnClickListener(new ViewHolderClickListener(CartAdapter.this, 2, this));
        }
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final CardRadioBinding binding;

        public SectionViewHolder(CardRadioBinding cardRadioBinding) {
            super(cardRadioBinding.getRootLayout());
            this.binding = cardRadioBinding;
        }
    }

    /**
     * Table from StockType ordinal to a switch case number; every entry stays 0 except ordinal 2,
     * which is set to 1.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the enum's value count, so the write at index 2 needs at least
            // three StockType constants.
            int[] iArr = new int[StockType.values().length];
            try {
                iArr[2] = 1;
            } catch (NoSuchFieldError unused) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // For an item whose StockType has ordinal 2, the table holds 1, so the type is 0 and a
        // section row is built; every other ordinal reads 0 and gets type 1, a cart item row.
        return WhenMappings.$EnumSwitchMapping$0[this.items.get(i).getStockType().ordinal()] != 1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders are told apart by class, not by view type; a holder of neither class is left
        // unbound.
        if (!(holder instanceof CartItemViewHolder)) {
            if (holder instanceof SectionViewHolder) {
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                CartDataModel cartDataModel = this.items.get(i);
                // checkNotNullParameter throws if the list holds null at this position; the same
                // check guards the cart item branch below.
                Intrinsics.checkNotNullParameter(cartDataModel, "data");
                CardRadioBinding cardRadioBinding = sectionViewHolder.binding;
                cardRadioBinding.title.setText(cartDataModel.getProductTypeName());
                ((AppCompatTextView) cardRadioBinding.input).setText(String.valueOf(cartDataModel.getSuggestion()));
                return;
            }
            return;
        }
        CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
        CartDataModel cartDataModel = this.items.get(i);
        Intrinsics.checkNotNullParameter(cartDataModel, "data");
        CartItemBinding cartItemBinding = cartItemViewHolder.binding;
        cartItemBinding.tvItem.setText(cartDataModel.getProductName());
        // String.valueOf turns the numbers into text, because TextView.setText with an int
        // argument looks up a string resource instead.
        cartItemBinding.tvStock.setText(String.valueOf(cartDataModel.getCount()));
        ((AppCompatTextView) cartItemBinding.tvSuggestion).setText(String.valueOf(cartDataModel.getSuggestion()));
        cartItemBinding.tvCart.setText(String.valueOf(cartDataModel.getCart()));
        AppCompatTextView appCompatTextView = cartItemBinding.tvItem;
        // EL items get the easy-load icon next to the name; any other stock type gets the gray SIM
        // icon.
        boolean z = cartDataModel.getStockType() == StockType.EL;
        int i2 = R.drawable.ic_sim_gray;
        if (z) {
            i2 = R.drawable.ic_easy_load;
        }
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvItem");
        // Only the left slot gets a drawable; passing 0 for top, right and bottom clears those
        // slots, so a recycled row keeps no stale icon there.
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(i2, 0, 0, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater fromContext = LayoutInflater.from(parent.getContext());
        // View type 0, which getItemViewType returns only for ordinal 2, builds a section row; any
        // other value builds a cart item row.
        if (i == 0) {
            View inflate = fromContext.inflate(R.layout.item_cart_section, parent, false);
            // i2 follows the view being checked, so the exception reports the first one missing;
            // for example, with guidelineStock3 absent, the message names guidelineStock3. All six
            // views found here are passed to the binding.
            int i2 = R.id.guidelineStock1;
            Guideline guideline = (Guideline) ViewUtils.I(inflate, R.id.guidelineStock1);
            if (guideline != null) {
                i2 = R.id.guidelineStock2;
                Guideline guideline2 = (Guideline) ViewUtils.I(inflate, R.id.guidelineStock2);
                if (guideline2 != null) {
                    i2 = R.id.guidelineStock3;
                    Guideline guideline3 = (Guideline) ViewUtils.I(inflate, R.id.guidelineStock3);
                    if (guideline3 != null) {
                        i2 = R.id.guidelineStock4;
                        Guideline guideline4 = (Guideline) ViewUtils.I(inflate, R.id.guidelineStock4);
                        if (guideline4 != null) {
                            i2 = R.id.tvItem;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.I(inflate, R.id.tvItem);
                            if (appCompatTextView != null) {
                                i2 = R.id.tvSuggestion;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.I(inflate, R.id.tvSuggestion);
                                if (appCompatTextView2 != null) {
                                    return new SectionViewHolder(new CardRadioBinding((ConstraintLayout) inflate, guideline, guideline2, guideline3, guideline4, appCompatTextView, appCompatTextView2));
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // The cart item row checks the same four guidelines but keeps none of them; its binding
        // gets the CardView root and the five text views.
        View inflate2 = fromContext.inflate(R.layout.item_cart, parent, false);
        int i3 = R.id.guidelineStock1;
        if (((Guideline) ViewUtils.I(inflate2, R.id.guidelineStock1)) != null) {
            i3 = R.id.guidelineStock2;
            if (((Guideline) ViewUtils.I(inflate2, R.id.guidelineStock2)) != null) {
                i3 = R.id.guidelineStock3;
                if (((Guideline) ViewUtils.I(inflate2, R.id.guidelineStock3)) != null) {
                    i3 = R.id.guidelineStock4;
                    if (((Guideline) ViewUtils.I(inflate2, R.id.guidelineStock4)) != null) {
                        i3 = R.id.tvCart;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.I(inflate2, R.id.tvCart);
                        if (appCompatTextView3 != null) {
                            i3 = R.id.tvCartAction;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewUtils.I(inflate2, R.id.tvCartAction);
                            if (appCompatTextView4 != null) {
                                i3 = R.id.tvItem;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewUtils.I(inflate2, R.id.tvItem);
                                if (appCompatTextView5 != null) {
                                    i3 = R.id.tvStock;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewUtils.I(inflate2, R.id.tvStock);
                                    if (appCompatTextView6 != null) {
                                        i3 = R.id.tvSuggestion;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewUtils.I(inflate2, R.id.tvSuggestion);
                                        if (appCompatTextView7 != null) {
                                            // Reached only after all nine lookups succeed;
                                            // otherwise i3 still holds the failing ID for the
                                            // exception below.
                                            return new CartItemViewHolder(new CartItemBinding((CardView) inflate2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }
}
