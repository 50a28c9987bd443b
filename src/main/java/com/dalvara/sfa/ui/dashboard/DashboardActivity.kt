/*
 * Shows the home and others tabs in one fragment container behind a bottom navigation bar that is
 * built by hand at runtime. Clicks on the bar go to MenuItemSelectedAction along with the fragment
 * manager. Results on the view model's LiveData are observed in initViews, and initData starts a
 * version check that posts to tertiaryData. The unread notification count is refreshed on every
 * resume and on each changed StateChangeEvent from EventBus. Attendance JSON returned through
 * onActivityResult is parsed and saved by a coroutine. The EventBus registration made in onCreate
 * is undone in onDestroy.
 */
package com.dalvara.sfa.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.BottomNavBinding
import app.base.BaseActivity
import app.observers.ScreenStateObserver
import com.google.gson.Gson
import com.dalvara.sfa.R
import com.dalvara.sfa.model.attendance.AttendanceSdkResponse
import com.dalvara.sfa.ui.notification.NotificationActivity
import com.dalvara.sfa.view.bottom_nav.CustomBottomNavigationItem
import dashboard.CheckLatestVersionCoroutine
import dashboard.MenuItemSelectedAction
import dashboard.SaveAttendanceCoroutine
import dashboard.launchWithLiveData
import dashboard.UnreadNotificationCountCoroutine
import databinding.ItemViewBottomNavBinding
import event.StateChangeEvent
import app.dashboard.HomeFragment
import kotlinx.coroutines.launch
import navigation.BottomNavItemClickListener
import navigation.BottomNavItemView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.others.OthersFragment
import app.util.CoroutineLauncher
import app.util.Navigator
import util.logErrorTagged

/**
 * Dashboard screen hosting the home and others tabs behind a custom bottom navigation.
 */

class DashboardActivity : BaseActivity<DashboardViewModel, ViewBinding>() {

    /**
     * Both tab fragments are created once for each activity instance and are reused by every
     * transaction below.
     */
    @JvmField
    val homeFragment = HomeFragment()
    @JvmField
    val otherFragment = OthersFragment()
    @JvmField
    var activeFragment: Fragment = homeFragment
    // Renders the unread count that secondaryData receives as the home tab's badge.
    val attendanceLoadingObserver = ScreenStateObserver(4, this)
    /**
     * Observes tertiaryData, where initData's version check posts, but does nothing with the
     * values.
     */
    val reportObserver = Observer<Any?> {
    }

    override fun createBinding(): ViewBinding {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        // Passing a null parent with attach false leaves the root detached, so the base class
        // decides where it goes.
        val root = layoutInflater.inflate(R.layout.activity_dashboard, null, false) as ConstraintLayout
        // Pairs the root with the navViewDashboard view, which the rest of this class reads back
        // as bottomNavigation.
        return BottomNavBinding(root, root.findViewById(R.id.navViewDashboard))
    }

    override fun initObservers() {
        // The tabs and the navigation bar are built here rather than in initViews.
        loadMenuFragment()
    }

    override fun initListeners() {
    }

    override fun initViews() {
        (getViewModel() as DashboardViewModel).secondaryData.value.observe(
            this, attendanceLoadingObserver
        )
        (getViewModel() as DashboardViewModel).tertiaryData.value.observe(
            this, reportObserver
        )
    }

    override fun initData() {
        (getViewModel() as DashboardViewModel).apply {
            CoroutineLauncher.launchWithLiveData(
                viewModelScope, tertiaryData.value, CheckLatestVersionCoroutine()
            )
        }
    }

