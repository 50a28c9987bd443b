/*
 * Shows one retailer's details, a two-tab pager and four action buttons. createBinding binds the
 * layout by hand, checking each required view and failing with the resource name of the first one
 * missing. initListeners reads the retailer from the launching intent into shopData and empties
 * the session cart. initObservers then fills the details view, sets up the pager and tabs from
 * shopData and attaches the button listeners. The details binding and the pager setup are both
 * skipped while shopData is null.
 */
package com.dalvara.sfa.ui.retail_point;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import app.binding.ShopBinding;
import app.profile.IntentExtrasKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.view.custom_view.ShopInfoView;

import retail.shop.RetailPagerAdapter;
import retail.shop.ShopHistorySaleListener;
import retail.shop.ShopNoSalesWithdrawListener;

import stock.TabConfigurator;

/**
 * Displays shop-specific data and available actions for a selected retailer.
 */
public final class ShopActivity extends BaseWithBackActivity<ShopViewModel, ShopBinding> {
    public static final int classInitTrigger = 0;
    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Retailer taken from the intent; it is null until initListeners runs, or when the intent
     * carries no retailer.
     */
    public RetailDataModel shopData;

    @Override
    public ShopBinding createBinding() {
        // Inflated without a parent so the root can be handed to the binding; the child lookups
        // below run in order and stop at the first missing view.
        View root = getLayoutInflater().inflate(R.layout.activity_shop, null, false);
        // Id of the view checked last, reported when it is missing from the layout
        int missingId = R.id.btnHistory;
        LinearLayout btnHistory = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnHistory);
        if (btnHistory != null) {
            missingId = R.id.btnNewSale;
            LinearLayout btnNewSale = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnNewSale);
            if (btnNewSale != null) {
                missingId = R.id.btnNoSales;
                LinearLayout btnNoSales = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnNoSales);
                if (btnNoSales != null) {
                    missingId = R.id.btnWithdraw;
                    LinearLayout btnWithdraw = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnWithdraw);
                    if (btnWithdraw != null) {
                        missingId = R.id.layoutShopDetails;
                        ShopInfoView layoutShopDetails = (ShopInfoView) ViewBindings.findChildViewById(root, R.id.layoutShopDetails);
                        if (layoutShopDetails != null) {
                            missingId = R.id.pagerMyRoute;
                            ViewPager2 pagerMyRoute = (ViewPager2) ViewBindings.findChildViewById(root, R.id.pagerMyRoute);
                            if (pagerMyRoute != null) {
                                missingId = R.id.tlShop;
                                TabLayout tlShop = (TabLayout) ViewBindings.findChildViewById(root, R.id.tlShop);
                                if (tlShop != null) {
                                    return new ShopBinding((ConstraintLayout) root, btnHistory, btnNewSale, btnNoSales,
                                            btnWithdraw, layoutShopDetails, pagerMyRoute, tlShop);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of that first
        // missing view: if btnNoSales is absent it is R.id.btnNoSales, and the views after it are
        // never checked.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setTitle(TextView tittleView) {
        tittleView.setText(getString(R.string.retail_point));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initObservers() {
        // The details view is bound only when a retailer was read; otherwise it keeps its layout
        // state.
        if (shopData != null) {
            ((ShopBinding) getBinding()).layoutShopDetails.bindData(shopData);
        }

        // Tab titles in pager order, stock first and performance second; the array is handed to
        // TabConfigurator to label the tabs.
        String[] tabList = new String[]{getString(R.string.stock), getString(R.string.performance)};
        final FragmentManager supportFragmentManager = getSupportFragmentManager();

        final Lifecycle lifecycle = getLifecycle();

        RetailDataModel tabShopData = shopData;
        if (tabShopData != null) {
            // The adapter gets this activity's fragment manager and lifecycle, so the pages are
            // hosted by this activity.
            RetailPagerAdapter retailPagerAdapter = new RetailPagerAdapter(supportFragmentManager, lifecycle, tabShopData);

            ((ShopBinding) getBinding()).pagerMyRoute.setAdapter(retailPagerAdapter);
            ((ShopBinding) getBinding()).pagerMyRoute.setOffscreenPageLimit(1);
            // attach() must run after setAdapter, because TabLayoutMediator throws if the pager
            // has no adapter when it is attached.
            new TabLayoutMediator(((ShopBinding) getBinding()).tlShop, ((ShopBinding) getBinding()).pagerMyRoute, new TabConfigurator(4, tabList)).attach();
        }

        // The second argument selects which action the listener runs
        ((ShopBinding) getBinding()).btnNoSales.setOnClickListener(new ShopNoSalesWithdrawListener(this, 0));

        ((ShopBinding) getBinding()).btnHistory.setOnClickListener(new ShopHistorySaleListener(this, 0));

        ((ShopBinding) getBinding()).btnWithdraw.setOnClickListener(new ShopNoSalesWithdrawListener(this, 1));

        ((ShopBinding) getBinding()).btnNewSale.setOnClickListener(new ShopHistorySaleListener(this, 1));
    }

    @Override
    public void initListeners() {
        // From API 33 the retailer is read through IntentExtrasKt.getShopData; older versions read
        // the parcelable stored under the key SHOP_DATA, which yields null when the extra is
        // absent.
        shopData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33 ?
                IntentExtrasKt.getShopData(getIntent()) :
                getIntent().getParcelableExtra("SHOP_DATA"));

        // Clears the shared session cart each time this screen is set up, so cart items left from
        // an earlier screen do not remain in the session when this shop is opened.
        AppManager.Companion.getInstance().session.getCartDataList().clear();
    }


    @Override
    public void initData() {

    }
}
