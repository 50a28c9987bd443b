/*
 * Shows a retail shop's SIM entries for withdrawal and tracks how many are selected. initViews
 * reads the shop from the "SHOP_DATA" extra and observes the view model's live data. initData,
 * when the shop has an msisdn, posts a loading state and starts LoadWithdrawDataCoroutine on the
 * IO dispatcher. dataList is shared with WithdrawAdapter, and updateSelectedCount counts its
 * selected entries for the header. The activity registers with EventBus in initListeners,
 * unregisters in onDestroy, and finishes when a PlanSubmitEvent lists WITHDRAW_FROM_RETAIL.
 */
package com.dalvara.sfa.ui.withdraw;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.api.DataResource;
import app.base.BaseWithBackActivity;
import app.binding.WithdrawBinding;
import app.click.ClickHandler;
import app.observers.ScreenStateObserver;
import app.profile.IntentExtrasKt;
import app.withdraw.LoadWithdrawDataCoroutine;
import app.withdraw.ToggleSelectionLambda;
import app.withdraw.WithdrawAdapter;
import app.withdraw.WithdrawClickListener;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import enums.EventType;

import event.PlanSubmitEvent;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the SIMs of a retail shop for withdrawal, with select-all, clear-selection and next actions.
 */
public final class WithdrawActivity extends BaseWithBackActivity<WithdrawViewModel, WithdrawBinding> {

    public static final int initialPosition = 0;

    /**
     * Subscribed to the view model's live data in initViews with this activity as lifecycle owner.
     */
    public final ScreenStateObserver observer = new ScreenStateObserver(28, this);

    /**
     * Null until initViews reads the intent extra, and still null afterwards if the extra is
     * missing. In that case initData skips loading.
     */
    public RetailDataModel shopData;

