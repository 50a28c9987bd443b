/*
 * Inflates activity_inventory_details without a parent and wraps its title text and inventory list
 * in typed fields. inflate checks that both views exist, while the constructor only stores what it
 * is given.
 */
package com.dalvara.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.R;

/**
 * Views of activity_inventory_details: the title line ("name (count)") and the SIM list.
 */
public final class ActivityInventoryDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvTitle;
    public final RecyclerView rvInventory;

    public ActivityInventoryDetailsBinding(ConstraintLayout root, AppCompatTextView tvTitle, RecyclerView rvInventory) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.rvInventory = rvInventory;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityInventoryDetailsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_inventory_details, null, false);
        // missingId names the view being looked up, so the exception below reports the first one
        // that is absent: tvTitle if it is missing, else rvInventory.
        int missingId = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
        if (tvTitle != null) {
            missingId = R.id.rvInventory;
            RecyclerView rvInventory = ViewBindings.findChildViewById(view, R.id.rvInventory);
            if (rvInventory != null) {
                // The cast holds only while the layout's root is a ConstraintLayout.
                return new ActivityInventoryDetailsBinding((ConstraintLayout) view, tvTitle, rvInventory);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
