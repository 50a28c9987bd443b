/*
 * Binds a sales history layout under a ConstraintLayout root. It holds three period buttons
 * (btnYesterday, btnWeekly, btnMtd), date-selector and selected-date text, an rvReasons list, a
 * StockView and a Group named groupElviVik. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

/**
 * Views of fragment_sales_history; root is the layout's root view.
 */
public final class FragmentSalesHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnMtd;
    public final TextView btnWeekly;
    public final TextView btnYesterday;
    /**
     * Setting this Group's visibility applies to every view the layout lists in it and overrides
     * their own visibility, so those views cannot be shown alone while the group hides them.
     */
    public final Group groupElviVik;
    public final RecyclerView rvReasons;
    public final StockView stockView;
    public final AppCompatTextView tvDateSelector;
    public final AppCompatTextView tvSelectedDate;

    /**
     * Parameters follow field order. The three period buttons are all TextView and both date views
     * are AppCompatTextView, so swaps within either set compile.
     */
    public FragmentSalesHistoryBinding(ConstraintLayout root, TextView btnMtd, TextView btnWeekly, TextView btnYesterday, Group groupElviVik, RecyclerView rvReasons, StockView stockView, AppCompatTextView tvDateSelector, AppCompatTextView tvSelectedDate) {
        this.root = root;
        this.btnMtd = btnMtd;
        this.btnWeekly = btnWeekly;
        this.btnYesterday = btnYesterday;
        this.groupElviVik = groupElviVik;
        this.rvReasons = rvReasons;
        this.stockView = stockView;
        this.tvDateSelector = tvDateSelector;
        this.tvSelectedDate = tvSelectedDate;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
