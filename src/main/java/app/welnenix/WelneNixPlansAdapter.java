/*
 * Shows a list of market visit plan records as cards in a RecyclerView. onCreateViewHolder
 * inflates the item layout, checks that each required child view exists and wraps the kept views
 * in a binding held by the view holder. onBindViewHolder reads the record at a position and writes
 * its colour, DH, planner, DSR and route into that binding. The constructor stores the caller's
 * list itself rather than a copy, so later changes to that list reach the adapter only through the
 * usual notify calls.
 */
package app.welnenix;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel;

import bindings.ItemMarketVisitPlansBinding;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;
import app.util.ViewUtils;

public final class WelneNixPlansAdapter extends RecyclerView.Adapter<WelneNixPlansAdapter.WelneNixViewHolder> {

    /**
     * Backing list for every position: getItemCount returns its size and each bind indexes it
     * directly, so its contents must not change without notifying the adapter.
     */
    public final List<WelneNixPlansDataModel> visits;

    /**
     * Takes a raw ArrayList and keeps it as is; a null argument fails the Kotlin null check, which
     * throws with the name "visitList" in its message.
     */
    public WelneNixPlansAdapter(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "visitList");
        this.visits = arrayList;
    }

    @Override
    public final int getItemCount() {
        return visits.size();
    }

    @Override
    public final WelneNixViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the layout params from the item XML apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_market_visit_plans, viewGroup, false);
        // Tracks the id of the view being looked up so a missing one can be reported.
        int i2 = R.id.guidelineLeft;
        // Lookups are nested so the first missing id ends the chain; guidelines and label text
        // views are only checked for presence, while the image and the four value views go into
        // the binding.
        if (((Guideline) ViewUtils.findChildViewById(inflate, R.id.guidelineLeft)) != null) {
            i2 = R.id.guidelineRight;
            if (((Guideline) ViewUtils.findChildViewById(inflate, R.id.guidelineRight)) != null) {
                i2 = R.id.ivDsrPerformance;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(inflate, R.id.ivDsrPerformance);
                if (appCompatImageView != null) {
                    i2 = R.id.tvDH;
                    if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvDH)) != null) {
                        i2 = R.id.tvDHValue;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvDHValue);
                        if (appCompatTextView != null) {
                            i2 = R.id.tvDSR;
                            if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvDSR)) != null) {
                                i2 = R.id.tvDSRValue;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvDSRValue);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.tvPlanner;
                                    if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvPlanner)) != null) {
                                        i2 = R.id.tvPlannerValue;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvPlannerValue);
                                        if (appCompatTextView3 != null) {
                                            i2 = R.id.tvRoute;
                                            if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvRoute)) != null) {
                                                i2 = R.id.tvRouteValue;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvRouteValue);
                                                if (appCompatTextView4 != null) {
                                                    // The inflated root is cast to CardView, so the item
                                                    // layout's root must be a CardView or this throws
                                                    // ClassCastException.
                                                    return new WelneNixViewHolder(new ItemMarketVisitPlansBinding((CardView) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i2 then holds that view's id: if only
        // tvRouteValue were absent, the message would name the tvRouteValue resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(WelneNixViewHolder welneNixViewHolder, int i) {
        WelneNixViewHolder welneNixViewHolder2 = welneNixViewHolder;
        List<WelneNixPlansDataModel> list = this.visits;
        String dsrPerformanceColorId = list.get(i).getDsrPerformanceColorId();
        // An empty colour id clears the image's tint. Otherwise the value must be hex
        // digits without "#": "FF0000" becomes "#FF0000", which is red. Color.parseColor accepts 6
        // or 8 digits and throws IllegalArgumentException for anything else.
        if (dsrPerformanceColorId.length() > 0) {
            welneNixViewHolder2.binding.ivDsrPerformance.setColorFilter(Color.parseColor("#".concat(dsrPerformanceColorId)));
        } else {
            // Clearing is needed because holders are reused: without it, a row with no colour id
            // would keep the tint of whatever record was bound to that holder before.
            welneNixViewHolder2.binding.ivDsrPerformance.clearColorFilter();
        }

        // Every text field is set on each bind for the same reason, so no value from a previously
        // bound record is left on screen.
        welneNixViewHolder2.binding.tvDhValue.setText(list.get(i).getDh());
        welneNixViewHolder2.binding.tvPlannerValue.setText(list.get(i).getPlanner());

        // Joins the DSR and its number in parentheses, for example dsr "DSR1" with number "42"
        // gives "DSR1 (42)".
        welneNixViewHolder2.binding.tvDsrValue.setText(list.get(i).getDsr() + " (" + list.get(i).getDsrElNumber() + ")");
        welneNixViewHolder2.binding.tvRouteValue.setText(list.get(i).getRoute());
    }

    public final class WelneNixViewHolder extends RecyclerView.ViewHolder {
        public final ItemMarketVisitPlansBinding binding;

        public WelneNixViewHolder(ItemMarketVisitPlansBinding itemWelneNixPlansBinding) {
            super(itemWelneNixPlansBinding.root);
            this.binding = itemWelneNixPlansBinding;
            // Only checks that the root view has a context; the returned value is not kept.
            Intrinsics.checkNotNullExpressionValue(itemWelneNixPlansBinding.root.getContext(), "itemView.context");
        }
    }
}
