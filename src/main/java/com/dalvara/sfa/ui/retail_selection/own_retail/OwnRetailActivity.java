/*
 * Lets the seller type an EL number while the retailer-name field stays read-only, and registers
 * two observers on the view model's search and retailer LiveData. showSearchSuccess and
 * showSearchResult keep isRetailerFound, the name field and the button label in step: success sets
 * the flag, fills the name and labels the button next, while failure clears all three and the held
 * retailer.
 */
package com.dalvara.sfa.ui.retail_selection.own_retail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import app.click.ClickHandler;
import app.login.handlers.ScreenEventObserver;
import app.observers.ScreenStateObserver;

import binding.OwnRetailBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.google.android.material.button.MaterialButton;

/**
 * Finds one of the seller's own retailers by EL number. The button searches (ClickHandler 25)
 * until a retailer is found, then goes on: to the retail point of an unplanned market visit, or
 * to trade visibility.
 */
public final class OwnRetailActivity extends BaseWithBackActivity<OwnRetailViewModel, OwnRetailBinding> {
    /**
     * Set once from the intent in initViews; false when the extra is absent.
     */
    public boolean isFromUnplannedVisit;
    /**
     * Becomes true only in showSearchSuccess, and showSearchResult sets it back to false.
     */
    public boolean isRetailerFound;
    public String elNumber = "";
    /**
     * Cleared by showSearchResult, so a failed search after a success leaves no earlier retailer
     * behind.
     */
    public WelneNixRetailerDataModel retailerData;
    /**
     * Held as fields so the very instances built here are the ones registered in initObservers.
     */
    public final ScreenStateObserver searchObserver = new ScreenStateObserver(23, this);
    public final ScreenEventObserver retailerObserver = new ScreenEventObserver(19, this);

    @Override
    public final OwnRetailBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_own_retail, null, false);
        // id always holds the view being looked up, so the exception names the first absent one;
        // with etElNumber present but etRetailerName absent, it names etRetailerName.
        int id = R.id.etElNumber;
        EditText etElNumber = ViewBindings.findChildViewById(view, id);
        if (etElNumber != null) {
            id = R.id.etRetailerName;
            EditText etRetailerName = ViewBindings.findChildViewById(view, id);
            if (etRetailerName != null) {
                id = R.id.btnSearch;
                MaterialButton btnSearch = ViewBindings.findChildViewById(view, id);
                if (btnSearch != null) {
                    id = R.id.tvSearchResult;
                    TextView tvSearchResult = ViewBindings.findChildViewById(view, id);
                    if (tvSearchResult != null) {
                        return new OwnRetailBinding((ConstraintLayout) view, etElNumber, etRetailerName, btnSearch, tvSearchResult);
                    }
                }
            }
        }
        // Reached only when one of the four views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        isFromUnplannedVisit = getIntent().getBooleanExtra("IS_FROM_UNPLANNED_MARKET_VISIT", false);
        // The name is filled only by showSearchSuccess; the user types just the EL number.
        getBinding().etRetailerName.setEnabled(false);
    }

    /**
     * Nothing loads on open; a search waits for the button.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        getBinding().btnSearch.setOnClickListener(new ClickHandler(25, this));
    }

    /**
     * Each Lazy makes its LiveData on first getValue; the fields are raw Lazy, so getValue returns
     * Object and the cast is what allows observe.
     */
    @Override
    public final void initObservers() {
        ((MutableLiveData) getViewModel().searchResultLiveData.getValue()).observe(this, searchObserver);
        ((MutableLiveData) getViewModel().retailerLiveData.getValue()).observe(this, retailerObserver);
    }

    @Override
    public final void setTitle(TextView textViewTitle) {
        textViewTitle.setText(getString(R.string.own_retail));
    }

    /**
     * A retailer was found: shows its name and turns the button into "next".
     */
    public final void showSearchSuccess(String retailerName) {
        isRetailerFound = true;
        getBinding().etRetailerName.setText(retailerName);
        // Clears any message left by an earlier failed search.
        getBinding().tvSearchResult.setText("");
        getBinding().btnSearch.setText(getString(R.string.next));
    }

    /**
     * No retailer: shows the server's message, or "not found" when there is none, and keeps the
     * button searching.
     */
    public final void showSearchResult(String message) {
        isRetailerFound = false;
        retailerData = null;
        getBinding().etRetailerName.setText("");
        // Only a null message falls back to retailer_not_found; an empty message is shown as
        // empty.
        getBinding().tvSearchResult.setText(message != null ? message : getString(R.string.retailer_not_found));
        // Puts the search label back, undoing the next label set by an earlier success.
        getBinding().btnSearch.setText(getString(R.string.search));
    }
}
