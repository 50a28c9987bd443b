/*
 * Shows the current cart: on each resume it rebuilds a list from the session's cart data, totals
 * it and hands both to the stock view inflated in createBinding. initViews reads the retailer from
 * the fragment arguments, initObservers wires the confirm button and initListeners observes the
 * view model's cart data with cartObserver. The public retailer, pin and cartItems fields are
 * shared with the opener lambdas, which read retailer and write pin. hasElItem answers from
 * whatever cartItems the last resume built.
 */
package app.retail.sale;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseFragment;

import app.binding.StockBinding2;

import app.click.ClickHandler;

import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart.CartVM;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.MapsKt;

import app.login.handlers.ScreenEventObserver;

import app.profile.IntentExtrasKt;

import stock.StockType;

import app.util.AppUtilsKt;

import androidx.viewbinding.ViewBinding;

import app.util.ViewUtils;

public final class CartFragment extends BaseFragment<CartVM, ViewBinding> {
    public static final int STABILITY = 0;
    /**
     * Cleared and refilled in every onResume; between resumes it holds that snapshot.
     */
    public final ArrayList<CartDataModel> cartItems = new ArrayList<>();
    public final ScreenEventObserver cartObserver = new ScreenEventObserver(18, this);
    public RetailDataModel retailer;
    public String pin = "";

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing first keeps a repeated resume from appending the same items twice.
        this.cartItems.clear();
        Iterable iterable = (Iterable) AppManager.AppManagerHolder.getInstance().session.getCartDataList();
        ArrayList arrayList = new ArrayList();
        // First pass keeps only items with a positive cart quantity; their product types decide
        // which zero-quantity items survive below.
        for (Object obj : iterable) {
            if (((CartDataModel) obj).getCart() > 0.0d) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((CartDataModel) it.next()).getProductTypeName());
        }
        // Distinct product types of the items that are in the cart
        HashSet set = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 12)));
        CollectionsKt.toCollection(arrayList2, set);
        // Only logs the set under a fixed tag; it has no effect on the result.
        AppUtilsKt.logErrorTagged(set.toString(), "CartHash");
        Iterable iterable2 = (Iterable) AppManager.AppManagerHolder.getInstance().session.getCartDataList();
        ArrayList arrayList3 = new ArrayList();
        // Second pass keeps, in session order, each item with a positive quantity plus SECTION
        // items whose product type appears among the bought items. For example, A (type X, qty 2),
        // B (SECTION, type X, qty 0) and C (SECTION, type Y, qty 0) keep A and B but drop C.
        for (Object obj2 : iterable2) {
            CartDataModel cartDataModel = (CartDataModel) obj2;
            if (cartDataModel.getCart() > 0.0d || (cartDataModel.getStockType() == StockType.SECTION && set.contains(cartDataModel.getProductTypeName()))) {
                arrayList3.add(obj2);
            }
        }
        this.cartItems.addAll(arrayList3);
        // The total is the sum of quantity times unit price, so kept SECTION items with zero
        // quantity add nothing; with A priced 10 the total is 20. An empty cart gives 0.
        double d = 0.0d;
        Iterator it2 = this.cartItems.iterator();
        while (it2.hasNext()) {
            CartDataModel cartDataModel2 = (CartDataModel) it2.next();
            d += cartDataModel2.getCart() * cartDataModel2.getUnitPrice();
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.cartItems, 10));
        Iterator it3 = this.cartItems.iterator();
        while (it3.hasNext()) {
            arrayList4.add(((CartDataModel) it3.next()).toCartStockViewData());
        }
        // The binding is cast to StockBinding2, the type createBinding builds.
        ViewBinding viewBinding = this.binding;
        StockView stockView = ((StockBinding2) viewBinding).stockView;
        int noValue = StockView.NO_VALUE;
        stockView.setData(arrayList4, d, null);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; this view becomes the binding's root.
        View view = getLayoutInflater().inflate(R.layout.fragment_cart, null, false);
        // i holds the ID being checked, so the exception below names the first view that was not
        // found.
        int i = R.id.btnConfirm;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btnConfirm);
        if (materialButton != null) {
            i = R.id.stockView;
            StockView stockView = (StockView) ViewUtils.findChildViewById(view, R.id.stockView);
            if (stockView != null) {
                return new StockBinding2((ConstraintLayout) view, materialButton, stockView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        // retailer stays null when no arguments are passed; both opener lambdas allow for that
        // case.
        Bundle argument = getArguments();
        if (argument != null) {
            // From API level 33 the retailer is read through a helper; earlier levels use the
            // older untyped getParcelable with the ARG_RETAIL_DATA key.
            if (Build.VERSION.SDK_INT >= 33) {
                this.retailer = (RetailDataModel) IntentExtrasKt.getRetailData(argument);
            } else {
                this.retailer = (RetailDataModel) argument.getParcelable("ARG_RETAIL_DATA");
            }
        }
    }

    @Override
    public final void initObservers() {
        ViewBinding viewBinding = this.binding;
        ((StockBinding2) viewBinding).button.setOnClickListener(new ClickHandler(18, this));
    }

    /**
     * The view model's cartData holds a MutableLiveData, observed with the fragment as lifecycle
     * owner, so cartObserver only gets updates while the fragment is started or resumed.
     */
    @Override
    public final void initListeners() {
        ((MutableLiveData) ((CartVM) getViewModel()).cartData.getValue()).observe(this, this.cartObserver);
    }

    // True when any item in the cart has the EL stock type
    /**
     * The name the cart observer and the confirm click call hasElItem by.
     */
    public final boolean hasElectronicItems() {
        return hasElItem();
    }

    /**
     * Linear scan that stops at the first EL item; it returns false for an empty list, including
     * before the first resume.
     */
    public final boolean hasElItem() {
        Iterator it = this.cartItems.iterator();
        while (it.hasNext()) {
            if (((CartDataModel) it.next()).getStockType() == StockType.EL) {
                return true;
            }
        }
        return false;
    }
}
