/*
 * Binds the views of a retail-route list row, built either by inflate or by one of three
 * constructors that each set variant and layoutVariant to the same number, 0, 1 or 2. inflate
 * produces variant 1: it checks eight child IDs in turn, keeps seven of them and throws, naming
 * the first one missing. The shared fields are typed loosely because the three constructors put
 * different view types in them, so a field's concrete type depends on the variant. getRoot casts
 * root to ConstraintLayout for variants 0 and 1 and to CardView otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;

import app.util.ViewUtils;

public final class RetailRouteItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set to 0, 1 or 2 by the constructor used; getRoot reads it to choose the root's cast.
     */
    public final int variant;
    // The same number under the name RetailRouteAdapter reads.
    public final int layoutVariant;
    /**
     * Typed as ViewGroup because it holds a ConstraintLayout for variants 0 and 1 and a CardView
     * for variant 2.
     */
    public final ViewGroup root;
    // The same root under the name SubmitPlanAdapter uses.
    public final ViewGroup rootView;
    /**
     * In variant 1, built by inflate, routeLayout is a ConstraintLayout and elviVikIcon an
     * AppCompatImageView; in the other variants they hold the types listed on those constructors.
     */
    public final View routeLayout;
    public final View elviVikIcon;
    /**
     * statusView and msisdnView are AppCompatTextViews in variants 1 and 2.
     */
    public final View statusView;
    public final View msisdnView;
    public final TextView nameView;
    public final TextView retailCodeView;
    public final TextView simStatusView;

    /**
     * Variant 2: the root is a CardView, routeLayout is an image view and elviVikIcon is a
     * text view.
     */
    public RetailRouteItemBinding(CardView root, AppCompatImageView routeLayout, AppCompatTextView elviVikIcon, AppCompatTextView statusView, AppCompatTextView msisdnView, AppCompatTextView nameView, AppCompatTextView retailCodeView, AppCompatTextView simStatusView) {
        this.variant = 2;
        this.layoutVariant = 2;
        this.root = root;
        this.rootView = root;
        this.routeLayout = routeLayout;
        this.elviVikIcon = elviVikIcon;
        this.statusView = statusView;
        this.msisdnView = msisdnView;
        this.nameView = nameView;
        this.retailCodeView = retailCodeView;
        this.simStatusView = simStatusView;
    }

    /**
     * The same for adapters that pass their onCreateViewHolder parent (the RecyclerView) as a
     * ViewGroup.
     */
    public static RetailRouteItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Throws ClassCastException if the parent is not a RecyclerView.
        return inflate(layoutInflater, (RecyclerView) parent);
    }

    public static RetailRouteItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated against the list with attachToRoot false, so the row gets the list's layout
        // parameters but is not added to it here.
        View inflated = layoutInflater.inflate(R.layout.item_retail_route, recyclerView, false);
        // id tracks each lookup in order; if, say, tvMsisdn is missing after the first four are
        // found, the exception reports the resource name of tvMsisdn.
        int id = R.id.guidelineRight;
        // The guideline must exist for the row to be accepted, but it is only checked, not kept in
        // the binding.
        if (((Guideline) ViewUtils.findView(inflated, id)) != null) {
            id = R.id.iv_no_sales_call;
            AppCompatImageView elviVikIcon = (AppCompatImageView) ViewUtils.findView(inflated, id);
            if (elviVikIcon != null) {
                id = R.id.layoutRoute;
                ConstraintLayout routeLayout = (ConstraintLayout) ViewUtils.findView(inflated, id);
                if (routeLayout != null) {
                    id = R.id.tvElStatus;
                    AppCompatTextView statusView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                    if (statusView != null) {
                        id = R.id.tvMsisdn;
                        AppCompatTextView msisdnView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                        if (msisdnView != null) {
                            id = R.id.tvName;
                            AppCompatTextView nameView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                            if (nameView != null) {
                                id = R.id.tvRetailCode;
                                AppCompatTextView retailCodeView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                                if (retailCodeView != null) {
                                    id = R.id.tvSimStatus;
                                    AppCompatTextView simStatusView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                                    if (simStatusView != null) {
                                        // Uses the variant-1 constructor, which expects the
                                        // inflated root to be a ConstraintLayout; a different root
                                        // type throws ClassCastException here.
                                        return new RetailRouteItemBinding((ConstraintLayout) inflated, elviVikIcon, routeLayout, statusView, msisdnView, nameView, retailCodeView, simStatusView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Example: a binding from inflate has variant 1 and returns root as a ConstraintLayout;
        // one from the CardView constructor has variant 2 and takes the default branch.
        int variant = this.variant;
        ViewGroup viewGroup = this.root;
        switch (variant) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                return (CardView) viewGroup;
        }
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }

    /**
     * Variant 1, the constructor inflate calls; each view field takes the parameter of the same
     * name, and root also fills rootView.
     */
    public RetailRouteItemBinding(ConstraintLayout root, AppCompatImageView elviVikIcon, ConstraintLayout routeLayout, AppCompatTextView statusView, AppCompatTextView msisdnView, AppCompatTextView nameView, AppCompatTextView retailCodeView, AppCompatTextView simStatusView) {
        this.variant = 1;
        this.layoutVariant = 1;
        this.root = root;
        this.rootView = root;
        this.elviVikIcon = elviVikIcon;
        this.routeLayout = routeLayout;
        this.statusView = statusView;
        this.msisdnView = msisdnView;
        this.nameView = nameView;
        this.retailCodeView = retailCodeView;
        this.simStatusView = simStatusView;
    }

    /**
     * Variant 0: elviVikIcon and statusView hold Guidelines, and msisdnView holds an
     * ImageView.
     */
    public RetailRouteItemBinding(ConstraintLayout root, ConstraintLayout routeLayout, Guideline elviVikIcon, Guideline statusView, ImageView msisdnView, TextView nameView, TextView retailCodeView, TextView simStatusView) {
        this.variant = 0;
        this.layoutVariant = 0;
        this.root = root;
        this.rootView = root;
        this.routeLayout = routeLayout;
        this.elviVikIcon = elviVikIcon;
        this.statusView = statusView;
        this.msisdnView = msisdnView;
        this.nameView = nameView;
        this.retailCodeView = retailCodeView;
        this.simStatusView = simStatusView;
    }
}
