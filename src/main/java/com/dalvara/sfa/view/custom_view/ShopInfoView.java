/*
 * Displays a retailer's name, number and code, plus two colour-coded status labels. The
 * constructor inflates the layout and caches the five label views, and the getters and setters
 * expose those references. bindData writes model values into whichever views are currently held,
 * so a view swapped in through a setter is the one that gets filled.
 */
package com.dalvara.sfa.view.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

public final class ShopInfoView extends ConstraintLayout {
    public TextView tvName;

    public TextView tvMsisdn;

    public TextView tvRetailCode;

    public TextView tvSimStatus;
    public TextView tvElStatus;

    public ShopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_shop_info, this);
        tvName = findViewById(R.id.tvName);
        tvMsisdn = findViewById(R.id.tvMsisdn);
        tvRetailCode = findViewById(R.id.tvRetailCode);
        tvSimStatus = findViewById(R.id.tvSimStatus);
        tvElStatus = findViewById(R.id.tvElStatus);
    }

    public final TextView getTvElStatus() {
        return tvElStatus;
    }
    public final void setTvElStatus(TextView tv) {
         tvElStatus = tv;
    }

    public final TextView getTvMsisdn() {
        return tvMsisdn;
    }

    public final void setTvMsisdn(TextView tv) {
        tvMsisdn = tv;
    }

    public final TextView getTvName() {
        return tvName;
    }

    public final void setTvName(TextView tv) {
        tvName = tv;
    }

    public final TextView getTvRetailCode() {
        return tvRetailCode;
    }

    public final void setTvRetailCode(TextView tv) {
        tvRetailCode = tv;
    }

    public final TextView getTvSimStatus() {
        return tvSimStatus;
    }

    public final void setTvSimStatus(TextView tv) {
        tvSimStatus = tv;
    }

    public final void bindData(RetailDataModel dataModel) {
        // Each text label is skipped when its reference is null, so a layout that lacks that id
        // leaves nothing to fill.
        if (tvName != null) {
            tvName.setText(dataModel.getName());
        }

        if (tvMsisdn != null) {
            tvMsisdn.setText(dataModel.getMsisdn());
        }

        if (tvRetailCode != null) {
            tvRetailCode.setText(dataModel.getRetailCode());
        }

        // Each colour value gets a '#' prefix, so FF0000 becomes #FF0000. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        String simColor = "#" + dataModel.getSimStatusColor();
        String elColor = "#" + dataModel.getEasyLoadStatusColor();


        if (tvSimStatus != null) {
            tvSimStatus.setTextColor(Color.parseColor(simColor));
            // Index 0 is the left compound drawable, and it is tinted the same colour as the text.
            Drawable mutableIcon = tvSimStatus.getCompoundDrawables()[0];
            if(mutableIcon != null)
                mutableIcon.setTint(Color.parseColor(simColor));
        }

        if (tvElStatus != null) {
            tvElStatus.setTextColor(Color.parseColor(elColor));
            tvElStatus.getCompoundDrawables()[0].setTint(Color.parseColor(elColor));
        }

        // When isElOnlyPos is true, the SIM status label is set to GONE, so it takes no space in
        // the layout.
        if(dataModel.isElOnlyPos()){
            if(tvSimStatus != null){
                tvSimStatus.setVisibility(View.GONE);
            }
        }
    }
}
