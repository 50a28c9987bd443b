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

import db.k_2;

import kb.n_2;

import java.util.ArrayList;

/**
 * Click handler of {@link RouteFragment}: 0 runs the text search, 1 shows the low SIM retails,
 * any other mode clears all filters.
 */
public final class RouteFilterClickListener implements View.OnClickListener
{
    /**
     * RouteFragment uses 0 for the filter icon, 1 for the low SIM button and 2 for the clear
     * button.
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
                k_2.f("this$0", routeFragment);
                x1.a_2 dataBinding = routeFragment.binding;
                k_2.c(dataBinding);
                Editable text = ((FragmentNewSaleRouteBinding) dataBinding).etSearch.getText();
                k_2.e("binding.etSearch.text", text);
                CharSequence queryText = n_2.r1(text);
                // An empty query changes nothing, and the field and filter icon stay usable.
                if (queryText.length() != 0) {
                    x1.a_2 dataBinding2 = routeFragment.binding;
                    k_2.c(dataBinding2);
                    View icFilter = ((FragmentNewSaleRouteBinding) dataBinding2).ivFilter;
                    k_2.e("binding.ivFilter", icFilter);
                    // While results are shown the icon is hidden and the field locked;
                    // resetSearch, called by every other filter and by clear, restores both and
                    // empties the text.
                    icFilter.setVisibility(View.GONE);
                    x1.a_2 dataBinding3 = routeFragment.binding;
                    k_2.c(dataBinding3);
                    ((FragmentNewSaleRouteBinding) dataBinding3).etSearch.setEnabled(false);
                    // filteredRetails is the list object the adapter holds, so it is emptied and
                    // refilled in place rather than replaced.
                    ArrayList clearRetails = routeFragment.filteredRetails;
                    clearRetails.clear();
                    ArrayList matches = new ArrayList<>();
                    // A retail matches when its name, MSISDN or retail code contains the query.
                    for (Object item : routeFragment.allRetails) {
                        RetailDataModel model = (RetailDataModel) item;
                        String name = model.getName();
                        // The search always scans allRetails, so it never narrows an earlier
                        // filter. A null name doesn't exclude the row; MSISDN and retail code are
                        // still compared.
                        if (name != null && n_2.T0(name, queryText, true)
                                || n_2.T0(model.getMsisdn(), queryText, true)
                                || n_2.T0(model.getRetailCode(), queryText, true)) {
                            matches.add(item);
                        }
                    }
                    clearRetails.addAll(matches);
                    routeFragment.refreshAdapter();
                    routeFragment.updateRetailCount();
                    // After any filter the clear button takes its active color.
                    routeFragment.styleClearButton();
                }
                return;
            }
            case 1: {
                RouteFragment routeFragment = this.fragment;
                int defaultPosition = RouteFragment.DEFAULT_POSITION;
                k_2.f("this$0", routeFragment);
                // The other filter buttons and the search are reset before the list is rebuilt, so
                // this filter replaces any earlier one instead of combining with it.
                routeFragment.resetLowElButton();
                x1.a_2 dataBinding = routeFragment.binding;
                k_2.c(dataBinding);
                AppCompatTextView appCompatTextView2 = ((FragmentNewSaleRouteBinding) dataBinding).btnLowSim;
                Context context2 = routeFragment.M();
                Object ignored = b0.a_2.a;
                Drawable drawable2 = b0.a_2.c_2.b(context2, R.drawable.bg_red_button);
                appCompatTextView2.setBackground(drawable2);
                x1.a_2 dataBinding2 = routeFragment.binding;
                k_2.c(dataBinding2);
                ((FragmentNewSaleRouteBinding) dataBinding2).btnLowSim.setTextColor(Color.parseColor("#ffffff"));
                routeFragment.resetLowElSimButton();
                routeFragment.resetSearch();
                routeFragment.resetServedButton();
                routeFragment.filteredRetails.clear();
                ArrayList filteredRetails = routeFragment.filteredRetails;
                ArrayList matches = new ArrayList<>();
                for (Object item : routeFragment.allRetails) {
                    RetailDataModel model = (RetailDataModel) item;
                    // EL-only POS rows are left out, matching the adapter, which hides the SIM
                    // status for them.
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
                k_2.f("this$0", routeFragment);
                // Clear shows every retail again and resets all filter buttons and the search.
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
                x1.a_2 selectedBinding = routeFragment.binding;
                k_2.c(selectedBinding);
                AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) selectedBinding).btnClear;
                // Clear leaves its own button in the inactive color that the reset methods use;
                // styleClearButton switches it back on the next filter.
                appCompatTextView.setTextColor(Color.parseColor("#9A9A9A"));
                x1.a_2 selectedBinding2 = routeFragment.binding;
                k_2.c(selectedBinding2);
                AppCompatTextView clearButton = ((FragmentNewSaleRouteBinding) selectedBinding2).btnClear;
                k_2.e("binding.btnClear", clearButton);
                ViewTintKt.setCompoundDrawableTint(clearButton, "#9A9A9A");
                return;
            }
        }
    }
}
