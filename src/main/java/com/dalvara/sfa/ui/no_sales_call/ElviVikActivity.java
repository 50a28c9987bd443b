/*
 * Records why no sale happened at a retail point. The shop is read from the launch intent and
 * shown in a ShopInfoView. Reasons are loaded into the reasons list through loadResult. After a
 * retail visit returns with result code RetailVisit.requestCode, its visitData JSON is parsed with
 * Gson and passed to submitReason. submitReason saves the first selected reason through
 * SaveNoSalesReasonCoroutine, and submitObserver watches that outcome through submitResult.
 */
package com.dalvara.sfa.ui.no_sales_call;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseWithBackActivity;
import binding.NoSalesCallBinding;
import app.login.handlers.ScreenEventObserver;
import app.elvivik.coroutines.LoadNoSalesReasonsCoroutine;
import app.elvivik.coroutines.NoSalesReasonAdapter;
import app.elvivik.coroutines.SaveNoSalesReasonCoroutine;
import app.observers.ScreenStateObserver;
import app.profile.IntentExtrasKt;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;

import com.facemarshal.robi.retail.sdk.RetailVisit;
import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.model.no_sales_call.NoSalesReason;
import com.dalvara.sfa.model.visit_data.VisitData;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.view.custom_view.ShopInfoView;



import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.viewbinding.ViewBinding;

public final class ElviVikActivity extends BaseWithBackActivity<ElviVikVM, ViewBinding> {
    public static final int $stable;
    /**
     * Stays null when the intent has no shop extra. In that case the shop details are not bound
     * and submitReason sends nothing.
     */
    public RetailDataModel retailData;
    /**
     * Passed to NoSalesReasonAdapter. Its items are cast to NoSalesReason when a reason is
     * submitted.
     */
    public final ArrayList reasons = new ArrayList<>();
    public final ScreenStateObserver loadObserver = new ScreenStateObserver(16, this);
    public final ScreenEventObserver submitObserver = new ScreenEventObserver(12, this);

    static {
        $stable = 0;
    }

    // Submits the first selected reason together with the visit data
    public final void submitReason(VisitData visitData) {
        // Linear search for the first element whose isSelected() is true. If items 2 and 4 are
        // both selected, only item 2 is sent. An empty list, or one with nothing selected, leaves
        // null.
        Object noSalesReason;
        Iterator it = reasons.iterator();
        while (true) {
            if (it.hasNext()) {
                noSalesReason = it.next();
                if (((NoSalesReason) noSalesReason).isSelected()) {
                    break;
                }
            } else {
                noSalesReason = null;
                break;
            }
        }
        NoSalesReason selectedReason = (NoSalesReason) noSalesReason;
        if (selectedReason != null) {
            ElviVikVM elviVikVM = (ElviVikVM) getViewModel();
            RetailDataModel retailDataModel = retailData;
            String msisdn;
            String name;
            // Stops without a toast and without saving when the shop, its msisdn or the reason's
            // name is null. The assignments inside the condition capture msisdn and name for the
            // launch below.
            if (retailDataModel == null || (msisdn = retailDataModel.getMsisdn()) == null || (name = selectedReason.getName()) == null) {
                return;
            }
            // The reason's free-text field is passed on unchanged as the details argument.
            String details = selectedReason.getOtherReason();
            // The result goes to submitResult, the live data that submitObserver watches from
            // initViews; visitData may be null here.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(elviVikVM), (MutableLiveData) elviVikVM.submitResult.getValue(), new SaveNoSalesReasonCoroutine(msisdn, name, details, visitData, null));
        } else {
            // The only user feedback on this path. The early return above shows nothing.
            AppUtilsKt.showToast("No Reason Selected");
        }
    }

    @Override
    public final void initData() {
        ElviVikVM elviVikVM = (ElviVikVM) getViewModel();
        // The load outcome goes to loadResult, the live data that loadObserver watches.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(elviVikVM), (MutableLiveData) elviVikVM.loadResult.getValue(), new LoadNoSalesReasonsCoroutine(1, null));
    }

    @Override
    public final void initListeners() {
        // API 33 and above read the extra through the getShopData helper; older versions use
        // getParcelableExtra with the "SHOP_DATA" key. initObservers binds the shop only if this
        // has already run.
        retailData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33 ? IntentExtrasKt.getShopData(getIntent())
                : getIntent().getParcelableExtra("SHOP_DATA"));
    }

    @Override
    public final void initObservers() {
        RetailDataModel retailDataModel = retailData;
        if (retailDataModel != null) {
            ((NoSalesCallBinding) getBinding()).layoutShopDetails.bindData(retailDataModel);
        }
        RecyclerView rvReasons = ((NoSalesCallBinding) getBinding()).rvReasons;
        // Turns off the list's own nested scrolling, so it does not scroll on its own inside a
        // scrolling parent.
        rvReasons.setNestedScrollingEnabled(false);
        rvReasons.setAdapter(new NoSalesReasonAdapter(reasons));
        ((NoSalesCallBinding) getBinding()).btnSubmit.setOnClickListener(new ScreenClickListener(12, this));
    }

    @Override
    public final void initViews() {
        ((MutableLiveData) ((ElviVikVM) getViewModel()).loadResult.getValue()).observe(this, loadObserver);
        ((MutableLiveData) ((ElviVikVM) getViewModel()).submitResult.getValue()).observe(this, submitObserver);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String stringExtra;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results with this request code are handled here. All others go to super only.
        if (requestCode == RetailVisit.requestCode) {
            if (intent != null) {
                stringExtra = intent.getStringExtra("visitData");
            } else {
                stringExtra = null;
            }
            // The raw string is logged even when it is null.
            AppUtilsKt.logErrorTagged("VisitData: " + stringExtra, "VDStr==>");
            // With no visitData extra, nothing is submitted at all.
            if (stringExtra != null) {
                try {
                    // If parsing throws, for example on malformed JSON, the catch still submits
                    // the reason, with null visit data. If fromJson yields null, the toString call
                    // below throws and the same fallback runs.
                    VisitData visitData = (VisitData) new Gson().fromJson(stringExtra, VisitData.class);
                    AppUtilsKt.logErrorTagged(visitData.toString(), "VisitData==>>");
                    submitReason(visitData);
                } catch (Exception e) {
                    e.printStackTrace();
                    submitReason(null);
                }
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_no_sales_call, null, false);
        // missingId moves forward as each view is found: btnSubmit, ivSelfie, layoutSelfie,
        // layoutShopDetails, rvReasons, tvRetailPointInfo. ivSelfie, layoutSelfie and
        // tvRetailPointInfo are only checked for presence and are not kept in the binding.
        int missingId = R.id.btnSubmit;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (materialButton != null) {
            missingId = R.id.ivSelfie;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSelfie)) != null) {
                missingId = R.id.layoutSelfie;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSelfie)) != null) {
                    missingId = R.id.layoutShopDetails;
                    ShopInfoView shopInfoView = (ShopInfoView) ViewBindings.findChildViewById(rootView, R.id.layoutShopDetails);
                    if (shopInfoView != null) {
                        missingId = R.id.rvReasons;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvReasons);
                        if (recyclerView != null) {
                            missingId = R.id.tvRetailPointInfo;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRetailPointInfo)) != null) {
                                return new NoSalesCallBinding((ConstraintLayout) rootView, materialButton, shopInfoView, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Names the first required view that was not found. The message uses its resource name,
        // not its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.retail_point));
    }
}
