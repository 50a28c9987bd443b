package navigation

import android.view.View
import com.dalvara.sfa.view.bottom_nav.CustomBottomNavigationView

/** The tap on the bottom-navigation cell at index. */
class BottomNavItemClickListener(
    private val navigationView: CustomBottomNavigationView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) = navigationView.onItemClicked(index)
}