    private fun loadMenuFragment() {
        // This local copy shadows the property and is also passed to MenuItemSelectedAction.
        val supportFragmentManager = supportFragmentManager
        activeFragment = homeFragment

        // The others tab is added first and hidden at once, so only home is visible. The tags "1"
        // and "2" match the ids given to the menu items below. replace drops the tabs restored
        // from a saved state, so a recreated screen holds each tab once.
        supportFragmentManager.commit {
            // The others tab is replaced in first, in its own transaction. The add of home is
            // queued after it, so this replace cannot remove home.
            replace(R.id.fragmentContainer, otherFragment, "2")
            hide(otherFragment)
        }
        supportFragmentManager.commit {
            add(R.id.fragmentContainer, homeFragment, "1")
        }

        // The ids 1 and 2 match the fragment tags "1" and "2". Index 0 is home and index 1 is
        // others.
        val menuItems = arrayOf(
            CustomBottomNavigationItem(
                1,
                R.drawable.ic_bottom_nav_recharge,
                getString(R.string.bottom_nav_title_home)
            ),

            CustomBottomNavigationItem(
                2, R.drawable.ic_bottom_nav_others, getString(R.string.bottom_nav_title_others)
            ),

            )
        val bottomNav = (binding as BottomNavBinding).bottomNavigation
        bottomNav.menuItems = menuItems
        // Index 0 is the home item, which matches the fragment left visible above.
        bottomNav.activeIndex = 0

        // One item view per menu entry, each inflated from its own layout
        bottomNav.bottomNavItemViews = Array(menuItems.size) {
            val context = bottomNav.context
            val itemView = BottomNavItemView(context)
            // The inflater comes from the bar's context, so item layouts pick up its theme.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing true attaches the inflated layout as a child of itemView.
            itemView.binding = ItemViewBottomNavBinding.inflate(inflater, itemView, true)
            itemView
        }
        try {
            // The !! throws if a drawable resolves to null. The catch then logs the error and
            // leaves menuIcons unset, and the bar is still built.
            bottomNav.menuIcons = Array(bottomNav.menuItems.size) { index ->
                ResourcesCompat.getDrawable(
                    bottomNav.resources,
                    bottomNav.menuItems[index].menuIcon,
                    bottomNav.context.theme
                )!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomNav.selectItem(0)
        // Clears the bar's children, so its only child is the container added below.
        bottomNav.removeAllViews()

        // Items share a horizontal row with equal weight
        val container = LinearLayout(bottomNav.context)
        val padding = bottomNav.horizontalPadding
        container.setPadding(padding, 0, padding, 0)
        val typedValue = TypedValue()
        bottomNav.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        bottomNav.bottomNavItemViews.forEachIndexed { index, itemView ->
            val item = bottomNav.menuItems[index]
            val menuIcon = item.menuIcon
            val menuName = item.menuName
            itemView.binding.ivMenu.setImageResource(menuIcon)
            itemView.binding.tvMenuName.text = menuName
            itemView.setItemIconTint(bottomNav.itemIconTint)
            itemView.setItemTextColorUnselected(bottomNav.itemTextColorUnselected)
            itemView.setItemTextColorSelected(bottomNav.itemTextColorSelected)
            // Each listener is given its item's index in the bar.
            itemView.setOnClickListener(BottomNavItemClickListener(bottomNav, index))
            // Only the first item starts out selected, which matches activeIndex 0.
            if (index == 0) {
                itemView.setMenuSelected(true)
            }
            // A width of 0 with weight 1 splits the padded width equally, so each of the two items
            // gets half.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 1.0f
            container.addView(itemView, params)
        }
        // getDimension returns pixels as a float, and toInt truncates any fraction.
        val height = bottomNav.resources.getDimension(R.dimen.cbn_height).toInt()
        bottomNav.addView(
            container,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM)
        )
        // Set only after the container is attached.
        bottomNav.isMenuCreated = true

        (binding as BottomNavBinding).bottomNavigation.setOnMenuItemClickListener(
            MenuItemSelectedAction(this, supportFragmentManager)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the raw extra. It is then read again below, and nothing happens when data or the
        // extra is null.
        data?.getStringExtra("attendanceData")?.let {
            it.logErrorTagged("Attendance==>")
        }
        val attendanceLog: String? = data?.getStringExtra("attendanceData")
        if (attendanceLog != null) {

            try {
                // Malformed JSON throws from Gson, and the catch below handles it. An empty string
                // makes Gson return null, so toAttendanceRequest throws and that is caught as
                // well.
                val attendanceData =
                    Gson().fromJson(attendanceLog, AttendanceSdkResponse::class.java)
                val apiRequest = attendanceData.toAttendanceRequest()
                (getViewModel() as DashboardViewModel).apply {
                    // The save result is posted to dashboardData, not to the LiveData this
                    // activity observes.
                    CoroutineLauncher.launchWithLiveData(
                        viewModelScope, dashboardData.value, SaveAttendanceCoroutine(apiRequest)
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // A notification launch opens NotificationActivity straight away, and the dashboard is
            // still created beneath it.
            val isFromNotification = intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)
            if (isFromNotification) {
                Navigator.navigateTo(this, NotificationActivity::class.java)
            }
        }
        // Registration happens before super.onCreate and is paired with unregister in onDestroy.
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StateChangeEvent) {
        // Only events whose changed flag is set trigger a refresh.
        if (event.changed) {
            (getViewModel() as DashboardViewModel).apply {
                // Runs in viewModelScope, so the request is cancelled when the view model is
                // cleared.
                viewModelScope.launch(block = UnreadNotificationCountCoroutine(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes every sticky event from the default bus, not only events meant for this screen,
        // on each resume.
        EventBus.getDefault().removeAllStickyEvents()
        (getViewModel() as DashboardViewModel).apply {
            viewModelScope.launch(block = UnreadNotificationCountCoroutine(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/** The accessor form the dashboard code reads its view model by. */
private fun DashboardActivity.getViewModel(): DashboardViewModel = viewModel

/** One fragment transaction built by body and committed (fragment-ktx's commit, which is not served). */
private inline fun FragmentManager.commit(body: FragmentTransaction.() -> Unit) {
    // commit only schedules the transaction, so it runs later on the main thread in the order it
    // was committed.
    beginTransaction().apply(body).commit()
}
