package com.dalvara.sfa.view.bottom_nav

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dalvara.sfa.R
import navigation.BottomNavItemView

/**
 * Bottom navigation of the dashboard. The screen fills in the items and their views; a tap on an
 * item view selects it and reports the item and its index to the listener.
 */
class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var menuItems: Array<CustomBottomNavigationItem> = emptyArray()
    var bottomNavItemViews: Array<BottomNavItemView> = emptyArray()
    var menuIcons: Array<Drawable> = emptyArray()
    var activeIndex = 0
    var isMenuCreated = false
    var horizontalPadding = resources.getDimensionPixelSize(R.dimen.cbn_horizontal_padding)
    var itemIconTint = ContextCompat.getColor(context, R.color.cbn_item_selected)
    var itemTextColorSelected = ContextCompat.getColor(context, R.color.cbn_item_selected)
    var itemTextColorUnselected = ContextCompat.getColor(context, R.color.cbn_item_unselected)
    private var onMenuItemClickListener: ((CustomBottomNavigationItem, Int) -> Unit)? = null

    fun setOnMenuItemClickListener(listener: (CustomBottomNavigationItem, Int) -> Unit) {
        onMenuItemClickListener = listener
    }

    /** Marks the item at index as the selected one; the others are shown unselected. */
    fun selectItem(index: Int) {
        activeIndex = index
        bottomNavItemViews.forEachIndexed { i, view -> view.setMenuSelected(i == index) }
    }

    /** A tap on the item view at index: select it, then tell the listener. */
    fun onItemClicked(index: Int) {
        selectItem(index)
        onMenuItemClickListener?.invoke(menuItems[index], index)
    }
}
