/*
 * Collects a shop name and a second text field for another retailer, enabling the search button
 * only when both are filled. A single watcher disables the button before every edit of either
 * field. After the edit it re-enables the button if both fields are non-empty. The search button's
 * listener is created with a numeric code and this activity. The screen closes on any sticky
 * PlanSubmitEvent while it is registered with the default EventBus.
 */
package com.dalvara.sfa.ui.retail_selection.other_retail;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseWithBackActivity;
import app.binding.OtherRetailBinding;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;

import event.PlanSubmitEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Provides the text inputs and validation controls for entering another retailer.
 */
public final class OtherRetailActivity extends BaseWithBackActivity<OtherRetailViewModel, OtherRetailBinding> {
    /**
     * One watcher instance is shared by etShop and etLand, so an edit to either field runs the
     * same enable check.
     */
    public final SearchInputWatcher searchWatcher = new SearchInputWatcher();

    @Override
    public OtherRetailBinding createBinding() {
        // etMblNum and title are only checked for presence; the binding keeps etLand, etShop and
        // searchBtn.
        View root = getLayoutInflater().inflate(R.layout.activity_other_retail, null, false);
        // Id of the view checked last, reported when it is missing from the layout
        int missingId = R.id.etLand;
        EditText etLand = (EditText) ViewBindings.findChildViewById(root, R.id.etLand);
        if (etLand != null) {
            missingId = R.id.etMblNum;
            if (ViewBindings.findChildViewById(root, R.id.etMblNum) != null) {
                missingId = R.id.etShop;
                EditText etShop = (EditText) ViewBindings.findChildViewById(root, R.id.etShop);
                if (etShop != null) {
                    missingId = R.id.searchBtn;
                    MaterialButton searchBtn = (MaterialButton) ViewBindings.findChildViewById(root, R.id.searchBtn);
                    if (searchBtn != null) {
                        missingId = R.id.title;
                        if (ViewBindings.findChildViewById(root, R.id.title) != null) {
                            return new OtherRetailBinding((ConstraintLayout) root, etLand, etShop, searchBtn);
                        }
                    }
                }
            }
        }
        // missingId names the first view not found; for example, it is R.id.etShop when etLand and
        // etMblNum exist but etShop does not.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setTitle(TextView tittleView) {
        tittleView.setText(getString(R.string.other_retail));
    }

    @Override
    public void initViews() {

    }

    /**
     * Until the first edit, the search button keeps the enabled state the layout gives it, because
     * the watcher runs only on text changes.
     */
    @Override
    public void initObservers() {
        ((OtherRetailBinding) getBinding()).etShop.addTextChangedListener(searchWatcher);
        ((OtherRetailBinding) getBinding()).etLand.addTextChangedListener(searchWatcher);

        ((OtherRetailBinding) getBinding()).searchBtn.setOnClickListener(
                new ScreenClickListener(24, this));
    }

    @Override
    public void initListeners() {
        // Pairs with unregister in onDestroy; a sticky PlanSubmitEvent that was already posted is
        // delivered at once, closing the screen right after setup.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(PlanSubmitEvent event) {
        // Unlike the selection screen, this screen closes for every user type on plan submission.
        finish();
    }

    @Override
    public void initData() {

    }

    private final class SearchInputWatcher implements TextWatcher {
        SearchInputWatcher() {
        }

        /**
         * Runs after each edit and re-reads both fields, so the result does not depend on which
         * field changed. For example, with shop "A" and an empty second field, the button stays
         * disabled from beforeTextChanged. Typing "x" into the second field then enables it.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String shopVal = ((OtherRetailBinding) getBinding()).etShop.getText().toString();

            if (shopVal.length() > 0) {
                String landVal = ((OtherRetailBinding) getBinding()).etLand.getText().toString();

                if (landVal.length() > 0) {
                    MaterialButton searchBtn = ((OtherRetailBinding) OtherRetailActivity.this.getBinding()).searchBtn;

                    searchBtn.setEnabled(true);
                    searchBtn.setClickable(true);
                    searchBtn.setFocusable(true);
                }
            }
        }

        /**
         * Runs before every change, so each keystroke first turns the button off and only
         * afterTextChanged can turn it back on; clearing either field therefore leaves it
         * disabled.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            MaterialButton searchBtn = ((OtherRetailBinding) OtherRetailActivity.this.getBinding()).searchBtn;

            searchBtn.setEnabled(false);
            searchBtn.setClickable(false);
            searchBtn.setFocusable(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops event delivery once the activity is destroyed, so a later PlanSubmitEvent cannot
        // call finish on it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
