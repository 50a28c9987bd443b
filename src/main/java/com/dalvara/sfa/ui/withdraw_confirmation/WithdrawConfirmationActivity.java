/*
 * Reads the shop and the picked SIMs from the intent in initViews, lists the picks through
 * WithdrawAdapter, and wires the confirm button, while ScreenStateObserver 29 watches
 * resultLiveData. selectedItems is shared: the adapter gets the same object in initListeners, so
 * it shows the intent's list only if initViews has already replaced it.
 */
package com.dalvara.sfa.ui.withdraw_confirmation;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.withdraw.WithdrawDataModel;

import java.util.ArrayList;

import app.base.BaseWithBackActivity;
import app.binding.ButtonListBinding;
import app.click.ClickHandler;
import app.observers.ScreenStateObserver;
import app.profile.IntentExtrasKt;
import app.withdraw.WithdrawAdapter;

/**
 * Shows the SIMs picked on the withdraw screen (extra SELECTED_WITHDRAW) for the shop (extra
 * SHOP_DATA); the confirm button (ClickHandler 27) sends the withdraw request, whose result the
 * observer shows.
 */
public final class WithdrawConfirmationActivity extends BaseWithBackActivity<WithdrawConfirmationVM, ButtonListBinding> {
    /**
     * Set in initViews from the SHOP_DATA extra; this class does not check it for null.
     */
    public RetailDataModel shopData;
    /**
     * Starts empty and is replaced only when the extra is present, so it is never null.
     */
    public ArrayList<WithdrawDataModel> selectedItems = new ArrayList<>();
    /**
     * Held as a field so the same instance is registered in initObservers.
     */
    public final ScreenStateObserver observer = new ScreenStateObserver(29, this);

    @Override
    public final ButtonListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_withdraw_confirmation, null, false);
        // missingId always holds the view being looked up, so the exception names the first absent
        // one; with btnConfirm present but rvSelected absent, it names rvSelected.
        int missingId = R.id.btnConfirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(view, R.id.btnConfirm);
        if (btnConfirm != null) {
            missingId = R.id.rvSelected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(view, R.id.rvSelected);
            if (rvSelected != null) {
                return new ButtonListBinding((ConstraintLayout) view, btnConfirm, rvSelected);
            }
        }
        // Reached only when one of the two views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // API 33 reads the typed extras; older versions the untyped ones.
        shopData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33
                ? IntentExtrasKt.getShopData(getIntent())
                : getIntent().getParcelableExtra("SHOP_DATA"));
        // From API 33 the typed getParcelableArrayListExtra is used, and older versions use the
        // untyped one; either gives null when the extra is missing.
        ArrayList<WithdrawDataModel> items = Build.VERSION.SDK_INT >= 33
                ? getIntent().getParcelableArrayListExtra("SELECTED_WITHDRAW", WithdrawDataModel.class)
                : getIntent().getParcelableArrayListExtra("SELECTED_WITHDRAW");
        // A null list keeps the empty default instead of leaving selectedItems null.
        if (items != null) {
            selectedItems = items;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        WithdrawAdapter adapter = new WithdrawAdapter(0);
        // The same list object, not a copy, so the adapter shows exactly the picked items.
        adapter.items = selectedItems;
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().actionButton.setOnClickListener(new ClickHandler(27, this));
    }

    @Override
    public final void initObservers() {
        // The observer is tied to this activity's lifecycle, so it gets results only while the
        // activity is started.
        getViewModel().resultLiveData.getValue().observe(this, observer);
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.withdraw_from_retail));
    }
}
