/*
 * Click handler for the route screen's search and filter controls; one class serves several
 * buttons, picking its branch from the mode passed at construction. Each branch rebuilds
 * owner.retailList from owner.pendingList, so filters never stack on each other, and pendingList
 * itself is only read here. Before filtering, a branch grays the other filter buttons through the
 * owner so that only the active control stays highlighted. It then refreshes the owner's adapter
 * and retail count.
 */
package app.route;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.FragmentRouteBinding;
import app.util.ViewTintKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class MyRouteFilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the text search, 1 the low-SIM filter, 2 restores the
     * full list, and any other value runs the not-served filter.
     */
    public final int mode;
    /**
     * Fragment whose binding, lists and button helpers every branch reads and changes;
     * owner.binding is cast to FragmentRouteBinding in each branch, so a binding of another type
     * throws ClassCastException.
     */
    public final MyRouteFragment owner;

    public MyRouteFilterClickListener(MyRouteFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                // The text is trimmed, so input of only spaces counts as empty, and with no text
                // the click does nothing at all, not even graying the other filters.
                CharSequence searchText = StringsKt.trim(binding.etSearch.getText());
                if (searchText.length() != 0) {
                    // The filter icon is hidden and the search field disabled, so the query can't
                    // be edited while its results are shown.
                    binding.ivFilter.setVisibility(View.GONE);
                    owner.grayLowElButton();
                    owner.grayLowSimButton();
                    owner.grayLowElSimButton();
                    owner.grayServedButton();
                    owner.grayNotServedButton();
                    binding.etSearch.setEnabled(false);
                    // retailList is cleared and refilled in place rather than replaced, so every
                    // holder of that list reference sees the new rows.
                    owner.retailList.clear();
                    ArrayList<RetailDataModel> filtered = new ArrayList<>();

                    // Match name, MSISDN or retail code, ignoring case
                    for (RetailDataModel model : owner.pendingList) {
                        String name = model.getName();
                        // && binds tighter than ||, so the null check guards only the name test,
                        // and matching ignores case: searching "abc" keeps a model named "XABCY"
                        // and also one whose retail code contains "aBc".
                        if (name != null && StringsKt.contains(name, searchText, true)
                                || StringsKt.contains(model.getMsisdn(), searchText, true)
                                || StringsKt.contains(model.getRetailCode(), searchText, true)) {
                            filtered.add(model);
                        }
                    }

                    owner.retailList.addAll(filtered);
                    owner.refreshAdapter();
                    owner.updateRetailCount();
                    owner.styleClearButton();
                }
                return;
            }

            case 1: {
                owner.grayLowElButton();
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                binding.btnLowSim.setBackground(ContextCompat.getDrawable(owner.requireContext(), R.drawable.bg_red_button));
                binding.btnLowSim.setTextColor(Color.parseColor("#ffffff"));
                owner.grayLowElSimButton();
                owner.resetSearch();
                owner.grayServedButton();
                owner.grayNotServedButton();
                owner.retailList.clear();
                ArrayList<RetailDataModel> filtered = new ArrayList<>();
                for (RetailDataModel model : owner.pendingList) {
                    // EL-only models are left out even when isLowSim is true, which fits the
                    // adapter hiding the SIM status on those rows.
                    if (model.isLowSim() && !model.isElOnlyPos()) {
                        filtered.add(model);
                    }
                }

                owner.retailList.addAll(filtered);
                owner.refreshAdapter();
                owner.updateRetailCount();
                owner.styleClearButton();
                return;
            }

            case 2: {
                // Puts every pending row back, then grays all filter buttons and the clear button
                // itself; unlike the other branches it doesn't call styleClearButton.
                owner.retailList.clear();
                owner.retailList.addAll(owner.pendingList);
                owner.grayLowElButton();
                owner.grayLowSimButton();
                owner.grayLowElSimButton();
                owner.resetSearch();
                owner.grayServedButton();
                owner.grayNotServedButton();
                owner.refreshAdapter();
                owner.updateRetailCount();
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                binding.btnClear.setTextColor(Color.parseColor("#9A9A9A"));
                ViewTintKt.setCompoundDrawableTint(binding.btnClear, "#9A9A9A");
                return;
            }

            default: {
                // Update button colors for active state
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                binding.btnNotServed.setTextColor(Color.parseColor("#08AC22"));
                ViewTintKt.setCompoundDrawableTint(binding.btnNotServed, "#08AC22");
                owner.grayServedButton();
                owner.grayLowElButton();
                owner.grayLowSimButton();
                owner.grayLowElSimButton();
                owner.resetSearch();
                owner.retailList.clear();
                // A null hasElviVik counts as false, so a model with isServed false and hasElviVik
                // null is kept. This test is the exact negation of the served test in
                // RouteTabClickListener, so each pending row falls into just one of the two tabs.
                ArrayList<RetailDataModel> filtered = new ArrayList<>();
                for (RetailDataModel model : owner.pendingList) {
                    // Exclude served records and no-sales-call records
                    if (!model.isServed() &&
                            (model.getHasElviVik() == null || !model.getHasElviVik())
                    ) {
                        filtered.add(model);
                    }
                }

                owner.retailList.addAll(filtered);
                owner.refreshAdapter();
                owner.updateRetailCount();
                owner.styleClearButton();
                return;
            }
        }
    }
}
