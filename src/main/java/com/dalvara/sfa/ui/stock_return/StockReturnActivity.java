/*
 * Lets the user pick SIMs and an easy-load balance to return, confirm through a PIN dialog, and
 * send a single return request. initData clears the input and starts loading stock into the view
 * model's SIM LiveData. initObservers wires the list adapter and the buttons, and initViews
 * attaches simObserver and resultObserver to the two LiveData objects. Selection state lives on
 * the items of dataModel's SIM list, which the adapter also receives. The update methods recompute
 * the total, the count and the return button's enabled state from that list, and confirming builds
 * the request from remainingBalance, the selected serials and the remark.
 */
package com.dalvara.sfa.ui.stock_return;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRRequest;

import app.base.BaseWithBackActivity;
import app.binding.CardRadioBinding;
import app.binding.StockReturnBinding;
import dialog.PinConfirmDialog;
import app.login.handlers.ScreenEventObserver;
import app.observers.ScreenStateObserver;
import stockreturn.LoadReturnStockCoroutine;
import stockreturn.ReturnStockAdapter;
import stockreturn.ReturnStockToDsrCoroutine;
import stockreturn.SelectionToggleLambda;
import stockreturn.StockReturnClickListener;
import stockreturn.StockReturnSelectAllListener;
import app.util.CoroutineLauncher;
import app.util.Navigator;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import app.util.ViewUtils;

public final class StockReturnActivity extends BaseWithBackActivity<ReturnStockViewModel, StockReturnBinding> {
    public static final int STABLE = 0;
    public final ReturnStockDataModel dataModel;
    public final ScreenStateObserver simObserver;
    public final ScreenEventObserver resultObserver;
    /**
     * Guards initData so the input reset and the stock load run only once per activity instance,
     * even if initData is called again.
     */
    public boolean initialized;

    /**
     * Serials of the last submitted request. They are rebuilt from the current selection on each
     * confirmation, and a null serial becomes an empty string.
     */
    public String[] selectedSerials;
    public String remark;
    /**
     * Easy-load amount to return, starting at 0.0. Any value above zero enables the return button
     * and is added to the total shown in the dialog.
     */
    public double remainingBalance;

    public StockReturnActivity() {
        this.dataModel = new ReturnStockDataModel();
        this.simObserver = new ScreenStateObserver(26, this);
        this.resultObserver = new ScreenEventObserver(25, this);
        this.selectedSerials = new String[0];
        this.remark = "";
    }

    @Override
    public final void initData() {
        if (initialized) return;
        initialized = true;
        // getText can return null, in which case there is nothing to clear; otherwise the Editable
        // is cleared in place.
        Editable text = ((AppCompatEditText) ((StockReturnBinding) getBinding()).easyLoadLayout.input).getText();
        if (text != null) {
            text.clear();
        }
        this.selectedSerials = new String[0];
        ((StockReturnBinding) getBinding()).btnSimReturn.setEnabled(false);
        // The return button was just disabled and stays so until updateConfirmButton sees a
        // selection or a positive balance. The load is launched with the SIM LiveData that
        // simObserver watches, so its result reaches the screen through the observer set up in
        // initViews.
        ReturnStockViewModel model = (ReturnStockViewModel) getViewModel();
        CoroutineLauncher.launchRequest(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.simLiveData.getValue(),
                new LoadReturnStockCoroutine(1, null));
    }

    @Override
    public final void initObservers() {
        // Set up RecyclerView
        List<ReturnStockSIMDataModel> simList = dataModel.getSimlist();
        // This wraps a function reference with this activity as its receiver and becomes the
        // adapter's selection handler, so row toggles call back into this screen.
        SelectionToggleLambda onDataClicked = new SelectionToggleLambda(1, this, StockReturnActivity.class, "onDataClicked",
                "onDataClicked(I)V", 0);
        ReturnStockAdapter adapter = new ReturnStockAdapter();
        adapter.items = simList;
        adapter.onSelectionChanged = onDataClicked;
        ((StockReturnBinding) getBinding()).rvReturnSim.setAdapter(adapter);

        // Select All listener
        ((StockReturnBinding) getBinding()).tvAllSelected.setOnClickListener(new StockReturnSelectAllListener(this, 0));

        // Easy load return button listener
        ((MaterialButton) ((StockReturnBinding) getBinding()).easyLoadLayout.button)
                .setOnClickListener(new StockReturnClickListener(this, 0));

        ((StockReturnBinding) getBinding()).btnSimReturn.setEnabled(false);
        ((StockReturnBinding) getBinding()).btnSimReturn.setOnClickListener(new StockReturnClickListener(this, 1));


    }

    @Override
    public final StockReturnBinding createBinding() {
        // Each required view is checked straight after lookup, and the first missing one throws
        // through missingView, so a broken layout fails when the binding is created.
        View view = getLayoutInflater().inflate(R.layout.activity_stock_return, null, false);
        MaterialButton btnSimReturn = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btnSimReturn);
        if (btnSimReturn == null) {
            throw missingView(view, R.id.btnSimReturn);
        }
        View easyLoadView = ViewUtils.findChildViewById(view, R.id.easyLoadLayout);
        if (easyLoadView == null) {
            throw missingView(view, R.id.easyLoadLayout);
        }

