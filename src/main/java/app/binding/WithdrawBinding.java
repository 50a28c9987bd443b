/*
 * Holds the views of the withdraw screen: the next and select-all buttons, a clear icon, one list
 * and two count labels. The constructor stores each view once and puts the one list into three
 * fields. getRoot returns the root layout typed as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_withdraw; root is the layout's root view.
 * recyclerView is rvWithdraw, rvSims is rvWithdraw (the name some callers use).
 */
public final class WithdrawBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnNext;
    public final TextView btnSelectAll;
    public final AppCompatImageView ivClearTordaTro;
    public final RecyclerView rvWithdraw;
    public final TextView tvSimCount;
    public final TextView tvTordaTroCount;
    public final RecyclerView recyclerView;
    public final RecyclerView rvSims;

    /**
     * Only seven views are passed in; recyclerView and rvSims are filled from rvWithdraw, so any
     * of the three names reaches the same list.
     */
    public WithdrawBinding(ConstraintLayout root, MaterialButton btnNext, TextView btnSelectAll, AppCompatImageView ivClearTordaTro, RecyclerView rvWithdraw, TextView tvSimCount, TextView tvTordaTroCount) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnSelectAll = btnSelectAll;
        this.ivClearTordaTro = ivClearTordaTro;
        this.rvWithdraw = rvWithdraw;
        this.tvSimCount = tvSimCount;
        this.tvTordaTroCount = tvTordaTroCount;
        this.recyclerView = rvWithdraw;
        this.rvSims = rvWithdraw;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
