/*
 * Holds the stock return screen's views as passed in and nests a CardRadioBinding for the EL
 * input. It also sets second names for three views and for the nested input. Each alias is the
 * same object as its partner, so text set through tvBalance shows in tvRemainingBalance.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_stock_return; root is the layout's root view.
 * tvSelectAll is tvAllSelected, btnConfirm is btnSimReturn, tvBalance is tvRemainingBalance and
 * etSearch is the EL amount field of easyLoadLayout (the names some callers use).
 */
public final class StockReturnBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSimReturn;
    /**
     * easyLoadLayout is a binding, not a view, so its views are reached through its own fields, as
     * etSearch is through input.
     */
    public final CardRadioBinding easyLoadLayout;
    public final RecyclerView rvReturnSim;
    public final AppCompatTextView tvAllSelected;
    public final AppCompatTextView tvRemainingBalance;
    public final AppCompatTextView tvSimSelected;
    public final AppCompatTextView tvSimTotal;
    public final AppCompatTextView tvTotalSimValue;
    public final AppCompatTextView tvSelectAll;
    public final MaterialButton btnConfirm;
    public final AppCompatTextView tvBalance;
    public final EditText etSearch;

    public StockReturnBinding(ConstraintLayout root, MaterialButton btnSimReturn, CardRadioBinding easyLoadLayout, RecyclerView rvReturnSim, AppCompatTextView tvAllSelected, AppCompatTextView tvRemainingBalance, AppCompatTextView tvSimSelected, AppCompatTextView tvSimTotal, AppCompatTextView tvTotalSimValue) {
        this.root = root;
        this.btnSimReturn = btnSimReturn;
        this.easyLoadLayout = easyLoadLayout;
        this.rvReturnSim = rvReturnSim;
        this.tvAllSelected = tvAllSelected;
        this.tvRemainingBalance = tvRemainingBalance;
        this.tvSimSelected = tvSimSelected;
        this.tvSimTotal = tvSimTotal;
        this.tvTotalSimValue = tvTotalSimValue;
        this.tvSelectAll = tvAllSelected;
        this.btnConfirm = btnSimReturn;
        this.tvBalance = tvRemainingBalance;
        // The cast assumes easyLoadLayout.input is an EditText; any other view type throws
        // ClassCastException here. A null easyLoadLayout throws NullPointerException before any
        // binding exists.
        this.etSearch = (EditText) easyLoadLayout.input;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
