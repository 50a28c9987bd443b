/*
 * Backs the home screen's sectioned RecyclerView, mapping position 0 to a quick-links block and
 * position 1 to a performance card. Content comes from public fields that callers assign before
 * calling notifyDataSetChanged, as PerformanceObserver does with the report lists and lastUpdated.
 * Each bind reads the current fields and builds fresh nested adapters for the menu grid and the
 * two report lists. The view holders are inner classes, so their constructors pass the enclosing
 * adapter to the see-more and refresh click listeners. onCreateViewHolder builds the performance
 * card's binding by hand and throws if a required child view is missing.
 */
package app.dashboard;

import app.click.ScreenClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.performance.ProgressViewDataModel;
import com.dalvara.sfa.ui.dashboard.home.MenuItem;

import app.binding.MenuItemsBinding;
import app.click.ClickHandler;
import app.views.PerformanceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.util.ViewUtils;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ReportDataItem> reportData;

    public List<ProgressViewDataModel> progressReportData;

    /**
     * When true, the quick-links button reads "see less" with an up icon, and when false "see
     * more" with a down icon.
     */
    public boolean expanded;

    /**
     * Appended directly after the "last updated" label on bind, so a null value would appear as
     * the text "null" through Java string concatenation.
     */
    public String lastUpdated;

    public ArrayList<MenuItem> menuItems;

    public Function0<Unit> onSeeMoreClick;

    public Function0<Unit> onRefreshClick;

    /**
     * Passed unchanged to each new HomeMenuAdapter that is created when the quick-links row is
     * bound.
     */
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public final int getItemViewType(int position) {
        // Maps position to view type: 0 to 0, 1 to 1, and every later position to 2.
        return position == 0 ? 0 : position == 1 ? 1 : 2;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 2, so only positions 0 and 1 are requested, giving view types 0
        // and 1.
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than on position, so each holder type gets its own
        // binding logic.
        if (holder instanceof SeeMoreViewHolder) {
            MenuItemsBinding binding = ((SeeMoreViewHolder) holder).binding;
            boolean expanded = this.expanded;
            AppCompatTextView btnSeeMore;
            int iconRes;
            // Both branches set the button text and pick the icon drawable. The icon is applied
            // once after the branch.
            if (expanded) {
                AppCompatTextView seeMoreText = (AppCompatTextView) binding.quickLinks;
                seeMoreText.setText(seeMoreText.getContext().getString(R.string.see_less));
                btnSeeMore = (AppCompatTextView) binding.quickLinks;
                iconRes = R.drawable.ic_up;
            } else {
                AppCompatTextView seeMoreText = (AppCompatTextView) binding.quickLinks;
                seeMoreText.setText(seeMoreText.getContext().getString(R.string.see_more));
                btnSeeMore = (AppCompatTextView) binding.quickLinks;
                iconRes = R.drawable.ic_down;
            }
            // Places the chevron in the right-hand slot (left, top, right, bottom order) at its
            // intrinsic size.
            btnSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
            RecyclerView rvSeeMoreMenuItems = (RecyclerView) binding.seeMoreButton;
            // Turning off nested scrolling lets the outer list handle scrolling for the embedded
            // menu grid.
            rvSeeMoreMenuItems.setNestedScrollingEnabled(false);
            Function1 onItemClick = this.onItemClick;
            ArrayList<MenuItem> menuItems = this.menuItems;
            // A new HomeMenuAdapter is built on every bind, so changes to menuItems or onItemClick
            // show up after the next notify.
            rvSeeMoreMenuItems.setAdapter(new HomeMenuAdapter(menuItems, onItemClick));
        } else if (holder instanceof PerformanceViewHolder) {
            PerformanceViewHolder performanceHolder = (PerformanceViewHolder) holder;
            List<ReportDataItem> reportData = this.reportData;
            List<ProgressViewDataModel> progressReportData = this.progressReportData;
            // Joins the localized label with lastUpdated, which holds the report's data-till text
            // or an empty string as assigned by PerformanceObserver.
            String lastSync = performanceHolder.itemView.getContext().getString(R.string.last_updated_colon) + this.lastUpdated;
            PerformanceBinding binding = performanceHolder.binding;
            binding.tvLastSyncTime.setText(lastSync);
            ((RecyclerView) binding.rvReport).setAdapter(new ReportDataAdapter(reportData));
            ((RecyclerView) binding.rvPrReport).setAdapter(new ProgressReportAdapter(progressReportData));
        } else if (holder instanceof PromoBannerViewHolder) {
            PromoBannerViewHolder bannerHolder = (PromoBannerViewHolder) holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            MenuItemsBinding binding = MenuItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

            return new SeeMoreViewHolder(binding);
        } else if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance, parent, false);
            // The child lookups are nested and run in a fixed order. id always holds the ID looked
            // up last, so the exception below names the first required view that was not found.
            int id = R.id.btnRefresh;
            AppCompatTextView btnRefresh = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
            if (btnRefresh != null) {
                id = R.id.rvPrReport;
                RecyclerView rvPrReport = (RecyclerView) ViewUtils.findChildViewById(view, id);
                if (rvPrReport != null) {
                    id = R.id.rvReport;
                    RecyclerView rvReport = (RecyclerView) ViewUtils.findChildViewById(view, id);
                    if (rvReport != null) {
                        id = R.id.tvLastSyncTime;
                        AppCompatTextView tvLastSyncTime = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                        if (tvLastSyncTime != null) {
                            id = R.id.tvPerformanceTitle;
                            AppCompatTextView tvPerformanceTitle = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                            if (tvPerformanceTitle != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                PerformanceBinding binding = new PerformanceBinding(root, btnRefresh, rvPrReport, rvReport, tvLastSyncTime, tvPerformanceTitle);

                                return new PerformanceViewHolder(binding);
                            }
                        }
                    }
                }
            }

            // Reached only when one of the five lookups returned null; the message includes that
            // view's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotional_banner, parent, false);
            int id = R.id.ivPromotionalBanner;
            // For the banner, the image view is only checked for presence, and the holder keeps
            // just the root layout.
            if ((AppCompatImageView) ViewUtils.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            } else {
                ConstraintLayout root = (ConstraintLayout) view;

                return new PromoBannerViewHolder(root);
            }
        } else {
            // Any unknown view type falls back to a quick-links holder, so this method always
            // returns a holder.
            MenuItemsBinding binding = MenuItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

            return new SeeMoreViewHolder(binding);
        }
    }

    // Always throws a NullPointerException
    public HomeSectionAdapter() {
        throw null;
    }

    public HomeSectionAdapter(int i) {
    }

    public final class PromoBannerViewHolder extends RecyclerView.ViewHolder {

        // Always throws a NullPointerException
        public PromoBannerViewHolder() {
            super(Objects.requireNonNull((View) null));
        }

        public PromoBannerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class PerformanceViewHolder extends RecyclerView.ViewHolder {

        public static final int STABLE = 0;

        public final PerformanceBinding binding;

        public PerformanceViewHolder(PerformanceBinding binding) {
            // The root is cast to ConstraintLayout to match the item_performance root that
            // onCreateViewHolder casts the same way.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            // The refresh button's listener gets the enclosing adapter through
            // HomeSectionAdapter.this, with listener kind 5.
            ScreenClickListener refreshClick = new ScreenClickListener(5, HomeSectionAdapter.this);
            binding.btnRefresh.setOnClickListener(refreshClick);
        }
    }

    public final class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        public static final int STABLE = 0;

        public final MenuItemsBinding binding;

        public SeeMoreViewHolder(MenuItemsBinding binding) {
            super(binding.root);
            this.binding = binding;
            ((AppCompatTextView) binding.quickLinks).setOnClickListener(new ClickHandler(7, HomeSectionAdapter.this));
        }
    }
}
