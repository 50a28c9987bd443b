/*
 * Shows a retail sale screen for one shop: a ViewPager2 whose pages come from a
 * RetailPagerAdapter, plus two text buttons that act as tabs. The shop model arrives as an intent
 * extra and is stored in shopData, and initObservers builds the adapter from it. Swiping is
 * disabled, so the page changes only in code, as when the btnCart handler moves to page 1 and
 * recolours the tabs. Results of the visit flow come back through onActivityResult, where they are
 * parsed from JSON with Gson and forwarded to the pager adapter.
 */
package com.dalvara.sfa.ui.retail_new_sale;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import binding.RetailNewSaleBinding;
import app.profile.IntentExtrasKt;
import retail.RetailPagerAdapter;
import app.util.AppUtilsKt;

import com.facemarshal.robi.retail.sdk.RetailVisit;
import com.dalvara.sfa.R;
import com.dalvara.sfa.model.visit_data.VisitData;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import com.google.gson.Gson;

public final class RetailNewSaleActivity extends BaseWithBackActivity<RetailNewSaleVM, RetailNewSaleBinding> {
    /**
     * Shop model read from the intent in initListeners. It stays null when the extra is missing,
     * and then the pager gets no adapter.
     */
    public RetailDataModel shopData;

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final RetailNewSaleBinding createBinding() {
        // Hand-built view binding. Each required child is looked up in turn, and missingId is
        // moved on before each lookup so that on failure it names the first absent view.
        View view = getLayoutInflater().inflate(R.layout.activity_retail_new_sale, null, false);
        int missingId = R.id.btnAddToCart;
        TextView btnAddToCart = (TextView) ViewBindings.findChildViewById(view, R.id.btnAddToCart);
        if (btnAddToCart != null) {
            missingId = R.id.btnCart;
            TextView btnCart = (TextView) ViewBindings.findChildViewById(view, R.id.btnCart);
            if (btnCart != null) {
                missingId = R.id.guidelineLeft;
                // The guidelines and topBarView are only checked for presence and are not kept in
                // the binding.
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft) != null) {
                    missingId = R.id.guidelineRight;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight) != null) {
                        missingId = R.id.guidelineTop;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineTop) != null) {
                            missingId = R.id.pagerNewSale;
                            ViewPager2 pagerNewSale = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pagerNewSale);
                            if (pagerNewSale != null) {
                                missingId = R.id.topBarView;
                                if (ViewBindings.findChildViewById(view, R.id.topBarView) != null) {
                                    missingId = R.id.tvAddToCart;
                                    TextView tvAddToCart = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddToCart);
                                    if (tvAddToCart != null) {
                                        missingId = R.id.tvCart;
                                        TextView tvCart = (TextView) ViewBindings.findChildViewById(view, R.id.tvCart);
                                        if (tvCart != null) {
                                            // Reached only when every lookup succeeded. The root
                                            // must be a ConstraintLayout or this cast throws.
                                            return new RetailNewSaleBinding((ConstraintLayout) view, btnAddToCart,
                                                    btnCart, pagerNewSale, tvAddToCart, tvCart);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks btnCart, missingId still holds R.id.btnCart here, and the
        // message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObservers() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // shopData must already be set by initListeners for the pager to get pages. When it is
        // null the adapter is skipped, but both buttons are still wired, and later visit results
        // find no RetailPagerAdapter to receive them.
        RetailDataModel modelDemo = shopData;
        if (modelDemo != null) {
            RetailPagerAdapter adapter = new RetailPagerAdapter(fragmentManager, lifecycle, modelDemo);
            ((RetailNewSaleBinding) getBinding()).pagerNewSale.setAdapter(adapter);
            ((RetailNewSaleBinding) getBinding()).pagerNewSale.setUserInputEnabled(false);
        }
        ((RetailNewSaleBinding) getBinding()).btnAddToCart.setOnClickListener(new app.click.ClickHandler(16, this));
        ((RetailNewSaleBinding) getBinding()).btnCart.setOnClickListener(view -> updateTabColors());
    }

    @Override
    public final void initListeners() {
        // On API 33 and above the typed lookup in IntentExtrasKt is used. Older releases read the
        // SHOP_DATA key with getParcelableExtra and cast the result.
        if (Build.VERSION.SDK_INT >= 33) {
            shopData = (RetailDataModel) IntentExtrasKt.getShopData(getIntent());
        } else {
            shopData = (RetailDataModel) getIntent().getParcelableExtra("SHOP_DATA");
        }
    }

    @Override
    public final void setTitle(TextView tvTitle) {
        tvTitle.setText(getString(R.string.retail_point));
    }

    /**
     * Marks the cart tab as selected: btnCart gets a green background with white text,
     * btnAddToCart a gray_lite background with black text, tvAddToCart turns gray_lite and tvCart
     * black, and then the pager shows page 1.
     */
    public final void updateTabColors() {
        TextView textView = ((RetailNewSaleBinding) getBinding()).btnAddToCart;
        textView.getBackground().setTint(androidx.core.content.ContextCompat.getColor(this, R.color.gray_lite));
        textView = ((RetailNewSaleBinding) getBinding()).tvAddToCart;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray_lite));
        textView = ((RetailNewSaleBinding) getBinding()).btnAddToCart;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        textView = ((RetailNewSaleBinding) getBinding()).btnCart;
        textView.getBackground().setTint(androidx.core.content.ContextCompat.getColor(this, R.color.green));
        textView = ((RetailNewSaleBinding) getBinding()).tvCart;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        textView = ((RetailNewSaleBinding) getBinding()).btnCart;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        ((RetailNewSaleBinding) getBinding()).pagerNewSale.setCurrentItem(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with the RetailVisit request code are handled. resultCode is not consulted,
        // and nothing is posted when data or its visitData string is absent.
        if (requestCode == RetailVisit.requestCode) {
            String visitJson = data != null ? data.getStringExtra("visitData") : null;
            if (visitJson != null) {
                // Hand the visit result to the pager; a result that cannot be parsed is passed on as null.
                try {
                    Object parsed = (new Gson()).fromJson(visitJson, VisitData.class);
                    VisitData visitData = (VisitData) parsed;
                    // If fromJson returned null, this toString() throws, so that case also goes to
                    // the catch block and posts null.
                    AppUtilsKt.logErrorTagged(visitData.toString(), "VisitDataCart");

                    RecyclerView.Adapter adapter = ((RetailNewSaleBinding) getBinding()).pagerNewSale.getAdapter();
                    // The adapter is fetched from the pager each time rather than kept in a field.
                    // With no adapter, or one of another type, the visit data is dropped.
                    RetailPagerAdapter pagerAdapter = adapter instanceof RetailPagerAdapter ? (RetailPagerAdapter) adapter : null;
                    if (pagerAdapter != null) {
                        pagerAdapter.postVisitData(visitData);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    RecyclerView.Adapter adapter = ((RetailNewSaleBinding) getBinding()).pagerNewSale.getAdapter();
                    RetailPagerAdapter pagerAdapter = adapter instanceof RetailPagerAdapter ? (RetailPagerAdapter) adapter : null;
                    if (pagerAdapter != null) {
                        pagerAdapter.postVisitData(null);
                    }
                }
            }
        }
    }
}
