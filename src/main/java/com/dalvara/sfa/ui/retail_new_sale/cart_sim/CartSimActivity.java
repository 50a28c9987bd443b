/*
 * Shows one cart line's SIMs for a retail sale and lets the user pick and confirm them. The screen
 * reads the cart and shop data from intent extras and copies the cart's SIMs into the session's
 * selected cart SIM list. It also stores the cart's selection type in the session. It then fills
 * the labels, builds the list adapter from the session list and asks the view model for SIMs by
 * product name. The live data created by the view model's lazy is both the request target and what
 * the observer watches. onResume recomputes the count and total from the session list each time
 * the screen returns.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_sim;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseWithBackActivity;
import app.binding.CartSimBinding;
import cart.CartSimAdapter;
import cart.CartSimRequest;
import app.click.ClickHandler;
import app.util.CoroutineLauncher;
import app.observers.ScreenStateObserver;
import app.profile.IntentExtrasKt;
import app.util.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.ConfirmClickListener;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.view.custom_view.ShopInfoView;

import java.util.ArrayList;

public final class CartSimActivity extends BaseWithBackActivity<CartSimVM, CartSimBinding> {
    /**
     * Watches the view model's SIM live data; initViews attaches it with this activity as
     * lifecycle owner.
     */
    public final ScreenStateObserver vmObserver = new ScreenStateObserver(20,this);
    /**
     * Cart line parsed from the CART_DATA extra; null when the extra is absent, which skips the
     * labels, the session copy and the SIM request.
     */
    public CartDataModel cartData;

    public final ArrayList<CartSimModel> selectedSims = new ArrayList<>();
    /**
     * Index from the POSITION extra, 0 when the extra is absent.
     */
    public int position;
    private static final int DEFAULT_INDEX = 0;
    /**
     * Shop parsed from the SHOP_DATA extra; the shop header is bound only when it is non-null.
     */
    public RetailDataModel shopData;

    /**
     * Requests the SIMs for the cart's product in the view model's coroutine scope. Nothing is
     * sent while cartData or its product name is null. Reading simsLiveData's value creates the
     * live data on first access, and the same instance is returned afterwards.
     */
    @Override
    public final void initData() {
        CartSimVM vm = (CartSimVM) getViewModel();
        CartDataModel dataModel = cartData;
        if (dataModel != null) {
            String productName = dataModel.getProductName();
            if (productName != null) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), (MutableLiveData) vm.simsLiveData.getValue(),
                        new CartSimRequest(productName, null));
            }

        }

    }

    // Inflates the layout and binds its views, failing with the id of the first missing view.
    @Override
    public final CartSimBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cart_sim, null, false);
        // id always holds the view being checked, so the exception names the first missing one.
        // For example, if tvItem is found but tvItemValue is not, the message names tvItemValue.
        int id = R.id.btnConfirm;
        MaterialButton btnConfirm = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btnConfirm);
        if (btnConfirm != null) {
            id = R.id.groupSelectedSimList;
            Group groupSelectedSimList = (Group) ViewUtils.findChildViewById(view, R.id.groupSelectedSimList);
            if (groupSelectedSimList != null) {
                id = R.id.guideline;
                // Guidelines and plain labels are only checked for presence; the binding does not
                // keep them, but the layout must still contain them.
                if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline) != null) {
                    id = R.id.guidelineC;
                    if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineC) != null) {
                        id = R.id.layoutSaleInfo;
                        if ((CardView) ViewUtils.findChildViewById(view, R.id.layoutSaleInfo) != null) {
                            id = R.id.recyclerViewSimList;
                            RecyclerView recyclerViewSimList = (RecyclerView) ViewUtils.findChildViewById(view, R.id.recyclerViewSimList);
                            if (recyclerViewSimList != null) {
                                id = R.id.shopInfo;
                                ShopInfoView shopInfo = (ShopInfoView) ViewUtils.findChildViewById(view, R.id.shopInfo);
                                if (shopInfo != null) {
                                    id = R.id.tvAvailableStock;
                                    if ((TextView) ViewUtils.findChildViewById(view, R.id.tvAvailableStock) != null) {
                                        id = R.id.tvAvailableStockValue;
                                        TextView tvAvailableStockValue = (TextView) ViewUtils.findChildViewById(view, R.id.tvAvailableStockValue);
                                        if (tvAvailableStockValue != null) {
                                            id = R.id.tvItem;
                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.tvItem) != null) {
                                                id = R.id.tvItemValue;
                                                TextView tvItemValue = (TextView) ViewUtils.findChildViewById(view, R.id.tvItemValue);
                                                if (tvItemValue != null) {
                                                    id = R.id.tvMsisdn;
                                                    if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvMsisdn) != null) {
                                                        id = R.id.tvSaleAmount;
                                                        if ((TextView) ViewUtils.findChildViewById(view, R.id.tvSaleAmount) != null) {
                                                            id = R.id.tvSelectSim;
                                                            TextView tvSelectSim = (TextView) ViewUtils.findChildViewById(view, R.id.tvSelectSim);
                                                            if (tvSelectSim != null) {
                                                                id = R.id.tvSimSerial;
                                                                if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvSimSerial) != null) {
                                                                    id = R.id.tvSuggestion;
                                                                    if ((TextView) ViewUtils.findChildViewById(view, R.id.tvSuggestion) != null) {
                                                                        id = R.id.tvSuggestionValue;
                                                                        TextView tvSuggestionValue = (TextView) ViewUtils.findChildViewById(view, R.id.tvSuggestionValue);
                                                                        if (tvSuggestionValue != null) {
                                                                            id = R.id.tvTotalPrice;
                                                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.tvTotalPrice) != null) {
                                                                                id = R.id.tvTotalPriceValue;
                                                                                TextView tvTotalPriceValue = (TextView) ViewUtils.findChildViewById(view, R.id.tvTotalPriceValue);
                                                                                if (tvTotalPriceValue != null) {
                                                                                    id = R.id.tvUnitPrice;
                                                                                    if ((TextView) ViewUtils.findChildViewById(view, R.id.tvUnitPrice) != null) {
                                                                                        id = R.id.tvUnitPriceValue;
                                                                                        TextView tvUnitPriceValue = (TextView) ViewUtils.findChildViewById(view, R.id.tvUnitPriceValue);
                                                                                        if (tvUnitPriceValue != null) {
                                                                                            // The inflated root must be a ConstraintLayout, or
                                                                                            // this cast throws ClassCastException.
                                                                                            return new CartSimBinding((ConstraintLayout) view,
                                                                                                    btnConfirm, groupSelectedSimList, recyclerViewSimList, shopInfo,
                                                                                                    tvAvailableStockValue, tvItemValue, tvSelectSim, tvSuggestionValue,
                                                                                                    tvTotalPriceValue, tvUnitPriceValue);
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
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the shop header and the cart labels, then wires the select and confirm clicks and the
     * SIM list adapter.
     */
    @Override
    public final void initObservers() {
        if (shopData!=null){
            ((CartSimBinding) getBinding()).shopInfo.bindData(shopData);
        }
        CartDataModel dataModel = cartData;
        if (dataModel != null) {


            ((CartSimBinding) getBinding()).tvItemValue.setText(dataModel.getProductName());
            ((CartSimBinding) getBinding()).tvUnitPriceValue.setText(dataModel.getUnitPrice() + "/- " + getString(R.string.bdt));
            ((CartSimBinding) getBinding()).tvSuggestionValue.setText(String.valueOf(dataModel.getSummarySuggestion()));
            // Initial total is cart quantity times unit price, for example 3 × 50.0 = 150.0.
            // onResume later recomputes it from the selected SIM count.
            double unitPrice = dataModel.getUnitPrice();
            double total = dataModel.getCart() * unitPrice;
            setTotalPrice(total);
        }
        ((CartSimBinding) getBinding()).tvSelectSim.setOnClickListener(new ClickHandler(21, CartSimActivity.this));

        CartSimAdapter adapter = new CartSimAdapter();
        // The adapter's items come from the session's selected cart SIM list, which initListeners
        // has just replaced with the cart's SIMs.
        adapter.items = AppManager.Companion.getInstance().session.getSelectedCartSimList();
        ((CartSimBinding) getBinding()).recyclerViewSimList.setAdapter(adapter);


        ((CartSimBinding) getBinding()).btnConfirm.setOnClickListener(new ConfirmClickListener(20,CartSimActivity.this));





    }

    /**
     * Parses the CART_DATA, SHOP_DATA and POSITION extras and seeds the session from the cart
     * before requesting the SIMs.
     */
    @Override
    public final void initListeners() {
        // On API 33 and later the IntentExtrasKt helper reads the extra; older versions use the
        // untyped getParcelableExtra with the key.
        Parcelable data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (Parcelable) IntentExtrasKt.getCartData(getIntent())
                : getIntent().getParcelableExtra("CART_DATA");

        // A missing extra leaves cartData null; an extra of another type throws ClassCastException
        // here. initObservers reads this field after this hook; initData ran before it, so it is
        // run again at the end of this hook to request the SIMs.
        cartData = (CartDataModel) data;

        Parcelable shopData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (Parcelable) IntentExtrasKt.getShopData(getIntent())
                : getIntent().getParcelableExtra("SHOP_DATA");

        this.shopData = (RetailDataModel) shopData;

        // A missing POSITION extra gives DEFAULT_INDEX, which is 0.
        this.position = getIntent().getIntExtra("POSITION",DEFAULT_INDEX);
        CartDataModel dataModel = cartData;
        if (dataModel != null) {
            // Clearing first replaces the session list with this cart's SIMs. Without it, SIMs
            // from an earlier cart would stay in the list and inflate the count and total.
            AppManager.Companion.getInstance().session.getSelectedCartSimList().clear();
            AppManager.Companion.getInstance().session.getSelectedCartSimList().addAll(dataModel.getSimList());
            // CartTordaTroActivity reads this type from the session to decide which tab it opens
            // first.
            AppManager.Companion.getInstance().session.setTordaTroType(dataModel.getTordaTroType());


        }
        initData();
    }

    /**
     * Observes the lazily created live data. Kotlin's lazy returns one instance, so this is the
     * same object that initData passed to the request.
     */
    @Override
    public final void initViews() {

        ((MutableLiveData) ((CartSimVM) getViewModel()).simsLiveData.getValue()).observe(this, this.vmObserver);
    }

    /**
     * Shows the amount formatted by ViewUtils.formatAmount, followed by "/- " and the currency
     * string.
     */
    public final void setTotalPrice(double price) {
        ((CartSimBinding) getBinding()).tvTotalPriceValue.setText(ViewUtils.formatAmount(price) + "/- " + getString(R.string.bdt));
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.retail_point));
    }

    /**
     * Runs on every return to the screen, so changes made to the session list while another screen
     * was on top appear here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // With no SIMs selected, the list group is hidden, the prompt text is shown and the total
        // is reset to 0.0.
        if (AppManager.Companion.getInstance().session.getSelectedCartSimList().isEmpty()){
            ((CartSimBinding) getBinding()).groupSelectedSimList.setVisibility(View.GONE);
            ((CartSimBinding) getBinding()).tvSelectSim.setText(getString(R.string.tap_to_select_sim));
            setTotalPrice(0.0);
        }else {
            ((CartSimBinding) getBinding()).groupSelectedSimList.setVisibility(View.VISIBLE);

            int selectedSimCount = AppManager.Companion.getInstance().session.getSelectedCartSimList().size();
            // If cartData is null the unit price counts as 0.0, so the total is 0 even when SIMs
            // are selected.
            double unitPrice = cartData != null ? cartData.getUnitPrice() : 0.0;
            // For example, 3 selected SIMs at 50.0 give 150.0, and the select label reads "3 "
            // followed by the SIM string.
            double totalPrice = selectedSimCount * unitPrice;
            ((CartSimBinding) getBinding()).tvSelectSim.setText(selectedSimCount + " " + getString(R.string.sim));
            setTotalPrice(totalPrice);
            // The adapter is null until initObservers sets it, so the redraw is skipped in that
            // case.
            RecyclerView.Adapter adapter = ((CartSimBinding) getBinding()).recyclerViewSimList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
