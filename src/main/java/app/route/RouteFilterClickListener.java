/*
 * Handles three of RouteFragment's filter controls, chosen by the mode given at construction: a
 * text search over the full retail list, a low SIM filter, and clearing all filters. Every branch
 * rebuilds the fragment's filteredRetails in place from allRetails, then calls refreshAdapter and
 * updateRetailCount so the list and its count agree. The two active branches also reset the other
 * filter buttons and mark the clear button red with styleClearButton, while the clear branch turns
 * it gray again.
 */
package app.route;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FragmentNewSaleRouteBinding;
import app.util.ViewTintKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Click handler of {@link RouteFragment}: 0 runs the text search, 1 shows the low SIM retails,
 * any other mode clears all filters.
 */
public final class RouteFilterClickListener implements View.OnClickListener
{
    /**
     * RouteFragment.initObservers passes 0 for the ivFilter icon, 1 for btnLowSim and 2 for
     * btnClear; any value other than 0 or 1 takes the clear branch.
     */
    public final int filterMode;
    public final RouteFragment fragment;

    public RouteFilterClickListener(RouteFragment fragment, int filterMode)
    {
        this.filterMode = filterMode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.filterMode) {
            case 0: {
                int defaultPosition = RouteFragment.DEFAULT_POSITION;
                RouteFragment routeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                androidx.viewbinding.ViewBinding dataBinding = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding);
                Editable text = ((FragmentNewSaleRouteBinding) dataBinding).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                // A query that is empty after trimming ends the click with no change at all, so
                // tapping the icon on blank or whitespace-only text keeps the current filter.
                CharSequence queryText = StringsKt.trim(text);
                if (queryText.length() != 0) {
                    androidx.viewbinding.ViewBinding dataBinding2 = routeFragment.binding;
                    Intrinsics.checkNotNull(dataBinding2);
                    View icFilter = ((FragmentNewSaleRouteBinding) dataBinding2).ivFilter;
                    Intrinsics.checkNotNullExpressionValue(icFilter, "binding.ivFilter");
                    // While a search result is shown, the filter icon is hidden and etSearch is
                    // disabled. RouteFragment.resetSearch, which the other filters call, shows the
                    // icon again, enables the field and empties it.
                    icFilter.setVisibility(View.GONE);
                    routeFragment.resetLowElButton();
                    routeFragment.resetLowSimButton();
                    routeFragment.resetLowElSimButton();
                    routeFragment.resetServedButton();
                    androidx.viewbinding.ViewBinding dataBinding3 = routeFragment.binding;
                    Intrinsics.checkNotNull(dataBinding3);
                    ((FragmentNewSaleRouteBinding) dataBinding3).etSearch.setEnabled(false);
                    // The list is cleared and refilled rather than replaced because the adapter
                    // holds this same ArrayList instance; refreshAdapter then redraws it.
                    ArrayList clearRetails = routeFragment.filteredRetails;
                    clearRetails.clear();
                    ArrayList matches = new ArrayList<>();
                    // A retail matches when its name, MSISDN or retail code contains the query.
                    for (Object item : routeFragment.allRetails) {
                        RetailDataModel model = (RetailDataModel) item;
                        String name = model.getName();
                        // Matching ignores case, and only the name is null-checked. For example,
                        // the query "0300" keeps a retail whose MSISDN is "03001234567" even if
                        // its name and retail code lack it.
                        if (name != null && StringsKt.contains(name, queryText, true)
                                || StringsKt.contains(model.getMsisdn(), queryText, true)
                                || StringsKt.contains(model.getRetailCode(), queryText, true)) {
                            matches.add(item);
                        }
                    }
                    clearRetails.addAll(matches);
                    routeFragment.refreshAdapter();
                    routeFragment.updateRetailCount();
                    routeFragment.styleClearButton();
                }
                return;
            }
            case 1: {
                RouteFragment routeFragment = this.fragment;
                int defaultPosition = RouteFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                // The low SIM button is drawn active, with the red background and white text,
                // after the low EL button is reset. The low EL and SIM button, the served button
                // and the search field are reset too, so only one filter looks active.
                routeFragment.resetLowElButton();
                androidx.viewbinding.ViewBinding dataBinding = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding);
                AppCompatTextView appCompatTextView2 = ((FragmentNewSaleRouteBinding) dataBinding).btnLowSim;
                Context context2 = routeFragment.requireContext();
                Drawable drawable2 = androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.bg_red_button);
                appCompatTextView2.setBackground(drawable2);
                androidx.viewbinding.ViewBinding dataBinding2 = routeFragment.binding;
                Intrinsics.checkNotNull(dataBinding2);
                ((FragmentNewSaleRouteBinding) dataBinding2).btnLowSim.setTextColor(Color.parseColor("#ffffff"));
                routeFragment.resetLowElSimButton();
                routeFragment.resetSearch();
                routeFragment.resetServedButton();
                routeFragment.filteredRetails.clear();
                ArrayList filteredRetails = routeFragment.filteredRetails;
                ArrayList matches = new ArrayList<>();
                for (Object item : routeFragment.allRetails) {
                    RetailDataModel model = (RetailDataModel) item;
                    // EL-only retails are left out even when flagged low SIM, matching the
                    // adapter, which hides the SIM status of such rows.
                    if (model.isLowSim() && !model.isElOnlyPos()) {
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
                // Clearing copies every retail back into the shown list and resets each filter
                // button and the search field. It then greys the clear button and its drawable
                // with #9A9A9A, undoing the red set by styleClearButton.
                ArrayList clearRetails1 = routeFragment.filteredRetails;
                clearRetails1.clear();
                clearRetails1.addAll(routeFragment.allRetails);
                routeFragment.resetLowElButton();
                routeFragment.resetLowSimButton();
                routeFragment.resetLowElSimButton();
                routeFragment.resetSearch();
                routeFragment.resetServedButton();
                routeFragment.refreshAdapter();
                routeFragment.updateRetailCount();
                androidx.viewbinding.ViewBinding selectedBinding = routeFragment.binding;
                Intrinsics.checkNotNull(selectedBinding);
                AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) selectedBinding).btnClear;
                appCompatTextView.setTextColor(Color.parseColor("#9A9A9A"));
                androidx.viewbinding.ViewBinding selectedBinding2 = routeFragment.binding;
                Intrinsics.checkNotNull(selectedBinding2);
                AppCompatTextView clearButton = ((FragmentNewSaleRouteBinding) selectedBinding2).btnClear;
                Intrinsics.checkNotNullExpressionValue(clearButton, "binding.btnClear");
                ViewTintKt.setCompoundDrawableTint(clearButton, "#9A9A9A");
                return;
            }
        }
    }
}
