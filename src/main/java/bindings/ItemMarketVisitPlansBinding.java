/*
 * Typed fields for one market-visit-plan card: an image view and four value texts, rooted in a
 * CardView, stored as handed to the constructor.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_market_visit_plans.
 */
public final class ItemMarketVisitPlansBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatImageView ivDsrPerformance;
    public final AppCompatTextView tvDhValue;
    public final AppCompatTextView tvDsrValue;
    public final AppCompatTextView tvPlannerValue;
    public final AppCompatTextView tvRouteValue;

    /**
     * The four AppCompatTextView arguments share one type, so a swap compiles; they must come in
     * the order tvDhValue, tvDsrValue, tvPlannerValue, tvRouteValue.
     */
    public ItemMarketVisitPlansBinding(CardView root, AppCompatImageView ivDsrPerformance, AppCompatTextView tvDhValue, AppCompatTextView tvDsrValue, AppCompatTextView tvPlannerValue, AppCompatTextView tvRouteValue) {
        this.root = root;
        this.ivDsrPerformance = ivDsrPerformance;
        this.tvDhValue = tvDhValue;
        this.tvDsrValue = tvDsrValue;
        this.tvPlannerValue = tvPlannerValue;
        this.tvRouteValue = tvRouteValue;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
