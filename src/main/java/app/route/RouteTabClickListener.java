/*
 * Click handler for three more route filters, low EL, low EL plus low SIM, and served, chosen by
 * the mode given at construction. Like MyRouteFilterClickListener, each branch highlights its own
 * button, grays the others through the owner and resets the search. It then rebuilds
 * owner.retailList from owner.pendingList and refreshes the adapter, the count and the clear
 * button.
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

public final class RouteTabClickListener implements View.OnClickListener {
    /**
     * 0 selects the low-EL filter, 1 the combined low-EL and low-SIM filter, and any other value
     * the served filter.
     */
    public final int mode;
    public final MyRouteFragment owner;

    public RouteTabClickListener(MyRouteFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                // Only the other filter buttons are grayed, not btnLowEl, since this branch has
                // just highlighted it.
                binding.btnLowEl.setBackground(ContextCompat.getDrawable(owner.requireContext(), R.drawable.bg_red_button));
                binding.btnLowEl.setTextColor(Color.parseColor("#ffffff"));
                owner.grayLowSimButton();
                owner.grayLowElSimButton();
                owner.resetSearch();
                owner.grayServedButton();
                owner.grayNotServedButton();
                owner.retailList.clear();
                ArrayList<RetailDataModel> filtered = new ArrayList<>();
                for (RetailDataModel model : owner.pendingList) {
                    // Only the EL flag is tested, so EL-only models are kept here, unlike in the
                    // SIM-based filters.
                    if (model.isLowEl()) {
                        filtered.add(model);
                    }
                }

                owner.retailList.addAll(filtered);
                owner.refreshAdapter();
                owner.updateRetailCount();
                owner.styleClearButton();
                return;
            }

            case 1: {
                owner.grayLowElButton();
                owner.grayLowSimButton();
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                binding.btnLowElSim.setBackground(ContextCompat.getDrawable(owner.requireContext(), R.drawable.bg_red_button));
                binding.btnLowElSim.setTextColor(Color.parseColor("#ffffff"));
                owner.resetSearch();
                owner.grayServedButton();
                owner.grayNotServedButton();
                owner.retailList.clear();
                ArrayList<RetailDataModel> filtered = new ArrayList<>();
                for (RetailDataModel model : owner.pendingList) {
                    // All three tests must hold: a model with isLowSim true and isLowEl false is
                    // dropped, and so is any EL-only model.
                    if (model.isLowSim() && model.isLowEl() && !model.isElOnlyPos()) {
                        filtered.add(model);
                    }
                }

                owner.retailList.addAll(filtered);
                owner.refreshAdapter();
                owner.updateRetailCount();
                owner.styleClearButton();
                return;
            }

            default: {
                // Update button colors for active state
                FragmentRouteBinding binding = (FragmentRouteBinding) owner.binding;
                binding.btnServed.setTextColor(Color.parseColor("#08AC22"));
                ViewTintKt.setCompoundDrawableTint(binding.btnServed, "#08AC22");
                owner.grayLowElButton();
                owner.grayLowSimButton();
                owner.grayLowElSimButton();
                owner.resetSearch();
                owner.grayNotServedButton();
                owner.retailList.clear();
                ArrayList<RetailDataModel> filtered = new ArrayList<>();
                // A model with isServed false and hasElviVik true is listed here and not under not
                // served, matching the adapter, which draws the served background for
                // no-sales-call rows.
                for (RetailDataModel model : owner.pendingList) {
                    // Include served records AND no-sales-call records in "Served" tab
                    if (model.isServed() ||
                            (model.getHasElviVik() != null && model.getHasElviVik())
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
