/*
 * Inflates the menu-items row for a RecyclerView and binds its two required children, or wraps
 * views a caller already has. inflate looks up btnSeeMore and then rvQuickLinks under the inflated
 * root and returns a variant-1 instance only when both are found; otherwise it throws. The variant
 * field does not change which root getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;

import app.util.ViewUtils;

public final class MenuItemsBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView quickLinks;
    public final View seeMoreButton;

    public MenuItemsBinding(ConstraintLayout constraintLayout, View view, TextView textView, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.seeMoreButton = view;
        this.quickLinks = textView;
    }

    /**
     * The same for adapters that pass their onCreateViewHolder parent (the RecyclerView) as a
     * ViewGroup.
     */
    public static MenuItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A parent that is not a RecyclerView makes this cast throw ClassCastException.
        return inflate(layoutInflater, (RecyclerView) parent);
    }

    public static MenuItemsBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Passing false gives the row the list's layout parameters but does not add it to the
        // RecyclerView here.
        View inflated = layoutInflater.inflate(R.layout.item_menu_items, recyclerView, false);
        // id always holds the last ID looked up, so the exception below names the first missing
        // view; for example, if btnSeeMore is found but rvQuickLinks is not, the message ends with
        // the resource name of rvQuickLinks.
        int id = R.id.btnSeeMore;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findView(inflated, id);
        if (appCompatTextView != null) {
            id = R.id.rvQuickLinks;
            RecyclerView view = (RecyclerView) ViewUtils.findView(inflated, id);
            if (view != null) {
                return new MenuItemsBinding((ConstraintLayout) inflated, appCompatTextView, view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }

    public MenuItemsBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RecyclerView view) {
        this.variant = 1;
        this.root = constraintLayout;
        this.quickLinks = appCompatTextView;
        this.seeMoreButton = view;
    }
}
