/*
 * RecyclerView adapter that shows one card for each WelneNixPlansDataModel in the list it is
 * given. onCreateViewHolder inflates item_submit_plan, looks up every required child view and
 * wraps them in a binding held by SubmitPlanViewHolder. onBindViewHolder then tints the image from
 * the item's colour id and fills three text views from the item. The constructor keeps the list
 * reference rather than a copy, so getItemCount always reports the current size of the caller's
 * list, and the caller must notify the adapter after changing it.
 */
package app.submitplan;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RetailRouteItemBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubmitPlanAdapter extends RecyclerView.Adapter<SubmitPlanAdapter.SubmitPlanViewHolder> {
    /**
     * This is the same list instance that was passed in; SubmitPlanFragment clears and refills it
     * in place and then calls notifyDataSetChanged.
     */
    public final List<WelneNixPlansDataModel> plans;

    public SubmitPlanAdapter(ArrayList<WelneNixPlansDataModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "submitPlanList");
        this.plans = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    @Override
    public final void onBindViewHolder(SubmitPlanViewHolder holder, int position) {
        String dsrPerformanceColorId = this.plans.get(position).getDsrPerformanceColorId();
        // An empty colour id clears the image filter. A non-empty id must be hex digits
        // that Color.parseColor accepts after '#': "FF0000" becomes #FF0000, while anything else
        // throws IllegalArgumentException. A null id throws NullPointerException.
        if (dsrPerformanceColorId.length() > 0) {
            ((AppCompatImageView) holder.binding.routeLayout).setColorFilter(Color.parseColor("#".concat(dsrPerformanceColorId)));
        } else {
            ((AppCompatImageView) holder.binding.routeLayout).clearColorFilter();
        }
        ((AppCompatTextView) holder.binding.statusView).setText(this.plans.get(position).getDh());
        ((AppCompatTextView) holder.binding.nameView).setText(this.plans.get(position).getDsr());
        ((AppCompatTextView) holder.binding.simStatusView).setText(this.plans.get(position).getRoute());
    }

    @Override
    public final SubmitPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent so it gets the parent's layout params, but not attached;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_submit_plan, viewGroup, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = R.id.guideline;
        // The guideline is only checked for presence and is not passed to the binding.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
            missingId = R.id.ivDsrPerformance;
            AppCompatImageView ivDsrPerformance = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDsrPerformance);
            if (ivDsrPerformance != null) {
                missingId = R.id.tvDH;
                AppCompatTextView tvDh = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDH);
                if (tvDh != null) {
                    missingId = R.id.tvDHValue;
                    AppCompatTextView tvDhValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDHValue);
                    if (tvDhValue != null) {
                        missingId = R.id.tvDSR;
                        AppCompatTextView tvDsr = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDSR);
                        if (tvDsr != null) {
                            missingId = R.id.tvDSRValue;
                            AppCompatTextView tvDsrValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDSRValue);
                            if (tvDsrValue != null) {
                                missingId = R.id.tvRoute;
                                AppCompatTextView tvRoute = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRoute);
                                if (tvRoute != null) {
                                    missingId = R.id.tvRouteValue;
                                    AppCompatTextView tvRouteValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRouteValue);
                                    if (tvRouteValue != null) {
                                        // The root of item_submit_plan must be a CardView, which
                                        // becomes both the binding root and the holder's itemView.
                                        CardView cardView = (CardView) view;
                                        RetailRouteItemBinding binding = new RetailRouteItemBinding(cardView, ivDsrPerformance, tvDh, tvDhValue, tvDsr, tvDsrValue, tvRoute, tvRouteValue);
                                        return new SubmitPlanViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and missingId holds that view's id; for
        // example, a missing tvDSR reports its own resource name in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final class SubmitPlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of one card, read again by onBindViewHolder each time the holder is reused for
         * another position.
         */
        public final RetailRouteItemBinding binding;

        public SubmitPlanViewHolder(RetailRouteItemBinding retailRouteItemBinding) {
            // The card root becomes itemView, so RecyclerView recycles the whole card as one unit.
            super((CardView) retailRouteItemBinding.rootView);
            this.binding = retailRouteItemBinding;
            View root = (CardView) retailRouteItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root.getContext(), "itemView.context");
        }
    }
}
