/*
 * Lets the user pick SIMs from a stock list passed in the fragment's arguments. createBinding
 * inflates the layout and checks its views. initViews fills simList from the "ARG_SIM_STOCK"
 * argument. initObservers relies on that list already being filled: in multiple selection mode it
 * marks SIMs already in the session cart as selected, then attaches a SimListAdapter that shares
 * simList and wires the clear and OK buttons. updateSelectionCount counts the selected flags into
 * the label, both at setup and after each toggle made through SimSelectHandler.
 */
package ui.retail.simselect;

import app.click.ScreenClickListener;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.sim_multiple_selection.SimMultipleSelectionVM;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseFragment;

import bindings.FragmentSimMultipleSelectionBinding;

import app.click.ClickHandler;

import sim.SimSelectionType;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TordaTroFragment extends BaseFragment<SimMultipleSelectionVM, FragmentSimMultipleSelectionBinding> {
    public static final int initialCount = 0;
    public static final int VIEW_TYPE = 0;
    /**
     * Raw list shared by reference with the adapter and the click handler; selection state lives
     * in its CartSimModel objects, not in the views.
     */
    public final ArrayList simList = new ArrayList();

    @Override
    public final FragmentSimMultipleSelectionBinding createBinding() {
        // Inflated with no parent, so the fragment attaches the root view itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_sim_multiple_selection, null, false);
        int i = R.id.btnClearSelection;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.btnClearSelection);
        if (appCompatTextView != null) {
            i = R.id.btnOk;
            MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btnOk);
            if (materialButton != null) {
                i = R.id.guideline;
                if (((Guideline) ViewUtils.findChildViewById(inflate, R.id.guideline)) != null) {
                    i = R.id.recyclerViewSimList;
                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, R.id.recyclerViewSimList);
                    if (recyclerView != null) {
                        i = R.id.tvMsisdn;
                        if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvMsisdn)) != null) {
                            i = R.id.tvSelectionCount;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvSelectionCount);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvSimSerial;
                                if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvSimSerial)) != null) {
                                    // The guideline and the two header text views are only checked
                                    // for presence; the root must be a ConstraintLayout or the
                                    // cast throws.
                                    return new FragmentSimMultipleSelectionBinding((ConstraintLayout) inflate, appCompatTextView, materialButton, recyclerView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first lookup that returned null, which the message names.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList arrayList;
            // API 33 added the typed overload of getParcelableArrayList; older versions fall back
            // to the untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                arrayList = bundle.getParcelableArrayList("ARG_SIM_STOCK", CartSimModel.class);
            } else {
                arrayList = bundle.getParcelableArrayList("ARG_SIM_STOCK");
            }
            // With no arguments or no list, simList stays empty, the list shows no rows and the
            // label reads "0 Selected".
            if (arrayList != null) {
                // addAll appends, so running initViews twice on the same fragment would list each
                // SIM twice.
                this.simList.addAll(arrayList);
            }
        }
    }

    @Override
    public final void initObservers() {
        AppManager appManager = AppManager.instance;

        // In multiple selection mode, SIMs already in the cart start out selected.
        if (AppManager.AppManagerAccess.getInstance().session.getTordaTroType() == SimSelectionType.MULTIPLE) {
            // Matches by SIM serial, comparing each stock SIM against every cart entry; it only
            // ever sets flags to true, so a SIM not in the cart keeps whatever flag it arrived
            // with.
            for (CartSimModel cartSimModel : (ArrayList<CartSimModel>) this.simList) {
                AppManager appManager2 = AppManager.instance;
                List<CartSimModel> selectedCartModel = AppManager.AppManagerAccess.getInstance().session.getSelectedCartSimList();

                for (CartSimModel cartSimModel2 : selectedCartModel) {
                    if (Intrinsics.areEqual(cartSimModel.getSimSerial(), cartSimModel2.getSimSerial())) {
                        cartSimModel.setSelected(true);
                    }
                }
            }
        }

        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentSimMultipleSelectionBinding fragmentSimMultipleSelectionBinding = (FragmentSimMultipleSelectionBinding) viewBinding;
        // Bound reference of arity 1 to onDataClicked on this fragment; the adapter calls it with
        // a row position.
        SimSelectHandler simSelectHandler = new SimSelectHandler(1, this, TordaTroFragment.class, "onDataClicked", "onDataClicked(I)V", 0);
        List<CartSimModel> list = this.simList;
        Intrinsics.checkNotNullParameter(list, "dataList");

        SimListAdapter simListAdapter = new SimListAdapter();
        // The adapter gets simList itself, not a copy, which is what lets SimSelectHandler's
        // toggles show on rebind.
        simListAdapter.sims = list;
        simListAdapter.onItemClick = simSelectHandler;

        fragmentSimMultipleSelectionBinding.recyclerViewSimList.setAdapter(simListAdapter);
        // Runs after any cart-based preselection, so two matching SIMs make the label read "2
        // Selected" as soon as the screen opens.
        updateSelectionCount();

        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        fragmentSimMultipleSelectionBinding = (FragmentSimMultipleSelectionBinding) viewBinding;
        AppCompatTextView btnClearSelection = fragmentSimMultipleSelectionBinding.btnClearSelection;
        btnClearSelection.setOnClickListener(new ScreenClickListener(21, this));

        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        fragmentSimMultipleSelectionBinding = (FragmentSimMultipleSelectionBinding) viewBinding;
        MaterialButton okButton = fragmentSimMultipleSelectionBinding.btnOk;
        okButton.setOnClickListener(new ClickHandler(22, this));
    }

    // Shows how many SIMs are currently selected.
    public final void updateSelectionCount() {
        ArrayList arrayList = this.simList;
        boolean z = arrayList instanceof Collection;
        int i = 0;
        // An empty list skips the loop and keeps the count at 0.
        if (!z || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                // The guard fires only if the counter wraps past Integer.MAX_VALUE and turns
                // negative.
                if (((CartSimModel) it.next()).isSelected() && (i2 = i2 + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            i = i2;
        }
        // Three selected SIMs give the text "3 Selected".
        String str = i + " Selected";
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentSimMultipleSelectionBinding) viewBinding).tvSelectionCount.setText(str);
    }
}
