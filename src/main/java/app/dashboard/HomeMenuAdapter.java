/*
 * Shows a list of MenuItem entries in a RecyclerView, one item_home_menu_items row per entry, with
 * the row's text taken from the item's title and its image from the item's optional drawable
 * resource. Each view holder attaches one ItemClickListener of kind 0 when it is created. That
 * listener reports the clicked row's current adapter position to onItemClick. The adapter reads
 * dataList live, so a caller that changes the list must notify the adapter itself.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MenuItemsBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.dashboard.home.MenuItem;


import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuAdapter extends RecyclerView.Adapter {

    /**
     * Held as passed in, not copied. getItemCount and onBindViewHolder both read it on every call,
     * so they always see the list's current size and contents.
     */
    public final List<MenuItem> dataList;
    /**
     * May be null, in which case row clicks do nothing. The callback receives a position, not the
     * MenuItem.
     */
    public final Function1<? super Integer, Unit> onItemClick;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final MenuItemsBinding binding;

        public MenuViewHolder(MenuItemsBinding menuItemsBinding) {
            super(menuItemsBinding.root);
            this.binding = menuItemsBinding;
            // The listener is set once per holder, not once per bind, so the position is looked up
            // at click time and a recycled holder reports the row it now shows.
            menuItemsBinding.root.setOnClickListener(new ItemClickListener(HomeMenuAdapter.this, 0, this));
        }
    }

    public HomeMenuAdapter(ArrayList arrayList, Function1 function1) {
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        this.dataList = arrayList;
        this.onItemClick = function1;
    }

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuViewHolder menuViewHolder2 = (MenuViewHolder) viewHolder;
        MenuItem menuItem = this.dataList.get(i);
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        MenuItemsBinding menuItemsBinding = menuViewHolder2.binding;
        ((AppCompatTextView) menuItemsBinding.quickLinks).setText(menuItem.getTitle());
        // The null branch matters because holders are reused: without it, a row with no image
        // would keep the icon of the item the holder last showed.
        Integer imageRes = menuItem.getImageRes();
        // A null imageRes clears the image view; the title is set on every bind.
        if (imageRes != null) {
            int intValue = imageRes.intValue();
            ((AppCompatImageView) menuItemsBinding.seeMoreButton).setImageResource(intValue);
        } else {
            ((AppCompatImageView) menuItemsBinding.seeMoreButton).setImageDrawable(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_home_menu_items, recyclerView, false);
        // i2 holds the ID being looked up, so the exception below names the first required child
        // that the layout lacks.
        int i2 = R.id.ivQuickLinks;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivQuickLinks);
        if (appCompatImageView != null) {
            i2 = R.id.tvQuickLinks;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQuickLinks);
            if (appCompatTextView != null) {
                // The viewType argument is ignored; every row uses the same layout.
                return new MenuViewHolder(new MenuItemsBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
