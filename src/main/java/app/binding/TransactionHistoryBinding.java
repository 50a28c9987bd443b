/*
 * Holds the transaction history views passed to the constructor and keeps four of them under a
 * second name. Each alias is set from the same parameter, so every pair is one object. The list,
 * filter spinner, start date label and filter icon can be driven through either name, while
 * btnClear, etSearch and tvTotal have only one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_transaction_history; root is the layout's root view.
 * recyclerView is rvTransactionHistory, filterSpinner is spTransactionTypes, dateText is tvStartDate, filterIcon is ivFilter (the name some callers use).
 */
public final class TransactionHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnClear;
    public final EditText etSearch;
    public final AppCompatImageView ivFilter;
    public final RecyclerView rvTransactionHistory;
    public final AppCompatSpinner spTransactionTypes;
    public final AppCompatTextView tvStartDate;
    /**
     * tvTotal and tvStartDate are plain text views; no date or total is computed or set here.
     */
    public final AppCompatTextView tvTotal;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner filterSpinner;
    public final AppCompatTextView dateText;
    public final AppCompatImageView filterIcon;

    public TransactionHistoryBinding(ConstraintLayout root, AppCompatTextView btnClear, EditText etSearch, AppCompatImageView ivFilter, RecyclerView rvTransactionHistory, AppCompatSpinner spTransactionTypes, AppCompatTextView tvStartDate, AppCompatTextView tvTotal) {
        this.root = root;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.ivFilter = ivFilter;
        this.rvTransactionHistory = rvTransactionHistory;
        this.spTransactionTypes = spTransactionTypes;
        this.tvStartDate = tvStartDate;
        this.tvTotal = tvTotal;
        // Each alias is assigned from the parameter, so a null rvTransactionHistory makes
        // recyclerView null too; nothing here checks for it.
        this.recyclerView = rvTransactionHistory;
        this.filterSpinner = spTransactionTypes;
        this.dateText = tvStartDate;
        this.filterIcon = ivFilter;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
