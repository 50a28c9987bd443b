/*
 * Holds the retailer list screen's views as passed to the constructor. getRoot() is declared to
 * return ConstraintLayout rather than View, a covariant override, so callers get the layout type
 * without a cast.
 */
package app.binding;

import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_retailers_list.
 */
public final class RetailersListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnClear;
    /**
     * btnClear, btnLowEl, btnLowElSim and btnLowSim are typed AppCompatTextView, so code using
     * them gets the text view API and no button-specific methods. Clicks reach code only through
     * listeners set on them.
     */
    public final AppCompatTextView btnLowEl;
    public final AppCompatTextView btnLowElSim;
    public final AppCompatTextView btnLowSim;
    public final EditText etSearch;
    public final AppCompatImageView ivFilter;
    public final RecyclerView rvRoute;
    public final AppCompatTextView tvRetailNumber;

    public RetailersListBinding(ConstraintLayout root, AppCompatTextView btnClear, AppCompatTextView btnLowEl, AppCompatTextView btnLowElSim, AppCompatTextView btnLowSim, EditText etSearch, AppCompatImageView ivFilter, RecyclerView rvRoute, AppCompatTextView tvRetailNumber) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnLowEl = btnLowEl;
        this.btnLowElSim = btnLowElSim;
        this.btnLowSim = btnLowSim;
        this.etSearch = etSearch;
        this.ivFilter = ivFilter;
        this.rvRoute = rvRoute;
        this.tvRetailNumber = tvRetailNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