        // Views of the easy load card are looked up inside the card itself
        MaterialButton btnBalanceReturn = (MaterialButton) ViewUtils.findChildViewById(easyLoadView, R.id.btnBalanceReturn);
        if (btnBalanceReturn == null) {
            throw missingView(easyLoadView, R.id.btnBalanceReturn);
        }
        AppCompatEditText etEasyLoadReturn = (AppCompatEditText) ViewUtils.findChildViewById(easyLoadView, R.id.etEasyLoadReturn);
        if (etEasyLoadReturn == null) {
            throw missingView(easyLoadView, R.id.etEasyLoadReturn);
        }
        Guideline guideline20 = (Guideline) ViewUtils.findChildViewById(easyLoadView, R.id.guideline_20);
        if (guideline20 == null) {
            throw missingView(easyLoadView, R.id.guideline_20);
        }
        Guideline guideline30 = (Guideline) ViewUtils.findChildViewById(easyLoadView, R.id.guideline_30);
        if (guideline30 == null) {
            throw missingView(easyLoadView, R.id.guideline_30);
        }
        Guideline guideline70 = (Guideline) ViewUtils.findChildViewById(easyLoadView, R.id.guideline_70);
        if (guideline70 == null) {
            throw missingView(easyLoadView, R.id.guideline_70);
        }
        AppCompatTextView tvName = (AppCompatTextView) ViewUtils.findChildViewById(easyLoadView, R.id.tvName);
        if (tvName == null) {
            throw missingView(easyLoadView, R.id.tvName);
        }
        CardRadioBinding easyLoadLayout = new CardRadioBinding((CardView) easyLoadView, btnBalanceReturn, etEasyLoadReturn,
                guideline20, guideline30, guideline70, tvName);

