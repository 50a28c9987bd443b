/*
 * Shows a shop's details and its cart list. On the first resume the cart is requested through the
 * view model for the shop's msisdn. Later resumes copy it from the application session. The
 * empty-cart and full-cart buttons are toggled by whether any item has a positive quantity. The
 * adapter and CartItemOpener read the same cartItems list that onResume refills, and tapping a row
 * opens an item editor for that row's position.
 */
package app.zentevik;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.StockBinding;
import app.click.ClickHandler;
import app.login.handlers.ScreenEventObserver;
import app.profile.IntentExtrasKt;
import app.retail.cart.CartAdapter;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.add_to_cart.AddToCartVM;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.view.custom_view.EmptyCartButton;
import com.dalvara.sfa.view.custom_view.FullCartButton;
import com.dalvara.sfa.view.custom_view.ShopInfoView;


import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;

public final class AddToCartFragment extends BaseFragment<AddToCartVM, StockBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Guards the view-model fetch so it is launched once per fragment instance; a recreated
     * fragment starts false and fetches again.
     */
    public boolean dataRequested;
    public RetailDataModel shopData;
    /**
     * This list instance is shared with the adapter and CartItemOpener, so it is refilled in place
     * and never replaced.
     */
    public final ArrayList<CartDataModel> cartItems = new ArrayList<>();
    /**
     * Set by initViews; it is never null afterwards because a missing value falls back to "".
     */
    public String msisdn = "";
    /**
     * Attached in initListeners to the view model's cart live data.
     */
    public final ScreenEventObserver cartObserver = new ScreenEventObserver(17, this);

    /**
     * Inflates the layout and checks that each required child exists, building the binding only
     * when all are present.
     */
    @Override
    public final StockBinding createBinding() {
        View contentView = getLayoutInflater().inflate(R.layout.fragment_add_to_cart, null, false);
        // id always holds the view currently being checked, so the exception below names the first
        // missing one.
        int id = R.id.btnEmptyCart;
        EmptyCartButton btnEmptyCart = (EmptyCartButton) ViewBindings.findChildViewById(contentView, R.id.btnEmptyCart);
        if (btnEmptyCart != null) {
            id = R.id.btnFullCart;
            FullCartButton btnFullCart = (FullCartButton) ViewBindings.findChildViewById(contentView, R.id.btnFullCart);
            if (btnFullCart != null) {
                // The guidelines, selfie views and text views are only checked for presence and
                // are not stored in the binding.
                if (((Guideline) ViewBindings.findChildViewById(contentView, R.id.guidelineStock1)) != null) {
                    if (((Guideline) ViewBindings.findChildViewById(contentView, R.id.guidelineStock2)) != null) {
                        if (((Guideline) ViewBindings.findChildViewById(contentView, R.id.guidelineStock3)) != null) {
                            if (((Guideline) ViewBindings.findChildViewById(contentView, R.id.guidelineStock4)) != null) {
                                if (((ImageView) ViewBindings.findChildViewById(contentView, R.id.ivSelfie)) != null) {
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.layoutSelfie)) != null) {
                                        id = R.id.layoutShopDetails;
                                        ShopInfoView layoutShopDetails = (ShopInfoView) ViewBindings.findChildViewById(contentView, R.id.layoutShopDetails);
                                        if (layoutShopDetails != null) {
                                            id = R.id.rvCart;
                                            RecyclerView rvCart = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.rvCart);
                                            if (rvCart != null) {
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.tvCart)) != null) {
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.tvCartAction)) != null) {
                                                        if (((TextView) ViewBindings.findChildViewById(contentView, R.id.tvInfo)) != null) {
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.tvItem)) != null) {
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.tvStock)) != null) {
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.tvSuggestion)) != null) {
                                                                        return new StockBinding((ConstraintLayout) contentView, btnEmptyCart, btnFullCart, layoutShopDetails, rvCart);
                                                                    }
                                                                    id = R.id.tvSuggestion;
                                                                } else {
                                                                    id = R.id.tvStock;
                                                                }
                                                            } else {
                                                                id = R.id.tvItem;
                                                            }
                                                        } else {
                                                            id = R.id.tvInfo;
                                                        }
                                                    } else {
                                                        id = R.id.tvCartAction;
                                                    }
                                                } else {
                                                    id = R.id.tvCart;
                                                }
                                            }
                                        }
                                    } else {
                                        id = R.id.layoutSelfie;
                                    }
                                } else {
                                    id = R.id.ivSelfie;
                                }
                            } else {
                                id = R.id.guidelineStock4;
                            }
                        } else {
                            id = R.id.guidelineStock3;
                        }
                    } else {
                        id = R.id.guidelineStock2;
                    }
                } else {
                    id = R.id.guidelineStock1;
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the tracked id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
    }

    /**
     * Reads the shop from the fragment arguments under the key "ARG_RETAIL_DATA" and derives
     * msisdn from it.
     */
    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and later go through IntentExtrasKt.getRetailData, while older releases use
            // the untyped getParcelable.
            this.shopData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33 ? IntentExtrasKt.getRetailData(arguments) : arguments.getParcelable("ARG_RETAIL_DATA"));
        }
        RetailDataModel retailDataModel = this.shopData;
        // msisdn becomes "" when there are no arguments, no shop, or a shop whose msisdn is null.
        this.msisdn = retailDataModel != null ? retailDataModel.getMsisdn() : null;
        if (this.msisdn == null) {
            this.msisdn = "";
        }
    }

    /**
     * Binds the shop header when a shop is present, wires the full-cart button, and attaches the
     * cart adapter.
     */
    @Override
    public final void initObservers() {
        RetailDataModel retailDataModel = this.shopData;
        if (retailDataModel != null) {
            ((StockBinding) binding).layoutShopDetails.bindData(retailDataModel);
        }
        StockBinding stockBinding = (StockBinding) binding;
        stockBinding.btnFullCart.setOnClickListener(new ClickHandler(17, this));
        StockBinding stockBinding2 = (StockBinding) binding;
        ArrayList arrayList = this.cartItems;
        // Wraps this fragment as the receiver of a one-argument function; the adapter's item click
        // passes a row position to CartItemOpener.invoke.
        CartItemOpener cartItemOpener = new CartItemOpener(1, this, AddToCartFragment.class, "onStockClicked", "onStockClicked(I)V", 0);
        CartAdapter cartAdapter = new CartAdapter();
        // The adapter holds the same list object as cartItems, so later clear and addAll calls are
        // seen after notifyDataSetChanged.
        cartAdapter.items = arrayList;
        cartAdapter.onItemClick = cartItemOpener;
        stockBinding2.rvCart.setAdapter(cartAdapter);
    }

    @Override
    public final void initData() {
    }

    /**
     * Observes with the view's lifecycle owner, so the observer is dropped when the view is
     * destroyed and re-added when it is recreated.
     */
    @Override
    public final void initListeners() {
        ((MutableLiveData) ((AddToCartVM) getViewModel()).addToCartData.getValue()).observe(getViewLifecycleOwner(), this.cartObserver);
    }

    /**
     * Shows the full-cart button when any item's cart value is above zero. For example, values 0.0
     * and 2.0 show it, while an empty list or all zeros show the empty-cart button.
     */
    public final void updateCartButtons() {
        boolean hasItems = false;
        for (CartDataModel cartDataModel : (ArrayList<CartDataModel>) this.cartItems) {
            if (cartDataModel.getCart() > 0.0) {
                hasItems = true;
            }
        }
        StockBinding stockBinding = (StockBinding) binding;
        if (hasItems) {
            View btnEmptyCart = stockBinding.btnEmptyCart;
            // Exactly one button is shown.
            btnEmptyCart.setVisibility(View.GONE);
            View btnFullCart = ((StockBinding) binding).btnFullCart;
            btnFullCart.setVisibility(View.VISIBLE);
        } else {
            View btnEmptyCart2 = stockBinding.btnEmptyCart;
            btnEmptyCart2.setVisibility(View.VISIBLE);
            View btnFullCart2 = ((StockBinding) binding).btnFullCart;
            btnFullCart2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // First pass loads the cart from the view model, later passes reload it from the app session.
        if (!this.dataRequested) {
            // Set before launching, so a repeated resume takes the session-reload path instead of
            // fetching again.
            this.dataRequested = true;
            AddToCartVM addToCartVM = (AddToCartVM) getViewModel();
            String msisdn = this.msisdn;
            // Runs the fetch for msisdn in the view model's scope, handing it the same live data
            // that initListeners observes.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(addToCartVM), (MutableLiveData) addToCartVM.addToCartData.getValue(), new FetchCartData(msisdn, null));
            return;
        }
        ArrayList arrayList = this.cartItems;
        // Clears and refills the list rather than replacing it, because the adapter keeps this
        // same list instance.
        arrayList.clear();
        arrayList.addAll((Collection) AppManager.AppManagerAccess.getInstance().session.getCartDataList());
        RecyclerView.Adapter adapter = ((StockBinding) binding).rvCart.getAdapter();
        // Skips the refresh if no adapter has been attached yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Recomputes button visibility from the refilled list.
        updateCartButtons();
    }
}
