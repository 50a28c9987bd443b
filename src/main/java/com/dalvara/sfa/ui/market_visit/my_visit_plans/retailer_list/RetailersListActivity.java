/*
 * Shows the retailers of one market-visit plan in a RecyclerView, with a search box, a filter icon
 * and four filter buttons. initViews reads the plan id and registers observer on the view model's
 * lazily created MutableLiveData. initData launches LoadRetailersAction with that id against the
 * same LiveData instance. initObservers gives the adapter the dataList object itself and attaches
 * click listeners: RetailerFilterListener to the filter icon, btnLowSim and btnClear, and
 * RetailerStatusFilterListener to btnLowEl and btnLowElSim. After dataList changes,
 * updateRetailNumber refreshes both the count label and the list.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import app.binding.RetailersListBinding;
import app.login.handlers.ScreenEventObserver;
import retailers.LoadRetailersAction;
import app.retailers.list.RetailerFilterListener;
import app.retailers.list.RetailerSelectHandler;
import app.retailers.list.RetailerStatusFilterListener;
import app.retailers.list.RetailersAdapter;
import app.util.CoroutineLauncher;
import app.util.ViewTintKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.RetailerRouteDataModel;

import java.util.ArrayList;

public final class RetailersListActivity extends BaseWithBackActivity<RetailersListViewModel, ViewBinding> {
    public static final int INITIAL_STATE;
    /**
     * Backing list for the adapter: initObservers assigns this same object to adapter.retailers.
     * Because the field is final, the list is changed in place, and its size is the number
     * updateRetailNumber shows.
     */
    public final ArrayList dataList = new ArrayList<>();

    /**
     * One observer instance, attached in initViews to the view model's LiveData with this activity
     * as lifecycle owner.
     */
    public final ScreenEventObserver observer = new ScreenEventObserver(10, this);

    public final ArrayList retailers = new ArrayList();
    /**
     * Starts as an empty string, so it is non-null even before initViews overwrites it.
     */
    public String planId = "";
    public RetailerRouteDataModel routeData;
    public WelneNixRetailerDataModel retailerData;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Returns btnLowSim to its unselected look: the bg_gray_border drawable and the same fixed
     * text colour that resetLowElButton and resetLowElSimButton use.
     */
    public final void resetLowSimButton() {
        ((RetailersListBinding) getBinding()).btnLowSim.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_border));
        ((RetailersListBinding) getBinding()).btnLowSim.setTextColor(Color.parseColor("#9a9a9a"));
    }

    @Override
    public final void initData() {
        // planId was read from the intent in initViews.
        RetailersListViewModel viewModel = (RetailersListViewModel) getViewModel();
        // Read once before the launch, so LoadRetailersAction gets the value planId holds at this
        // moment. An intent without the extra gives an empty string here, not null.
        String planId = this.planId;

        // The view model's Lazy returns the same MutableLiveData on every getValue, so the action
        // targets exactly the LiveData that observer watches.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.liveData$delegate.getValue(),
                new LoadRetailersAction(planId)
        );
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false. The root must be a ConstraintLayout,
        // because it is cast to one when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_retailers_list, null, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.btnClear;
        AppCompatTextView btnClear = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnClear);
        if (btnClear != null) {
            missingId = R.id.btnLowEl;
            AppCompatTextView btnLowEl = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnLowEl);
            if (btnLowEl != null) {
                missingId = R.id.btnLowElSim;
                AppCompatTextView btnLowElSim = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnLowElSim);
                if (btnLowElSim != null) {
                    missingId = R.id.btnLowSim;
                    AppCompatTextView btnLowSim = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnLowSim);
                    if (btnLowSim != null) {
                        missingId = R.id.etSearch;
                        EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
                        if (etSearch != null) {
                            missingId = R.id.iv_filter;
                            AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_filter);
                            if (ivFilter != null) {
                                missingId = R.id.layoutSearch;
                                // layoutSearch, and later tvViewMap, are only checked for
                                // presence; neither is passed into RetailersListBinding.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutSearch) != null) {
                                    missingId = R.id.rvRoute;
                                    RecyclerView rvRoute = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRoute);
                                    if (rvRoute != null) {
                                        missingId = R.id.tvRetailNumber;
                                        AppCompatTextView tvRetailNumber = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.tvRetailNumber);
                                        if (tvRetailNumber != null) {
                                            missingId = R.id.tvViewMap;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvViewMap) != null) {
                                                return new RetailersListBinding((ConstraintLayout) view, btnClear, btnLowEl,
                                                        btnLowElSim, btnLowSim, etSearch, ivFilter, rvRoute, tvRetailNumber);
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
        // Example: if btnClear and btnLowEl are found but btnLowElSim is missing, missingId still
        // holds R.id.btnLowElSim when the chain falls through, so that resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObservers() {

        ArrayList dataList = this.dataList;

        RetailerSelectHandler selectHandler = new RetailerSelectHandler(1, this, RetailersListActivity.class,
                "onItemClicked", "onItemClicked(I)V", 0);
        RetailersAdapter adapter = new RetailersAdapter();
        // A direct field assignment, so the adapter holds the dataList object itself. Additions
        // and removals in dataList appear once notifyDataSetChanged runs.
        adapter.retailers = dataList;
        adapter.onRetailerClick = selectHandler;

        ((RetailersListBinding) getBinding()).rvRoute.setAdapter(adapter);

        ((RetailersListBinding) getBinding()).ivFilter.setOnClickListener(new RetailerFilterListener(this, 0));
        ((RetailersListBinding) getBinding()).btnLowEl.setOnClickListener(new RetailerStatusFilterListener(this, 0));
        ((RetailersListBinding) getBinding()).btnLowSim.setOnClickListener(new RetailerFilterListener(this, 1));
        ((RetailersListBinding) getBinding()).btnLowElSim.setOnClickListener(new RetailerStatusFilterListener(this, 1));
        ((RetailersListBinding) getBinding()).btnClear.setOnClickListener(new RetailerFilterListener(this, 2));
    }

    /**
     * Left empty, because the click listeners for the filter icon and the four buttons are
     * attached in initObservers.
     */
    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // Read here, in the first hook, so initData loads with it.
        // Covers a null intent and a missing extra; both leave planId as an empty string instead
        // of null.
        Intent intent = this.getIntent();
        String stringExtra = intent == null ? null : intent.getStringExtra("PLAN_ID_MARKET_VISIT");
        this.planId = stringExtra == null ? "" : stringExtra;
        ((MutableLiveData) ((RetailersListViewModel) this.getViewModel()).liveData$delegate.getValue()).observe(this, this.observer);
    }

    @Override
    public final void setTitle(TextView view) {
        view.setText((CharSequence) this.getString(R.string.retailers_list_title));
    }

    /**
     * Returns the search area to its default state: filter icon visible, search field enabled and
     * its text emptied.
     */
    public final void resetSearch() {
        ((RetailersListBinding) getBinding()).ivFilter.setVisibility(View.VISIBLE);
        ((RetailersListBinding) getBinding()).etSearch.setEnabled(true);

        // Clear the search text
        ((RetailersListBinding) getBinding()).etSearch.setText("");
    }

    /**
     * Writes the retail_number_colon string, a space and the current dataList size into
     * tvRetailNumber, then redraws the list. For example, 12 retailers give that label followed by
     * " 12".
     */
    public final void updateRetailNumber() {
        ((RetailersListBinding) getBinding()).tvRetailNumber.setText(this.getString(R.string.retail_number_colon) + " " + this.dataList.size());

        RecyclerView.Adapter adapter = ((RetailersListBinding) getBinding()).rvRoute.getAdapter();
        // The adapter is null until initObservers has set it; in that case only the label is
        // updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Applies one fixed colour string both to the text of btnClear and, through ViewTintKt, to its
     * compound drawables.
     */
    public final void highlightClearButton() {
        ((RetailersListBinding) getBinding()).btnClear.setTextColor(Color.parseColor("#8A211B"));
        AppCompatTextView clearButton = ((RetailersListBinding) getBinding()).btnClear;
        ViewTintKt.setCompoundDrawableTint(clearButton, "#8A211B");
    }

    /**
     * Same reset as resetLowSimButton, applied to btnLowEl.
     */
    public final void resetLowElButton() {
        ((RetailersListBinding) getBinding()).btnLowEl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_border));
        ((RetailersListBinding) getBinding()).btnLowEl.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Same reset as resetLowSimButton, applied to btnLowElSim.
     */
    public final void resetLowElSimButton() {
        ((RetailersListBinding) getBinding()).btnLowElSim.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_border));
        ((RetailersListBinding) getBinding()).btnLowElSim.setTextColor(Color.parseColor("#9a9a9a"));
    }

}
