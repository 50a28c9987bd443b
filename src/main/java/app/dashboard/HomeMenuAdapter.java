package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MenuItemsBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.dashboard.home.MenuItem;

import db.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each MenuItem as a title and an optional image. Clicks are reported through onItemClick,
 * which may be null to ignore them.
 */
public final class HomeMenuAdapter extends RecyclerView.e_2 {

    public final List<MenuItem> dataList;
    public final cb.l_2<? super Integer, ra.i_2> onItemClick;

    public final class MenuViewHolder extends RecyclerView.b0_2 {

        public final MenuItemsBinding binding;

        public MenuViewHolder(MenuItemsBinding menuItemsBinding) {
            super(menuItemsBinding.rootView);
            this.binding = menuItemsBinding;
            // Attached once per holder, not per bind, so a recycled holder keeps a single
            // listener. The value it reports is read at click time, not at bind time.
            menuItemsBinding.rootView.setOnClickListener(new ItemClickListener(HomeMenuAdapter.this, 0, this));
        }
    }

    public HomeMenuAdapter(ArrayList arrayList, cb.l_2 function1) {
        k_2.f("dataList", arrayList);
        this.dataList = arrayList;
        this.onItemClick = function1;
    }

    @Override
    public final int b() {
        return this.dataList.size();
    }

    @Override
    public final void g(RecyclerView.b0_2 viewHolder, int i) {
        MenuViewHolder menuViewHolder2 = (MenuViewHolder) viewHolder;
        MenuItem menuItem = this.dataList.get(i);
        k_2.f("menuItem", menuItem);
        MenuItemsBinding menuItemsBinding = menuViewHolder2.binding;
        ((AppCompatTextView) menuItemsBinding.tvQuickLinks).setText(menuItem.getTitle());
        Integer imageRes = menuItem.getImageRes();
        // A null imageRes leaves the image view as it was; only the title is set on every bind.
        if (imageRes != null) {
            int intValue = imageRes.intValue();
            ((AppCompatImageView) menuItemsBinding.ivQuickLinks).setImageResource(intValue);
        }
    }

    @Override
    public final RecyclerView.b0_2 h(RecyclerView recyclerView, int i) {
        k_2.f("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_home_menu_items, recyclerView, false);
        int i2 = R.id.ivQuickLinks;
        // i2 is set to each id just before its lookup, so the exception below names the first view
        // not found.
        AppCompatImageView appCompatImageView = (AppCompatImageView) j5.b_2.I(inflate, R.id.ivQuickLinks);
        if (appCompatImageView != null) {
            i2 = R.id.tvQuickLinks;
            AppCompatTextView appCompatTextView = (AppCompatTextView) j5.b_2.I(inflate, R.id.tvQuickLinks);
            if (appCompatTextView != null) {
                return new MenuViewHolder(new MenuItemsBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
