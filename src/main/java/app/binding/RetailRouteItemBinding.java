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

import androidx.viewbinding.ViewBindings;

/**
 * Serves three layouts. The variant records the constructor used, and that fixes the real types
 * behind the shared fields.
 */
public final class RetailRouteItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View routeLayout;
    public final View elviVikIcon;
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
        this.root = root;
        this.routeLayout = routeLayout;
        this.elviVikIcon = elviVikIcon;
        this.statusView = statusView;
        this.msisdnView = msisdnView;
        this.nameView = nameView;
        this.retailCodeView = retailCodeView;
        this.simStatusView = simStatusView;
    }

    /**
     * Inflates item_retail_route without attaching it and checks eight views in order. id tracks
     * the last lookup, so the exception names the first one missing.
     */
    public static RetailRouteItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflated = layoutInflater.inflate(R.layout.item_retail_route, recyclerView, false);
        int id = R.id.guidelineRight;
        // guidelineRight is only checked for presence and is not kept in the binding.
        if (((Guideline) ViewBindings.findChildViewById(inflated, id)) != null) {
            id = R.id.iv_no_sales_call;
            AppCompatImageView elviVikIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated, id);
            if (elviVikIcon != null) {
                id = R.id.layoutRoute;
                ConstraintLayout routeLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, id);
                if (routeLayout != null) {
                    id = R.id.tvElStatus;
                    AppCompatTextView statusView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
                    if (statusView != null) {
                        id = R.id.tvMsisdn;
                        AppCompatTextView msisdnView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
                        if (msisdnView != null) {
                            id = R.id.tvName;
                            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
                            if (nameView != null) {
                                id = R.id.tvRetailCode;
                                AppCompatTextView retailCodeView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
                                if (retailCodeView != null) {
                                    id = R.id.tvSimStatus;
                                    AppCompatTextView simStatusView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
                                    if (simStatusView != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException. The result is variant 1.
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

    /**
     * Variants 0 and 1 have a ConstraintLayout root. Any other variant is read as a CardView.
     */
    @Override
    public final View getRoot() {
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

    /**
     * Variant 1, built by inflate(). Each field holds the view of the same name.
     */
    public RetailRouteItemBinding(ConstraintLayout root, AppCompatImageView elviVikIcon, ConstraintLayout routeLayout, AppCompatTextView statusView, AppCompatTextView msisdnView, AppCompatTextView nameView, AppCompatTextView retailCodeView, AppCompatTextView simStatusView) {
        this.variant = 1;
        this.root = root;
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
        this.root = root;
        this.routeLayout = routeLayout;
        this.elviVikIcon = elviVikIcon;
        this.statusView = statusView;
        this.msisdnView = msisdnView;
        this.nameView = nameView;
        this.retailCodeView = retailCodeView;
        this.simStatusView = simStatusView;
    }
}
