/*
 * Drives the dashboard home screen from the stored session and the view model. createBinding
 * inflates fragment_home and insists on every required view. initViews copies the session name,
 * MSISDN and switch data into the header and derives hasRobi and hasAirtel. initObservers attaches
 * click handlers, builds the section adapter over a shared menu list and paints the brand card,
 * while initListeners subscribes four observers to view-model LiveData and initData starts the
 * loads. initObservers reads switchData, hasRobi and hasAirtel, so the brand card comes out right
 * only after initViews has run.
 */
package app.dashboard;

import app.click.ScreenTouchListener;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.DashboardBinding;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.views.ViewBindingUtils;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.login.BrandInfo;
import com.dalvara.sfa.model.login.SwitchData;
import com.dalvara.sfa.ui.dashboard.home.HomeViewModel;
import com.dalvara.sfa.ui.dashboard.home.MenuItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeFragment extends BaseFragment<HomeViewModel, DashboardBinding> {
   /* ===================== STATE ===================== */

    public final long animationDuration = 500L;

    /**
     * Both flags start false; isMenuExpanded is copied into the section adapter when initObservers
     * builds it, and again before the menu row is refreshed.
     */
    public boolean isBalanceVisible = false;
    public boolean isMenuExpanded = false;
    /**
     * initObservers sets one of these for the brand the session marks as current, and only when
     * the brand card is shown.
     */
    public boolean isRobiSelected = false;
    public boolean isAirtelSelected = false;

    public ObjectAnimator balanceAnimator;
    public double balanceValue;

    /**
     * Whether the session's switch data carries an entry for each brand; both are false when there
     * is no switch data, and then the brand card is hidden.
     */
    public boolean hasRobi;
    public boolean hasAirtel;

    /**
     * Session switch data read in initViews; it may be null, and initObservers checks for that
     * before reading brand info.
     */
    public com.dalvara.sfa.model.login.SwitchData switchData;


    public static final int DEFAULT_INDEX = 0;
    /**
     * allMenuItems holds every menu entry and visibleMenuItems the subset given to the section
     * adapter. The adapter keeps this same visibleMenuItems instance, so refilling the list
     * changes what it shows once it is notified.
     */
    public final ArrayList<MenuItem> allMenuItems = new ArrayList();
    public final ArrayList<MenuItem> visibleMenuItems = new ArrayList();
    /**
     * With the ten entries added in initObservers and a cap of 6, the first six are visible and
     * four are held back.
     */
    public final int maxVisibleMenuItems = 6;

    /* ===================== OBSERVERS ===================== */

    public final HomeStateObserver balanceObserver =
            new HomeStateObserver(this, 0);

    /**
     * Each observer type is built with the fragment and a selector of 0 or 1; the LiveData each
     * one watches is set in initListeners.
     */
    public final PerformanceObserver menuItemsObserver =
            new PerformanceObserver(this, 0);

    public final HomeStateObserver brandObserver =
            new HomeStateObserver(this, 1);

    public final PerformanceObserver performanceObserver =
            new PerformanceObserver(this, 1);

    /* ===================== BASE OVERRIDES ===================== */

    @Override
    public final void initViews() {
        // The header starts with the session's name and MSISDN; initObservers replaces both with
        // the current brand's name and EL number when the brand card is shown.
        DashboardBinding dashboard = (DashboardBinding) binding;

        String sessionName = AppManager.Companion.getInstance().session.getName();
        dashboard.tvName.setText(sessionName);

        DashboardBinding dashboard1 = (DashboardBinding) binding;

        String sessionMsisdn = AppManager.Companion.getInstance().session.getMsisdn();
        dashboard1.tvMsisdn.setText(sessionMsisdn);

        // A null switch data is logged as the text null and leads to both brand flags being false.
        switchData = AppManager.Companion.getInstance().session.getSwitchData();
        AppUtilsKt.logErrorTagged(String.valueOf(switchData), "SwDAta==>");

        // A brand counts as present when its entry in the switch data is non-null, even if that
        // entry's own fields are null.
        if(switchData!= null) {
            hasRobi = switchData.getRobi() != null;
            hasAirtel = switchData.getAirtel() != null;
        }else{
            hasRobi = false;
            hasAirtel = false;

        }
    }

    /**
     * Wires the header click listeners, builds the home section adapter, fills the menu lists and
     * sets up the brand card. The four click listeners come from two listener types, each given a
     * selector of 0 or 1.
     */
    @Override
    public final void initObservers() {
        ((DashboardBinding) binding).tvBalance.setOnClickListener(new HomeClickListener(this, 0));
        ((DashboardBinding) binding).tvBrandRobi.setOnClickListener(new HomeClickListener2(this, 0));
        ((DashboardBinding) binding).tvBrandAirtel.setOnClickListener(new HomeClickListener(this, 1));
        ((DashboardBinding) binding).ivNotification.setOnClickListener(new HomeClickListener2(this, 1));

        RecyclerView recyclerViewHome = ((DashboardBinding) binding).recyclerViewHome;

        // Nested scrolling is turned off so this list's scrolling is not coordinated with
        // nested-scrolling parents.
        recyclerViewHome.setNestedScrollingEnabled(false);

        ArrayList<MenuItem> menuItems = visibleMenuItems;

        String lastUpdated = "";

        // The report sections start with no data; one empty list is given to both report slots,
        // and lastUpdated starts blank.
        List reportData = CollectionsKt.emptyList();

        // Each action names a fragment method by its name and JVM descriptor; its first argument
        // matches that method's parameter count, 0 for onMenuItemsMoreClicked()V and 1 for
        // onMenuItemsClicked(I)V.
        MenuExpandAction onRefreshClick = new MenuExpandAction(
                0, this, HomeFragment.class, "onMenuItemsMoreClicked", "onMenuItemsMoreClicked()V", 0);

        MenuNavigationAction onItemClick = new MenuNavigationAction(
                1, this, HomeFragment.class, "onMenuItemsClicked", "onMenuItemsClicked(I)V", 0);

        boolean expand = isMenuExpanded;

        // The reload-performance action goes in the onSeeMoreClick slot (the card's refresh button), and
        // the "more" action goes in the onRefreshClick slot (the menu's see-more button).
        HomeRefreshAction onBannerClick = new HomeRefreshAction(
                0, this, HomeFragment.class, "onReloadPerformanceClicked", "onReloadPerformanceClicked()V", 0);

        List progressReportData = reportData;

        HomeSectionAdapter adapter = new HomeSectionAdapter(0);
        // menuItems is the visibleMenuItems instance itself and is still empty here; it is filled
        // further down, after the adapter is attached.
        adapter.menuItems = menuItems;
        adapter.lastUpdated = lastUpdated;
        adapter.reportData = reportData;
        adapter.progressReportData = progressReportData;
        adapter.onRefreshClick = onRefreshClick;
        adapter.onItemClick = onItemClick;
        adapter.expanded = expand;
        adapter.onSeeMoreClick = onBannerClick;

        recyclerViewHome.setAdapter(adapter);

        ((DashboardBinding) binding).recyclerViewHome
                .setOnTouchListener(
                        new ScreenTouchListener(1, this)
                );

        ArrayList<MenuItem> allItems = allMenuItems;

        Collection allList = allItems;

        // Both lists are cleared first so that running this method again does not append a second
        // copy of the menu.
        allItems.clear();
        visibleMenuItems.clear();
        // Insertion order is display order, so route, new sale, stock, transaction history, stock
        // return and attendance make up the collapsed menu.
        allItems.add(new MenuItem(R.drawable.ic_menu_route, getString(R.string.menu_title_my_route)));
        allItems.add(new MenuItem(R.drawable.ic_menu_new_sale, getString(R.string.menu_title_new_sell)));
        allItems.add(new MenuItem(R.drawable.ic_menu_my_stock, getString(R.string.menu_title_my_stock)));
        allItems.add(new MenuItem(R.drawable.ic_menu_transaction_history, getString(R.string.menu_title_transaction_history)));
        allItems.add(new MenuItem(R.drawable.ic_menu_stock_return, getString(R.string.menu_title_stock_return)));
        allItems.add(new MenuItem(R.drawable.ic_menu_attendance, getString(R.string.menu_title_attendence)));
        allItems.add(new MenuItem(R.drawable.ic_menu_trade_visibility, getString(R.string.trade_visibility)));
        allItems.add(new MenuItem(R.drawable.ic_menu_report, getString(R.string.menu_title_resource)));
        allItems.add(new MenuItem(R.drawable.ic_dsr_incentive, getString(R.string.incentive)));
        allItems.add(new MenuItem(R.drawable.ic_menu_my_campaign, getString(R.string.menu_title_my_campaign)));

        // Only the first items are shown until the menu is expanded
        visibleMenuItems.addAll(
                (allItems.size() > maxVisibleMenuItems)
                        ? CollectionsKt.take(allList, maxVisibleMenuItems)
                        : allList);
        // The adapter is read back from the RecyclerView; if an adapter of another type is
        // installed, the lookup gives null and the refresh is skipped.
        Object currentAdapter = ((DashboardBinding) binding).recyclerViewHome.getAdapter();
        Object adapterObj = currentAdapter instanceof HomeSectionAdapter
                ? (HomeSectionAdapter) currentAdapter : null;

        if (adapterObj != null) {
            HomeSectionAdapter adapters = ((HomeSectionAdapter) adapterObj);
            adapters.expanded = isMenuExpanded;
            // Only position 0 is re-bound, after the adapter's expanded flag has been resynced
            // from isMenuExpanded; the other sections keep their bound state.
            adapters.notifyItemRangeChanged(0, 1);
        }

        // With neither brand present the card is made INVISIBLE, which keeps its layout space,
        // unlike GONE; the header text then stays as initViews set it.
        if (!hasAirtel && !hasRobi) {
            ((DashboardBinding) binding).cvBrand.setVisibility(View.INVISIBLE);
        } else {
            ((DashboardBinding) binding).cvBrand.setVisibility(View.VISIBLE);

            // Both default to empty, so missing brand info or null fields blank the header instead
            // of leaving the session values in place.
            String elNumber= "";
            String name = "";

            // Highlight the current brand and show its EL number and name
            if ("ROBI".equals(AppManager.Companion.getInstance()
                    .session
                    .getCurrentBrand())) {
                // Reached only when getCurrentBrand() equals ROBI exactly; because the literal is
                // on the left, a null or any other value, lowercase included, takes the else
                // branch.
                isRobiSelected = true;
                ((DashboardBinding) binding).tvBrandAirtel.setBackgroundColor(0xFFFFFFFF);
                ((DashboardBinding) binding).tvBrandAirtel.setTextColor(0xFF000000);
                ((DashboardBinding) binding).tvBrandRobi.setTextColor(0xFFFFFFFF);
                ((DashboardBinding) binding).tvBrandRobi.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_switch_button));

               BrandInfo brandInfo = switchData != null ? switchData.getRobi() : null;
                // Example: if the selected brand's info has an EL number but a null name, tvMsisdn
                // shows the EL number and tvName is set blank.
                if(brandInfo!= null){
                    if (brandInfo.getElNumber() != null) {
                        elNumber = brandInfo.getElNumber();
                    }
                    if (brandInfo.getName() != null) {
                        name = brandInfo.getName();
                    }
                }

                ((DashboardBinding) binding).tvMsisdn.setText(elNumber);
            }else{
                // Same as the branch above with the roles swapped: the unselected button gets an
                // opaque white background with opaque black text, and the selected one gets white
                // text on the red switch drawable.
                isAirtelSelected = true;
                ((DashboardBinding) binding).tvBrandRobi.setBackgroundColor(0xFFFFFFFF);
                ((DashboardBinding) binding).tvBrandRobi.setTextColor(0xFF000000);
                ((DashboardBinding) binding).tvBrandAirtel.setTextColor(0xFFFFFFFF);
                ((DashboardBinding) binding).tvBrandAirtel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_switch_button));
                BrandInfo brandInfo = switchData != null ? switchData.getAirtel() : null;
                if(brandInfo!= null){
                    if (brandInfo.getElNumber() != null) {
                        elNumber = brandInfo.getElNumber();
                    }
                    if (brandInfo.getName() != null) {
                        name = brandInfo.getName();
                    }
                }

                ((DashboardBinding) binding).tvMsisdn.setText(elNumber);
            }

            ((DashboardBinding) binding).tvName.setText(name);
        }

    }

    /**
     * Subscribes the four observers with the view lifecycle owner, so delivery stops when the
     * fragment's view is destroyed and a new view subscribes again. Each view-model field is read
     * through getValue() and cast to MutableLiveData. In order, sessionState, attendanceResult,
     * reportState and performanceReport feed balanceObserver, menuItemsObserver, brandObserver and
     * performanceObserver.
     */
    @Override
    public final void initListeners() {
        ((MutableLiveData)
                ((HomeViewModel)
                        getViewModel()).sessionState.getValue())
                .observe(
                        getViewLifecycleOwner(),
                        balanceObserver);

        ((MutableLiveData)
                ((HomeViewModel)
                        getViewModel()).attendanceResult.getValue())
                .observe(
                        getViewLifecycleOwner(),
                        menuItemsObserver);

        ((MutableLiveData)
                ((HomeViewModel)
                        getViewModel()).reportState.getValue())
                .observe(
                        getViewLifecycleOwner(),
                        brandObserver);

        ((MutableLiveData)
                ((HomeViewModel)
                        getViewModel()).performanceReport.getValue())
                .observe(
                        getViewLifecycleOwner(),
                        performanceObserver);
    }

    /* ===================== LIFECYCLE ===================== */

    @Override
    public final void initData() {
        // Starts the fetch coroutine through CoroutineLauncher with the view model's scope and the
        // reportState LiveData, then asks the view model for today's report with a false flag.
        HomeViewModel model = (HomeViewModel) getViewModel();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(model),
                (MutableLiveData) model.reportState.getValue(),
                new FetchUserInfoCoroutine(1, null));

        ((HomeViewModel) getViewModel())
                .loadTodayReport(false);
    }

    /* ===================== VIEW BINDING ===================== */

    @Override
    public final DashboardBinding createBinding() {
        // Inflating with no parent and attachToRoot false returns the layout root itself, which is
        // cast to ConstraintLayout for the binding; a root of any other type would fail that cast.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);

        // Every required view must be present, otherwise the missing id is reported
        int id = R.id.balanceTopBg;
        // id is set before each lookup, so a break out of the labelled block leaves it holding the
        // id of the first missing view, and that id's name goes into the exception.
        missingId:
        {
            // Several views are only checked for presence and not kept; the binding receives the
            // root plus ten looked-up views.
            if (ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cardTop;
            if ((CardView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cvBrand;
            CardView cvBrand = (CardView) ViewBindingUtils.findChildViewById(view, id);
            if (cvBrand == null) {
                break missingId;
            }
            id = R.id.guidelineBrandCenter;
            if ((Guideline) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.imageViewProfile;
            if ((AppCompatImageView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivNotification;
            AppCompatImageView ivNotification = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (ivNotification == null) {
                break missingId;
            }
            id = R.id.layout_balance;
            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layoutNotification;
            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.recyclerViewHome;
            RecyclerView recyclerViewHome = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (recyclerViewHome == null) {
                break missingId;
            }
            id = R.id.topBarLayout;
            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            AppCompatTextView tvBalance = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tvBrandAirtel;
            AppCompatTextView tvBrandAirtel = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBrandAirtel == null) {
                break missingId;
            }
            id = R.id.tvBrandRobi;
            AppCompatTextView tvBrandRobi = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBrandRobi == null) {
                break missingId;
            }
            id = R.id.tvMsisdn;
            AppCompatTextView tvMsisdn = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvMsisdn == null) {
                break missingId;
            }
            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNotificationCount;
            TextView tvNotificationCount = (TextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvNotificationCount == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            if ((AppCompatTextView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view_balance;
            AppCompatTextView viewBalance = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (viewBalance == null) {
                break missingId;
            }
            return new DashboardBinding(
                    (ConstraintLayout) view,
                    cvBrand,
                    ivNotification,
                    recyclerViewHome,
                    tvBalance,
                    tvBrandAirtel,
                    tvBrandRobi,
                    tvMsisdn,
                    tvName,
                    tvNotificationCount,
                    viewBalance);
        }
        // Reached only through a break; for example, if tvMsisdn is absent, id is R.id.tvMsisdn
        // here and its full resource name appears in the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
