/*
 * Lets the user pick a contiguous range of SIMs from a stock list passed in the fragment
 * arguments. initViews copies the parcelled list into simList. initObservers restores an earlier
 * range from the session cart when the session selection type is RANGE, then builds a
 * SimListAdapter over the same list and wires RangeSelectionClickHandler to it. The range flags
 * and indices are public because the click handler reads and updates them directly. The adapter
 * keeps its own copy of the two ends.
 */
package app.tordatro.ui;

import app.click.ScreenClickListener;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.binding.SimRangeSelectionBinding;

import app.click.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.sim_range_selection.SimRangeSelectionVM;

import sim.SimSelectionType;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import java.util.ArrayList;

public final class SimRangeSelectionFragment extends BaseFragment<SimRangeSelectionVM, SimRangeSelectionBinding> {
    public static final int initialCount = 0;
    public static final int DEFAULT_POSITION = 0;
    /**
     * hasRangeStart and hasRangeEnd record which taps have already happened. Once hasRangeEnd is
     * true, the click handler ignores every row.
     */
    public boolean hasRangeEnd;
    public boolean hasRangeStart;
    public int rangeEndIndex;
    public int rangeStartIndex;
    /**
     * The field is final, so the adapter and the click handler always work on this same list
     * object.
     */
    public final ArrayList simList = new ArrayList();

    @Override
    public final SimRangeSelectionBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_sim_range_selection, null, false);
        // i tracks the id of the view currently being checked, so the exception below names the
        // first view that is missing.
        int i = R.id.btnClearSelection;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.btnClearSelection);
        if (appCompatTextView != null) {
            i = R.id.btnOk;
            MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btnOk);
            if (materialButton != null) {
                i = R.id.guideline;
                // The guideline and the three text views are only checked for presence. The
                // binding keeps just the root, the two buttons and the list.
                if (((Guideline) ViewUtils.findChildViewById(inflate, R.id.guideline)) != null) {
                    i = R.id.recyclerViewSimList;
                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, R.id.recyclerViewSimList);
                    if (recyclerView != null) {
                        i = R.id.tvMsisdn;
                        if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvMsisdn)) != null) {
                            i = R.id.tvSelectionInfo;
                            if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvSelectionInfo)) != null) {
                                i = R.id.tvSimSerial;
                                if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvSimSerial)) != null) {
                                    return new SimRangeSelectionBinding((ConstraintLayout) inflate, appCompatTextView, materialButton, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        ArrayList arrayList = this.simList;
        AppManager appManager = AppManager.instance;
        // Restoring happens only for the RANGE selection type. Otherwise both flags stay false and
        // both indices stay 0.
        if (AppManager.AppManagerHolder.getInstance().session.getTordaTroType() == SimSelectionType.RANGE) {
            // Restore the selection that was already put into the cart
            for (CartSimModel cartSimModel : (ArrayList<CartSimModel>) arrayList) {
                AppManager appManager2 = AppManager.instance;
                // Matching is by SIM serial, so one cart entry marks every list item that has the
                // same serial.
                for (CartSimModel selectedModel : AppManager.AppManagerHolder.getInstance().session.getSelectedCartSimList()) {
                    if (Intrinsics.areEqual(cartSimModel.getSimSerial(), selectedModel.getSimSerial())) {
                        cartSimModel.setSelected(true);
                    }
                }
            }
            int size = arrayList.size();
            // The first selected position becomes the start, and each later one overwrites the
            // end, so the end is the last selected position. For example, selections at 3, 4 and 5
            // give start 3 and end 5. A single selected row sets only the start, leaving the next
            // tap to pick the end.
            for (int i = 0; i < size; i++) {
                if (((CartSimModel) arrayList.get(i)).isSelected()) {
                    if (!this.hasRangeStart) {
                        this.hasRangeStart = true;
                        this.rangeStartIndex = i;
                    } else {
                        this.hasRangeEnd = true;
                        this.rangeEndIndex = i;
                    }
                }
            }
        }
        SimRangeSelectionBinding simRangeSelectionBinding = (SimRangeSelectionBinding) this.binding;
        Intrinsics.checkNotNull(simRangeSelectionBinding);
        int start = this.rangeStartIndex;
        int end = this.rangeEndIndex;
        // Wraps onDataClicked as a one-argument function reference with this fragment as the
        // receiver, so that taps update this fragment's fields.
        RangeSelectionClickHandler rangeSelectionClickHandler = new RangeSelectionClickHandler(1, this, SimRangeSelectionFragment.class, "onDataClicked", "onDataClicked(I)V", 0);
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        SimListAdapter simListAdapter = new SimListAdapter(0);
        // The adapter gets the list itself rather than a copy, so setSelected calls made by the
        // click handler show up on the next rebind.
        simListAdapter.items = arrayList;
        simListAdapter.rangeStart = start;
        simListAdapter.rangeEnd = end;
        simListAdapter.onItemClick = rangeSelectionClickHandler;
        simRangeSelectionBinding.recyclerViewSimList.setAdapter(simListAdapter);
        SimRangeSelectionBinding simRangeSelectionBinding2 = (SimRangeSelectionBinding) this.binding;
        Intrinsics.checkNotNull(simRangeSelectionBinding2);
        simRangeSelectionBinding2.btnClearSelection.setOnClickListener(new ScreenClickListener(22, this));
        SimRangeSelectionBinding simRangeSelectionBinding3 = (SimRangeSelectionBinding) this.binding;
        Intrinsics.checkNotNull(simRangeSelectionBinding3);
        simRangeSelectionBinding3.btnOk.setOnClickListener(new ClickHandler(23, this));
    }

    @Override
    public final void initViews() {
        ArrayList arrayList;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and later use the typed getParcelableArrayList overload. Older releases use
            // the untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                arrayList = arguments.getParcelableArrayList("ARG_SIM_STOCK", CartSimModel.class);
            } else {
                arrayList = arguments.getParcelableArrayList("ARG_SIM_STOCK");
            }
            // With no arguments or no ARG_SIM_STOCK entry, simList stays empty and the list shows
            // no rows.
            if (arrayList != null) {
                this.simList.addAll(arrayList);
            }
        }
    }
}