        // These guidelines and labels must exist in the layout but are not kept in
        // StockReturnBinding; the checks only enforce that the layout contains them.
        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline_33) == null) {
            throw missingView(view, R.id.guideline_33);
        }
        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline_60) == null) {
            throw missingView(view, R.id.guideline_60);
        }
        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline_66) == null) {
            throw missingView(view, R.id.guideline_66);
        }
        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline_85) == null) {
            throw missingView(view, R.id.guideline_85);
        }
        RecyclerView rvReturnSim = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rvReturnSIM);
        if (rvReturnSim == null) {
            throw missingView(view, R.id.rvReturnSIM);
        }
        AppCompatTextView tvAllSelected = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvAllSelected);
        if (tvAllSelected == null) {
            throw missingView(view, R.id.tvAllSelected);
        }
        if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvElLabel) == null) {
            throw missingView(view, R.id.tvElLabel);
        }
        AppCompatTextView tvRemainingBalance = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvRemainingBalance);
        if (tvRemainingBalance == null) {
            throw missingView(view, R.id.tvRemainingBalance);
        }
        if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvRemainingBalanceLabel) == null) {
            throw missingView(view, R.id.tvRemainingBalanceLabel);
        }
        if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvReturnStockLabel) == null) {
            throw missingView(view, R.id.tvReturnStockLabel);
        }
        AppCompatTextView tvSimSelected = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvSimSelected);
        if (tvSimSelected == null) {
            throw missingView(view, R.id.tvSimSelected);
        }
        AppCompatTextView tvSimTotal = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvSimTotal);
        if (tvSimTotal == null) {
            throw missingView(view, R.id.tvSimTotal);
        }
        AppCompatTextView tvTotalSimValue = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvTotalSimValue);
        if (tvTotalSimValue == null) {
            throw missingView(view, R.id.tvTotalSimValue);
        }
        return new StockReturnBinding((ConstraintLayout) view, btnSimReturn, easyLoadLayout, rvReturnSim, tvAllSelected,
                tvRemainingBalance, tvSimSelected, tvSimTotal, tvTotalSimValue);
    }

    /**
     * The message carries the full resource name, for example "Missing required view with ID:
     * com.dalvara.sfa:id/btnSimReturn".
     */
    private static NullPointerException missingView(View root, int id) {
        // getResourceName throws Resources.NotFoundException for an id the resources do not know,
        // and that exception then escapes instead of the NullPointerException.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // No app-specific listeners required
    }

    /**
     * Each LiveData is created by its lazy on this getValue if nothing has touched it yet. Using
     * this activity as lifecycle owner stops delivery once it is destroyed.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData) ((ReturnStockViewModel) getViewModel()).simLiveData.getValue()).observe(this, simObserver);
        ((MutableLiveData) ((ReturnStockViewModel) getViewModel()).returnResultLiveData.getValue()).observe(this, resultObserver);
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.stock_return_to_dh));
    }

    /**
     * Shows unselect in red when everything is selected, otherwise select-all in black, then
     * refreshes the return button and the total of the selection.
     */
    public final void updateSelectAllState(boolean allSelected) {
        if (allSelected) {
            ((StockReturnBinding) getBinding()).tvAllSelected.setText(getString(R.string.unselect));
            ((StockReturnBinding) getBinding()).tvAllSelected.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            ((StockReturnBinding) getBinding()).tvAllSelected.setText(getString(R.string.select_all));
            ((StockReturnBinding) getBinding()).tvAllSelected.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        // Called here so the button's enabled state follows every select-all change.
        updateConfirmButton();

        // A null value counts as 0.0. For example, selected values 100.0, null and 50.5 sum to
        // 150.5, which is passed to formatAmount and shown between the total label and the /- BDT
        // suffix. With nothing selected the text is blanked rather than showing zero.
        List<ReturnStockSIMDataModel> selectedSims = dataModel.getSimlist().stream().filter(ReturnStockSIMDataModel::getSelected).collect(Collectors.toList());
        if(!selectedSims.isEmpty()) {
            ((StockReturnBinding) getBinding()).tvTotalSimValue.setText(getString(R.string.total) + ": " + ViewUtils.formatAmount(selectedSims.stream().map(sim -> sim.getValue() != null ? sim.getValue() : 0.0).reduce(0.0, Double::sum)) + "/- BDT");
        }else {
            ((StockReturnBinding) getBinding()).tvTotalSimValue.setText("");
        }
    }

    /**
     * Redraws every row so each one reflects its current selected flag, then shows the selected
     * count, for example 3 followed by the no_of_sim_selected text.
     */
    public final void updateSelectedCount() {
        RecyclerView.Adapter adapter = ((StockReturnBinding) getBinding()).rvReturnSim.getAdapter();
        // The adapter is null until initObservers has set it, and the refresh is skipped then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        int simSelectedCount = (int) dataModel.getSimlist().stream().filter(ReturnStockSIMDataModel::getSelected).count();
        ((StockReturnBinding) getBinding()).tvSimSelected.setText((simSelectedCount + " " + getString(R.string.no_of_sim_selected)));
    }

    /**
     * The button is enabled when at least one SIM is selected or remainingBalance is above zero.
     * No SIMs with a balance of 0.0 disables it, while no SIMs with 50.0 enables it.
     */
    public final void updateConfirmButton() {
        List<ReturnStockSIMDataModel> selectedSims = dataModel.getSimlist().stream().filter(ReturnStockSIMDataModel::getSelected).collect(Collectors.toList());
        ((StockReturnBinding) getBinding()).btnSimReturn.setEnabled(!selectedSims.isEmpty() || remainingBalance > 0.0);
    }

    /**
     * The dialog receives the count as text, the grand total, the balance alone and whether a
     * balance is being returned. For example, a balance of 200.0 with selected values 100.0 and
     * 50.0 passes "2", 350.0, 200.0 and true.
     */
    public final void showConfirmDialog() {
        List<ReturnStockSIMDataModel> selectedSims = dataModel.getSimlist().stream().filter(ReturnStockSIMDataModel::getSelected).collect(Collectors.toList());

        // The second argument is the confirm callback, which forwards the string the dialog passes
        // back to onConfirmSubmit.
        DialogFragment dialog = new PinConfirmDialog(
                StockReturnNoOpSupplier.INSTANCE,
                addedRemark -> onConfirmSubmit((String) addedRemark),
                String.valueOf(selectedSims.size()),
                remainingBalance + selectedSims.stream().map(sim -> sim.getValue() != null ? sim.getValue() : 0.0).reduce(0.0, Double::sum),
                remainingBalance,
                remainingBalance > 0.0
        );
        // The keyboard is hidden before showing the dialog so it does not stay open over it.
        Navigator.hideKeyboard(this);
        dialog.show(getSupportFragmentManager(), "StockReturnActivity");
    }

    /**
     * Sends the return request built from the current state, storing a null remark as an empty
     * string. It returns Unit so it can serve as the result of the Kotlin function the dialog
     * invokes.
     */
    private Unit onConfirmSubmit(String addedRemark) {
        remark = addedRemark == null ? "" : addedRemark;
        ((AppCompatEditText) ((StockReturnBinding) getBinding()).easyLoadLayout.input).clearFocus();

        // Selection is read again at confirmation time, so the serials match the list as it stands
        // when the user confirms, not when the dialog opened.
        List<ReturnStockSIMDataModel> selectedSims = dataModel.getSimlist().stream().filter(ReturnStockSIMDataModel::getSelected).collect(Collectors.toList());
        // A null serial keeps its slot as an empty string; for example, serials A1, null and B2
        // become A1, an empty string and B2.
        selectedSerials = selectedSims.stream().map(sim -> sim.getSimSerial() != null ? sim.getSimSerial() : "").toArray(String[]::new);

        ReturnStockViewModel model = (ReturnStockViewModel) getViewModel();
        ReturnStockToDSRRequest request = new ReturnStockToDSRRequest(Double.valueOf(remainingBalance), selectedSerials, remark);
        // The result goes into returnResultLiveData, which resultObserver watches from initViews.
        CoroutineLauncher.launchRequest(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.returnResultLiveData.getValue(),
                new ReturnStockToDsrCoroutine(request, null));
        return Unit.INSTANCE;
    }
}
