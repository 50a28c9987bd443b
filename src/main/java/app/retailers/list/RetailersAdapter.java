/*
 * Shows retailers in a RecyclerView, one row per entry in its retailers list, each with name,
 * MSISDN and retail code plus SIM and EL status colors. onCreateViewHolder inflates the row layout
 * and checks that every required child view exists. Each holder wires its row's click through
 * ItemClickListener with the adapter. onBindViewHolder builds colors from the retailer's stored
 * hex strings; rows marked EL-only show the EL status and hide the SIM status view. The adapter
 * reads retailers directly, so changes to that list appear at the next count or bind.
 */
package app.retailers.list;

import app.dashboard.ItemClickListener;

import android.view.ViewGroup;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CardRadioBinding;

import app.util.ViewUtils;

import java.util.List;

import kotlin.Unit;

public final class RetailersAdapter extends RecyclerView.Adapter {
    /**
     * Callback that receives the clicked row's position; its type matches RetailerSelectHandler.
     */
    public Function1<? super Integer, Unit> onRetailerClick;
    /**
     * Must be non-null before the RecyclerView asks for the item count, since getItemCount
     * dereferences it.
     */
    public List<WelneNixRetailerDataModel> retailers;

    public final class RetailerViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public static final int viewType = 0;
        public final CardRadioBinding binding;

        public RetailerViewHolder(CardRadioBinding cardRadioBinding) {
            super(cardRadioBinding.getRootLayout());
            this.binding = cardRadioBinding;
            // Each holder registers its click listener once, at creation, passing itself, so
            // binding never has to set it again.
            cardRadioBinding.getRootLayout().setOnClickListener(new ItemClickListener(RetailersAdapter.this, 7, this));
        }
    }

    @Override
    public final int getItemCount() {
        return this.retailers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RetailerViewHolder retailerViewHolder = (RetailerViewHolder) holder;
        // The position indexes retailers directly; a null entry fails the Kotlin null check that
        // follows.
        WelneNixRetailerDataModel welneNixRetailerDataModel = (WelneNixRetailerDataModel) this.retailers.get(i);
        Intrinsics.checkNotNullParameter(welneNixRetailerDataModel, "data");
        ((AppCompatTextView) retailerViewHolder.binding.guidelineMid).setText(welneNixRetailerDataModel.getName());
        ((AppCompatTextView) retailerViewHolder.binding.input).setText(welneNixRetailerDataModel.getMsisdn());
        ((AppCompatTextView) retailerViewHolder.binding.guidelineEnd).setText(welneNixRetailerDataModel.getRetailCode());
        // Status colors come without '#'; black is used when none is set
        String simStatusColor = welneNixRetailerDataModel.getSimStatusColor();
        // Example: "FF0000" becomes "#FF0000", while null and "" both give "#FF000000". Any other
        // text Color.parseColor cannot read makes binding throw IllegalArgumentException.
        String valueOf = (simStatusColor == null || simStatusColor.length() <= 0) ? "#FF000000" : "#".concat(simStatusColor);
        String easyLoadStatusColor = welneNixRetailerDataModel.getEasyLoadStatusColor();
        if (easyLoadStatusColor == null || easyLoadStatusColor.length() <= 0) {
            easyLoadStatusColor = "#FF000000";
        } else {
            easyLoadStatusColor = "#".concat(easyLoadStatusColor);
        }
        // EL-only rows color only the title with the EL color and hide the SIM status view, then
        // return before the SIM color is used.
        if (welneNixRetailerDataModel.isElOnlyPos()) {
            if (!Intrinsics.areEqual(easyLoadStatusColor, "")) {
                retailerViewHolder.binding.title.setTextColor(Color.parseColor(easyLoadStatusColor));
                // Index 0 is the left compound drawable; the layout must give the view one, or
                // setTint throws NullPointerException.
                Drawable drawable = retailerViewHolder.binding.title.getCompoundDrawables()[0];
                drawable.setTint(Color.parseColor(easyLoadStatusColor));
                AppCompatTextView appCompatTextView = (AppCompatTextView) retailerViewHolder.binding.button;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvSimStatus");
                appCompatTextView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (!Intrinsics.areEqual(valueOf, "")) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) retailerViewHolder.binding.button;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.tvSimStatus");
            // This is needed because a recycled holder may still be hidden from an EL-only row
            // bound earlier.
            appCompatTextView2.setVisibility(View.VISIBLE);
            appCompatTextView2.setTextColor(Color.parseColor(valueOf));
            Drawable drawable2 = appCompatTextView2.getCompoundDrawables()[0];
            drawable2.setTint(Color.parseColor(valueOf));
        }
        if (Intrinsics.areEqual(easyLoadStatusColor, "")) {
            return;
        }
        // Non-EL-only rows get the EL color on the title after the SIM status has been styled.
        retailerViewHolder.binding.title.setTextColor(Color.parseColor(easyLoadStatusColor));
        Drawable drawable3 = retailerViewHolder.binding.title.getCompoundDrawables()[0];
        drawable3.setTint(Color.parseColor(easyLoadStatusColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView attaches rows itself. The view type argument is ignored, so every row uses
        // this layout.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_retailers_list, recyclerView, false);
        // i2 always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view. Example: if tvMsisdn is absent, the message ends with
        // its resource name.
        int i2 = R.id.guidelineRight;
        Guideline guideline = (Guideline) ViewUtils.findChildViewById(inflate, R.id.guidelineRight);
        if (guideline != null) {
            i2 = R.id.tvElStatus;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvElStatus);
            if (appCompatTextView != null) {
                i2 = R.id.tvMsisdn;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvMsisdn);
                if (appCompatTextView2 != null) {
                    i2 = R.id.tvName;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvName);
                    if (appCompatTextView3 != null) {
                        i2 = R.id.tvRetailCode;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvRetailCode);
                        if (appCompatTextView4 != null) {
                            i2 = R.id.tvSimStatus;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvSimStatus);
                            if (appCompatTextView5 != null) {
                                // Reached only when all six child views were found.
                                return new RetailerViewHolder(new CardRadioBinding((ConstraintLayout) inflate, guideline, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5));
                            }
                        }
                    }
                }
            }
        }
        // Any missing child stops row creation here, instead of failing later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
