/*
 * Handles RouteFragment's three status filter buttons, chosen by the mode given at construction:
 * low EL, low EL and SIM, and served. Each branch draws its own button active and calls the
 * fragment's reset helpers for the other buttons and the search field. It then rebuilds
 * filteredRetails in place from the retails in allRetails that pass its test. Finally it calls
 * refreshAdapter, updateRetailCount and styleClearButton, in that order, so the list, the count
 * and the clear button all reflect the new filter.
 */
package app.route;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FragmentNewSaleRouteBinding;
import app.util.ViewTintKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Click handler of {@link RouteFragment}: 0 shows the low EL retails, 1 the low EL and SIM retails,
 * any other mode the served retails.
 */
public final class StatusFilterClickListener implements View.OnClickListener
{
    /**
     * initObservers passes 0 for btnLowEl, 1 for btnLowElSim and 2 for btnServed; any value other
     * than 0 or 1 runs the served branch.
     */
    public final int statusMode;
    public final RouteFragment fragment;

    public StatusFilterClickListener(RouteFragment fragment, int statusMode)
    {
        this.statusMode = statusMode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.statusMode) {
            case 0: {
                RouteFragment routeFragment = this.fragment;
                int defaultPosition = RouteFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                androidx.viewbinding.ViewBinding dataBinding = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding);
                // The active look is the bg_red_button background with white text;
                // resetLowElButton in the fragment restores the gray one.
                AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) dataBinding).btnLowEl;
                Context context = routeFragment.requireContext();
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_red_button);
                appCompatTextView.setBackground(drawable);
                androidx.viewbinding.ViewBinding dataBinding2 = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding2);
                ((FragmentNewSaleRouteBinding) dataBinding2).btnLowEl.setTextColor(Color.parseColor("#ffffff"));
                routeFragment.resetLowSimButton();
                routeFragment.resetLowElSimButton();
                // resetSearch re-enables and empties etSearch and shows the filter icon again, so
                // a search result never stays alongside a status filter.
                routeFragment.resetSearch();
                routeFragment.resetServedButton();
                // Cleared and refilled in place because the adapter holds this same list instance.
                routeFragment.filteredRetails.clear();
                ArrayList filteredRetails = routeFragment.filteredRetails;
                ArrayList matches = new ArrayList<>();
                for (Object item : routeFragment.allRetails) {
                    // Only the low EL flag is tested, so EL-only retails are kept, unlike the low
                    // SIM filters, which exclude them.
                    if (((RetailDataModel) item).isLowEl()) {
                        matches.add(item);
                    }
                }
                filteredRetails.addAll(matches);
                routeFragment.refreshAdapter();
                routeFragment.updateRetailCount();
                routeFragment.styleClearButton();
                return;
            }
            case 1: {
                RouteFragment routeFragment = this.fragment;
                int defaultPosition = RouteFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                // Both single filter buttons are reset before the combined button is drawn active,
                // since only one filter applies at a time.
                routeFragment.resetLowElButton();
                routeFragment.resetLowSimButton();
                androidx.viewbinding.ViewBinding dataBinding3 = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding3);
                AppCompatTextView appCompatTextView3 = ((FragmentNewSaleRouteBinding) dataBinding3).btnLowElSim;
                Context context = routeFragment.requireContext();
                Drawable drawable3 = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_red_button);
                appCompatTextView3.setBackground(drawable3);
                androidx.viewbinding.ViewBinding dataBinding4 = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding4);
                ((FragmentNewSaleRouteBinding) dataBinding4).btnLowElSim.setTextColor(Color.parseColor("#ffffff"));
                routeFragment.resetSearch();
                routeFragment.resetServedButton();
                routeFragment.filteredRetails.clear();
                ArrayList filteredRetails = routeFragment.filteredRetails;
                ArrayList matches = new ArrayList<>();
                for (Object item : routeFragment.allRetails) {
                    RetailDataModel model = (RetailDataModel) item;
                    // All three tests must hold. For example, a retail flagged low SIM but not low
                    // EL is left out, and so is an EL-only retail flagged both.
                    if (model.isLowSim() && model.isLowEl() && !model.isElOnlyPos()) {
                        matches.add(item);
                    }
                }
                filteredRetails.addAll(matches);
                routeFragment.refreshAdapter();
                routeFragment.updateRetailCount();
                routeFragment.styleClearButton();
                return;
            }
            default: {
                int defaultPosition = RouteFragment.DEFAULT_POSITION;
                RouteFragment routeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                androidx.viewbinding.ViewBinding dataBinding_2 = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding_2);
                AppCompatTextView appCompatTextView_2 = ((FragmentNewSaleRouteBinding) dataBinding_2).btnServed;
                // The served button shows its active state with green #08AC22 text and drawable
                // tint and keeps its background, matching how resetServedButton only recolours it.
                appCompatTextView_2.setTextColor(Color.parseColor("#08AC22"));
                androidx.viewbinding.ViewBinding dataBinding_3 = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding_3);
                AppCompatTextView servedButton = ((FragmentNewSaleRouteBinding) dataBinding_3).btnServed;
                Intrinsics.checkNotNullExpressionValue(servedButton, "binding.btnServed");
                ViewTintKt.setCompoundDrawableTint(servedButton, "#08AC22");
                routeFragment.resetLowElButton();
                routeFragment.resetLowSimButton();
                routeFragment.resetLowElSimButton();
                routeFragment.resetSearch();
                ArrayList filteredRetails_2 = routeFragment.filteredRetails;
                filteredRetails_2.clear();
                ArrayList matches = new ArrayList<>();
                for (Object item : routeFragment.allRetails) {
                    // Keeps every retail flagged served, with no check of the low EL or low SIM
                    // flags.
                    if (((RetailDataModel) item).isServed()) {
                        matches.add(item);
                    }
                }
                filteredRetails_2.addAll(matches);
                routeFragment.refreshAdapter();
                routeFragment.updateRetailCount();
                // Called last in every branch, so the clear button turns red even when no retail
                // matched and the list is empty.
                routeFragment.styleClearButton();
                return;
            }
        }
    }
}
