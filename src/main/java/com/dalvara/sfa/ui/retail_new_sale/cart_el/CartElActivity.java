/*
 * Lets the user edit the quantity of one cart line for a shop and write it back to the session's
 * cart list. initListeners reads the cart line, the shop and the list position from the intent and
 * derives unitPrice and availableStock from them. initObservers fills the screen and installs a
 * TextWatcher that keeps enteredAmount within stock and recomputes totalPrice. Confirming parses
 * enteredAmount, stores it on the list entry at position, and closes the screen. Separately,
 * initData starts a load through the view model's cartElData, which initViews observes.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_el;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseWithBackActivity;
import app.binding.CartElBinding;
import cart.CartDataLoader;
import app.profile.IntentExtrasKt;
import app.observers.ScreenStateObserver;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.view.custom_view.ShopInfoView;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class CartElActivity extends BaseWithBackActivity<CartElVM, CartElBinding> {
    public static final int $r8$clinit = 0;
    /**
     * Cart line passed in through the intent. Its unit price and count seed unitPrice and
     * availableStock, and it is null when the extra is missing.
     */
    public CartDataModel cartData;
    public RetailDataModel shopData;

    /**
     * Copied from cartData in initListeners; it is 0 when cartData is null.
     */
    public double unitPrice;
    /**
     * Upper limit for the typed amount. With cartData null it is 0, so any positive entry is
     * rejected.
     */
    public double availableStock;
    /**
     * Index of the edited line in the session cart list; it defaults to 0 when the POSITION extra
     * is absent.
     */
    public int position;
    /**
     * Text of the last accepted amount, which may be empty or non-numeric. It is restored when a
     * new entry exceeds stock and parsed when saving.
     */
    public String enteredAmount = "";
    public double unusedAmount;
    /**
     * Last computed product of the accepted amount and unitPrice, as shown in tvTotalPriceValue.
     */
    public double totalPrice;

    /**
     * Attached to cartElData in initViews.
     */
    public final ScreenStateObserver observer = new ScreenStateObserver(19, this);


    @Override

    public void initData() {
        // getValue() on the Lazy creates the MutableLiveData on first use and returns that same
        // instance afterwards. So the LiveData handed to the launcher here is the one initViews
        // observes, whichever of the two runs first.
        CartElVM viewModel = (CartElVM) getViewModel();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.cartElData.getValue(),
                new CartDataLoader(1, null)
        );
    }

    @Override

    public void initViews() {
        // Observing with this activity as the lifecycle owner means updates are delivered only
        // while the activity is started.
        MutableLiveData mutableLiveData = (MutableLiveData) ((CartElVM) getViewModel()).cartElData.getValue();
        (mutableLiveData).observe(this, observer);
    }

    @Override
    public CartElBinding createBinding() {
        // Same lookup chain as a generated binding: missingId is set before each lookup so the
        // thrown message names the first absent child. Labels, guidelineC and layoutSaleInfo are
        // only checked for presence.
        View view = getLayoutInflater().inflate(R.layout.activity_cart_el, null, false);
        int missingId = R.id.btnConfirm;
        MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnConfirm);
        if (btnConfirm != null) {
            missingId = R.id.etSaleAmountValue;
            AppCompatEditText etSaleAmountValue = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etSaleAmountValue);
            if (etSaleAmountValue != null) {
                missingId = R.id.guidelineC;
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineC) != null) {
                    missingId = R.id.layoutSaleInfo;
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.layoutSaleInfo) != null) {
                        missingId = R.id.shopInfo;
                        ShopInfoView shopInfo = (ShopInfoView) ViewBindings.findChildViewById(view, R.id.shopInfo);
                        if (shopInfo != null) {
                            missingId = R.id.tvAvailableStock;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAvailableStock) != null) {
                                missingId = R.id.tvAvailableStockValue;
                                TextView tvAvailableStockValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvAvailableStockValue);
                                if (tvAvailableStockValue != null) {
                                    missingId = R.id.tvBdt;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvBdt) != null) {
                                        missingId = R.id.tvItem;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvItem) != null) {
                                            missingId = R.id.tvItemValue;
                                            TextView tvItemValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemValue);
                                            if (tvItemValue != null) {
                                                missingId = R.id.tvSaleAmount;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvSaleAmount) != null) {
                                                    missingId = R.id.tvSuggestion;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvSuggestion) != null) {
                                                        missingId = R.id.tvSuggestionValue;
                                                        TextView tvSuggestionValue = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvSuggestionValue);
                                                        if (tvSuggestionValue != null) {
                                                            missingId = R.id.tvTotalPrice;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTotalPrice) != null) {
                                                                missingId = R.id.tvTotalPriceValue;
                                                                TextView tvTotalPriceValue = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvTotalPriceValue);
                                                                if (tvTotalPriceValue != null) {
                                                                    missingId = R.id.tvUnitPrice;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvUnitPrice)
                                                                            != null) {
                                                                        missingId = R.id.tvUnitPriceValue;
                                                                        TextView tvUnitPriceValue = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvUnitPriceValue);
                                                                        if (tvUnitPriceValue != null) {
                                                                            // Reached only when all seventeen lookups succeeded;
                                                                            // the root plus eight of the views are kept.
                                                                            return new CartElBinding((ConstraintLayout) view,
                                                                                    btnConfirm, etSaleAmountValue, shopInfo,
                                                                                    tvAvailableStockValue, tvItemValue,
                                                                                    tvSuggestionValue, tvTotalPriceValue,
                                                                                    tvUnitPriceValue);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with tvBdt missing, missingId is R.id.tvBdt here and the exception names that
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override

    public void initObservers() {
        // Relies on initListeners having set shopData and cartData. When either is null, that part
        // of the screen keeps its layout defaults.
        if (shopData != null) {
            RetailDataModel modelSingleShop = shopData;
            ((CartElBinding) getBinding()).shopInfo.bindData(modelSingleShop);
        }

        if (cartData != null) {
            CartDataModel cartDataModel = cartData;

            ((CartElBinding) getBinding()).tvItemValue.setText(cartDataModel.getProductName());
            ((CartElBinding) getBinding()).tvUnitPriceValue.setText(cartDataModel.getUnitPrice() + "/- " + getString(R.string.bdt));
            ((CartElBinding) getBinding()).tvSuggestionValue.setText(cartDataModel.getSummarySuggestion() + "/- " + getString(R.string.bdt));

            // A positive cart quantity pre-fills the field and becomes the accepted amount.
            // Otherwise enteredAmount stays empty, which is saved as 0.
            if (cartDataModel.getCart() > 0) {
                ((CartElBinding) getBinding()).etSaleAmountValue.setText(String.valueOf(cartDataModel.getCart()));
                enteredAmount = String.valueOf(cartDataModel.getCart());
            } else {
                ((CartElBinding) getBinding()).etSaleAmountValue.setText("");
            }

            double unitPrice = cartDataModel.getUnitPrice();
            // Example: cart 4 at unit price 12.5 gives totalPrice 50.0, shown as 50.0/- followed
            // by the bdt string.
            totalPrice = cartDataModel.getCart() * unitPrice;

            ((CartElBinding) getBinding()).tvTotalPriceValue.setText(totalPrice + "/- " + getString(R.string.bdt));
        }

        // The watcher is added after the pre-fill above, so that setText does not pass through the
        // stock check.
        AppCompatEditText editText = ((CartElBinding) getBinding()).etSaleAmountValue;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Amounts above the available stock are rejected and the last accepted value is restored.
                Double enteredValue = StringsKt.toDoubleOrNull(String.valueOf(s));
                // Empty or unparseable text counts as 0 in this comparison. Restoring calls
                // setText, which runs this method again with the restored text. Example: with
                // stock 10 and 8 last accepted, typing 12 brings back 8 and shows the toast.
                if ((enteredValue != null ? enteredValue : 0.0D) > availableStock) {
                    ((CartElBinding) getBinding()).etSaleAmountValue.setText(enteredAmount);
                    AppUtilsKt.showToast("Stock Exceed");
                } else {

                    enteredAmount = String.valueOf(s);
                }
                // The local Double shadows the field, hence the qualified name. The total is
                // always recomputed from the accepted text, so a rejected entry leaves the
                // previous total.
                Double enteredAmount = StringsKt.toDoubleOrNull(CartElActivity.this.enteredAmount);
                totalPrice = (enteredAmount != null ? enteredAmount : 0.0D) * unitPrice;

                ((CartElBinding) getBinding()).tvTotalPriceValue.setText(totalPrice + "/- " + getString(R.string.bdt));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        ((CartElBinding) getBinding()).btnConfirm.setOnClickListener(view -> saveCartAmount());
    }

    @Override
    public void initListeners() {
        // Same split as for shopData below: the typed IntentExtrasKt lookup on API 33 and above,
        // and the CART_DATA key with a cast on older releases.
        if (Build.VERSION.SDK_INT >= 33) {
            cartData = (CartDataModel) IntentExtrasKt.getCartData(getIntent());
        } else {
            cartData = (CartDataModel) getIntent().getParcelableExtra("CART_DATA");
        }

        if (Build.VERSION.SDK_INT >= 33) {
            shopData = (RetailDataModel) IntentExtrasKt.getShopData(getIntent());
        } else {
            shopData = (RetailDataModel) getIntent().getParcelableExtra("SHOP_DATA");
        }

        position = getIntent().getIntExtra("POSITION", 0);

        // These copies, not cartData itself, are what the TextWatcher uses for the price and the
        // stock limit.
        unitPrice = cartData != null ? cartData.getUnitPrice() : 0.0D;
        availableStock = cartData != null ? cartData.getCount() : 0.0D;
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText(getString(R.string.retail_point));
    }

    public final void saveCartAmount() {
        AppManager.Companion appManager = AppManager.Companion;
        // The model is edited in place inside the session-held list, and finish() follows without
        // setResult. Other screens see the change only through that shared list.
        List<CartDataModel> cartDataList = AppManager.AppManagerHolder.getInstance().session.getCartDataList();
        // getOrNull yields null for an index outside the list, and then nothing is saved but the
        // screen still closes.
        CartDataModel model = (CartDataModel) CollectionsKt.getOrNull(cartDataList, position);
        if (model != null) {
            // Empty or non-numeric enteredAmount is stored as 0.0; for example "3" stores 3.0.
            Double enteredValue = StringsKt.toDoubleOrNull(enteredAmount);
            model.setCart(enteredValue != null ? enteredValue : 0.0D);
        }
        finish();
    }
}