    /**
     * Entries shown by rvWithdraw. The adapter holds this same list, and updateSelectedCount
     * counts its selected items.
     */
    public final ArrayList<WithdrawDataModel> dataList = new ArrayList<>();

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.withdraw_from_retail));
    }

    @Override
    public final void initData() {
        WithdrawViewModel viewModel = (WithdrawViewModel) getViewModel();

        // Loading starts only when both the shop and its msisdn are present. Otherwise nothing is
        // posted and the list stays as it is.
        if (shopData != null) {
            String msisdn = shopData.getMsisdn();
            if (msisdn != null) {
                ((MutableLiveData) viewModel.simLiveData.getValue()).postValue(DataResource.Factory.loading());

                // The job runs on Dispatchers.IO in the view model's scope. That scope is
                // cancelled when the view model is cleared, so the load survives a configuration
                // change but not the closing of the screen.
                ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                        new LoadWithdrawDataCoroutine(msisdn, viewModel, null), 2);
            }
        }
    }

    // Looks up every view of the layout; a missing one fails with its resource name.
    @Override
    public final WithdrawBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_withdraw, null, false);
        // missingId is set before each lookup, so the thrown message names the first absent view.
        // For example, a missing rvWithdraw reports the resource name of R.id.rvWithdraw.
        int missingId = R.id.btnNext;
        MaterialButton btnNext = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            missingId = R.id.btnSelectAll;
            TextView btnSelectAll = (TextView) ViewUtils.findChildViewById(view, R.id.btnSelectAll);
            if (btnSelectAll != null) {
                missingId = R.id.guidelineClearSim;
                if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineClearSim) != null) {
                    missingId = R.id.guidelineTitleLeft;
                    if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineTitleLeft) != null) {
                        missingId = R.id.guidelineTitleMiddle;
                        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineTitleMiddle) != null) {
                            missingId = R.id.guidelineTitleRight;
                            if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineTitleRight) != null) {
                                missingId = R.id.ivClearTordaTro;
                                AppCompatImageView ivClearTordaTro =
                                        (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.ivClearTordaTro);
                                if (ivClearTordaTro != null) {
                                    missingId = R.id.rvWithdraw;
                                    RecyclerView rvWithdraw = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rvWithdraw);
                                    if (rvWithdraw != null) {
                                        missingId = R.id.tvPrice;
                                        if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvPrice) != null) {
                                            missingId = R.id.tvSalesDate;
                                            if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvSalesDate) != null) {
                                                missingId = R.id.tvSim;
                                                if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvSim) != null) {
                                                    missingId = R.id.tvSimCount;
                                                    TextView tvSimCount = (TextView) ViewUtils.findChildViewById(view, R.id.tvSimCount);
                                                    if (tvSimCount != null) {
                                                        missingId = R.id.tvTordaTroCount;
                                                        TextView tvTordaTroCount = (TextView) ViewUtils.findChildViewById(view,
                                                                R.id.tvTordaTroCount);
                                                        if (tvTordaTroCount != null) {
                                                            missingId = R.id.tvWithdrawInfo;
                                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.tvWithdrawInfo) != null) {
                                                                // Keeps seven views. The guidelines and the tvPrice,
                                                                // tvSalesDate, tvSim and tvWithdrawInfo views are
                                                                // only checked to exist.
                                                                return new WithdrawBinding((ConstraintLayout) view, btnNext,
                                                                        btnSelectAll, ivClearTordaTro, rvWithdraw,
                                                                        tvSimCount, tvTordaTroCount);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObservers() {

        WithdrawBinding binding = (WithdrawBinding) getBinding();

        ArrayList<WithdrawDataModel> dataList = this.dataList;

        // A function reference, given by name and JVM signature, to an onDataClicked method that
        // takes one int and returns nothing. It becomes the adapter's onItemClick.
        ToggleSelectionLambda onDataClicked = new ToggleSelectionLambda(1, this, WithdrawActivity.class,
                "onDataClicked", "onDataClicked(I)V", 0);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        WithdrawAdapter adapter = new WithdrawAdapter(0);
        // The adapter holds the activity's list itself, so any selection flags changed on these
        // entries are what updateSelectedCount later reads.
        adapter.items = dataList;
        adapter.onItemClick = onDataClicked;

        binding.rvWithdraw.setAdapter(adapter);

        // Sets both header texts before any data arrives: the selected count from dataList and the
        // SIM count as 0.
        updateSelectedCount();
        updateSimCount(0);


        ((WithdrawBinding) getBinding()).btnSelectAll.setOnClickListener(new WithdrawClickListener(this, 0));
        ((WithdrawBinding) getBinding()).ivClearTordaTro.setOnClickListener(new ClickHandler(26, this));
        ((WithdrawBinding) getBinding()).btnNext.setOnClickListener(new WithdrawClickListener(this, 1));
    }

    @Override
    public final void initListeners() {
        // Registering delivers any sticky PlanSubmitEvent already posted, so the screen can close
        // at once if that event includes WITHDRAW_FROM_RETAIL.
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky delivery on the main thread, where finish() is called. The event is not removed from
     * the bus here, so it remains sticky for later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(PlanSubmitEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Events without this type are ignored, and the screen stays open.
        if (event.types.contains(EventType.WITHDRAW_FROM_RETAIL)){
            finish();
        }
    }

    @Override
    public final void initViews() {
        // Read here because initData, which loads the shop's SIMs, runs before initListeners.
        // From API 33 the extra is read through the typed helper. Older versions use the untyped
        // getParcelableExtra. Either way the result is null when "SHOP_DATA" is missing.
        shopData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33 ?
                IntentExtrasKt.getShopData(getIntent()) :
                getIntent().getParcelableExtra("SHOP_DATA"));

        ((MutableLiveData) ((WithdrawViewModel) getViewModel()).simLiveData.getValue()).observe(this, observer);
    }

    /**
     * Writes the sim_colon label, a space and the given number. For example, 5 shows the label
     * followed by " 5".
     */
    public final void updateSimCount(int simCount) {
        String simCountTitleColon = getString(R.string.sim_colon);
        ((WithdrawBinding) getBinding()).tvSimCount.setText(simCountTitleColon + " " + simCount);
    }

    /**
     * Counts entries whose isSelected() is true. With three entries of which two are selected, the
     * text becomes "2 " followed by the sim_selected_count string.
     */
    public final void updateSelectedCount() {
        int count = 0;
        for (WithdrawDataModel dataModel : this.dataList) {
            // Because && short-circuits, only selected entries increment count. The check throws
            // if count would wrap past Integer.MAX_VALUE to a negative value.
            if (dataModel.isSelected() && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        String selectedTitle = getString(R.string.sim_selected_count);
        ((WithdrawBinding) getBinding()).tvTordaTroCount.setText(count + " " + selectedTitle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListeners, so the bus no longer holds this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
